/*
 * Runs a scene on the hub by sending its sceneId in a PerformSceneRequest and mapping the reply
 * code to a Completable. Code 0 completes after the reply's output is logged; any other code
 * becomes an error, which is logged only in debug builds.
 */
package com.zenlavo.btstar.commands.scenes

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.scene.PerformSceneRequest
import com.zenlavo.gateway.commands.scenes.PerformSceneCommand
import com.zenlavo.gateway.model.scene.SmartScene
import io.reactivex.Completable
import io.reactivex.Observable

class BtStarPerformSceneCommand(scene: SmartScene, private val requestSender: RequestSender)
    : PerformSceneCommand(scene) {

    override fun execute(): Completable {
        return requestSender.sendRequest(PerformSceneRequest(scene.sceneId))
                .flatMapObservable {
                       when (it.code) {
                           0 -> {
                               // This debug log is written in every build type, because it is not
                               // checked against BuildConfig.DEBUG.
                               Log.d(javaClass.simpleName, "Output: ${it.output}")
                               return@flatMapObservable Observable.empty<Any>()
                           }
                           else -> {
                               // For a non-zero code such as 2, the message ends with "code: 2"
                               // and the output is not logged.
                               return@flatMapObservable Observable.error<Any>(Exception("Unable to set always on flag for switch! code: " + it.code))
                           }
                       }
                }
                .doOnError {
                    // Errors are only logged here, and the subscriber still gets them.
                    if (BuildConfig.DEBUG) {
                        Log.w(javaClass.simpleName, "Error occured")
                    }
                }
                .ignoreElements()
    }
}
