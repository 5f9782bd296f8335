/*
 * View-state class that records and relays SelectDeviceTypeView commands for Moxy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device

import moxy.viewstate.MvpViewState

open class `SelectDeviceTypeView$$State` : MvpViewState<SelectDeviceTypeView>(), SelectDeviceTypeView
