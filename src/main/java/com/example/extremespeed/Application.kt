/*
 * Prepares the process at launch and starts two background requests that fill the SessionManager.
 * onCreate creates the notification channels on Android O and later, initializes MMKV and
 * CustomApplication, then calls fetchUrls and getAnnouncementData without waiting for either.
 * fetchUrls stores the external-links response, then picks a base API URL by trying the first
 * domain link, then the second, then a fixed default, and writes it to sessionManager.fetchedUrl.
 * getAnnouncementData stores the first announcement as the title. Both results arrive later, so
 * neither value is set when onCreate returns.
 */
package com.example.extremespeed

import android.annotation.TargetApi
import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.LifecycleObserver
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.dataclas.AnnouncementRes
import com.example.extremespeed.dataclas.ExternalLinksRes
import com.example.extremespeed.sessionmanager.SessionManager
import com.lornenex.singbox.CustomApplication
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.await

@HiltAndroidApp
class Application : Hilt_Application(),
    LifecycleObserver {
    @Inject
    lateinit var mainRepository: MainRepository

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Process-wide flags kept in the companion so every caller shares one value; nothing in this
     * file reads or writes them.
     */
    companion object {
        var isConnected = false
        var isConnecting = false
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create the background notification channel
        val name = getString(R.string.channel_name_background)
        val backgroundChannel = NotificationChannels.createOpenVpnBackgroundChannel(name)
        backgroundChannel.description = getString(R.string.channel_description_background)
        NotificationChannels.disableChannelLights(backgroundChannel)
        NotificationChannels.applyGrayLight(backgroundChannel)
        // Lights and colour are set before this call because once a channel exists Android ignores
        // later changes to those settings.
        notificationManager.createNotificationChannel(backgroundChannel)

        // Create the status notification channel
        val nameStatus = getString(R.string.channel_name_status)
        val statusChannel = NotificationChannels.createOpenVpnStatusChannel(nameStatus)
        statusChannel.description = getString(R.string.channel_description_status)
        NotificationChannels.enableChannelLights(statusChannel)
        NotificationChannels.applyBlueLight(statusChannel)
        notificationManager.createNotificationChannel(statusChannel)
    }

    private fun fetchUrls() {
        // The scope belongs to no lifecycle; enqueue returns at once, and Retrofit on Android
        // delivers onResponse on the main thread, which is why the domain lookups relaunch on this
        // IO scope.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            mainRepository.getExternalLinks("https://api.service.example/app-api-v1/get-links").enqueue(object : Callback<ExternalLinksRes> {
                override fun onResponse(call: Call<ExternalLinksRes>, externalLinksResponse: Response<ExternalLinksRes>) {
                    // Only a successful response leads to a fetchedUrl; an error status or a
                    // failure leaves it unset. A null body is still stored and both domain links
                    // fall back to "".
                    if (externalLinksResponse.isSuccessful) {
                        val res = externalLinksResponse.body()
                        sessionManager.setConfigData(res)
                        scope.launch {
                            var responseString1 = ""
                            try {
                                // await suspends until the call finishes and throws on an error
                                // status or a failed request; the catch keeps the string empty so
                                // the next source is tried.
                                responseString1 =
                                    mainRepository.getDomainUrl(res?.domainLink1 ?: "").await()
                            } catch (e: Exception) {
                                // fall through to the second link
                            }

                            if (responseString1.isNotEmpty()) {
                                val url =
                                    "https://${responseString1.trim()}/app-api-v1"
                                sessionManager.fetchedUrl = url
                            } else {
                                var responseString2 = ""
                                try {

                                    responseString2 =
                                        mainRepository.getDomainUrl(res?.domainLink2 ?: "").await()
                                } catch (e: Exception) {
                                    // fall through to the default URL
                                }

                                if (responseString2.isNotEmpty()) {
                                    val url =
                                        "https://${responseString2.trim()}/app-api-v1"
                                    sessionManager.fetchedUrl = url
                                } else {
                                    // Reached only when both lookups threw or returned an empty
                                    // body.
                                    sessionManager.fetchedUrl = "https://api.service.example/app-api-v1"
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ExternalLinksRes>, t: Throwable) {
                }
            })
        }
    }

    private fun initializeApp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
        MMKV.initialize(this)
    }

    fun getAnnouncementData() {
        val scope = CoroutineScope(Dispatchers.Main)

        scope.launch {
            // withContext only wraps enqueue, which returns immediately; the real work happens in
            // the callback.
            withContext(Dispatchers.IO) {
                val call = mainRepository.getAnnouncementRes("https://api.service.example/app-api-v1/announcement-info")
                call.enqueue(object : Callback<AnnouncementRes> {
                    override fun onResponse(call: Call<AnnouncementRes>, response: Response<AnnouncementRes>) {
                        // Unlike fetchUrls, the status is not checked: an error response has a
                        // null body, so the title is overwritten with "".
                        val res = response.body()
                        val announcementTitle = res?.announcementOne ?: ""
                        sessionManager.setannouncementtitle(announcementTitle)
                    }
                    override fun onFailure(call: Call<AnnouncementRes>, t: Throwable) {
                    }
                })
            }
        }
    }

    override fun onCreate() {
        // Must run first: Hilt injects mainRepository and sessionManager here, and the lateinit
        // fields throw if read earlier.
        super.onCreate()
        initializeApp()
        CustomApplication().init(this)
        fetchUrls()
        getAnnouncementData()
    }
}
