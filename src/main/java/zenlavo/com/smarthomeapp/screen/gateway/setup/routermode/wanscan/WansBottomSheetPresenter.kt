/*
 * Runs a network search through IRouter each time a view attaches: it shows progress, then the
 * results. On any exception it shows the wan_search_error string and dismisses. In every case,
 * hiding progress comes last.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan

import com.smarthome.routerutil.IRouter

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter

class WansBottomSheetPresenter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val smartHomeRouter: IRouter
) : BasePresenter<WansBottomSheetView>() {

    override fun attachView(view: WansBottomSheetView?) {
        super.attachView(view)
        launchForeground {
            try {
                viewState.showProgress()
                val wans = smartHomeRouter.networkSearch()
                viewState.showWans(wans)
            } catch (exc: Exception) {
                viewState.showError(resourceProvider.getString(R.string.wan_search_error))
                viewState.dismiss()
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * The fragment calls this after it has already delivered the chosen network, so only dismissal
     * is left.
     */
    fun onWanClicked() {
        viewState.dismiss()
    }
}
