/*
 * Parses each payload as a plain BaseResponse first. If its callId has a registered class, it
 * parses the same payload again into that subclass. An association must be added before the
 * matching payload arrives, or the caller gets only the base type.
 */
package com.smarthome.routerutil.converter

import com.smarthome.routerutil.responses.BaseResponse

import java.util.Collections

class ResponseParser(
    private val dtoConverter: DtoConverter
) {

    companion object {
        private const val TAG = "ResponseParser"
    }

    /**
     * Collections.synchronizedMap serializes each get, put and remove, so registrations from other
     * threads do not corrupt the map.
     */
    @Suppress("UNCHECKED_CAST")
    private val associations: MutableMap<Int, Class<out BaseResponse>> = Collections.synchronizedMap(mutableMapOf())

    fun parse(payload: String): BaseResponse {
        val baseResponse = dtoConverter.toDto<BaseResponse>(payload, BaseResponse::class.java)
        // A null callId, or one with no association, falls through to return the base parse.
        baseResponse.callId?.let { callId ->
            val clazz = associations[callId]
            if (clazz != null) {
                return dtoConverter.toDto(payload, clazz)
            }
        }
        return baseResponse
    }

    fun<T: BaseResponse> addAssociation(callId: Int, cls: Class<T>) {
        associations[callId] = cls
    }

    fun removeAssociation(callId: Int) {
        associations.remove(callId)
    }
}
