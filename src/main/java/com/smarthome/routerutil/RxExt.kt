/*
 * Bridges RxJava sources into coroutines. await suspends for a Single's one result or error, and
 * asFlow turns an Observable into a callback flow. Both dispose the Rx subscription when the
 * coroutine side cancels or closes.
 */
package com.smarthome.routerutil

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resumes once with the value or the error, and cancelling the waiting coroutine disposes the
 * subscription.
 */
internal suspend fun <T> SingleSource<T>.await(): T = suspendCancellableCoroutine { cont ->
    subscribe(object: SingleObserver<T> {
        override fun onSubscribe(d: Disposable) {
            cont.disposeOnCancellation(d)
        }

        override fun onSuccess(t: T) {
            cont.resume(t)
        }

        override fun onError(error: Throwable) {
            cont.resumeWithException(error)
        }
    })
}

private fun CancellableContinuation<*>.disposeOnCancellation(d: Disposable) {
    invokeOnCancellation { d.dispose() }
}

internal fun <T: Any> ObservableSource<T>.asFlow(): Flow<T> = callbackFlow {
    val reference = AtomicReference<Disposable>()
    subscribe(object : Observer<T> {
        override fun onComplete() {
            close()
        }

        override fun onSubscribe(d: Disposable) {
            // Keeps only the first subscription. If awaitClose has already stored a disposed
            // marker, a late subscription is disposed at once.
            if (!reference.compareAndSet(null, d)) {
                d.dispose()
            }
        }

        override fun onNext(t: T) {
            try {
                // Blocks the Rx thread while the channel buffer is full, and drops the item if the
                // channel is closed.
                trySendBlocking(t)
            } catch (_: Throwable) {
            }
        }

        override fun onError(e: Throwable) {
            close(e)
        }
    })
    // Storing a disposed marker makes any later onSubscribe fail the compareAndSet above.
    awaitClose { reference.getAndSet(Disposables.disposed())?.dispose() }
}
