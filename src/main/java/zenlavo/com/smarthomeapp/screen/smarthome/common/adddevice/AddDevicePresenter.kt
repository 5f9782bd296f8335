/*
 * Loads the device list once on the io scheduler and filters it for one of two uses: devices to
 * add, or devices usable as triggers. It pushes the result to the view on the main thread. Both
 * loads skip lost devices and ids the caller already added. An empty result shows the empty state,
 * and any failure shows an error message. The trigger load first sends the trigger limit from
 * MacrosProvider.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice

import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.providers.DevicesProvider
import com.zenlavo.gateway.providers.MacrosProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class AddDevicePresenter @Inject constructor(
    private val devicesProvider: DevicesProvider,
    private val macrosProvider: MacrosProvider
) : BasePresenter<AddDeviceView>() {

    fun initAddDevices(alreadyAddedDevices: ArrayList<String>) {
        // take(1) uses only the first emission, so device changes after it do not reach the open
        // dialog.
        val disposable: Disposable = devicesProvider.observeDevices()
            .subscribeOn(Schedulers.io())
            .take(1)
            .map { devices: List<SmartDevice> ->
                // only non-lost, not yet added dimmers (without color dimmers), switches and curtains
                val list = ArrayList<SmartDevice>()
                // Keeps Dimmer, Switch and Curtain instances, but rejects a ColorDimmer even when
                // it also passes the type check. Lost devices and already-added ids are dropped.
                list.addAll(devices.filter { device ->
                    (device is Dimmer || device is Switch || device is Curtain) &&
                        !alreadyAddedDevices.contains(device.id) &&
                        device !is ColorDimmer &&
                        !device.isLost
                })
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isEmpty()) {
                        viewState.showNoDevicesView()
                    } else {
                        // A new ArrayList copy is handed to the view.
                        viewState.showAllDevices(ArrayList(it))
                    }
                },
                {
                    // Any error from the provider or the filter ends in this message instead of a
                    // list.
                    viewState.showError(R.string.unable_to_load_devices_error)
                }
            )
        // The subscription is placed in BasePresenter's dispose bag instead of being held here.
        disposable.addToDisposeBag()
    }

    fun initAddTriggers(alreadyAddedDevices: ArrayList<String>) {
        // Sent synchronously before the load starts, so the fragment knows the limit before any
        // device is shown.
        viewState.setAllowedNumberOfDevices(macrosProvider.getNumberOfAllowedTriggers())
        val allowedTriggerFunctionTypes = macrosProvider.getAllowedTriggerFunctionTypes()

        val disposable: Disposable = devicesProvider.observeDevices()
            .subscribeOn(Schedulers.io())
            .take(1)
            .map { devices: List<SmartDevice> ->
                val list = ArrayList<SmartDevice>()
                // Eligibility comes from the device's functionType being in the allowed set, not
                // from its class.
                list.addAll(devices.filter { device ->
                    !alreadyAddedDevices.contains(device.id) &&
                        allowedTriggerFunctionTypes.contains(device.functionType) &&
                        !device.isLost
                })
                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isEmpty()) {
                        viewState.showNoDevicesView()
                    } else {
                        viewState.showAllDevices(ArrayList(it))
                    }
                },
                {
                    viewState.showError(R.string.unable_to_load_devices_error)
                }
            )
        disposable.addToDisposeBag()
    }

}
