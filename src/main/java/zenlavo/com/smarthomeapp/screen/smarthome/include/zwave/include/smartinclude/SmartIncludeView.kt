/*
 * Display contract of the SmartStart screen: by the interface-level default each call runs once on
 * a view and is dropped, while the list, progress bar and empty-state calls keep their latest
 * value for a view that attaches later.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude

import com.zenlavo.gateway.model.SmartStartProvisionEntry
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SmartIncludeView : MvpView {

    fun showProgress(message: String)

    fun hideProgress()

    fun showDeviceTitleEditingDialog(code: String)

    fun showNewIncludeMessage()

    fun showMessage(message: String)

    @AddToEndSingle
    fun showProvisioningList(provisioningList: List<SmartStartProvisionEntry>)

    @AddToEndSingle
    fun showProgressBar()

    @AddToEndSingle
    fun hideProgressBar()

    @AddToEndSingle
    fun showEmptyProvisioningListState()

    @AddToEndSingle
    fun hideProvisioingEmptyState()
}
