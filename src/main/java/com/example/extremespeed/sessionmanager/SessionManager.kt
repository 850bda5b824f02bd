/*
 * Persists session, account, connection and display settings in one injected SharedPreferences.
 * Most values are Kotlin properties whose getter reads a fixed key with a default, and whose
 * setter writes through the private set extension. That extension picks the typed Editor put call
 * from the value's runtime type and applies each write as its own edit. A few values use explicit
 * methods instead: free minutes, a Base64-decoded block package string, Gson-serialized config
 * data, and a registered ID stored under a different key than userRegisteredId. The plain get and
 * set methods near the end forward to the same properties.
 */
package com.example.extremespeed.sessionmanager

import android.content.SharedPreferences
import android.util.Base64

import com.example.extremespeed.dataclas.ExternalLinksRes
import com.example.extremespeed.utilities.Encryption
import com.google.gson.Gson

import java.nio.charset.Charset

import javax.inject.Inject

/**
 * Apart from two private fields, every value lives in preferences, so all instances built on the
 * same file see the same data.
 */
class SessionManager @Inject constructor(private val preferences: SharedPreferences) {

    /**
     * Falls back to "" when the key is missing and also when the stored lookup yields null, so
     * callers always get a non-null username.
     */
    var username: String
        get() = preferences.getString("username", "") ?: ""
        set(value) = preferences.set("username", value)

    var password: String
        get() = preferences.getString("password", "") ?: ""
        set(value) = preferences.set("password", value)

    /**
     * Nullable string getters like this one return the given default "" when the key is absent;
     * setting null goes through the String branch of set.
     */
    var resetToken: String?
        get() = preferences.getString("resettoken", "")
        set(value) = preferences.set("resettoken", value)

    /**
     * The key strings, not the property names, identify stored data. Here the key is
     * lastSelectedIpId, and changing any key string leaves previously saved values unread.
     */
    var lastSelectedServerIpId: Int
        get() = preferences.getInt("lastSelectedIpId", 0)
        set(value) = preferences.set("lastSelectedIpId", value)

    var lastSelectedVpnServerId: String?
        get() = preferences.getString("lastSelectedVpnServerId", "")
        set(value) = preferences.set("lastSelectedVpnServerId", value)

    var isUserLoggedIn: Boolean
        get() = preferences.getBoolean("isUserLoggedIn", false)
        set(value) = preferences.set("isUserLoggedIn", value)

    var isFreeMinEnabled: Boolean
        get() = preferences.getBoolean("freeMinEnabled", false)
        set(value) = preferences.set("freeMinEnabled", value)

    var isAutomaticSelected: Boolean
        get() = preferences.getBoolean("isAutomaticSelected", false)
        set(value) = preferences.set("isAutomaticSelected", value)

    var expireInDays: String?
        get() = preferences.getString("expire_in_days", "")
        set(value) = preferences.set("expire_in_days", value)

    var expiredAt: String?
        get() = preferences.getString("expired_at", "")
        set(value) = preferences.set("expired_at", value)

    var lastSelectedTunnelName: String?
        get() = preferences.getString("lastSelectedTunnelName", "")
        set(value) = preferences.set("lastSelectedTunnelName", value)

    var userType: String?
        get() = preferences.getString("user_type", "")
        set(value) = preferences.set("user_type", value)

    var userStatus: String?
        get() = preferences.getString("user_status", "")
        set(value) = preferences.set("user_status", value)

    var lastConnStartTime: Long
        get() = preferences.getLong("lastConnStartTime", 0L)
        set(value) = preferences.set("lastConnStartTime", value)

    /**
     * Defaults to 1, not 0, when nothing has been stored.
     */
    var selectedLanguage: Int
        get() = preferences.getInt("selectedLanguage", 1)
        set(value) = preferences.set("selectedLanguage", value)

    /**
     * Until a protocol is written, this reads as the literal "Shadowshock" rather than "".
     */
    var currentlySelectedProtocol: String?
        get() = preferences.getString("currentlySelectedProtocol", "Shadowshock")
        set(value) = preferences.set("currentlySelectedProtocol", value)

    var pushToken: String?
        get() = preferences.getString("pushToken", "")
        set(value) = preferences.set("pushToken", value)

    var fetchedUrl: String?
        get() = preferences.getString("fetchedUrl", "")
        set(value) = preferences.set("fetchedUrl", value)

    var premiumFeaturesList: String?
        get() = preferences.getString("premiumFeaturesList", "")
        set(value) = preferences.set("premiumFeaturesList", value)

    var showPromotionalBanner: Boolean
        get() = preferences.getBoolean("showPromotionalBanner", false)
        set(value) = preferences.set("showPromotionalBanner", value)

    var promotionalBannerBackColor: String?
        get() = preferences.getString("promotionalBannerBackColor", "")
        set(value) = preferences.set("promotionalBannerBackColor", value)

    var promotionalBannerText: String?
        get() = preferences.getString("promotionalBannerText", "")
        set(value) = preferences.set("promotionalBannerText", value)


    /**
     * Uses the key RegisteredId, which is separate from the allRegisteredId key below.
     */
    var userRegisteredId: String?
        get() = preferences.getString("RegisteredId", "")
        set(value) = preferences.set("RegisteredId", value)


    /**
     * Read-only here; its only writer in this class is setRegisteredId, which stores under the
     * same allRegisteredId key.
     */
    val allRegisteredId : String?
        get() = preferences.getString("allRegisteredId", "")


    /**
     * Serves only as the default for getFreeMin and is never assigned, so a missing freeMin key
     * reads as 0.
     */
    private var freeMin : Long=0
    fun getFreeMin(): Long {
        return preferences.getLong("freeMin", freeMin)
    }
    fun setFreeMin(value: Long) {
         // A Long argument takes the Long branch of set, so the value is read back with getLong.
         preferences.set("freeMin", value)
    }

    var announcementval: String?
        get() = preferences.getString("announcementvalue", "")
        set(value) = preferences.set("announcementvalue",value)

    var announcementtitle: String?
        get() = preferences.getString("announcementtitle", "")
        set(value) = preferences.set("announcementtitle",value)

    /**
     * The location keys carry a g prefix (gcountrycode, gcountry, gcity, gcountryip, gip,
     * glocalip) that the property names lack.
     */
    var countrycode: String?
        get() = preferences.getString("gcountrycode", "")
        set(value) = preferences.set("gcountrycode",value)

    var country:String?
        get() = preferences.getString("gcountry", "")
        set(value) = preferences.set("gcountry", value)

    var city: String?
        get() = preferences.getString("gcity", "")
        set(value) = preferences.set("gcity",value)

    var countryip:String?
        get() = preferences.getString("gcountryip", "")
        set(value) = preferences.set("gcountryip",value)

    var ipadd : String?
        get() = preferences.getString("gip","")
        set(value) = preferences.set("gip",value)

    var localipadd: String?
        get() = preferences.getString("glocalip","")
        set(value) = preferences.set("glocalip",value)

    /**
     * The key expirydate is separate from expired_at behind expiredAt, so these two properties
     * never share a value.
     */
    var expiredate:String?
        get() = preferences.getString("expirydate","")
        set(value) = preferences.set("expirydate",value)

    var message:String?
        get() = preferences.getString("errormessage", "")
        set(value) = preferences.set("errormessage", value)

    private var blockPackage: String = ""
    /**
     * Passed as the key argument to Encryption.EncryptOrDecrypt when getBlockPackage reads its
     * value.
     */
    private  val encryptionKey:String="Ts(Trjslas"

    // The stored value is Base64 of a string obfuscated with encryptionKey
    fun getBlockPackage(): String? {
        // The raw stored text is put into the field first, so if either step below throws, that
        // raw text is what gets returned.
        blockPackage = preferences.getString("blockPackage", blockPackage).toString()
        try {
           // Text that is not valid Base64 makes decode throw IllegalArgumentException, which the
           // catch below absorbs.
           val data= Base64.decode(blockPackage, Base64.DEFAULT)
            // The decoded bytes are read as UTF-8 before EncryptOrDecrypt is applied with
            // encryptionKey.
            blockPackage=Encryption.EncryptOrDecrypt(String(data, charset = Charset.forName("UTF-8")),encryptionKey)
        } catch (e: java.lang.Exception) {
            // Errors are only printed, and the method still returns normally.
            e.printStackTrace()
        }
        return blockPackage
    }

    companion object {
        /**
         * Both the configData getter and setConfigData use this one key, so they stay in step.
         */
        const val KEY_CONFIG_DATA = "configData"
    }

    val configData: ExternalLinksRes
        get() {
            val data = preferences.getString(KEY_CONFIG_DATA, "")
            // Gson yields null for an empty string and for the text "null". A missing key and a
            // stored null therefore both give a default ExternalLinksRes; for example,
            // setConfigData(null) writes "null", and the next read returns ExternalLinksRes().
            val linksRes: ExternalLinksRes? = Gson().fromJson(data, ExternalLinksRes::class.java)
            return linksRes ?: ExternalLinksRes()
        }

        fun setConfigData(value: ExternalLinksRes?) {
            // Bypasses the set extension and stores the whole object as one JSON string.
            preferences.edit().putString(KEY_CONFIG_DATA, Gson().toJson(value)).apply()
        }

    var favset : Boolean
        get() = preferences.getBoolean("setfavselected",false)
        set(value) = preferences.set("setfavselected",value)

    var loggedUsername : Boolean
        get() = preferences.getBoolean("loggedusername",false)
        set(value) = preferences.set("loggedusername",value)

    var allpnconnected : Boolean
        get() = preferences.getBoolean("allconnected",false)
        set(value) = preferences.set("allconnected",value)

    var openvpnconnected : Boolean
        get() = preferences.getBoolean("openvpncon",false)
        set(value) = preferences.set("openvpncon",value)

    var shadowvpnconnected : Boolean
        get() = preferences.getBoolean("shadowsocks",false)
        set(value) = preferences.set("shadowsocks",value)

    var vmessvpnconnected : Boolean
        get() = preferences.getBoolean("vmess",false)
        set(value) = preferences.set("vmess",value)

    /**
     * Defaults to 4, while openProtocoltype defaults to 0 and remaindays to 1.
     */
    var protocoltype: Int
        get() = preferences.getInt("protocoltype", 4)
        set(value) = preferences.set("protocoltype", value)

    var openProtocoltype: Int
        get() = preferences.getInt("openprotocoltype", 0)
        set(value) = preferences.set("openprotocoltype", value)

    var remaindays : Int
        get() = preferences.getInt("remaindays",1)
        set(value) = preferences.set("remaindays",value)

    /**
     * Writes the key that allRegisteredId reads, not the RegisteredId key behind userRegisteredId.
     */
    fun setRegisteredId(user : String) {
        preferences.set("allRegisteredId",user)
    }

    var termsAndConditionAgreed: Boolean
        get() = preferences.getBoolean("termsAndConditionsAgreed", false)
        set(value) = preferences.set("termsAndConditionsAgreed", value)

    /**
     * Returns a constant comma-separated list of two subscription product IDs; nothing is read
     * from preferences.
     */
    fun getSkuIDs(): String {
        return "one_month_subscription,twentyfour_month_subscription"
    }

    // Accessors under the names the callers use (the Kotlin ones are getCity, isUserLoggedIn ...)
    fun getannouncementtitle() = announcementtitle
    /**
     * Each forwarder goes through its property, so it uses the same key and default as that
     * property.
     */
    fun setannouncementtitle(value: String?) { announcementtitle = value }
    fun getannouncementval() = announcementval
    fun setannouncementval(value: String?) { announcementval = value }
    fun getcity() = city
    fun setcity(value: String?) { city = value }
    fun getcountry() = country
    fun setcountry(value: String?) { country = value }
    fun getcountrycode() = countrycode
    fun setcountrycode(value: String?) { countrycode = value }
    fun getipadd() = ipadd
    fun getlocalipadd() = localipadd
    fun setlocalipadd(value: String?) { localipadd = value }
    fun getmessage() = message
    fun setmessage(value: String?) { message = value }
    fun getopenvpnconnected() = openvpnconnected
    fun setopenvpnconnected(value: Boolean) { openvpnconnected = value }
    fun getshadowvpnconnected() = shadowvpnconnected
    fun setshadowvpnconnected(value: Boolean) { shadowvpnconnected = value }
    fun getvmessvpnconnected() = vmessvpnconnected
    fun setvmessvpnconnected(value: Boolean) { vmessvpnconnected = value }
    fun setallpnconnected(value: Boolean) { allpnconnected = value }
    fun getopenProtocoltype() = openProtocoltype
    fun setopenProtocoltype(value: Int) { openProtocoltype = value }
    fun getIsUserLoggedIn() = isUserLoggedIn
    fun setIsUserLoggedIn(value: Boolean) { isUserLoggedIn = value }

    private fun SharedPreferences.set(key: String, value: Any?) {
        // The nullable String branch comes first, so a null value reaches putString rather than
        // else. Any other type, such as Double, throws UnsupportedOperationException.
        when (value) {
            is String? -> edit({ it.putString(key, value) })
            is Int -> edit({ it.putInt(key, value) })
            is Boolean -> edit({ it.putBoolean(key, value) })
            is Float -> edit({ it.putFloat(key, value) })
            is Long -> edit({ it.putLong(key, value) })
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    private inline fun SharedPreferences.edit(
        operation: (SharedPreferences.Editor) -> Unit
    ) {
        // Every call opens and applies its own Editor, so setting several properties in a row
        // makes separate applies rather than one batched edit.
        val editor = edit()
        operation(editor)
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getter right after a setter already sees the new value.
        editor.apply()
    }
}
