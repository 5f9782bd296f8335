/*
 * Contract the presenter uses to drive the picker. Each call is delivered once by default, except
 * the site list.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AddBlockWebsiteView : MvpView {

    fun showProgress(progress: Boolean)

    @AddToEndSingle
    fun showSites(websites: List<String>)

    fun showMessage(message: String)
}
