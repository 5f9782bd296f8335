/*
 * Commands the main presenter sends to its screen. @OneExecution runs each command once: it stays
 * queued until a view attaches and is dropped after it runs.
 */
package zenlavo.com.smarthomeapp.screen.main

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction

@OneExecution
interface MainView : MvpView {

    fun showProgressBar(show: Boolean)

    fun forwardDeepLinkToChild(deepLinkAction: DeepLinkAction, gateway: GatewayDetails)

    fun skipSplashScreen()
}
