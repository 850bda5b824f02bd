/*
 * A view model that holds the app's screen state in LiveData fields and runs login, server lookup,
 * WireGuard config and package storage through MainRepository, with SessionManager as shared
 * storage. Login and WireGuard requests both build their URL from the session's comma-separated
 * endpoint list, chosen by selectedApiIndex. A 405 reply to login advances that index, so later
 * WireGuard requests go to the new endpoint. A successful login copies account fields into
 * SessionManager and stores its purchase packages. Results reach observers through postValue from
 * background threads or network callbacks.
 */
package com.example.extremespeed.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.extremespeed.ConnectedState
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.LoginRes
import com.example.extremespeed.dataclas.WGConDisReqBody
import com.example.extremespeed.dataclas.WgConfig
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val sessionManager: SessionManager,
) : ViewModel() {
    val connectedState = MutableLiveData(ConnectedState.NOT_CONNECTED)
    val isMbps = MutableLiveData(false)
    val upSpeedopenvpn = MutableLiveData("")
    val downSpeedopenvpn = MutableLiveData("")
    val lastSelectedServer = MutableLiveData<IpBundle>()
    val recentSelectedServers = MutableLiveData<List<IpBundle>>()
    val curTime = MutableLiveData("")
    /**
     * Shared by getLogin and getWireGuardConfig and only ever incremented, so it cycles the
     * endpoint in use.
     */
    var selectedApiIndex = 0

    /**
     * Picks the first, second or third entry of the fetched list in turn; for example, index 4
     * gives 4 % 3 = 1, the second URL.
     */
    private fun getLoginApi():String{
        val urlist = sessionManager.fetchedUrl?.split(",") ?: emptyList()
        return urlist[ selectedApiIndex % 3]

    }

    /**
     * The write runs on the IO dispatcher in its own CoroutineScope, so it is not cancelled when
     * viewModelScope is.
     */
    private fun insertAllPackages(packages : List<PurchasePackage>){
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                mainRepository.insertAllPackages(packages)
            }
        }
    }

    /**
     * Returns at once with an empty IpBundle and posts the stored row later; any exception leaves
     * that empty value in place.
     */
    fun getIndividualServerByIpId(ipId: Int): LiveData<IpBundle> {
        val data = MutableLiveData(IpBundle())
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // An empty table has no row: the empty IpBundle stays.
                    val resp = mainRepository.getIndividualServerByIpId(ipId) ?: return@launch
                    // Stores the chosen server's id in the session so it persists beyond this view
                    // model.
                    sessionManager.lastSelectedServerIpId = resp.ipId
                    lastSelectedServer.postValue(resp)
                    data.postValue(resp)
                } catch (ex: Exception) {
                }
            }
        }
        return data
    }

    /**
     * Runs the request asynchronously through Retrofit's enqueue; results and session updates
     * happen in the callback, not in this coroutine.
     */
    fun getLogin(loginData: LoginReqbody) {
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                mainRepository.getLogin(loginData, getLoginApi() + "/login").enqueue(object : Callback<LoginRes> {
                    override fun onResponse(call: Call<LoginRes>, response: Response<LoginRes>) {


                        // A reply without a body ends the callback, so the retry below applies
                        // only to 405 replies that still carry a body.
                        val loginRes = response.body() ?: return
                        val code = response.code()

                        // retry the login against the next API endpoint
                        if(code == HttpURLConnection.HTTP_BAD_METHOD) {
                            selectedApiIndex++
                            getLogin(loginData)
                            return
                        }




                        // Code 1 stores the full account, announcement and payment data; code 2
                        // stores only status and type.
                        if (loginRes.responseCode == 1) {
                            sessionManager.userStatus = loginRes.userStatus
                            sessionManager.userType = "${loginRes.userType}"
                            sessionManager.expireInDays = "${loginRes.expireInDays}"
                            sessionManager.expiredAt = loginRes.validityDate
                            sessionManager.setannouncementtitle(loginRes.announcement_title)
                            sessionManager.setannouncementval(loginRes.announcement_content)
                            var premiumFeatureListStr = ""
                            for (feature in loginRes.inAppPaymentPageData.premiumFeaturesList) {
                                // Joins the features with commas and no trailing separator; for
                                // example, ["A", "B"] becomes "A,B".
                                premiumFeatureListStr = if (premiumFeatureListStr.isEmpty()) feature else "$premiumFeatureListStr,$feature"
                            }
                            sessionManager.premiumFeaturesList = premiumFeatureListStr
                            insertAllPackages(loginRes.inAppPaymentPageData.iappAndroidPackages)
                        }
                        else if (loginRes.responseCode == 2) {
                            sessionManager.userStatus = loginRes.userStatus
                            sessionManager.userType = "${loginRes.userType}"
                        }
                        // Posted for every response code once a body exists, so observers also see
                        // failed logins.
                        loginrespone.postValue(loginRes)
                    }

                    // Nothing is posted here, so observers keep whatever login result they last
                    // had.
                    override fun onFailure(call: Call<LoginRes>, t: Throwable) {

                    }
                })
            }
        }
    }

    var loginrespone = MutableLiveData<LoginRes>();

    fun getRecentSelectedTop2Servers() {
        CoroutineScope(Dispatchers.IO).launch {
            // The repository result is posted as-is to recentSelectedServers.
            recentSelectedServers.postValue(mainRepository.getRecentSelectedTop2Servers())
        }
    }

    fun getWireGuardConfig(params: WGConDisReqBody): LiveData<WgConfig> {
        val data = MutableLiveData(WgConfig())
        // Uses the same endpoint index as login, so it follows any switch that a 405 login reply
        // caused.
        mainRepository.getWireGuardConfig(getLoginApi() + "/wireguard-user-con",params).enqueue(
            object : Callback<WgConfig> {
                override fun onResponse(call: Call<WgConfig>, response: Response<WgConfig>) {
                    // A null body replaces the default WgConfig with null; on failure the default
                    // stays.
                    data.postValue(response.body())
                }

                override fun onFailure(call: Call<WgConfig>, t: Throwable) {
                }
            }
        )
        return data
    }


    fun updateLastConnectedTime(serverId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // Stamps the server with the current time in milliseconds since the epoch.
            mainRepository.updateLastConnectedTime(serverId, System.currentTimeMillis())
        }
    }

}
