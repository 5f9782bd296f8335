/*
 * Supplies the view-state factory that creates the EditCreateSceneView state used with this
 * presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditCreateScenePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditCreateSceneView$$State`()
    }
}
