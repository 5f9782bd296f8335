/*
 * Defines one deferred action whose outcome is reported as a Completable.
 */
package com.zenlavo.gateway.commands;

import io.reactivex.Completable;

public interface Command {
    Completable execute();
}
