/*
 * Deletes a macro on the gateway by sending only its id. It completes on response code 0 and fails
 * otherwise.
 */
package com.zenlavo.btstar.commands.macros

import android.util.Log

import com.zenlavo.btstar.BuildConfig
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.btstar.mqtt.dto.requests.macro.RemoveMacroRequest
import com.zenlavo.gateway.commands.macro.RemoveMacroCommand
import com.zenlavo.gateway.model.macro.SmartMacro

import io.reactivex.Completable
import io.reactivex.Observable

class BtStarRemoveMacroCommand(
    macro: SmartMacro,
    private val requestSender: RequestSender
) : RemoveMacroCommand(macro) {
    override fun execute(): Completable {
        return requestSender.sendRequest(
            RemoveMacroRequest(macro.id)
        )
            .flatMapObservable {
                // Any nonzero code becomes an error that carries the code. On success the empty
                // Observable lets ignoreElements simply complete.
                if (it.code == 0) {
                    Observable.empty<Any>()
                } else {
                    Observable.error<Any>(Exception("Unable to set always on flag for switch! code: ${it.code}"))
                }
            }
            .doOnError{
                // Errors, including send failures, are logged only in debug builds and are still
                // passed on.
                if(BuildConfig.DEBUG)
                    Log.w(this.javaClass.simpleName, "Error occured")
            }
            .ignoreElements()

    }

}
