/*
 * The presenter for the flow container. On first creation it asks its view to add the bottom
 * navigation, and on a back press no child handled it ends the flow through the router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow

import javax.inject.Inject
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter

class ParentalControlFlowPresenter @Inject constructor(
    private val router: ParentalControlRouter
) : BasePresenter<ParentalControlFlowView>() {

    /**
     * The fragment calls this only when savedInstanceState is null.
     */
    fun onFirstCreate() {
        viewState.addBottomNavigationFragment()
    }

    fun onBackPressed() {
        router.finishFlow()
    }

}
