/*
 * Runs the Z-Wave exclude screen as a two-state toggle: one press starts a gateway exclude request
 * plus a 60-second countdown, and the next press cancels both. The request and the countdown are
 * separate disposables. Success, error, timeout and cancel each stop the countdown. All but
 * success also reset currentState to BEFORE_EXCLUDE, while success routes back to the smart home
 * flow. View calls run on the main thread.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude

import com.zenlavo.gateway.Gateway

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class ExcludeZvawePresenter @Inject constructor(
    private val gateway: Gateway,
    private val router: IncludeExcludeRouter
) : BasePresenter<ExcludeZwaveView>() {

    private var actionDisposable: Disposable? = null
    private var excludeCountdownDisposable: Disposable? = null

    /**
     * Decides what the single button does; it flips to CANCEL_EXCLUDE as soon as a request starts.
     */
    private var currentState: ExcludeState = ExcludeState.BEFORE_EXCLUDE

    fun onButtonClicked() {
        when (currentState) {
            ExcludeState.BEFORE_EXCLUDE -> {
                startExcludeCountDown()
                currentState = ExcludeState.CANCEL_EXCLUDE
                actionDisposable = gateway.excludeZwaveDevices()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        stopCountdown()
                        viewState.finishExcluding()
                        router.goBackToSmartHomeFlow()
                    }
                    .doOnError {
                        viewState.showError(R.string.unable_to_exclude_error)
                        viewState.showEmptyState()
                        stopCountdown()
                        dispose()
                        currentState = ExcludeState.BEFORE_EXCLUDE
                    }
                    .subscribe()
            }

            ExcludeState.CANCEL_EXCLUDE -> {
                dispose()
                viewState.showEmptyState()
                currentState = ExcludeState.BEFORE_EXCLUDE
            }
        }
    }

    override fun onDestroy() {
        dispose()
    }

    private fun startExcludeCountDown() {
        // Returns early while an undisposed countdown exists, so repeated starts never run two
        // timers at once.
        excludeCountdownDisposable?.let {
            if (!it.isDisposed) {
                return
            }
        }
        // Emits 0 through 60 one second apart, the first at once. timer = 60 - t shows 60, 59 ...
        // 1, and t = 60 gives 0, which ends the attempt and disposes the request too.
        excludeCountdownDisposable = Observable.intervalRange(
            0L, EXCLUDE_COUNTDOWN + 1L, 0L, 1, TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t: Long ->
                val timer = EXCLUDE_COUNTDOWN - t.toInt()
                if (timer == 0) {
                    viewState.showEmptyState()
                    dispose()
                    currentState = ExcludeState.BEFORE_EXCLUDE
                } else {
                    viewState.showExcludeCountDown(timer)
                }
            }
    }

    private fun stopCountdown() {
        excludeCountdownDisposable?.dispose()
        excludeCountdownDisposable = null
    }

    /**
     * Clears both handles, so after a cancel, error or timeout the running request is dropped and
     * a new countdown can start.
     */
    private fun dispose() {
        actionDisposable?.dispose()
        actionDisposable = null
        excludeCountdownDisposable?.dispose()
        excludeCountdownDisposable = null
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    private enum class ExcludeState { BEFORE_EXCLUDE, CANCEL_EXCLUDE }

    companion object {
        private const val EXCLUDE_COUNTDOWN = 60
    }
}
