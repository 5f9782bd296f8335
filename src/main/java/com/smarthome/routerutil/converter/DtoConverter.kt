/*
 * Converts objects to text, and text back into a given class.
 */
package com.smarthome.routerutil.converter

interface DtoConverter {

    fun fromDto(dto: Any): String

    fun <T> toDto(text: String, cls: Class<T>): T
}
