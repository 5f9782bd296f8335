/*
 * Fetches a smart device's recorded history and its latest value from a remote sensor-history API,
 * and maps the returned DTOs into app state objects. getDevicesHistory parses the device id into
 * an address, loads notification text entries from a bundled raw JSON resource, and then picks one
 * of two endpoints. The binary-event endpoint takes operator-prefixed filter strings; the plain
 * sensor endpoint takes a command class and scale derived from the function type. Each response
 * list is converted item by item into SmartDeviceStateImpl, and binary results also get readable
 * event text. getLastValue does a single last-value lookup on the same address fields.
 */
package com.zenlavo.btstar.http.requestsenders

import android.content.Context

import com.google.gson.GsonBuilder
import com.zenlavo.btstar.R
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_METER
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_NOTIFICATION
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_SWITCH_BINARY
import com.zenlavo.btstar.creators.zwave.COMMAND_CLASS_THERMOSTAT_SETPOINT
import com.zenlavo.btstar.creators.zwave.MeterUnit
import com.zenlavo.btstar.http.api.SensorHistoryApi
import com.zenlavo.btstar.http.model.sensorvalues.SmartDeviceStateDto
import com.zenlavo.btstar.http.utils.convertToDate
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.model.NotificationCommandClassDetails
import com.zenlavo.btstar.model.devicestate.SmartDeviceLastValueImpl
import com.zenlavo.btstar.model.devicestate.SmartDeviceStateImpl
import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.devicestate.SmartDeviceLastValue
import com.zenlavo.gateway.model.devicestate.SmartDeviceState

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import kotlin.math.roundToInt

/**
 * The API does the network access; the context is used only to open the bundled
 * notification-details resource.
 */
class SensorHistoryRequestSender(private val api: SensorHistoryApi, private val context: Context) {

    /**
     * Returns a Single that emits one list holding one state per DTO in the response, in the order
     * the API returned them.
     */
    fun getDevicesHistory(
        smartDevice: SmartDevice,
        timeStampFrom: String,
        timeStampTo: String,
        order: String? = null
    ): Single<List<SmartDeviceState>> {
        // Only Sensor devices carry a unit; for every other device type, each state produced below
        // has a null sensorUnit.
        val unit = when (smartDevice) {
            is Sensor -> smartDevice.sensorUnit
            else -> null
        }

        val deviceAddress = DeviceAddress.parseDeviceAddress(smartDevice.id)
        val address = DeviceAddress.parseDeviceAddress(smartDevice.id).toSourceAddress

        // The resource is read and parsed again on every call. Its entries are used only by the
        // fallback text lookup in the binary branch.
        val inputStream: InputStream =
            context.resources.openRawResource(R.raw.notification_details)
        val jsonData = readTextFile(inputStream)
        val gson = GsonBuilder().create()
        val details = gson.fromJson<Array<NotificationCommandClassDetails>>(
            jsonData,
            Array<NotificationCommandClassDetails>::class.java
        ).toList()

        // Z-Wave command classes: 0x43 thermostat setpoint, 0x32 meter, 0x25 binary switch
        val commandClass = when {
            // These function types override the command class parsed from the id. Any other type
            // keeps the address's own command class.
            smartDevice.functionType == FunctionType.THERMOSTAT -> COMMAND_CLASS_THERMOSTAT_SETPOINT
            smartDevice.functionType == FunctionType.METER_SWITCH -> COMMAND_CLASS_METER
            smartDevice.functionType == FunctionType.SWITCH -> COMMAND_CLASS_SWITCH_BINARY
            else -> address.commandClass
        }

        // METER_SWITCH forces the watt scale of the meter unit; other devices reuse the
        // command-class index from the address as the scale.
        val scale = when {
            smartDevice.functionType == FunctionType.METER_SWITCH -> MeterUnit.E_W.scale
            else -> address.commandClassIndex
        }

        // 37 = binary switch, 113 = notification command class
        return if (smartDevice is BinarySensor || smartDevice.functionType == FunctionType.DIMMER || smartDevice.functionType == FunctionType.SWITCH ||
            smartDevice.functionType == FunctionType.LOCK || smartDevice.functionType == FunctionType.SIREN || smartDevice.functionType == FunctionType.CURTAIN ||
            (deviceAddress.commandClass == COMMAND_CLASS_SWITCH_BINARY && smartDevice.functionType != FunctionType.METER_SWITCH) || deviceAddress.commandClass == COMMAND_CLASS_NOTIFICATION) {
            // This branch sends the raw address fields, not the overridden commandClass and scale,
            // each prefixed with "eq.". The time range is sent as exclusive "gt."/"lt." bounds.
            api.getBinarySensorHistory(
                "eq.${address.protocol}",
                "eq.${address.gatewayUid}",
                "eq.${address.homeId}",
                "eq.${address.nodeId}",
                "eq.${address.endpointId}",
                "eq.${address.commandClass}",
                "eq.${address.commandClassIndex}",
                "gt.$timeStampFrom",
                "lt.$timeStampTo"
            ).map { list ->
                Observable.fromIterable(list)
                    .map { smartDeviceStateDto ->
                        val text: String? = when (smartDevice.functionType) {
                            FunctionType.SWITCH, FunctionType.SIREN -> {
                                // Values are rounded before comparison, so 0.4 gives "Off" and 0.6
                                // gives "On"; any value that does not round to zero counts as on.
                                if (smartDeviceStateDto.value.roundToInt() == 0) "Off"
                                else "On"
                            }
                            // No text is produced for these types; the numeric value alone carries
                            // the level or position.
                            FunctionType.DIMMER, FunctionType.CURTAIN -> null
                            FunctionType.LOCK -> {
                                // Only a value that rounds to exactly 255 reads as "Locked". For
                                // example, 254.6 gives "Locked", while 0 or 99 give "Unlocked".
                                if (smartDeviceStateDto.value
                                        .roundToInt() == 255
                                ) "Locked"
                                else "Unlocked"
                            }
                            else -> {
                                // Takes the first entry whose subclass equals the DTO's subClass
                                // and whose value equals the rounded reading. When nothing
                                // matches, the text is null.
                                details.find { it.subclass == smartDeviceStateDto.subClass && it.value == smartDeviceStateDto.value.roundToInt() }?.text
                            }
                        }
                        // Binary states are keyed by the device's own id, whereas the sensor
                        // branch keys them by address.toString().
                        SmartDeviceStateImpl(
                            smartDevice.id,
                            timestamp = smartDeviceStateDto.timestamp.convertToDate(),
                            sensorUnit = unit,
                            value = smartDeviceStateDto.value,
                            binarySensorEventText = text
                        )
                    }.toList()
                    .blockingGet()
            }
        } else {
            // Here the computed commandClass and scale are passed, and the timestamps are passed
            // without operator prefixes.
            api.getSensorHistory(
                address.protocol,
                address.gatewayUid,
                address.homeId,
                address.nodeId,
                address.endpointId,
                commandClass,
                scale,
                timeStampFrom,
                timeStampTo
            ).map { list: List<SmartDeviceStateDto> ->
                Observable.fromIterable(list)
                    .map { smartDeviceStateDto ->
                        SmartDeviceStateImpl(
                            address.toString(),
                            timestamp = smartDeviceStateDto.timestamp.convertToDate(),
                            sensorUnit = unit,
                            value = smartDeviceStateDto.value,
                            binarySensorEventText = null
                        )
                    }
                    .toList()
                    .blockingGet()
            }
        }
    }

    /**
     * Uses the command class and index exactly as parsed from the id, with none of the
     * function-type overrides used for history. An empty Maybe from the API passes through map
     * unchanged.
     */
    fun getLastValue(smartDevice: SmartDevice): Maybe<SmartDeviceLastValue> {
        val address = DeviceAddress.parseDeviceAddress(smartDevice.id)
        return api.getLastValue(
            address.protocol,
            address.gatewayUid,
            address.homeId,
            address.nodeId,
            address.endpointId,
            address.commandClass,
            address.commandClassIndex
        ).map {
            return@map SmartDeviceLastValueImpl(
                value = it.value,
                date = it.timestamp.convertToDate()
            )
        }
    }

    /**
     * Reads the stream into memory in 1024-byte chunks and decodes the bytes with the platform
     * default charset. If an IOException occurs, it returns whatever was buffered before the
     * failure.
     */
    private fun readTextFile(inputStream: InputStream): String {
        val outputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        try {
            // The also block stores the byte count in len before the comparison; a return of -1
            // marks the end of the stream.
            while (inputStream.read(buf).also { len = it } != -1) {
                outputStream.write(buf, 0, len)
            }
            outputStream.close()
            inputStream.close()
        } catch (e: IOException) {
        }
        return outputStream.toString()
    }

    companion object {
        private const val TAG = "SENSOR_HISTORY_SENSER"
    }

}
