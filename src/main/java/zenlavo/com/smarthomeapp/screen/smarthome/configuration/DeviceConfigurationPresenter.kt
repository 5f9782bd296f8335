/*
 * Runs the configuration screen for one smart device. init finds the device by id and fetches its
 * available configuration parameters, and the later calls depend on that through currentDeviceId
 * and currentConfigurations. loadCurrentConfigurations asks for the present value of each
 * parameter that has no stored value yet. It collects the reports into loadedConfigurations and
 * shows them once every parameter has answered or as soon as any read fails. The
 * applyConfiguration overloads write a parameter and, on success, store the new value in the same
 * map so the view shows it. Device work runs on RxJava schedulers, and results are observed on the
 * Android main thread before they reach the view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.model.device.Configuration
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.providers.DevicesProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

/**
 * Injected with the string source for dialog and message text, the device list that every lookup
 * searches, and the router used to leave the screen.
 */
class DeviceConfigurationPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val devicesProvider: DevicesProvider,
    private val router: SmartHomeRouter
) : BasePresenter<DeviceConfigurationView>() {

    /**
     * Set by init and used by the load and apply calls to find the device again; while it is null
     * or matches no device, those calls do nothing.
     */
    private var currentDeviceId: String? = null
    /**
     * Parameters that init reported as available; its size is the target count that decides when a
     * load is complete.
     */
    private val currentConfigurations = arrayListOf<Configuration>()
    /**
     * Current values keyed by parameter number, filled by read reports and successful writes, and
     * used to skip parameters that were already read.
     */
    private val loadedConfigurations = hashMapOf<Int, CurrentConfiguration>()
    /**
     * Holds only the per-parameter reads started by loadCurrentConfigurations, so one failure or
     * completion can cancel all of them at once.
     */
    private val configurationsDisposable = CompositeDisposable()

    /**
     * If no device has this id, the screen closes right away. Otherwise a progress dialog covers
     * the fetch, and a failure shows a message and also navigates back.
     */
    fun init(deviceId: String) {
        currentDeviceId = deviceId
        devicesProvider.getDevices().find { it.id == deviceId }?.let {
            it.getAvailableConfiguration()
                ?.subscribeOn(Schedulers.single())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    viewState.showProgressDialog(resourceProvider.getString(R.string.searching_configurations))
                }
                ?.doOnSuccess { configurations ->
                    viewState.hideProgressDialog()
                    // An empty list leaves currentConfigurations empty, so a later load finds
                    // nothing to request and reports the parameters as already loaded.
                    if (configurations.isNotEmpty()) {
                        configurations.forEach { Timber.w(it.toString()) }
                        viewState.showConfiguration(configurations)
                        currentConfigurations.addAll(configurations)
                    } else {
                        viewState.showEmptyState()
                    }
                }
                ?.doOnError {
                    viewState.hideProgressDialog()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_available_configurations))
                    router.goBack()
                }
                ?.subscribe()
        } ?: router.goBack()
    }

    /**
     * Starts one read per missing parameter all at once, each with a 20-second timeout; they share
     * the handlers below, so reports are merged in whatever order they arrive.
     */
    fun loadCurrentConfigurations() {
        var showWakeUpWarning = false
        devicesProvider.getDevices().find { it.id == currentDeviceId }?.let { device ->
            val configurations = currentConfigurations.filterNot { loadedConfigurations.containsKey(it.number) }
            if (configurations.isNotEmpty()) {
                viewState.showProgressDialog(resourceProvider.getString(R.string.getting_current_configurations))
                configurations.forEachIndexed { i, it ->
                    device.getConfiguration(it.number)
                        .subscribeOn(Schedulers.io())
                        .timeout(20, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // Counts what is still missing: with 10 parameters and 7 reports
                            // stored, the message is given 3.
                            val message = String.format(
                                resourceProvider.getString(R.string.current_configurations_load_error),
                                currentConfigurations.size - loadedConfigurations.size
                            )
                            viewState.showMessage(message)
                            viewState.hideProgressDialog()
                            // Clearing the composite cancels the other pending reads, so one
                            // timeout ends the whole load, while the values already received stay
                            // in the map for the next attempt.
                            configurationsDisposable.clear()
                            viewState.showConfiguration(loadedConfigurations)
                            viewState.showRemainingSettingsText()
                        }
                        .subscribe {
                            when (it) {
                                is ConfigurationState.WakeUpRequired -> {
                                    // The wake-up hint comes only from the last parameter in the
                                    // requested batch; with 6 requests, only i == 5 changes the
                                    // dialog text.
                                    if (!showWakeUpWarning && i == configurations.size - 1) {
                                        viewState.setProgressDialogMessage(resourceProvider.getString(R.string.wake_up_device))
                                    }
                                }
                                is ConfigurationState.ConfigurationReport -> {
                                    // Stored under the index the device reports rather than the
                                    // number that was requested; the map size then drives both the
                                    // progress text and the completion check.
                                    loadedConfigurations[it.index] = CurrentConfiguration(it.index, it.size, it.value)
                                    // The format string is given the stored count and the total,
                                    // for example 4 and 10.
                                    val message = String.format(resourceProvider.getString(R.string.loading_configuration_status),
                                        loadedConfigurations.size, currentConfigurations.size)
                                    viewState.setProgressDialogMessage(message)
                                }
                                else -> {}
                            }
                            // This completion check runs after the current report is stored, so
                            // "done" appears as soon as the map is full.
                            // After that the map is cleared, and the next load requests everything
                            // again.
                            if (currentConfigurations.size == loadedConfigurations.size) {
                                viewState.showMessage(resourceProvider.getString(R.string.done))
                                viewState.hideProgressDialog()
                                // Cancels the read subscriptions still held once every parameter
                                // is accounted for.
                                configurationsDisposable.clear()
                                showWakeUpWarning = false
                                viewState.showConfiguration(loadedConfigurations)
                                loadedConfigurations.clear()
                                viewState.showRefreshConfigurationsText()
                            }
                        }.apply {
                            // Each read is registered as soon as it is created, so the error and
                            // completion branches above can cancel the rest.
                            configurationsDisposable.add(this)
                        }
                }
            } else {
                viewState.showMessage(resourceProvider.getString(R.string.configurations_already_loaded))
            }
        }
    }

    /**
     * Thermostats go through getConfigBeforeSet, which also reads the parameter while writing it;
     * other devices treat SuccessSetConfiguration alone as confirmation.
     */
    fun applyConfiguration(number: Int, value: Int, size: Int) {
        // Counts wake-up prompts within this one call: the first asks the user to wake the device,
        // and any later one asks them to do it once more.
        var showWarningSate = 0
        devicesProvider.getDevices().find { it.id == currentDeviceId }?.let { device ->

            when (device) {
                is Thermostat -> {
                    getConfigBeforeSet(number, size, value)
                }
                else -> {
                    device.setConfiguration(number, size, value)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe {
                            viewState.showProgressDialog(resourceProvider.getString(R.string.applying_configuration))
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil { it is ConfigurationState.SuccessSetConfiguration }
                        .subscribe({
                            when(it) {
                                is ConfigurationState.WakeUpRequired -> {
                                    val message  = if (showWarningSate == 0) {
                                        showWarningSate++
                                        resourceProvider.getString(R.string.wake_up_device)
                                    } else {
                                        resourceProvider.getString(R.string.wake_up_one_more_time)
                                    }
                                    viewState.setProgressDialogMessage(message)
                                }
                                is ConfigurationState.SuccessSetConfiguration -> {
                                    viewState.hideProgressDialog()
                                    viewState.showMessage(resourceProvider.getString(R.string.success_set_configuration))
                                    // Records the requested value under the parameter number, so
                                    // the view shows it without a fresh read.
                                    loadedConfigurations[number] = CurrentConfiguration(number, size, value)
                                    viewState.showConfiguration(loadedConfigurations)
                                }
                                else -> {}
                            }
                        }, {
                            viewState.hideProgressDialog()
                            viewState.showMessage(resourceProvider.getString(R.string.unable_to_set_configuration))
                        })
                        ?.apply { addToDisposeBag() }
                }
            }
        }
    }
    /**
     * Writes a single bit of a parameter. Unlike the other overload, it has no thermostat branch,
     * and it stores the value carried by the success state rather than the one passed in.
     */
    fun applyConfiguration(number: Int, value: Int, size: Int, bit: Int) {
        var showWarningSate = 0
        devicesProvider.getDevices().find { it.id == currentDeviceId }?.let { device ->
            device.setConfiguration(number, size, value, bit)
                ?.subscribeOn(Schedulers.io())
                ?.doOnSubscribe {
                    viewState.showProgressDialog(resourceProvider.getString(R.string.applying_configuration))
                }
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.takeUntil { it is ConfigurationState.SuccessSetConfiguration }
                ?.subscribe({
                    Timber.w(it.toString())
                    when(it) {
                        is ConfigurationState.WakeUpRequired -> {
                            val message  = if (showWarningSate == 0) {
                                showWarningSate++
                                resourceProvider.getString(R.string.wake_up_device)
                            } else {
                                resourceProvider.getString(R.string.wake_up_one_more_time)
                            }
                            viewState.setProgressDialogMessage(message)
                        }
                        is ConfigurationState.SuccessSetConfiguration -> {
                            viewState.hideProgressDialog()
                            viewState.showMessage(resourceProvider.getString(R.string.success_set_configuration))
                            loadedConfigurations[number] = CurrentConfiguration(number, size, it.value)
                            viewState.showConfiguration(loadedConfigurations)
                        }
                        else -> {}
                    }
                }, {
                    viewState.hideProgressDialog()
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_set_configuration))
                })
                ?.apply { addToDisposeBag() }
        }
    }

    /**
     * Runs the write and a filtered read of the same parameter side by side. The 50-second timeout
     * on the merged stream fails the call if no state arrives in that time, and the first
     * SuccessSetConfiguration ends both.
     */
    private fun getConfigBeforeSet(index: Int, size: Int, value: Int) {
        val device = devicesProvider.getDevices().find { it.id == currentDeviceId } ?: return
        // Completes once the device reports the requested value for this parameter
        val configurationCompletable = device.getConfiguration(index)
            .timeout(50, TimeUnit.SECONDS)
            .filter { state ->
                state is ConfigurationState.ConfigurationReport && state.index == index && state.size == size && state.value == value
            }
            .ignoreElements()

        device.setConfiguration(index, size, value)
            .mergeWith(configurationCompletable)
            .timeout(50, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState.showProgressDialog(resourceProvider.getString(R.string.applying_configuration))
            }
            .takeUntil { it is ConfigurationState.SuccessSetConfiguration }
            .subscribe({ state ->
                when(state) {
                    is ConfigurationState.WakeUpRequired -> {
                        // Unlike the other write paths, every wake-up state here shows the same
                        // prompt.
                        viewState.setProgressDialogMessage(resourceProvider.getString(R.string.wake_up_device))
                    }
                    is ConfigurationState.SuccessSetConfiguration -> {
                        viewState.hideProgressDialog()
                        viewState.showMessage(resourceProvider.getString(R.string.success_set_configuration))
                        // Stores the requested value, not a value read back from the device.
                        loadedConfigurations[index] = CurrentConfiguration(index, size, value)
                        viewState.showConfiguration(loadedConfigurations)
                    }
                    else -> {}
                }
            }, {
                viewState.hideProgressDialog()
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_set_configuration))
            })
            .apply { addToDisposeBag() }

    }

    fun onBackPressed() {
        router.goBack()
    }

    /**
     * Cancels any reads still pending from loadCurrentConfigurations when the presenter is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        configurationsDisposable.clear()
    }
}
