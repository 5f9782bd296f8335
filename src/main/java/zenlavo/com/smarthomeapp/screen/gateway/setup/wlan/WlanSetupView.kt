/*
 * Declares the calls the Wi‑Fi setup presenter makes on its screen, with Moxy replay strategies
 * chosen per method.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.wlan

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Methods without their own annotation inherit this one-shot delivery.
 */
@OneExecution
interface WlanSetupView : MvpView {
    fun setSsidError(error: String?)
    fun setPasswordError(error: String?)
    fun setPasswordConfirmError(error: String?)
    /**
     * The prefilled values use AddToEndSingle so they are restored on recreation.
     */
    @AddToEndSingle
    fun showSsid(ssid: String?)
    @AddToEndSingle
    fun showPassword(password: String?)
    fun showError(message: String)
    fun showMessage(message: String)
    fun showProgress()
    fun hideProgress()
    fun setFinishButtonEnabled(enabled: Boolean)
}
