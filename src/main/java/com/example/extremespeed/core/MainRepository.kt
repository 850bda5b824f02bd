/*
 * Gathers the app's remote and local data access behind one injectable class. The network methods
 * forward to ApiService and hand back unexecuted Retrofit Calls. The other methods forward to four
 * DAOs, covering favourites, logged-in users, server entries and purchase packages. No method adds
 * caching, mapping or error handling, so callers see exactly what the API and the DAOs return or
 * throw. The dependencies come through the @Inject constructor, so the injection graph creates
 * this class.
 */
package com.example.extremespeed.core

import com.example.extremespeed.api.ApiService
import com.example.extremespeed.data.dao.Fav
import com.example.extremespeed.data.dao.IpBundle
import com.example.extremespeed.data.dao.Loggedinuser
import com.example.extremespeed.data.dao.PurchasePackage
import com.example.extremespeed.data.db.dao.Favdao
import com.example.extremespeed.data.db.dao.IpBundleDao
import com.example.extremespeed.data.db.dao.Loggeduserdao
import com.example.extremespeed.data.db.dao.PurchasePackageDao
import com.example.extremespeed.dataclas.AnnouncementRes
import com.example.extremespeed.dataclas.ExternalLinksRes
import com.example.extremespeed.dataclas.Forgetpassreq
import com.example.extremespeed.dataclas.Forgetpassres
import com.example.extremespeed.dataclas.LoginReqbody
import com.example.extremespeed.dataclas.LoginRes
import com.example.extremespeed.dataclas.Offlineonlinereq
import com.example.extremespeed.dataclas.Resendtokenreq
import com.example.extremespeed.dataclas.Resendtokenres
import com.example.extremespeed.dataclas.Resetreq
import com.example.extremespeed.dataclas.Resetres
import com.example.extremespeed.dataclas.SignUpReq
import com.example.extremespeed.dataclas.SignUpResponse
import com.example.extremespeed.dataclas.TokenRes
import com.example.extremespeed.dataclas.Tokenreq
import com.example.extremespeed.dataclas.WGConDisReqBody
import com.example.extremespeed.dataclas.WgConfig
import com.example.extremespeed.dataclas.devices.DeviceListRes
import com.example.extremespeed.dataclas.devices.LoggedInDeviceReqBody

import javax.inject.Inject

import retrofit2.Call

class MainRepository @Inject constructor(
    private val network: ApiService,
    private val purchasePackageDao: PurchasePackageDao,
    private val ipBundleDao: IpBundleDao,
    private val favdao: Favdao,
    private val loggeduserdao: Loggeduserdao
) {

    /**
     * It is marked suspend, but it only builds the Call; the request runs when the caller executes
     * or enqueues the result. A Retrofit Call can run only once, so clone it to retry.
     */
    suspend fun getDomainUrl(url: String): Call<String> {
        return network.getDomainUrl(url)
    }

    suspend fun getAnnouncementRes(
        url: String
    ): Call<AnnouncementRes> {
        return network.getAnnouncementRes(url)
    }
    suspend fun getExternalLinks(
        url: String
    ): Call<ExternalLinksRes> {
        return network.getExternalLinks(url)
    }

    fun getsignup(url:String, signupdata: SignUpReq): Call<SignUpResponse> {
        return network.signUp(url, signupdata)
    }

    fun getTokenVerify(url:String, tokenreq: Tokenreq): Call<TokenRes> {
        return network.tokenVerify(url, tokenreq)
    }
    /**
     * The arguments are body first and URL second, the reverse of ApiService.loginApiCall. The
     * swap happens here, so callers must follow this signature.
     */
    fun getLogin(loginData: LoginReqbody, loginUrl: String): Call<LoginRes> {
        return network.loginApiCall(loginUrl, loginData)
    }
    fun forgetpass(url:String,forgetpassreq: Forgetpassreq): Call<Forgetpassres> {
        return network.forgetpass(url,forgetpassreq)
    }
    fun getresetpass(url:String,resetreq: Resetreq): Call<Resetres> {
        return network.resetpass(url,resetreq)
    }
    /**
     * Uses the same body-then-URL order as getLogin, and reverses it when forwarding to
     * ApiService.
     */
    fun getLoggedInDevices(loginData: LoggedInDeviceReqBody, url: String): Call<DeviceListRes> {
        return network.getLoggedInDevices(url, loginData)
    }

    /**
     * Has no URL parameter because the underlying endpoint uses the fixed relative path declared
     * in ApiService.
     */
    fun getresendTokenVerify(resendtokenreq: Resendtokenreq): Call<Resendtokenres> {
        return network.resendtoken(resendtokenreq)
    }
    fun getresendresetpasstoken( url:String ,token: Resendtokenreq): Call<Resendtokenres> {
        return network.resendresetpass(url,token)
    }

    fun getWireGuardConfig(
        url: String,
        params: WGConDisReqBody
    ): Call<WgConfig> {
        return network.getWireGuardConfig(url, params)
    }

    /**
     * The response is typed as a plain String rather than a parsed object, so callers must
     * interpret the text themselves.
     */
    fun getonlineoffline(url:String, offlineonlinereq: Offlineonlinereq): Call<String> {
        return network.getonlineoffline(url,offlineonlinereq)
    }

  //fav
  suspend  fun insertfavDb(fav: Fav) {
        // Passes a single item to Favdao.insertAll. What happens on a duplicate Fav is whatever
        // that DAO's insert declares.
        favdao.insertAll(fav)

    }

    suspend fun getallloggedinuser(name:String): List<Loggedinuser> {
        return  loggeduserdao.getalluser()
    }

    suspend  fun insertloggeduserDb(loggedinuser: Loggedinuser) {
        loggeduserdao.insertAll(loggedinuser)
    }



    //server list
    suspend fun getAllServerList(name:String, protocolType: Int, openProtocolType: Int): List<IpBundle> {
        // All three filters go to the DAO unchanged, and its query defines how they narrow the
        // list.
        return  ipBundleDao.getAllServerList(name, protocolType, openProtocolType)
    }

    /**
     * This method is not suspend, so the lookup runs on the calling thread. The result is
     * nullable, and callers must handle an ipId that matches nothing.
     */
    fun getIndividualServerByIpId(ipId: Int): IpBundle? {
        return  ipBundleDao.getIndividualServerByIpId(ipId)
    }

    suspend fun updateAllToFalseForUser(username: String) {
        ipBundleDao.updateAllToFalseForUser(username)
    }


    suspend fun insertIpBundleIntoDb(ipBundleList: List<IpBundle>) {
        ipBundleDao.insertAll(ipBundleList)
    }

    suspend fun clearAllServerList():Int {
      // Passes back the Int the DAO's clear query returns, unchanged.
      return  ipBundleDao.clearAllServerList()
    }

    suspend fun updateLastConnectedTime(ipId: Int, lastConnectedTime: Long) {
        ipBundleDao.updateLastConnectedTime(ipId, lastConnectedTime)
    }

    suspend fun updateisconnected(ipId: Int, isconnected: Boolean) {
        ipBundleDao.updateisconnected(ipId, isconnected)
    }

    suspend fun getRecentSelectedTop2Servers(): List<IpBundle> {
        return  ipBundleDao.getRecentSelectedTop2Servers()
    }



    //package
    suspend fun getAllPackages(): List<PurchasePackage> {
        return purchasePackageDao.getAllPackages()
    }

    suspend fun insertAllPackages(packageList: List<PurchasePackage>) {
        purchasePackageDao.insertAllPackages(packageList)
    }
   suspend fun clearAllPackages():Int {
        // Like clearAllServerList, this returns the DAO's Int result as is.
        return purchasePackageDao.clearAllPackages()
    }

}
