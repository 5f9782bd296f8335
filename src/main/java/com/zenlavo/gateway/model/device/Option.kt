/*
 * One selectable choice of a Configuration, with a title, a value and a bit that may be null.
 */
package com.zenlavo.gateway.model.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Option(

    @SerializedName("title")
    val title: String,

    @SerializedName("value")
    val value: Int,

    @SerializedName("bit")
    val bit: Int?,

) : Serializable
