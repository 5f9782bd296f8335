/*
 * Declares scene access over RxJava: an Observable and a plain list of scenes, lookup by title,
 * and creation of a typed scene from action and target-state pairs returning a Completable.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable
import io.reactivex.Observable

interface ScenesProvider {

    fun observeScenes(): Observable<List<SmartScene>>

    fun getScenes(): List<SmartScene>

    /**
     * The result is nullable, so callers must handle a title with no scene.
     */
    fun getScene(title: String): SmartScene?

    fun addScene(title: String, type: SceneType, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Completable
}
