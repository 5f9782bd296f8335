/*
 * Supplies the trigger setup presenter with a new view-state object that stands between it and the
 * attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.setupdevices.triggers.sensor

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TriggerSetupPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `TriggerSetupView$$State`()
}
