package com.lornenex.singbox.database

import android.content.Context
import com.lornenex.singbox.CustomApplication
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The module's settings: the profile the service runs, and whether the user left the VPN on.
 * Reads come from memory; writes are committed on DispatchExecutor(1).
 */
object Settings {
    private val instance by lazy {
        CustomApplication.application.getSharedPreferences("singbox_settings", Context.MODE_PRIVATE)
    }
    private val dispatcher = DispatchExecutor(1).asCoroutineDispatcher()

    val selectedProfile: Long
        get() = instance.getLong("selected_profile", -1L)

    val startedByUser: Boolean
        get() = instance.getBoolean("started_by_user", false)

    suspend fun selectProfile(id: Long) = withContext(dispatcher) {
        instance.edit().putLong("selected_profile", id).commit()
    }

    suspend fun setStartedByUser(started: Boolean) = withContext(dispatcher) {
        instance.edit().putBoolean("started_by_user", started).commit()
    }
}
