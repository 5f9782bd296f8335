/*
 * Gson body for linking a camera to an account, wrapping InputParams under input_params.
 */
package com.zenlavo.btstar.http.model

import com.google.gson.annotations.SerializedName

data class IncludeCameraRequest(@SerializedName("input_params") val inputParams: InputParams) {
    enum class IncludeAction(val action: String) {
        SET("set"),
        UNSET("unset"),

        //check if camera is already in this account
        VERIFY("verify")
    }

    /**
     * action takes the string of an IncludeAction value, such as set, and password stays null
     * unless a value is given.
     */
    data class InputParams(@SerializedName("dev_uid") val cameraUid: String,
                           @SerializedName("action") val action: String,
                           @SerializedName("gw_uid") val gwUid: String,
                           @SerializedName("camera_password") val password: String? = null)
}
