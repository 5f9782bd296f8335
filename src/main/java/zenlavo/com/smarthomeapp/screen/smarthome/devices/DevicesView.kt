/*
 * Declares the calls the devices screen presenter makes on its view; calls run once by default,
 * while the device list, placeholder visibility and category scroll are kept and replayed to a
 * view that attaches again.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import com.zenlavo.gateway.model.device.SmartDevice
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Interface-wide default strategy: any method without its own annotation gets one-time delivery.
 */
@OneExecution
interface DevicesView : MvpView {

    @AddToEndSingle
    fun showDevices(devices: List<SmartDevice>)

    @AddToEndSingle
    fun setEmptyPlaceholderVisibility(visible: Boolean)

    fun showMessage(msg: Int)

    fun showDeviceOperationDialog(operationTitle: Int)

    fun hideDialog()

    fun showDeviceSetupFragment(device: SmartDevice)

    fun showDevicesScreen()

    fun hideDevicesScreen()

    fun showConfirmationFragment(selectedDevice: SmartDevice)

    fun showThermostatSetupFragment(device: SmartDevice)

    fun showDevicesCategoriesSheet()

    @AddToEndSingle
    fun scrollToCategory(category: DeviceListItem.DeviceSectionTitle)
}
