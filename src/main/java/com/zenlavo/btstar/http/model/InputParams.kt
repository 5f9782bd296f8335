/*
 * Shared camera input payload in which only uid is required and each nullable field defaults to
 * null; filters maps to the JSON key and.
 */
package com.zenlavo.btstar.http.model

import com.google.gson.annotations.SerializedName

data class InputParams(

        @SerializedName("dev_uid")
        val uid: String,


        @SerializedName("dev_title")
        val devTitle: String? = null,


        @SerializedName("notifications_enable")
        val isNotificationsEnable: Boolean? = null,

        @SerializedName("camera_password")
        val cameraPassword: String? = null,

        @SerializedName("and")
        val filters: String? = null
)
