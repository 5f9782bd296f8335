/*
 * Creates a macro on the gateway from the base command's title, triggers, actions, optional
 * duration and optional schedule, and reports the outcome as a Completable. The response becomes
 * an empty or failing Observable, and ignoreElements reduces it to its terminal signal.
 */
package com.zenlavo.btstar.commands.macros

import android.util.Log

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.CreateMacroRequest
import com.zenlavo.gateway.commands.macro.AddMacroCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.ArrayList

import kotlin.Pair

internal class BtStarAddMacroCommand(
    title: String,
    triggers: List<Trigger>,
    actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
    duration: Pair<Int, Int>?,
    schedule: Schedule?,
    private val requestSender: RequestSender
) : AddMacroCommand(
    title = title,
    triggers = triggers,
    actionsToPerform = actionsToPerform,
    duration = duration,
    schedule = schedule
) {
    
    override fun execute(): Completable {
        return requestSender.sendRequest(
            CreateMacroRequest(
                title = title,
                triggers = triggers,
                actionsToPerform = actionsToPerform,
                duration = duration,
                schedule = schedule
            )
        )
            .flatMapObservable {
                // Code 0 logs a warning containing the code and then completes. Any other code
                // produces an error with that code in the message.
                if (it.code == 0) {
                    Log.w(this.javaClass.simpleName, "Success response${it.code}")
                    Observable.empty<Any>()
                } else {
                    Observable.error<Any>(Exception("Unable to set always on flag for switch! code: ${it.code}"))
                }
            }
            .doOnError{
                // Errors are logged only in debug builds. The logging does not swallow the error,
                // which still reaches the subscriber.
                if(BuildConfig.DEBUG)
                    Log.w(this.javaClass.simpleName, "Error occured")
            }
            .ignoreElements()
    }
}
