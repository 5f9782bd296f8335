/*
 * Wraps EnergyApi calls for the current gateway and converts the returned DTOs into the model
 * energy types. Every public method first reads the gateway uid from GatewayUidProvider. If that
 * uid is null, the method returns an error stream carrying a NullPointerException and never calls
 * the API. Otherwise the uid goes to the matching API call and the response is mapped. Device
 * usage is also matched against a caller-supplied device list, and severity strings pass through
 * convertToSeverity.
 */
package com.zenlavo.btstar.http.requestsenders

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.http.api.EnergyApi
import com.zenlavo.btstar.http.utils.convertToDate
import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.btstar.model.energy.CurrentRoomEnergyImpl
import com.zenlavo.btstar.model.energy.DeviceEnergyUsageImpl
import com.zenlavo.btstar.model.energy.EnergyUsageImpl
import com.zenlavo.btstar.model.energy.RoomEnergyHistoryImpl
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.energy.CurrentRoomEnergy
import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import com.zenlavo.gateway.model.energy.EnergyUsage
import com.zenlavo.gateway.model.energy.RoomEnergyHistory
import com.zenlavo.gateway.model.energy.Severity
import com.zenlavo.gateway.model.room.SmartRoom

import io.reactivex.Maybe
import io.reactivex.Observable

open class EnergyUsageRequestSender (private val api : EnergyApi,
                                     private val gatewayUidProvider: GatewayUidProvider){

    companion object {
        private val TAG = "ENERGY_REQUEST_SENDER"
        private val DEBUG = BuildConfig.DEBUG
    }

    open fun getRoomCurrentEnergyUsage(room: SmartRoom): Observable<CurrentRoomEnergy> {
        // The uid is read on every call, so a uid that becomes available later is used without
        // rebuilding this sender.
        val gatewayUid = gatewayUidProvider.gatewayUid ?: return Observable.error(
                NullPointerException("No gateway uid found")
        )
        return api.getRoomCurrentEnergyUsage(gatewayUid, room.id)
                .map { roomCurrentEnergyUsageDto -> CurrentRoomEnergyImpl(roomCurrentEnergyUsageDto.value) }
    }

    /**
     * The room and both dates may be null and are passed on unchanged; a null room sends a null
     * room id.
     */
    open fun getRoomEnergyUsageHistory(room: SmartRoom?, dateFrom: String?, dateTo: String?): Maybe<List<RoomEnergyHistory>> {
        val gatewayUid = gatewayUidProvider.gatewayUid ?: return Maybe.error(
                NullPointerException("No gateway uid found")
        )
        // The inner Observable runs synchronously over the already received list, so blockingGet
        // returns at once with the entries in the same order, each date string converted by
        // convertToDate.
        return api.getRoomEnergyUsageHistory(gatewayUid, room?.id, dateFrom, dateTo)
                .map { historyDtos ->
                    Observable.fromIterable(historyDtos)
                            .map { historyDto -> RoomEnergyHistoryImpl(historyDto.date.convertToDate(), historyDto.value, historyDto.roomId) }
                            .toList().blockingGet()
                }

    }

    open fun getGatewayEnergyUsage() : Maybe<EnergyUsage> {
        val gatewayUid = gatewayUidProvider.gatewayUid ?: return Maybe.error(
                NullPointerException("No gateway uid found")
        )

        // Values are passed by position: consumption this month, consumption last month, bill last
        // month, then bill this month, so the constructor must take them in that order.
        return api.getGatewayEnergyUsage(gatewayUid)
                .map { energyUsageDto -> EnergyUsageImpl(energyUsageDto.consumptionThisMonth,
                        energyUsageDto.consumptionLastMonth,
                        energyUsageDto.billLastMonth,
                        energyUsageDto.billThisMonth)}
    }

    open fun getDevicesEnergyUsage(devices : List<SmartDevice>, dateFrom : String?, dateTo: String?) : Maybe<List<DeviceEnergyUsage>> {
        val gatewayUid = gatewayUidProvider.gatewayUid ?: return Maybe.error(
                NullPointerException("No gateway uid found")
        )

        // The device list is not sent to the API; it is only used below to link each returned
        // entry to a device.
        return api.getDeviceEnergyUsage(gatewayUid, dateFrom, dateTo)
                .map { deviceEnergyUsageDtos ->
                    val energyUsage = ArrayList<DeviceEnergyUsage>()
                    // An entry with no matching device is dropped, so the result can be shorter
                    // than the response; if several devices match, only the first one in the list
                    // is kept.
                    for (deviceUsageDto in deviceEnergyUsageDtos){
                        // match the reported address to a metering device on the same node and endpoint
                        val device = devices.firstOrNull { device ->
                            val deviceAddress = DeviceAddress.parseDeviceAddress(device.id)
                            // The entry's address is parsed again for every candidate device; for
                            // example, 3 entries and 10 devices can mean up to 30 parses of each
                            // address kind.
                            val gatewayDeviceAddress = DeviceAddress.parseDeviceAddress(deviceUsageDto.address)
                            deviceAddress.nodeId == gatewayDeviceAddress.nodeId &&
                                    deviceAddress.endpointId == gatewayDeviceAddress.endpointId &&
                                    (   device.functionType == FunctionType.METER_SWITCH ||
                                        device.functionType == FunctionType.METER_SENSOR)
                        }
                        // Consumption and bill severities are converted separately, so one entry
                        // can have HIGH consumption and LOW bill.
                        device?.let{energyUsage.add(DeviceEnergyUsageImpl( it,
                                deviceUsageDto.consumed,
                                deviceUsageDto.billed,
                                convertToSeverity(deviceUsageDto.severityConsumption),
                                convertToSeverity(deviceUsageDto.severityBill)))
                        }
                    }
                    energyUsage
                }
    }

    /**
     * Matching is case-sensitive: "MID" maps to MEDIUM, and any other unknown string, such as
     * lowercase "high", falls back to LOW.
     */
    private fun convertToSeverity(severity: String) : Severity {
        return when(severity) {
            "HIGH" -> Severity.HIGH
            "MID" -> Severity.MEDIUM
            "LOW" -> Severity.LOW
            else ->  Severity.LOW
        }
    }

}
