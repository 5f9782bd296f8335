/*
 * Holds stateless format checks for SSIDs, passwords, camera and gateway UIDs and codes; each
 * nullable check returns false for null.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import kotlin.text.Regex

object Validator {
    private const val SSID_PATTERN =
        "^[^!#;+\\]\\/\"\\t\\s][^+\\]\\/\"\\t\\s]{0,30}[^ !#;+\\]\\/\"\\t\\s]$|^[^ !#;+\\]\\/\"\\t\\s]$"

    /**
     * The regex takes 1 to 32 characters with no whitespace, +, ], / or quote anywhere and no !, #
     * or ; at either end; the length check then limits names to 31.
     */
    fun validateSSID(ssid: String?) =
        !ssid.isNullOrBlank() && ssid.matches(Regex(SSID_PATTERN)) && ssid.length < 32

    fun validateWLANPassword(password: String?) = !password.isNullOrBlank() && password.length >= 8

    fun validateLocalAdminPassword(password: String?) =
        !password.isNullOrBlank() && password.length >= 5


    private const val PATTERN_TUTK_UID = "^[\\d\\w]{20}$"
    private const val PATTERN_VSTARCAM_UID = "^[\\d\\w]{10}$"

    /**
     * Requires exactly 20 letters, digits or underscores.
     */
    @JvmStatic
    fun validateTutkUid(uid: String?) = uid != null && uid.matches(Regex(PATTERN_TUTK_UID))
    fun validateVStarCamUid(uid: String) = uid.trim().isNotEmpty()

    private const val BTSTAR_UID_PATTERN = "^gw[a-zA-Z0-9]{32}$"
    /**
     * Expects "gw" and then 32 letters or digits, 34 characters in all.
     */
    fun validateBTStarUid(uid: String?) = uid != null && uid.matches(Regex(BTSTAR_UID_PATTERN))

    /**
     * Requires a leading digit and exactly 90 or 134 characters, none of them line breaks.
     */
    private const val SMART_CODE_PATTERN = "^(?=[0-9])(?:.{90}|.{134})$"
    fun validateSmartCode(code: String?) = code != null && code.matches(Regex(SMART_CODE_PATTERN))
}
