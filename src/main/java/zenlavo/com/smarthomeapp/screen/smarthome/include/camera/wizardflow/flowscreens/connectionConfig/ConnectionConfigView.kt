/*
 * Declares what the presenter can ask the connection step's screen to do: replace the network
 * list, or show an error message once.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface ConnectionConfigView : MvpView {
    fun showItems(items: List<ConnectionConfigListItem>)
    /**
     * Overrides the interface default so an error is not replayed after the view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)
}
