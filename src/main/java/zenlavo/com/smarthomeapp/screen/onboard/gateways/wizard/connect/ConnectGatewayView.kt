/*
 * Commands the connect step's presenter sends to its view, covering gateway lists, edit views, QR
 * scanning, search and dialog progress, errors and pairing.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Connect step of the gateway wizard. Every command runs once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ConnectGatewayView : MvpView {

    fun checkGatewayUid()

    fun showGateways(uIds: List<String>)

    fun hideGateways()

    fun hideButtons()

    fun showHomeEditViews(gatewayUId: String)

    fun showHomeViewsWithoutLoginAndPassword(uid: String)

    fun showScanQrScreen()

    fun showSearchProgress()

    fun hideSearchProgress()

    /**
     * The message here is nullable, unlike showError, whose text is required.
     */
    fun showProgressDialog(message: String?)

    fun hideProgressDialog()

    fun showError(msg: String)

    fun onReRouterPaired()
}
