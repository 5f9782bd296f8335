/*
 * Defines the Serializable contract for one device: read-only identity, room, health and battery
 * properties, plus RxJava calls for renaming, deleting a lost device and handling configuration.
 * Commands that only change state return Completable. Setting or reading a configuration parameter
 * emits ConfigurationState values through an Observable. The available configurations arrive as
 * one Single list.
 */
package com.zenlavo.gateway.model.device

import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.model.room.SmartRoom

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.io.Serializable
import java.util.Date

interface SmartDevice : Serializable {
    val id: String

    val lastBeatTime: Date

    @Deprecated("Will be replaced with BatteryInfo")
    val batteryLevel: Int

    val batteryInfo: BatteryInfo?

    val room: SmartRoom?

    val isAssignedToRoom: Boolean

    val title: String

    fun rename(newName: String): Completable

    val isLost: Boolean

    @Deprecated("Will be replaced with BatteryInfo")
    val isLowBattery: Boolean

    val isWorking: Boolean

    val functionType: FunctionType

    val manufacturerId: Int

    val productId: Int

    fun deleteLostDevice(): Completable

    fun setConfiguration(index: Int, size: Int, value: Int): Observable<ConfigurationState>

    fun setConfiguration(index: Int, size: Int, value: Int, bit: Int): Observable<ConfigurationState>

    fun getConfiguration(index: Int): Observable<ConfigurationState>

    fun getAvailableConfiguration(): Single<List<Configuration>>

    data class BatteryInfo(val batteryLevel: Int) {
        // A level below 10 counts as low, so 9 is low and 10 is not.
        fun isLowBattery(): Boolean =
            batteryLevel < 10
    }
}
