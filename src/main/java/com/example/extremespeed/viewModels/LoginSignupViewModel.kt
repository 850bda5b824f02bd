/*
 * Backs the login, sign-up, password-reset, token-check and announcement screens. Each public call
 * sends a Retrofit request through MainRepository and reports the answer by posting to one of the
 * LiveData fields below, which the UI observes. Most endpoints are built by appending a path to
 * the base URL kept in SessionManager. A login answer with a body also writes the premium
 * features, and for some response codes the user's status and expiry, into that session. Database
 * work runs on Dispatchers.IO; clearAllServerList chains clearing, re-inserting and finally
 * flagging databaseInsertionCompeleted, so observers should wait for that flag.
 */
package com.example.extremespeed.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.extremespeed.core.MainRepository
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.data.dao.Loggedinuser
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.dataclas.AnnouncementRes
import com.example.extremespeed.dataclas.Forgetpassreq
import com.example.extremespeed.dataclas.Forgetpassres
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.LoginRes
import com.example.extremespeed.dataclas.Offlineonlinereq
import com.example.extremespeed.dataclas.Resetreq
import com.example.extremespeed.dataclas.Resetres
import com.example.extremespeed.dataclas.SignUpReq
import com.example.extremespeed.dataclas.SignUpResponse
import com.example.extremespeed.dataclas.TokenRes
import com.example.extremespeed.dataclas.Tokenreq
import com.example.extremespeed.sessionmanager.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback

@HiltViewModel
class LoginSignupViewModel @Inject constructor(
    val mainRepository: MainRepository,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * Raised by one each time a login answer with a body carries HTTP 405, just before the login
     * is retried; nothing in this class resets or bounds it.
     */
    var selectedApiIndex = 0
    internal fun getLoginApi(): String{
        // Base for every relative endpoint; when no URL has been fetched yet the paths are sent on
        // their own, e.g. "/login".
        return sessionManager.fetchedUrl?:""
    }
    internal fun insertAllPackages(data: List<PurchasePackage>){
        viewModelScope.launch {
            // The insert runs in a new IO scope rather than as a child of viewModelScope, so
            // clearing the ViewModel does not cancel it, and the outer launch finishes at once.
            CoroutineScope(Dispatchers.IO).launch {
                mainRepository.insertAllPackages(data)
            }
        }
    }

    internal fun insertIpBundleIntoDB(data: List<IpBundle>) {
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                mainRepository.insertIpBundleIntoDb(data)
            }.invokeOnCompletion {
                databaseInsertionCompeleted.postValue(true)
            }
        }
    }

    fun clearAllServerList(data: List<IpBundle>) {
        viewModelScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                mainRepository.clearAllServerList()
            }.invokeOnCompletion {
                insertIpBundleIntoDB(data)
            }
        }
    }

    /**
     * Starts false and is set to true only by the insert chain; nothing in this class sets it back
     * to false.
     */
    val databaseInsertionCompeleted = MutableLiveData(false)
    /**
     * Holds the server message when login returns responseCode 2.
     */
    val errorRes = MutableLiveData<String>("")
    /**
     * Set true when login gets no body or the call fails; never reset here.
     */
    val passusincorrect = MutableLiveData<Boolean>(false)
    var loginrespone = MutableLiveData<LoginRes>()
    /**
     * Each completed flag turns true only when the body's statusCode is 200, while the matching
     * response field gets the body, or null, in every case, so observers can tell a non-200 answer
     * from a missing one.
     */
    val signupcompleted = MutableLiveData<Boolean>(false)
    var signupRes = MutableLiveData<SignUpResponse>()
    var tokenres = MutableLiveData<TokenRes>()
    val tokenverifycompleted = MutableLiveData<Boolean>(false)
    val userList = MutableLiveData<List<Loggedinuser>>(arrayListOf())
    val forgetpassverifycompleted = MutableLiveData<Boolean>(false)
    var forgetpassres =MutableLiveData<Forgetpassres>()
    val resetpassverifycompleted = MutableLiveData<Boolean>(false)
    /**
     * Starts with an empty AnnouncementRes, so observers see null only after an answer without a
     * body.
     */
    val announceRes = MutableLiveData(AnnouncementRes())
    var resetres = MutableLiveData<Resetres>()

    fun getAnnouncementData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Uses a fixed address, not the session base URL. withContext covers only queuing
                // the call; the callback arrives later on Retrofit's callback thread.
                mainRepository.getAnnouncementRes("https://api.vpnservice.example/app-api-v1/announcement-info").enqueue(object : Callback<AnnouncementRes> {
                    override fun onResponse(
                        call: Call<AnnouncementRes>,
                        response: retrofit2.Response<AnnouncementRes>
                    )
                    {
                        announceRes.postValue(response.body())
                    }

                    // A failed call leaves the last announcement in place.
                    override fun onFailure(call: Call<AnnouncementRes>, t: Throwable) {
                    }
                })
            }
        }
    }

    fun  getForgetpass(forgetreq:Forgetpassreq){
        mainRepository.forgetpass(getLoginApi()+"/reset-password-token-request",forgetreq)
            .enqueue(object : Callback<Forgetpassres> {
                override fun onResponse(
                    call: Call<Forgetpassres>,
                    response: retrofit2.Response<Forgetpassres>
                ) {
                    // statusCode is read from the body, not the HTTP status, so a body with
                    // statusCode 404 posts only forgetpassres and leaves the flag as it was.
                    if(response.body()?.statusCode==200){
                        forgetpassverifycompleted.postValue(true)
                    }
                    forgetpassres.postValue(response.body())
                }

                override fun onFailure(call: Call<Forgetpassres>, t: Throwable) {
                    // Observers get null both for a failed call and for an answer without a body.
                    forgetpassres.postValue(null)
                }
            })
    }

    fun getLogin(loginData: LoginReqbody, isFromSignUp: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                mainRepository.getLogin(loginData, getLoginApi()+"/login").enqueue(object : Callback<LoginRes> {
                    override fun onResponse(call: Call<LoginRes>, response: retrofit2.Response<LoginRes>) {
                        response.body()?.let {
                            // Method not allowed: move on to the next API and retry
                            if (response.code()==HttpURLConnection.HTTP_BAD_METHOD){
                                // The retry passes no isFromSignUp, so it takes the default false
                                // and will post loginrespone; its URL again comes from
                                // getLoginApi.
                                selectedApiIndex++
                                getLogin(loginData)
                                return
                            }
                            // Packages are saved for every body that is not a 405 answer, whatever
                            // its responseCode.
                            insertAllPackages(it.inAppPaymentPageData.iappAndroidPackages)

                            var data = ""
                            // Joins the features with commas: ["vpn","ads"] gives "vpn,ads" and an
                            // empty list gives "". An empty first item leaves data empty, so
                            // ["","x"] gives "x".
                            it.inAppPaymentPageData.premiumFeaturesList.forEach {
                                if (data.isEmpty()){
                                    data = it
                                }else {
                                    data = "$data,$it"
                                }
                            }
                            sessionManager.premiumFeaturesList = data

                            // Code 1 stores status, type, days left and expiry date; code 2 stores
                            // only status and type and posts the message to errorRes; any other
                            // code leaves the session status untouched but still reaches the post
                            // below.
                            if (it.responseCode == 1) {
                                sessionManager.userStatus = it.userStatus
                                sessionManager.userType = "${it.userType}"
                                sessionManager.expireInDays = "${it.expireInDays}"
                                sessionManager.expiredAt = it.validityDate
                            }else if (it.responseCode == 2){
                                sessionManager.userStatus = it.userStatus
                                sessionManager.userType = "${it.userType}"
                                errorRes.postValue(it.message)
                            }
                            // Posted once the session holds the new status: the login screen reads it.
                            // A login made right after sign-up still saves packages and session
                            // data but does not notify login observers.
                            if (!isFromSignUp){
                                loginrespone.postValue(it)
                            }
                        } ?: run {
                            passusincorrect.postValue(true)
                        }
                    }

                    // A failed call is reported as a body-less answer is.
                    override fun onFailure(call: Call<LoginRes>, t: Throwable) { passusincorrect.postValue(true) }
                })
            }
        }
    }

    fun  getResetpass(resetreq:Resetreq){
        mainRepository.getresetpass(getLoginApi()+"/reset-password",resetreq)
            .enqueue(object : Callback<Resetres> {
                override fun onResponse(
                    call: Call<Resetres>,
                    response: retrofit2.Response<Resetres>

                ) {
                    if (response.body()?.statusCode==200){
                        resetpassverifycompleted.postValue(true)
                    }
                    // Same as the forgot-password flow: the flag is set on statusCode 200, and the
                    // body or null is always posted.
                    resetres.postValue(response.body())
                }
                override fun onFailure(call: Call<Resetres>, t: Throwable) {
                    resetres.postValue(null)
                }
            })
    }

    fun getSignup(signupReq: SignUpReq) {
        mainRepository.getsignup(getLoginApi()+"/sign-up",signupReq)
            .enqueue(object : Callback<SignUpResponse> {
                override fun onResponse(
                    call: Call<SignUpResponse>,
                    response: retrofit2.Response<SignUpResponse>
                ) {
                    // The stored message is cleared on every answer, before the status is checked.
                    sessionManager.setmessage("")
                    if(response.body()?.statusCode==200){
                        signupcompleted.postValue(true)
                    }
                    signupRes.postValue(response.body())
                }

                override fun onFailure(call: Call<SignUpResponse>, t: Throwable) {
                    signupRes.postValue(null)
                }
            })
    }

    fun getTokenVerify(tokenreq: Tokenreq) {
        mainRepository.getTokenVerify(getLoginApi()+"/token-verification",tokenreq)
            .enqueue(object : Callback<TokenRes> {
                override fun onResponse(
                    call: Call<TokenRes>,
                    response: retrofit2.Response<TokenRes>
                ) {
                    // A body with another statusCode still reaches tokenres but leaves the flag as
                    // it was.
                    if (response.body()?.statusCode==200){
                        tokenverifycompleted.postValue(true)
                    }
                    tokenres.postValue(response.body())
                }

                override fun onFailure(call: Call<TokenRes>, t: Throwable) {
                    tokenres.postValue(null)
                }
            })
    }
    fun getallloggedinuser(name : String){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The repository's list for this name replaces the whole userList value.
                userList.postValue(mainRepository.getallloggedinuser(name))
            }
        }
    }
    fun getofflineonline(offlineonlinereq: Offlineonlinereq) {
        mainRepository.getonlineoffline(getLoginApi()+"/pin-set-offline",offlineonlinereq)
            .enqueue(object : Callback<String>{
                override fun onResponse(
                    call: Call<String>,
                    response: retrofit2.Response<String>
                ) {
                    // Only the stored message is cleared; the body and any failure are ignored.
                    sessionManager.setmessage("")
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                }
            })
    }
    fun insertloggedinuserIntoDB(loggedinuser: Loggedinuser) {
        viewModelScope.launch {
            // Unlike insertAllPackages, this runs inside viewModelScope, so it is cancelled if the
            // ViewModel is cleared first.
            withContext(Dispatchers.IO) {
                mainRepository.insertloggeduserDb(loggedinuser)
            }
        }
    }
}
