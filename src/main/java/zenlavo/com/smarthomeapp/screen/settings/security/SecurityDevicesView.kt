/*
 * Each method without its own annotation inherits AddToEndSingleStrategy from the interface, which
 * keeps only the newest call of that method in the view state. The two message methods override it
 * with OneExecutionStateStrategy.
 */
package zenlavo.com.smarthomeapp.screen.settings.security

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import com.zenlavo.gateway.model.device.SecurityDevice

/**
 * Device-security screen. The screen state is kept for a re-attached view; messages run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SecurityDevicesView : MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    fun showEmptyState()

    fun showDevices(devices: List<SecurityDevice>)

    fun showSaveButton()

    fun showCloseButton()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)
}
