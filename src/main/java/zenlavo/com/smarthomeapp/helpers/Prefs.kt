/*
 * Keeps app settings in a private SharedPreferences file and decides which service base URLs the
 * app uses. Each URL getter checks the build flavor first and returns a fixed URL. The value that
 * setBaseIoTUrl and the other URL setters wrote is read only when no flavor check matches, and a
 * fixed fallback is returned when that key is absent. Every setter writes with apply(), which
 * updates memory at once and saves to disk in the background. Each plain getX/setX pair also has a
 * matching property further down.
 */
package zenlavo.com.smarthomeapp.helpers

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import javax.inject.Inject
import zenlavo.com.smarthomeapp.utils.UtilsFlavors.isDevBuild
import zenlavo.com.smarthomeapp.utils.UtilsFlavors.isStcBuild
import zenlavo.com.smarthomeapp.utils.UtilsFlavors.isStcCOLOBuild
import zenlavo.com.smarthomeapp.utils.UtilsFlavors.isZenlavoBuild

class Prefs @Inject constructor(private val context: Context) {

    companion object {
        private const val APP_DATA = "APP_DATA"
        private const val MAC_ADDRESS = "MAC_ADDRESS_KEY"
        private const val IOT_DOMAIN_KEY = "IOT_KEY"
        private const val MQTT_DOMAIN_KEY = "MQTT_DOMAIN_KEY"
        private const val AUTH_DOMAIN_KEY = "AUTH_DOMAIN_KEY"
        private const val CS_DOMAIN_KEY = "CS_DOMAIN_KEY"
        private const val UID_KEY = "UID_KEY"
        private const val AUTOLOGIN_UID_KEY = "AUTOLOGIN_UID_KEY"
        private const val ROUTER_TITLE_KEY = "ROUTER_TITLE_KEY"
        private const val CURRENCY_KEY = "CURRENCY_KEY"
        private const val SCENE_CLICK_INSTRUCTIONS = "SCENE_CLICK_INSTRUCTIONS"
        private const val PC_INTERNET_LIMITS = "PC_INTERNET_LIMITS"
        private const val XDVR_DOMAIN_KEY = "XDVR_DOMAIN_KEY"
        private const val FW_VERSION = "FW_VERSION"
    }

    /**
     * The preferences file is opened on first use, not when the object is injected.
     */
    private val appPrefs: SharedPreferences by lazy {
        getSharedPreferences()
    }

    private fun getSharedPreferences(): SharedPreferences =
        context.getSharedPreferences(APP_DATA, Context.MODE_PRIVATE)

    val localAddress = "http://172.31.55.1"

    /**
     * The order of the checks matters: isStcCOLOBuild is tested before isStcBuild, so a build
     * where both are true gets the COLO URL.
     */
    val baseIoTUrl: String
        get() = if (isStcCOLOBuild()) {
            "https://iot.dev.colo.cloud.example"
        } else if (isStcBuild() || isZenlavoBuild()) {
            "https://iotcore.stc.cloud.example"
        } else if (isDevBuild()) {
            "https://iotcore.dev.cloud.example"
        } else {
            // getString returns the default when the key is absent, and the elvis only satisfies
            // the nullable return type, so both paths give the same fallback.
            appPrefs.getString(IOT_DOMAIN_KEY, "https://iotcore.stc.cloud.example")
                ?: "https://iotcore.stc.cloud.example"
        }

    /**
     * The stored value takes effect only in builds that match none of the flavor checks in
     * baseIoTUrl; an STC build, for example, saves it but still reads its fixed URL.
     */
    fun setBaseIoTUrl(value: String) {
        appPrefs.edit().putString(IOT_DOMAIN_KEY, value).apply()
    }

    /**
     * Unlike the other branches, the COLO branch returns a wss URL rather than an ssl one.
     */
    val baseMqttUrl: String
        get() = if (isStcCOLOBuild()) {
            "wss://wss.dev.colo.cloud.example:443"
        } else if (isStcBuild() || isZenlavoBuild()) {
            "ssl://wss.mqtt.stc.cloud.example:9993"
        } else if (isDevBuild()) {
            "ssl://wss.mqtt.dev.cloud.example:9993"
        } else {
            appPrefs.getString(
                MQTT_DOMAIN_KEY,
                "ssl://wss.mqtt.stc.cloud.example:9993"
            ) ?: "ssl://wss.mqtt.stc.cloud.example:9993"
        }

    fun setBaseMqttUrl(value: String) {
        appPrefs.edit().putString(MQTT_DOMAIN_KEY, value).apply()
    }

    /**
     * Unlike the other URLs, Zenlavo and dev builds read the stored value here instead of a fixed
     * one.
     */
    val baseHdvrUrl: String
        get() = if (isStcCOLOBuild() || isStcBuild()) {
            "https://xdvr.stc.cloud.example:8090"
        } else {
            // This reads the XDVR_DOMAIN_KEY entry, the one setBaseHdvrUrl writes.
            appPrefs.getString(XDVR_DOMAIN_KEY, "https://xdvr.stc.cloud.example:8090")
                ?: "https://xdvr.stc.cloud.example:8090"
        }

    /**
     * In COLO and STC builds this write is saved but never read back by baseHdvrUrl.
     */
    fun setBaseHdvrUrl(value: String) {
        appPrefs.edit().putString(XDVR_DOMAIN_KEY, value).apply()
    }

    val baseCSUrl: String
        get() = if (isStcCOLOBuild()) {
            "https://cyber.dev.colo.cloud.example"
        } else if (isStcBuild() || isZenlavoBuild()) {
            "https://cyberv1p.stc.cloud.example"
        } else if (isDevBuild()) {
            "https://cyberv1p.dev.cloud.example"
        } else {
            appPrefs.getString(CS_DOMAIN_KEY, "https://cyberv1p.stc.cloud.example")
                ?: "https://cyberv1p.stc.cloud.example"
        }

    fun setBaseCSUrl(value: String) {
        appPrefs.edit().putString(CS_DOMAIN_KEY, value).apply()
    }

    val baseAuthUrl: String
        get() = if (isStcCOLOBuild()) {
            "https://sso.dev.colo.cloud.example"
        } else if (isStcBuild() || isZenlavoBuild()) {
            "https://sso.stc.cloud.example"
        } else if (isDevBuild()) {
            "https://sso.dev.cloud.example"
        } else {

            appPrefs.getString(AUTH_DOMAIN_KEY, "https://sso.stc.cloud.example")
                ?: "https://sso.stc.cloud.example"
        }

    fun setBaseAuthUrl(value: String) {
        appPrefs.edit().putString(AUTH_DOMAIN_KEY, value).apply()
    }

    /**
     * This writes the same four stored URLs as setStagingBaseUrls, and like the other preset
     * setters it leaves the Hdvr URL unchanged.
     */
    fun setSTCBaseUrls() {
        setBaseIoTUrl("https://iotcore.stc.cloud.example")
        setBaseMqttUrl("ssl://wss.mqtt.stc.cloud.example:9993")
        setBaseCSUrl("https://cyberv1p.stc.cloud.example")
        setBaseAuthUrl("https://sso.stc.cloud.example")
    }

    fun setStagingBaseUrls() {
        setBaseIoTUrl("https://iotcore.stc.cloud.example")
        setBaseMqttUrl("ssl://wss.mqtt.stc.cloud.example:9993")
        setBaseCSUrl("https://cyberv1p.stc.cloud.example")
        setBaseAuthUrl("https://sso.stc.cloud.example")
    }

    /**
     * These values equal the fixed URLs that isDevBuild returns, so in any other build they only
     * take effect when no flavor check matches.
     */
    fun setDevBaseUrls() {
        setBaseIoTUrl("https://iotcore.dev.cloud.example")
        setBaseMqttUrl("ssl://wss.mqtt.dev.cloud.example:9993")
        setBaseCSUrl("https://cyberv1p.dev.cloud.example")
        setBaseAuthUrl("https://sso.dev.cloud.example")
    }

    fun getAutoLoginUid(): String? =
        appPrefs.getString(AUTOLOGIN_UID_KEY, null)

    fun setAutoLoginUid(value: String?) {
        // Passing null to putString removes the key, so a later getAutoLoginUid returns null.
        appPrefs.edit().putString(AUTOLOGIN_UID_KEY, value).apply()
    }

    fun getMacAddress(): String? = appPrefs.getString(MAC_ADDRESS, null)

    fun setMacAddress(value: String?) {
        appPrefs.edit().putString(MAC_ADDRESS, value).apply()
    }

    /**
     * The default is 0, so this never returns null, and an absent value reads the same as a stored
     * 0.
     */
    fun getFwVersion(): Int? = appPrefs.getInt(FW_VERSION, 0)

    fun setFwVersion(value: Int?) {
        // Null is saved as 0, which matches what the getter returns for a missing key.
        appPrefs.edit().putInt(FW_VERSION, value ?: 0).apply()
    }

    fun getRouterTitle(): String? = appPrefs.getString(ROUTER_TITLE_KEY, null)

    fun setRouterTitle(value: String?) {
        appPrefs.edit().putString(ROUTER_TITLE_KEY, value).apply()
    }

    fun getCurrentUid(): String? =
        appPrefs.getString(UID_KEY, null)

    fun setCurrentUid(value: String?) {
        appPrefs.edit().putString(UID_KEY, value).apply()
    }

    fun getCurrencyCode(): String? =
        appPrefs.getString(CURRENCY_KEY, null)

    fun setCurrencyCode(value: String?) {
        appPrefs.edit().putString(CURRENCY_KEY, value).apply()
    }

    /**
     * The default is true, so the instructions show until false is saved.
     */
    fun getShouldShowSceneClickInstructions(): Boolean =
        appPrefs.getBoolean(SCENE_CLICK_INSTRUCTIONS, true)

    fun setShouldShowSceneClickInstructions(value: Boolean) {
        appPrefs.edit().putBoolean(SCENE_CLICK_INSTRUCTIONS, value).apply()
    }

    fun getParentalControlInternetLimits(): String? =
        appPrefs.getString(PC_INTERNET_LIMITS, null)

    fun setParentalControlInternetLimits(value: String?) {
        appPrefs.edit().putString(PC_INTERNET_LIMITS, value).apply()
    }

    fun clearParentalControlInternetLimits() {
        // Passing null removes the key rather than storing an empty value.
        setParentalControlInternetLimits(null)
    }

    /**
     * Clears the saved auto-login state: three values are removed, and the firmware version is set
     * to 0 instead of being removed. The current uid and the currency are left as they are.
     */
    fun clearAutoLogin() {
        setAutoLoginUid(null)
        setMacAddress(null)
        setFwVersion(null)
        setRouterTitle(null)
    }

    fun getDeviceId(): String {
        // This reads the system's ANDROID_ID on each call and does not cache it in the preferences
        // file.
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    // Callers use both the getX()/setX() functions and property syntax; the properties have other
    // JVM names so that both can exist.
    val autoLoginUid: String? @JvmName("autoLoginUid") get() = getAutoLoginUid()
    var macAddress: String?
        @JvmName("macAddress") get() = getMacAddress()
        @JvmName("macAddress") set(value) = setMacAddress(value)
    /**
     * Reading this property always gives a non-null value because it goes through getFwVersion.
     */
    var fwVersion: Int?
        @JvmName("fwVersion") get() = getFwVersion()
        @JvmName("fwVersion") set(value) = setFwVersion(value)
    var routerTitle: String?
        @JvmName("routerTitle") get() = getRouterTitle()
        @JvmName("routerTitle") set(value) = setRouterTitle(value)
    var currentUid: String?
        @JvmName("currentUid") get() = getCurrentUid()
        @JvmName("currentUid") set(value) = setCurrentUid(value)
    /**
     * This property is read-only, so writes must go through setCurrencyCode.
     */
    val currencyCode: String? @JvmName("currencyCode") get() = getCurrencyCode()
    var shouldShowSceneClickInstructions: Boolean
        @JvmName("shouldShowSceneClickInstructions") get() = getShouldShowSceneClickInstructions()
        @JvmName("shouldShowSceneClickInstructions") set(value) = setShouldShowSceneClickInstructions(value)
    var parentalControlInternetLimits: String?
        @JvmName("parentalControlInternetLimits") get() = getParentalControlInternetLimits()
        @JvmName("parentalControlInternetLimits") set(value) = setParentalControlInternetLimits(value)
    val deviceId: String @JvmName("deviceId") get() = getDeviceId()

}
