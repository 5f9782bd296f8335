/*
 * Screen contract for router statistics. The interface-level annotation makes one-shot delivery
 * the default, and methods marked add-to-end-single instead keep their latest call for replay on
 * reattach.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.stats

import com.smarthome.routerutil.model.MeshNetwork
import com.smarthome.routerutil.model.SysConfig

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import zenlavo.com.smarthomeapp.screen.smarthome.router.model.CellListData

@OneExecution
interface RouterStatsView : MvpView {
    fun showCellDataScreen(data: List<CellListData>)

    @AddToEndSingle
    fun showSimStatusReady()

    @AddToEndSingle
    fun showRouterConfig(it: SysConfig)

    @AddToEndSingle
    fun showInternetStatus(isConnected: Boolean)

    fun showRefreshing(show: Boolean)

    fun showProgress(progress: Boolean)

    fun showProgress(progress: Boolean, message: String)

    /**
     * Replayed on every reattach with the values from its last call.
     */
    @AddToEndSingle
    fun showMeshTopology(data: MeshNetwork, isFirstAttach: Boolean, routerTitle: String)

    fun showMessage(message: String)
}
