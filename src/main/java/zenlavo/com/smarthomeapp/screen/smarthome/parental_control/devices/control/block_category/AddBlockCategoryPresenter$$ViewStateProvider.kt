/*
 * Gives Moxy the command-queue view state used by AddBlockCategoryPresenter, so calls to the view
 * are recorded and replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddBlockCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AddBlockCategoryView$$State`()
    }
}
