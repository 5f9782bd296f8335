/*
 * Auth screen view; each of its commands is shown once, never replayed.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AuthView: MvpView {
    
    fun showMessage(message: String)

    fun showAlert(message: String)
}
