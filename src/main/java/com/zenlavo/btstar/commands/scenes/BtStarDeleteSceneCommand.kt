/*
 * Deletes a scene on the hub by its sceneId and turns the reply into a Completable. A code of 0
 * completes, any other code fails with that code in the message, and failures are logged only in
 * debug builds.
 */
package com.zenlavo.btstar.commands.scenes

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.scene.DeleteSceneRequest
import com.zenlavo.gateway.commands.scenes.DeleteSceneCommand
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable
import io.reactivex.Observable

class BtStarDeleteSceneCommand(scene: SmartScene, private val requestSender: RequestSender)
    : DeleteSceneCommand(scene) {

    override fun execute(): Completable {
        return requestSender.sendRequest(DeleteSceneRequest(scene.sceneId))
                .flatMapObservable {
                    // Only code 0 counts as success; for example, code 1 goes to the else branch
                    // and becomes an error.
                    when (it.code) {
                        0 -> {
                            return@flatMapObservable Observable.empty<Any>()
                        }
                        else -> {
                            return@flatMapObservable Observable.error<Any>(Exception("Unable to set always on flag for switch! code: " +
                                   it.code))
                        }
                    }
                }
                .doOnError {
                    // doOnError only logs and does not catch, so the error still ends the returned
                    // Completable.
                    if (BuildConfig.DEBUG) {
                        Log.w(javaClass.simpleName, "Error occured")
                    }
                }
                .ignoreElements()
    }
}
