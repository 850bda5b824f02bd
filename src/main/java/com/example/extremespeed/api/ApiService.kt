/*
 * Declares the Retrofit HTTP endpoints the app calls, each returning an unexecuted Call that the
 * caller must execute or enqueue. Every method except resendtoken takes its full target address at
 * runtime through @Url, so callers supply the endpoint paths. POST methods serialize their @Body
 * object as the request payload. Responses are converted into the listed types by whichever
 * converters the Retrofit instance is built with.
 */
package com.example.extremespeed.api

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

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @GET
    @Headers("content-type: text/plain")
    fun getDomainUrl(@Url url: String): Call<String>


    @POST
    fun loginApiCall(
        @Url loginUrl: String,
        @Body loginRequestBody: LoginReqbody
    ): Call<LoginRes>

    @GET
    fun getAnnouncementRes(
        @Url url: String,
    ): Call<AnnouncementRes>
    @GET
    fun getExternalLinks(
        @Url url: String,
    ): Call<ExternalLinksRes>

    @POST
    fun signUp(
        @Url url: String,
        @Body signUpReq: SignUpReq
    ): Call<SignUpResponse>

    @POST
    fun forgetpass(
        @Url url: String,
        @Body forgetpassreq: Forgetpassreq

    ): Call<Forgetpassres>

    @POST
    fun tokenVerify(
        @Url url: String,
        @Body tokenreq: Tokenreq
    ): Call<TokenRes>
    @POST
    fun resetpass(
        @Url url: String,
        @Body resetreq: Resetreq
    ): Call<Resetres>
    @POST
    fun resendresetpass(
        @Url url: String,
        @Body resendtokenreq: Resendtokenreq
    ): Call<Resendtokenres>

    @POST("resend-email-verification")
    fun resendtoken(
        @Body resendtokenreq: Resendtokenreq
    ): Call<Resendtokenres>


    @POST
    fun getLoggedInDevices(
        @Url url: String,
        @Body loggedInDeviceReqBody: LoggedInDeviceReqBody
    ): Call<DeviceListRes>

    @POST
    fun getWireGuardConfig(
        @Url url: String,
        @Body params: WGConDisReqBody
    ): Call<WgConfig>

    @POST
    fun getonlineoffline(
        @Url url: String,
        @Body onlineofflinereq: Offlineonlinereq
    ): Call<String>


}
