/*
 * Supplies the view state for CurtainInSceneSetupPresenter: each call returns a new
 * CurtainInSceneSetupView$$State, and the presenter's viewState commands pass through it to the
 * fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.setupdevices.curtain

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CurtainInSceneSetupPresenter$$ViewStateProvider` : ViewStateProvider() {

                    override fun getViewState(): MvpViewState<out MvpView> {
                        return `CurtainInSceneSetupView$$State`()
                    }
                }
