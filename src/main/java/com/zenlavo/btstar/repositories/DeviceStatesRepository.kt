/*
 * Answers device-state queries. History for a date range and the last value are fetched through
 * the sensor history request sender. The live-state streams emit nothing and complete at once. The
 * energy queries return an empty list or null.
 */
package com.zenlavo.btstar.repositories

import com.zenlavo.btstar.http.requestsenders.SensorHistoryRequestSender
import com.zenlavo.btstar.http.utils.convertToString
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.devicestate.SmartDeviceLastValue
import com.zenlavo.gateway.model.devicestate.SmartDeviceState
import com.zenlavo.gateway.providers.DeviceStatesProvider

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.Date

internal class DeviceStatesRepository(
    private val iotCloudRequestSender: SensorHistoryRequestSender
) : BaseRepository(), DeviceStatesProvider {

    override fun observeStates(smartDevices: List<SmartDevice>?): Flowable<List<SmartDeviceState>> {
        // Completes without emitting, so subscribers get onComplete and no list.
        return Flowable.empty()
    }

    override fun observeStates(
        forLastMilliseconds: Long, smartDevice: SmartDevice?, sensorUnit: SensorUnit?
    ): Flowable<List<SmartDeviceState>> {
        return Flowable.empty()
    }

    override fun observeStates(
        smartDevice: SmartDevice,
        from: Date,
        to: Date
    ): Single<List<SmartDeviceState>> {
        // Both dates are converted to strings with convertToString before the request; the states
        // come back as a Single list.
        return iotCloudRequestSender.getDevicesHistory(
            smartDevice = smartDevice, timeStampFrom = from.convertToString(), timeStampTo = to.convertToString()
        )
    }

    override fun getLastValue(smartDevice: SmartDevice): Maybe<SmartDeviceLastValue> {
        return iotCloudRequestSender.getLastValue(smartDevice)
    }

    override fun getEnergyReadingBetweenDate(
        smartDevice: SmartDevice?, from: Date?, to: Date?
    ): Single<List<SmartDeviceState>> {
        return Single.just(emptyList())
    }

    override fun getFirstEnergyReadingInCurrentMonth(smartDevice: SmartDevice?): SmartDeviceState? {
        // Energy readings are not looked up, so this returns null for any device.
        return null
    }

    override fun getLastEnergyReadingInCurrentMonth(smartDevice: SmartDevice?): SmartDeviceState? {
        return null
    }
}
