/*
 * Fetches the logged-in devices for the session user from a rotating login endpoint and loads
 * purchase packages, exposing both through LiveData. The device request builds its URL from
 * sessionManager.fetchedUrl, chosen by selectedApiIndex, and sends the stored credentials with the
 * given udid. The Retrofit callback posts a list on both success and failure. Plan loading reads
 * the packages on IO and posts them to planList.
 */
package com.example.extremespeed.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.dataclas.devices.DeviceListRes
import com.example.extremespeed.dataclas.devices.DevicesItem
import com.example.extremespeed.dataclas.devices.LoggedInDeviceReqBody
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    val deviceList = MutableLiveData<List<DevicesItem?>?>()
    val planList = MutableLiveData<List<PurchasePackage>>()
    /**
     * Picks which comma-separated login base URL to use, and only its value modulo 3 matters (see
     * getLoginApi).
     */
    var selectedApiIndex = 0

    fun getLoggedInDevices(udid: String) {
        val url = getLoginApi() + "/get-logged-in-devices"
        // A missing password or username is sent as an empty string rather than null.
        val loggedInDeviceReqBody = LoggedInDeviceReqBody(sessionManager.password ?: "",udid,sessionManager.username?:"")
        mainRepository.getLoggedInDevices(loggedInDeviceReqBody,url).enqueue(object : Callback<DeviceListRes> {
            override fun onResponse(
                call: Call<DeviceListRes>,
                response: Response<DeviceListRes>
            ) {
                // A missing body or device list becomes an empty list, so observers get an empty
                // list here and in the failure case alike.
                deviceList.postValue(response.body()?.deviceList?: emptyList())
            }

            override fun onFailure(call: Call<DeviceListRes>, t: Throwable) {
                deviceList.postValue(emptyList())
            }

        })
    }

    fun loadPlanList() {
        CoroutineScope(Dispatchers.IO).launch {
            val plans = mainRepository.getAllPackages()
            CoroutineScope(Dispatchers.Main).launch {
                planList.postValue(plans)
            }
        }
    }

    private fun getLoginApi(): String {
        val urls =
            sessionManager.fetchedUrl?.split(",") ?: listOf()

        // For example, selectedApiIndex 4 gives 4 % 3 = 1, which selects the second URL in the
        // split list.
        val currentIndex = selectedApiIndex % 3  // Use modulo to cycle through 0,1,2
        return urls[currentIndex]
    }
}
