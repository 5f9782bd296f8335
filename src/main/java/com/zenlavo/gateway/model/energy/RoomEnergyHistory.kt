/*
 * Holds one dated Float energy value, tied to a nullable room id.
 */
package com.zenlavo.gateway.model.energy

import java.util.Date

interface RoomEnergyHistory {
    val roomId: String?

    val date: Date

    val value: Float
}
