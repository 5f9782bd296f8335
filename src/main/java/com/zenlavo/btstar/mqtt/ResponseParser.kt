/*
 * Parses a response payload in two passes. The first pass reads it as BaseResponse to get callId.
 * If a class was registered for that callId through addAssociation, the payload is converted again
 * into that class. Callers register before the response arrives and remove the entry themselves.
 * The synchronized map keeps concurrent add, remove and parse calls from corrupting it.
 */
package com.zenlavo.btstar.mqtt

import android.util.Log
import com.zenlavo.btstar.mqtt.dto.DtoConverter
import com.zenlavo.btstar.mqtt.dto.responses.base.BaseResponse
import java.util.Collections

class ResponseParser(private val dtoConverter: DtoConverter) {
    companion object {
        private const val TAG = "ResponseParser"
    }

    private val associations: MutableMap<Int, Class<out BaseResponse>> =
        Collections.synchronizedMap(mutableMapOf())

    fun parse(payload: String): BaseResponse {
        // Throws NullPointerException if the converter returns null.
        val response = dtoConverter.toDto(payload, BaseResponse::class.java)!!
        val callId = response.callId

        if (callId != null) {
            val association = associations[callId]
            // An unregistered callId still yields the base response, only with a warning.
            return if (association == null) {
                Log.w(TAG, "There is no association for callId=$callId")
                response
            } else {
                dtoConverter.toDto(payload, association)!!
            }

        } else {
            Log.w(TAG, "There is no callId in response: $payload")
            return response
        }

    }

    /**
     * Registering the same callId again replaces the earlier class.
     */
    fun <T : BaseResponse> addAssociation(callId: Int, cls: Class<T>) {
        associations[callId] = cls
    }

    /**
     * parse never removes entries, so each association stays until this is called.
     */
    fun removeAssociation(callId : Int) {
        associations.remove(callId)
    }
}
