/*
 * A Moxy view with no commands; any command added would run once and not be replayed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface SelectActionView : MvpView
