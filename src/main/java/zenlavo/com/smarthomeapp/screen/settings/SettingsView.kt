package zenlavo.com.smarthomeapp.screen.settings

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsItem

/**
 * Settings list. The list is kept for a re-attached view; the other commands run once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SettingsView : MvpView {

    /**
     * Overrides the interface-wide one-execution default so the last list is replayed when the
     * view re-attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(items: List<SettingsItem>)

    fun showProgress()

    fun hideProgress()

    fun showError(message: String)
}
