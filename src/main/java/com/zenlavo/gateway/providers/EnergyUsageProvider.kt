/*
 * Declares energy-usage queries over RxJava: one-shot reads return Maybe, so they may complete
 * with no value, while room history and current room usage are Observable streams, and the rooms
 * update returns a Completable that signals only completion or error.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.energy.CurrentRoomEnergy
import com.zenlavo.gateway.model.energy.DeviceEnergyUsage
import com.zenlavo.gateway.model.energy.EnergyUsage
import com.zenlavo.gateway.model.energy.RoomEnergyHistory
import com.zenlavo.gateway.model.room.SmartRoom
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Date

interface EnergyUsageProvider {

    fun getGatewayEnergyUsage(): Maybe<EnergyUsage>

    /**
     * The room and both dates are nullable here, unlike the non-null date range of the device
     * query below.
     */
    fun getRoomEnergyUsage(room: SmartRoom?, dateFrom: Date?, dateTo: Date?): Maybe<List<RoomEnergyHistory>>

    fun observeRoomEnergyUsageHistory(): Observable<Map<SmartRoom, List<RoomEnergyHistory>>>

    fun getRoomCurrentEnergyUsage(room: SmartRoom): Observable<CurrentRoomEnergy>

    fun getDevicesEnergyUsage(dateFrom: Date, dateTo: Date): Maybe<List<DeviceEnergyUsage>>

    fun updateRoomsEnergyUsage(): Completable
}
