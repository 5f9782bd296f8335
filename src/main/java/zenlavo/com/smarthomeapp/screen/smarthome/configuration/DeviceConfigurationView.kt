/*
 * Declares the calls a presenter makes to show device configurations, progress, messages and hint
 * texts on this screen.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.configuration

import com.zenlavo.gateway.model.device.Configuration
import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Every method inherits this one-execution strategy, so a command reaches a view once and is not
 * replayed after that.
 */
@OneExecution
interface DeviceConfigurationView: MvpView {
    fun showEmptyState()
    fun showProgressDialog(message: String)
    fun setProgressDialogMessage(message: String)
    fun hideProgressDialog()
    fun showConfiguration(configurations: List<Configuration>)
    fun showConfiguration(currentConfigurations: Map<Int, CurrentConfiguration>)
    fun showMessage(message: String)
    fun showRemainingSettingsText()
    fun showRefreshConfigurationsText()
}
