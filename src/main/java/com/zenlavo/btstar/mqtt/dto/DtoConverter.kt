/*
 * Declares two-way conversion between text and DTO objects; toDto may return null, so callers must
 * handle a missing result.
 */
package com.zenlavo.btstar.mqtt.dto

interface DtoConverter {
    fun <T> toDto(text: String, cls: Class<T>): T?

    fun fromDto(dto: Any) : String
}
