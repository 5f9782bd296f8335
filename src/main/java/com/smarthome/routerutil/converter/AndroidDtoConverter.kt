/*
 * Implements DtoConverter by handing both directions of JSON conversion to the injected Gson
 * instance.
 */
package com.smarthome.routerutil.converter

import com.google.gson.Gson

class AndroidDtoConverter(
    private val gson: Gson
): DtoConverter {

    override fun fromDto(dto: Any): String {
        return gson.toJson(dto)
    }

    override fun <T> toDto(text: String, cls: Class<T>): T {
        return gson.fromJson(text, cls)
    }
}
