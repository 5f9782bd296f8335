/*
 * Flow presenter that chooses the starting screen and closes the flow on back, with all navigation
 * going through IncludeExcludeRouter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.flow

import javax.inject.Inject

import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.include.navigation.IncludeExcludeRouter

class IncludeExcludePresenter @Inject constructor(
    private val router: IncludeExcludeRouter
) : BasePresenter<IncludeExcludeFlowView>() {

    fun onFirstCreate(isExclude: Boolean, isExcludeZwave: Boolean) {
        // The order matters. With isExclude=false and isExcludeZwave=true, as createExcludeZwave
        // sets them, the first branch opens Z-Wave exclusion. With both false, the include screen
        // opens.
        when {
            isExcludeZwave -> router.openExcludeZwaveScreen()
            isExclude -> router.openExcludeScreen()
            else -> router.openIncludeScreen()
        }
    }

    fun onBackPressed() {
        router.finishFlow()
    }
}
