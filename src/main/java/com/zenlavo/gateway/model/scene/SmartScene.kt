/*
 * Declares a scene with an id, a mutable title and type, and actions. Each action is paired with a
 * DeviceTargetState. Every operation returns a Completable that reports success or failure.
 */
package com.zenlavo.gateway.model.scene

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.DeviceTargetState

import io.reactivex.Completable

import java.util.ArrayList

import kotlin.Pair

interface SmartScene {
    val sceneId: String

    var automatorActions : ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    var title: String
    var type: SceneType

    fun setActions(actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) : Completable

    fun perform(): Completable

    fun setSceneType(type: SceneType) : Completable

    fun rename(newName: String) : Completable

    fun delete() : Completable

    /**
     * Takes a list, so several devices are handled by one Completable.
     */
    fun removeDevices(devices: List<SmartDevice>): Completable
}
