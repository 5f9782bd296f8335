/*
 * Creates a scene on the hub from a title, a scene type and a list of action and target-state
 * pairs, and maps the reply code to a Completable. A code of 0 completes, any other code becomes
 * an error, and errors are logged only in debug builds.
 */
package com.zenlavo.btstar.commands.scenes

import android.util.Log
import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.scene.CreateSceneRequest
import com.zenlavo.gateway.commands.scenes.CreateSceneCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SceneType
import io.reactivex.Completable
import io.reactivex.Observable
import kotlin.Pair
import java.util.ArrayList

class BtStarAddSceneCommand(title: String,
                                  type: SceneType,
                                  actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
                                  private val requestSender: RequestSender
) : CreateSceneCommand(title, type, actions) {
    override fun execute(): Completable {
        // The title, sceneType and actions come from the base command.
        return requestSender.sendRequest(CreateSceneRequest(title, sceneType, actions))
                .flatMapObservable {
                    when (it.code) {
                        0 -> {
                            // Logged at warning level in every build type, not just debug.
                            Log.w(javaClass.simpleName, "Success response" + it.code)
                            // An empty Observable emits nothing, so after ignoreElements the
                            // Completable just completes.
                            return@flatMapObservable Observable.empty<Any>()
                        }
                        else -> {
                            // The reply code is appended to the message, so code 3 ends with
                            // "code: 3".
                            return@flatMapObservable Observable.error<Any>(Exception("Unable to set always on flag for switch! code: " + it.code))
                        }
                    }
                }
                .doOnError {
                    // The log is skipped in release builds, but the error still reaches the
                    // subscriber.
                    if (BuildConfig.DEBUG) {
                        Log.w(javaClass.simpleName, "Error occured")
                    }
                }
                .ignoreElements()
    }


}
