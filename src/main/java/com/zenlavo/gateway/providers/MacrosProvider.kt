/*
 * Declares macro management over RxJava: an Observable and a plain list of macros, lookup by id,
 * creation returning a Completable, and limits on scenes and triggers.
 */
package com.zenlavo.gateway.providers

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.schedule.Schedule
import io.reactivex.Completable
import io.reactivex.Observable

interface MacrosProvider {

    fun observeMacros(): Observable<List<SmartMacro>>

    /**
     * Read synchronously, unlike the stream from observeMacros.
     */
    val macros: List<SmartMacro>

    /**
     * The result is nullable, so callers must handle an id that matches no macro.
     */
    fun getMacro(id: String): SmartMacro?

    fun addMacro(
        title: String,
        triggers: List<Trigger>,
        actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        duration: Pair<Int, Int>?,
        schedule: Schedule?
    ): Completable

    /**
     * Lists the function types allowed as triggers.
     */
    fun getAllowedTriggerFunctionTypes(): List<FunctionType>

    /**
     * Exposed as a property, while the trigger limit below is a method.
     */
    val numberOfAllowedScenes: Int

    fun getNumberOfAllowedTriggers(): Int
}
