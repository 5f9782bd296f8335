/*
 * A SmartDevice that exposes a brightness level and a Completable request to change it.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable
import java.io.Serializable

interface Dimmer : SmartDevice, Serializable {

    val brightness: Int

    fun updateBrightness(brightness: Int): Completable
}
