/*
 * A SmartDevice that exposes a curtain position and a Completable request to change it.
 */
package com.zenlavo.gateway.model.device

import io.reactivex.Completable
import java.io.Serializable

interface Curtain : SmartDevice, Serializable {

    val curtainPosition: Int

    fun updateCurtainPosition(position: Int) : Completable
}
