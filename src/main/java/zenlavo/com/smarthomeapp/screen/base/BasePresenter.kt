/*
 * Gives Moxy presenters two coroutine scopes and an RxJava dispose bag, each torn down at a
 * different point in the lifecycle. Work launched in the presenter's own scope runs until
 * onDestroy. Work from launchForeground is cancelled whenever the view detaches. Both scopes share
 * one handler that sends uncaught failures to onError, and the Flow helpers add polling, delayed
 * retries and error reports that tell whether anything loaded.
 */
package zenlavo.com.smarthomeapp.screen.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import moxy.MvpPresenter
import moxy.MvpView

abstract class BasePresenter<V : MvpView> : MvpPresenter<V>(), CoroutineScope {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept apart from job so that detaching the view cancels only foreground work, and as a
     * SupervisorJob one failed child leaves its siblings running.
     */
    private val foregroundJob = SupervisorJob()
    /**
     * Reached only by uncaught exceptions from launched coroutines in either scope.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        onError(exception)
        exception.printStackTrace()
    }
    private val foregroundCoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = foregroundJob + Dispatchers.Main + handler
    }

    /**
     * The dispatcher argument replaces Main from the scope's context, so block may run off the
     * main thread and still be cancelled on detach.
     */
    protected fun launchForeground(
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) = foregroundCoroutineScope.launch(dispatcher) { block() }

    private val job = SupervisorJob()
    override val coroutineContext get() = job + Dispatchers.Main + handler

    // Runs block repeatedly, emitting each result and waiting delayInMillis in between, while the collector is active
    protected suspend fun <T> runAsFlow(
        delayInMillis: Long,
        block: suspend CoroutineScope.() -> T
    ): Flow<T> = flow {
        while (currentCoroutineContext().isActive) {
            emit(block())
            delay(delayInMillis)
        }
    }

    protected fun <T> Flow<T>.delayBeforeRetryWhen(
        delayBeforeRetryInMillis: Long = 2000,
        predicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
    ): Flow<T> = retryWhen { cause, attempt ->
        if (attempt != 0L) delay(delayBeforeRetryInMillis)
        // The first retry has attempt 0 and runs at once, while each later one waits first: with
        // the default, attempt 1 waits 2000 ms before predicate decides.
        predicate(cause, attempt)
    }

    fun <T> Flow<T>.catchIfNeed(onError: (isNothingLoaded: Boolean, Throwable) -> Unit): Flow<T> {
        // Counts items that have already passed downstream, so an error before the first item
        // gives isNothingLoaded true, and an error after three items gives false.
        var count = 0
        return onEach {
            count++
        }.catch {
            // Cancellation is not reported as an error.
            if (it !is CancellationException)
                // Switches to Main so onError can touch the view whatever dispatcher the flow
                // uses.
                withContext(Dispatchers.Main) {
                    onError(count == 0, it)
                }
        }
    }

    override fun onDestroy() {
        if (isActive) {
            job.cancelChildren()
            cancel()
        }
        // This cancels the job itself, so any later launchForeground call starts an already
        // cancelled coroutine.
        foregroundJob.cancel()
        compositeDisposable.clear()
    }

    override fun detachView(view: V) {
        super.detachView(view)
        // Only the children are cancelled, so foregroundJob stays active and launchForeground
        // works again once a view reattaches.
        foregroundJob.cancelChildren()
    }

    /**
     * Ignores errors by default, though the handler still prints the stack trace.
     */
    protected open fun onError(throwable: Throwable) {}

    /**
     * Everything added here is cleared in onDestroy.
     */
    protected fun Disposable.addToDisposeBag() {
        compositeDisposable.add(this)
    }

    /** The same, in the argument form half of the presenters call. */
    @JvmName("addDisposableToDisposeBag")
    protected fun addToDisposeBag(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
