/*
 * Backs DtoConverter with the injected Gson, parsing JSON text into DTOs of a given class and
 * serializing any DTO back to JSON.
 */
package com.zenlavo.btstar.mqtt.dto

import com.google.gson.Gson

class AndroidDtoConverter(private val gson: Gson) : DtoConverter {

    override fun <T> toDto(text: String, cls: Class<T>): T = gson.fromJson(text, cls)

    override fun fromDto(dto: Any): String = gson.toJson(dto)

}
