/*
 * Adds a router command's result plus its captured stderr and stdout text to the inherited call id
 * and type.
 */
package com.smarthome.routerutil.responses

import com.google.gson.annotations.SerializedName

open class BaseRouterResponse : BaseResponse() {

    /**
     * Gson sets these lateinit fields by reflection, so if a key is missing from the JSON, reading
     * that field throws UninitializedPropertyAccessException.
     */
    @SerializedName("result")
    lateinit var result: String

    @SerializedName("stderr_text")
    lateinit var stderrText: String

    @SerializedName("stdout_text")
    lateinit var stdoutText: String
}
