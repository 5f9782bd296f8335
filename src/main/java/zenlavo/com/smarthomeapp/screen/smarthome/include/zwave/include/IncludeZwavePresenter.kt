/*
 * Drives the Z-Wave inclusion screen as a state machine over IncludeState. The one button starts a
 * gateway inclusion, cancels it, or moves the found devices on to room assignment, depending on
 * currentState. Starting an inclusion opens three streams that share the presenter's fields: the
 * gateway's inclusion events, a one-second countdown shown on the view, and the provider's
 * added-device list. A discovered device swaps the 60-second search countdown for a 90-second
 * setup countdown. A countdown reaching zero, a stream error or an added-device emission all end
 * the inclusion through stopInclude.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include

import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.event.SmartEventCode
import com.zenlavo.gateway.providers.DevicesProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.utils.toLog
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.IncludeState
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class IncludeZwavePresenter @Inject constructor(
    private val gateway: Gateway,
    private val devicesProvider: DevicesProvider,
    private val router: IncludeExcludeRouter
): BasePresenter<IncludeZwaveView>() {

    /**
     * Countdown lengths in seconds. Each timer emits this many ticks plus one, so it shows N down
     * to 1 and ends at 0.
     */
    companion object {
        private const val INCLUDE_COUNTDOWN = 60
        private const val SETUP_COUNTDOWN = 90
    }

    /**
     * Handles for the four running streams. A null or disposed handle means that stream is
     * stopped, and the start guards rely on this.
     */
    private var actionDisposable: Disposable? = null
    private var includeCountdownDisposable: Disposable? = null
    private var newDevicesDisposable: Disposable? = null
    private var setUpCountdownDisposable: Disposable? = null
    /**
     * Decides what onButtonClicked does next. It is CANCEL_SEARCH while searching, SEARCH_AGAIN
     * after any stop, and ASSIGN_TO_ROOM once devices have arrived.
     */
    private var currentState: IncludeState =
        IncludeState.BEFORE_SEARCH
    /**
     * Latest added-device list. It is replaced as a whole on each provider emission and read when
     * routing to room assignment.
     */
    private var currentDevices: ArrayList<SmartDevice> = arrayListOf()

    fun onButtonClicked(isSecured: Boolean) {
        when(currentState) {
            IncludeState.BEFORE_SEARCH,
            IncludeState.SEARCH_AGAIN -> {
                startIncludeCountDown()
                currentState = IncludeState.CANCEL_SEARCH

                // The added-device observer is subscribed before the inclusion command is sent.
                searchForNewDevices()

                actionDisposable = gateway.includeZwaveDevices(isSecured)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ code ->
                        Timber.w(code.toString())
                        when (code) {
                            // A discovered device switches from the 60-second search timer to the
                            // 90-second setup timer. The setup guard skips this if a setup timer
                            // is already running.
                            SmartEventCode.DEVICE_DISCOVERED -> {
                                stopIncludeCountDown()
                                startSetUpCountDown()
                            }
                            SmartEventCode.DEVICE_INCLUDED -> {
                                Timber.i("Device included into the network")
                            }
                            else ->{}
                        }
                    }, { e ->
                        Timber.e(e.toLog())
                        e.printStackTrace()
                        // Any error ends the inclusion and leaves the state at SEARCH_AGAIN. A
                        // message equal to the exact abort text picks the cancel string; anything
                        // else picks the generic error.
                        stopInclude()

                        if (e.message == "Operation is aborted") {
                            viewState.showError(R.string.include_device_cancel_text)
                        } else {
                            viewState.showError(R.string.include_device_error_text)
                        }
                    })
            }

            IncludeState.CANCEL_SEARCH -> {
                // Cancelling disposes all four streams, including the added-device observer, so a
                // late device list cannot reach the view.
                dispose()
                viewState.showEmptyState()
                currentState = IncludeState.BEFORE_SEARCH
            }

            IncludeState.ASSIGN_TO_ROOM -> {
                viewState.showEmptyState()
                currentState = IncludeState.BEFORE_SEARCH
                // Passes the ids of every device from the last emission, in emitted order.
                router.openAssignRoomScreen(currentDevices.map { it.id } as ArrayList<String>)
            }
        }
    }

    private fun searchForNewDevices() {
        newDevicesDisposable?.dispose()
        newDevicesDisposable = devicesProvider
            .observeForAddedDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Copies the emitted collection into a new ArrayList, the type showDevices takes.
                arrayListOf(*(it.toTypedArray()))
            }
            .subscribe({ list ->
                stopInclude()
                // By this point stopInclude has ended inclusion for any emission, even an empty
                // one. The list then replaces currentDevices, and an empty list lets the user
                // search again.
                currentDevices.clear()
                currentDevices.addAll(list)
                viewState.showDevices(list)
                currentState =
                    if (list.isNotEmpty())
                        IncludeState.ASSIGN_TO_ROOM
                    else IncludeState.SEARCH_AGAIN

                if (list.isNotEmpty()) {
                    // Only the first device is checked. Its configuration is loaded with a
                    // 10-second timeout, and if any entry has mustBeConfigured the editor opens
                    // for that device.
                    list.first()
                        .getAvailableConfiguration()
                        .subscribeOn(Schedulers.io())
                        .timeout(10, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewState.showProgress() }
                        .doOnError {
                            // On failure or timeout the list is shown again and the spinner
                            // hidden; the error itself is only logged.
                            viewState.showDevices(list)
                            viewState.hideProgress()
                        }
                        .doOnSuccess { configurations ->
                            viewState.hideProgress()

                            if (configurations.firstOrNull { it.mustBeConfigured } != null) {
                                router.openEditConfigurationScreen(list.first().id)
                            }
                        }
                        .subscribe({ }, { e ->
                            Timber.e(e.toLog())
                            e.printStackTrace()
                        })
                }
            }, { it.printStackTrace() })
    }

    /**
     * Cancels the gateway action and both timers but leaves the added-device observer running, so
     * later emissions still update the list.
     */
    private fun stopInclude() {
        currentState = IncludeState.SEARCH_AGAIN
        actionDisposable?.dispose()
        actionDisposable = null
        stopIncludeCountDown()
        stopSetUpCowntDown()
        viewState.hideSetUpCountDown()
    }

    private fun stopIncludeCountDown() {
        includeCountdownDisposable?.dispose()
        includeCountdownDisposable = null
    }

    private fun stopSetUpCowntDown() {
        Timber.d("stopSetUpCowntDown")
        setUpCountdownDisposable?.dispose()
        setUpCountdownDisposable = null
        viewState.hideSetUpCountDown()
    }

    private fun startIncludeCountDown() {
        Timber.d("showIncludeCountDown")

        // A live timer is kept rather than restarted. A null handle does not equal false, so the
        // first call goes ahead.
        if (includeCountdownDisposable?.isDisposed == false) {
            return
        }

        // Ticks 0..60 one second apart, starting at once. This shows 60, 59, ... 1; at tick 60 the
        // remainder is 0 and stopInclude runs instead.
        includeCountdownDisposable = Observable
            .intervalRange(0, INCLUDE_COUNTDOWN.toLong() + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { timePass ->
                if (INCLUDE_COUNTDOWN - timePass.toInt() == 0) {
                    stopInclude()
                } else {
                    viewState.showIncludeCountDown(INCLUDE_COUNTDOWN - timePass.toInt())
                }
            }
    }

    private fun startSetUpCountDown() {
        if (setUpCountdownDisposable?.isDisposed == false) {
            return
        }

        // Same scheme as the include timer over ticks 0..90, showing 90 down to 1 and stopping at
        // tick 90.
        setUpCountdownDisposable = Observable
            .intervalRange(0, SETUP_COUNTDOWN.toLong() + 1, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { timePass ->
                if (SETUP_COUNTDOWN - timePass.toInt() == 0) {
                    stopInclude()
                } else {
                    viewState.showSetUpCountDown(SETUP_COUNTDOWN - timePass.toInt())
                }
            }
    }

    override fun onDestroy() {
        dispose()
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    /**
     * Disposes and nulls every handle so the start guards see the streams as stopped. It does not
     * change currentState or the view.
     */
    private fun dispose() {
        actionDisposable?.dispose()
        actionDisposable = null
        includeCountdownDisposable?.dispose()
        includeCountdownDisposable = null
        setUpCountdownDisposable?.dispose()
        setUpCountdownDisposable = null
        newDevicesDisposable?.dispose()
        newDevicesDisposable = null
    }
}
