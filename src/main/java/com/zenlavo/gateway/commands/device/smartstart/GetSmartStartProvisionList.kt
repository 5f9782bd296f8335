/*
 * Declares a command that yields, once, the list of SmartStart provision entries.
 */
package com.zenlavo.gateway.commands.device.smartstart

import com.zenlavo.gateway.model.SmartStartProvisionEntry

import io.reactivex.Single

abstract class GetSmartStartProvisionList {
    abstract fun execute(): Single<List<SmartStartProvisionEntry>>
}
