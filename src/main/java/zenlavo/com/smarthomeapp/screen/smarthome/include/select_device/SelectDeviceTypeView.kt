/*
 * Empty view contract; @OneExecution makes its commands run once without replay.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.select_device

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SelectDeviceTypeView : MvpView
