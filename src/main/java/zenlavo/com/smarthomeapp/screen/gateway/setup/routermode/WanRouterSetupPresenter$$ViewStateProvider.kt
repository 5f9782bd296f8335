package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
open class `WanRouterSetupPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each presenter gets a fresh state object that queues commands while no view is attached.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `WanRouterSetupView$$State`()
}
