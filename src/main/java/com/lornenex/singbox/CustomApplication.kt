package com.lornenex.singbox

import android.app.Application

/**
 * Hands the module the application it runs in; ProfileManager and Settings open their stores with
 * it. init must run before either is used.
 */
class CustomApplication {
    fun init(application: Application) {
        CustomApplication.application = application
    }

    companion object {
        lateinit var application: Application
    }
}
