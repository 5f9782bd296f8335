/*
 * MVP view contract for a progress toggle and messages, with each command executed once.
 */
package zenlavo.com.smarthomeapp.screen.base

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Base fragment view
 */
@OneExecution
interface BaseMvpView : MvpView {
    fun showProgress(progress: Boolean)
    fun showMessage(message: String)
}
