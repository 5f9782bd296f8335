/*
 * Gives repositories a shared CompositeDisposable that stop() clears, disposing tracked
 * subscriptions while leaving it reusable; start() does nothing.
 */
package com.zenlavo.btstar.repositories

import com.zenlavo.btstar.Stoppable

import io.reactivex.disposables.CompositeDisposable

abstract class BaseRepository : Stoppable {

    protected val compositeDisposable = CompositeDisposable()

    override fun stop() {
        compositeDisposable.clear()
    }

    override fun start() {

    }
}
