/*
 * Lists the call actions, each serialized by Gson as the lowercase string in its annotation.
 */
package com.zenlavo.btstar.http.model.cameraCall

import com.google.gson.annotations.SerializedName

enum class CallAction {
    @SerializedName("accept")
    ACCEPT,

    @SerializedName("decline")
    DECLINE,

    @SerializedName("finish")
    FINISH,

    @SerializedName("keepalive")
    KEEP_ALIVE,
}
