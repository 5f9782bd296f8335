/*
 * Scanner view contract whose commands, marked @OneExecution, are delivered once and not replayed.
 */
package zenlavo.com.smarthomeapp.screen.common.scanqr

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface ScanQrView : MvpView {

    fun sendResult(qrText: String)

    fun dismiss()
}
