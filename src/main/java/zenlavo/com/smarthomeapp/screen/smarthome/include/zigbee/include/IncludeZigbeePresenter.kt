/*
 * Drives the Zigbee inclusion screen: a search click starts a gateway inclusion stream plus a
 * watch for newly added devices, and a second click cancels both. Inclusion and setup each run a
 * 60-second countdown; a DEVICE_DISCOVERED code swaps the first for the second, and reaching zero
 * on either ends inclusion. Arriving device lists stop inclusion, are kept in currentDevices and
 * shown, and their ids later go to the room-assignment screen. The four Disposable fields are the
 * shared state, and dispose() clears them all on destroy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include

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
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class IncludeZigbeePresenter @Inject constructor(private val gateway: Gateway,
                                                 private val devicesProvider: DevicesProvider,
                                                 private val router: IncludeExcludeRouter) : BasePresenter<IncludeZigbeeView>() {
    companion object {
        /**
         * Seconds shown by each countdown; intervalRange emits this value plus one ticks so the
         * last tick reaches zero.
         */
        private const val INCLUDE_COUNTDOWN = 60
        private const val SETUP_COUNTDOWN = 60
    }

    /**
     * Non-null while an inclusion request is running; onSearchButtonClicked uses it as the
     * start-or-cancel toggle.
     */
    private var actionDisposable: Disposable? = null
    private var includeCountdownDisposable: Disposable? = null
    private var newDevicesDisposable: Disposable? = null
    private var setUpCountdownDisposable: Disposable? = null

    /**
     * Latest device list from observeForAddedDevices, replaced whole on each emission and read by
     * onAssignRoomClicked.
     */
    private var currentDevices = ArrayList<SmartDevice>()

    fun onSearchButtonClicked() {
        //check if it's already running
        if (actionDisposable == null) {
            // Subscribed first, so the watch is already listening when inclusion starts.
            searchForNewDevices()
            actionDisposable = gateway
                    .includeZigbeeDevices()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        startIncludeCountDown()
                    }
                    .subscribe({ code ->
                        when (code) {
                            SmartEventCode.DEVICE_DISCOVERED -> {
                                stopIncludeCountDown()
                                startSetUpCountDown()
                            }
                            else -> Timber.w("code " + code)
                        }
                    }, {
                        viewState.showError(R.string.unable_to_include_device)
                        // On failure everything is released, including the added-devices watch,
                        // before the screen returns to its empty state.
                        dispose()
                        stopInclude()
                        stopIncludeCountDown()
                        viewState.showEmptyState()
                    })
        } else {
            // A second click while running cancels inclusion, the countdowns and the device watch,
            // then resets the screen.
            dispose()
            stopInclude()
            viewState.showEmptyState()
        }

    }

    fun onAssignRoomClicked() {
        val listOfIds = ArrayList<String>()
        for (device in currentDevices) {
            listOfIds.add(device.id)
        }
        // Passes an empty list if no devices have arrived yet.
        router.openAssignRoomScreen(listOfIds)
    }

    private fun searchForNewDevices() {
        // Drops any earlier subscription so only one watch feeds currentDevices.
        newDevicesDisposable?.dispose()
        newDevicesDisposable = devicesProvider
                .observeForAddedDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { ArrayList(it) }
                .subscribe { devicesList ->
                    stopInclude()
                    currentDevices.run {
                        clear()
                        addAll(devicesList)
                    }
                    viewState.showDevice(devicesList)
                }
    }

    private fun stopInclude() {
        actionDisposable?.dispose()
        actionDisposable = null
        stopIncludeCountDown()
        stopSetUpCowntDown()
    }

    private fun stopIncludeCountDown() {
        includeCountdownDisposable?.dispose()
        includeCountdownDisposable = null
        viewState.hideSetUpCountDown()
    }

    private fun stopSetUpCowntDown() {
        setUpCountdownDisposable?.dispose()
        setUpCountdownDisposable = null
        viewState.hideSetUpCountDown()
    }

    private fun startIncludeCountDown() {
        // Returns early while a countdown is still live, so a repeated subscription does not start
        // a second timer.
        if (includeCountdownDisposable != null && !includeCountdownDisposable!!.isDisposed)
            return
        // Emits ticks 0 through 60 a second apart, the first at once; remaining is 60 minus tick,
        // so tick 15 shows 45 and tick 60 stops inclusion instead of showing zero.
        includeCountdownDisposable = Observable
                .intervalRange(0L, INCLUDE_COUNTDOWN.toLong() + 1, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Timber.w(it.toString())
                    if (INCLUDE_COUNTDOWN - it.toInt() == 0)
                        stopInclude()
                    else
                        viewState.showIncludeCountDown(INCLUDE_COUNTDOWN - it.toInt())
                }
    }

    private fun startSetUpCountDown() {
        if (setUpCountdownDisposable != null && !setUpCountdownDisposable!!.isDisposed)
            return
        setUpCountdownDisposable = Observable
                .intervalRange(0L, SETUP_COUNTDOWN.toLong() + 1, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Same countdown arithmetic; at zero the screen is reset to empty before
                    // inclusion is stopped.
                    if (SETUP_COUNTDOWN - it.toInt() == 0) {
                        viewState.showEmptyState()
                        stopInclude()
                    } else
                        viewState.showSetUpCountDown(SETUP_COUNTDOWN - it.toInt())
                }
    }

    override fun onDestroy() {
        dispose()
    }

    /**
     * Unlike stopInclude, this also ends the added-devices watch and makes no view calls.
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

    fun onBackPressed() {
        router.finishFlow()
    }
}
