/*
 * Base for an action holding a secure flag; its execute emits SmartEventCode values rather than
 * returning a Completable.
 */
package com.zenlavo.gateway.commands.device;

import com.zenlavo.gateway.model.event.SmartEventCode;

import io.reactivex.Observable;

public abstract class StartIncludeZWaveModeCommand {
    protected final boolean secure;

    public StartIncludeZWaveModeCommand(boolean secure) {
        this.secure = secure;
    }

    public abstract Observable<SmartEventCode> execute();
}
