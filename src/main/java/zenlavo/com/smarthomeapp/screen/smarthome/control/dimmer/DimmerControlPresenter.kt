/*
 * Looks up a dimmer by id among the provider's devices, sends brightness changes to it on the io
 * scheduler and reports the outcome on the main thread. A failed update shows an error message. A
 * completed update shows the on or off state. The power button toggles between full brightness 99
 * and 0, and slider changes replace any slider update still in flight.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.dimmer

import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.providers.DevicesProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager

@InjectViewState
class DimmerControlPresenter : MvpPresenter<DimmerControlView>() {

    companion object {
        private const val DIMMER_DEFAULT_VALUE: Int = 99
        private const val DIMMER_OFF_VALUE: Int = 0
    }

    init {
        // Injection runs in the constructor, so devicesProvider is set before any other method can
        // use it.
        ComponentManager.Gateway.gatewayComponent.inject(this)
    }

    @Inject
    lateinit var devicesProvider: DevicesProvider

    /**
     * Holds only the latest slider update; power-click subscriptions are not added here.
     */
    private val valueDisposable: CompositeDisposable = CompositeDisposable()


    fun onPowerClicked(dimmerId: String) {
        val dimmer = getDimmer(dimmerId)
        // Brightness 0 turns the dimmer on at 99; any other value turns it off, for example 40
        // becomes 0 and then showOffDimmer runs.
        if (dimmer.brightness == 0) {
            dimmer
                    .updateBrightness(DIMMER_DEFAULT_VALUE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        viewState.showError(R.string.busy_device_error)
                    }
                    .doOnComplete {
                        viewState.showOnDimmer(DIMMER_DEFAULT_VALUE)
                    }
                    .subscribe()
        } else {
            dimmer
                    .updateBrightness(DIMMER_OFF_VALUE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        viewState.showError(R.string.busy_device_error)
                    }
                    .doOnComplete {
                        viewState.showOffDimmer()
                    }
                    .subscribe()
        }
    }

    fun onDimmerValueChanged(dimmerId: String, newValue: Int) {
        val dimmer = getDimmer(dimmerId)
        // Disposing the earlier subscription means that when the slider goes to 30 and then 60,
        // only the result for 60 reaches the view.
        valueDisposable.clear()
        dimmer
                .updateBrightness(newValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    viewState.showError(R.string.busy_device_error)
                }
                .doOnComplete {
                    // A slider value of 0 counts as off, matching the power toggle.
                    if (newValue == DIMMER_OFF_VALUE)
                        viewState.showOffDimmer()
                    else
                        viewState.showOnDimmer(newValue)
                }
                .subscribe()
                .run {
                    valueDisposable.add(this)
                }
    }

    fun getDimmer(dimmerId: String): Dimmer {
        // first throws NoSuchElementException when no device has this id, and the cast fails if
        // that device is not a Dimmer.
        return devicesProvider.devices.first { it.id == dimmerId } as Dimmer
    }

    override fun onDestroy() {
        super.onDestroy()
        valueDisposable.clear()
    }

    fun init(dimmerId: String) {
        with(viewState) {
            val dimmer = getDimmer(dimmerId)
            // Zero or negative brightness shows the off state.
            if (dimmer.brightness > 0) {
                showOnDimmer(dimmer.brightness)
            } else {
                showOffDimmer()
            }
        }
    }

}
