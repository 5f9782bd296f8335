/*
 * Drives a thermostat control screen by pushing the device's temperature, fan and mode to the Moxy
 * view state. init looks the device up by id in the provider's current list and renders it once.
 * Each change request runs on the io scheduler and shows a dialog while running. When the request
 * completes or fails, it hides the dialog and calls notifyDataChanged, which subscribes to the
 * device stream and re-renders from the matching thermostat. currentThermostat is the shared
 * state, so init must run first, because every change method does nothing while it is null.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.control.thermostat

import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.providers.DevicesProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider

@InjectViewState
class ThermostatControlPresenter @Inject constructor(
    private val devicesProvider: DevicesProvider,
    private val resourceProvider: ResourceProvider
) : MvpPresenter<ThermostatControlView>() {
    /**
     * Stays null until init finds a matching Thermostat, and each emission in notifyDataChanged
     * replaces it.
     */
    private var currentThermostat: Thermostat? = null

    private var modeDisposable: Disposable? = null
    private var fanDisposable: Disposable? = null
    private var temperatureDisposable: Disposable? = null
    private var devicesDisposable: Disposable? = null

    fun init(thermostatId: String?) {

        // firstOrNull gives null when no id matches, and as? gives null when the match is not a
        // Thermostat, so an unknown id turns every later update into a no-op.
        currentThermostat = devicesProvider.getDevices()
            .firstOrNull { t -> t.id == thermostatId } as? Thermostat

        currentThermostat?.also { thermostat ->
            viewState.showTemperature(thermostat.temperature)
        }

        // Runs even when the thermostat is null, and because both renderers clear first, the view
        // then shows no fan or mode selected.
        updateFanUi(currentThermostat?.fan)

        updateThermostatModeUI(currentThermostat?.mode)
    }

    fun getThermostat(): Thermostat? {
        return currentThermostat
    }

    // Re-reads the current thermostat state from the device stream after a change request finishes
    private fun notifyDataChanged() {
        devicesDisposable = devicesProvider.observeDevices()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { list -> Observable.fromIterable(list) }
            .filter { d -> d.id == currentThermostat?.id }
            .cast(Thermostat::class.java)
            .subscribe { thermostat ->
                currentThermostat = thermostat
                updateTemperature(thermostat.temperature)
                updateFanUi(thermostat.fan)
                updateThermostatModeUI(thermostat.mode)
            }
    }

    private fun updateThermostatModeUI(mode: Thermostat.Mode?) {
        // Clearing first means only the newly matched mode stays shown.
        viewState.clearModes()

        when(mode) {
            Thermostat.Mode.OFF -> viewState.showOffState()
            Thermostat.Mode.COOL -> viewState.showCoolState()
            Thermostat.Mode.HEAT -> viewState.showHeatState()
            Thermostat.Mode.FAN -> viewState.showFanState()
            Thermostat.Mode.AUTO -> viewState.showAutoState()
            else -> { }
        }

        // The on indicator is decided separately: any non-null mode other than OFF, for example
        // HEAT, calls showOnState, while null or OFF leave it cleared.
        when(mode) {
            null -> { }
            Thermostat.Mode.OFF -> { }
            else -> viewState.showOnState()
        }
    }

    private fun updateFanUi(fan: Thermostat.Fan?) {
        // Clearing first means that for a null or unlisted fan value, no fan option appears
        // selected.
        viewState.clearFans()

        when (fan) {
            Thermostat.Fan.AUTO_LOW -> viewState.showAutoLowThermostatFun()
            Thermostat.Fan.LOW -> viewState.showLowThermostatFun()
            Thermostat.Fan.AUTO_HIGH -> viewState.showAutoHighThermostatFun()
            Thermostat.Fan.HIGH -> viewState.showHighThermostatFun()
            Thermostat.Fan.MEDIUM -> viewState.showMediumFun()
            else -> { }
        }

    }

    /**
     * A null temperature keeps the value already on screen instead of clearing it.
     */
    private fun updateTemperature(temperature: Float?) {
        temperature?.also { viewState.showTemperature(it)  }
    }

    fun updateMode(mode: Thermostat.Mode) {
        // Disposing the previous request cancels it if it is still running, so only the latest
        // mode change reports back to the view.
        modeDisposable?.dispose()
        // The chain is null-safe, so with no current thermostat nothing is subscribed and
        // modeDisposable becomes null.
        modeDisposable = currentThermostat?.updateMode(
            mode
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { viewState.showDialog() }
            ?.doOnError {
                viewState.showError(
                    resourceProvider.getString(R.string.changing_thermostat_mode_error)
                )
                viewState.hideDialog()
                // Refreshing after a failure as well lets the screen show whatever state the
                // device stream reports, not the value the user picked.
                notifyDataChanged()
            }
            ?.doOnComplete {
                viewState.hideDialog()
                notifyDataChanged()
            }
            ?.subscribe()
    }

    /**
     * Follows the same flow as updateMode, with its own disposable, so a fan change never cancels
     * a pending mode or temperature change.
     */
    fun updateFan(fan: Thermostat.Fan) {
        fanDisposable?.dispose()
        fanDisposable = currentThermostat?.updateFan(
            fan
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { viewState.showDialog() }
            ?.doOnError {
                viewState.hideDialog()
                viewState.showError(
                    resourceProvider.getString(R.string.changing_thermostat_mode_error)
                )
                notifyDataChanged()
            }
            ?.doOnComplete {
                viewState.hideDialog()
                notifyDataChanged()
            }
            ?.subscribe()
    }

    /**
     * The temperature is passed unchanged as a whole Celsius value, and the request follows the
     * same dialog-and-refresh flow as the other changes.
     */
    fun updateTemperatureInCelcius(temperature: Int) {
        temperatureDisposable?.dispose()
        temperatureDisposable = currentThermostat?.updateTemperatureInCelsius(
            temperature
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { viewState.showDialog() }
            ?.doOnError {
                viewState.hideDialog()
                viewState.showError(
                    resourceProvider.getString(R.string.changing_thermostat_mode_error)
                )
                notifyDataChanged()
            }
            ?.doOnComplete {
                viewState.hideDialog()
                notifyDataChanged()
            }
            ?.subscribe()
    }

    /**
     * Disposes all four subscriptions so no callback reaches the view after the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        temperatureDisposable?.dispose()
        modeDisposable?.dispose()
        fanDisposable?.dispose()
        devicesDisposable?.dispose()
    }
}
