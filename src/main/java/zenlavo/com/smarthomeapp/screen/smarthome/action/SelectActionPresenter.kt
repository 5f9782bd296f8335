/*
 * Turns the action menu's taps into SmartHomeRouter calls, with one router call per handler.
 * Cancel and the system back press both end in goBack. It keeps no state of its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class SelectActionPresenter @Inject constructor(
    private val router: SmartHomeRouter
) : BasePresenter<SelectActionView>() {

    fun onCreateRoomClicked() {
        router.openCreateRoomScreen()
    }

    fun onIncludeDeviceClick() {
        router.openIncludeDeviceFlow()
    }

    fun onBuyDeviceClick() {
        router.openBuyDeviceScreen()
    }

    fun onCancelClicked() {
        router.goBack()
    }

    fun onExcludeClicked() {
        router.openExcludeDeviceFlow()
    }

    fun onBackPressed() {
        router.goBack()
    }
}
