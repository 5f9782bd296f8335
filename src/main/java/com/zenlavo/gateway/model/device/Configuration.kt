/*
 * Holds one configuration parameter for a device product, filled by Gson from the JSON keys named
 * in @SerializedName. The property names can differ from those keys, for example itemTitle is read
 * from configuration_item_title.
 */
package com.zenlavo.gateway.model.device

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The product is identified by productId and manufacturerId. The parameter itself is described by
 * its number, size, unit, min and max values, denominator, type and default, and any selectable
 * choices are given as Option entries.
 */
data class Configuration(

    @SerializedName("productid")
    val productId: Int,

    @SerializedName("manufacturerid")
    val manufacturerId: Int,

    @SerializedName("must_be_configured")
    val mustBeConfigured: Boolean,

    @SerializedName("device_title")
    val deviceTitle: String,

    @SerializedName("desciption")
    val description: String,

    @SerializedName("overview")
    val overview: String,

    @SerializedName("is_advanced")
    val isAdvanced: Boolean,

    @SerializedName("default_value")
    val defaultValue: Int,

    @SerializedName("img_url")
    val imageUrl: String,

    @SerializedName("pdf_url")
    val pdfUrl: String,

    @SerializedName("configuration_item_title")
    val itemTitle: String,

    @SerializedName("configuration_item_number")
    val number: Int,

    @SerializedName("configuration_item_size")
    val itemSize: Int,

    @SerializedName("configuration_item_unit")
    val unit: String,

    @SerializedName("configuration_item_min_value")
    val minValue: Int,

    @SerializedName("configuration_item_max_value")
    val maxValue: Int,

    @SerializedName("configuration_item_denominator")
    val denominator: Int,

    @SerializedName("configuration_item_type")
    val type: String,

    @SerializedName("configuration_item_setting_options")
    val options: List<Option>

    ) : Serializable
