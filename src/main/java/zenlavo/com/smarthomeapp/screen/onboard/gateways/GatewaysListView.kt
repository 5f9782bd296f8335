/*
 * Declares the calls GatewaysListPresenter makes on its screen; by default each is delivered once,
 * while the user's name is kept for replay.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.http.model.GatewayDetails

@OneExecution
interface GatewaysListView : MvpView {

    fun showConnectionError(errorMessage: Int)

    fun showProgress(message: String)

    fun hideProgress()

    fun showGateways(gateways: List<GatewayDetails>)

    fun hideRefresh()

    fun showError(message: String)

    fun showProgressBar()

    fun hideProgressBar()

    fun hideGateways()

    @AddToEndSingle
    fun showUsername(firstName: String, lastName: String)
}
