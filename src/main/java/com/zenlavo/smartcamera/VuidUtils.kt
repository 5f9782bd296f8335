package com.zenlavo.smartcamera

/**
 * Tells the two id forms of VStar cameras apart: a classic device id is a letter prefix, a serial
 * number and letter check code (e.g. "VSTB123456ABC"); any other id is a virtual UID (VUID).
 */
object VuidUtils {
    /**
     * The whole id must match letters, digits, letters, so "VSTB123456" without a check code
     * counts as a VUID.
     */
    private val classicId = Regex("^[A-Za-z]+\\d+[A-Za-z]+$")

    fun isVUID(id: String): Boolean = !classicId.matches(id)
}
