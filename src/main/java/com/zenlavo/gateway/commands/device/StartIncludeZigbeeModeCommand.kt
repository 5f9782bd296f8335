package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.model.event.SmartEventCode

import io.reactivex.Observable

/**
 * Start included device zigbee mode
 */
abstract class StartIncludeZigbeeModeCommand {
    /**
     * Start the zigbee device inclusion process
     */
    abstract fun execute(): Observable<SmartEventCode>
}
