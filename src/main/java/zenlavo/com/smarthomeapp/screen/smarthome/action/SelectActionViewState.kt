/*
 * Moxy view state for SelectActionView; since the view has no commands, it has nothing to queue.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action

import moxy.viewstate.MvpViewState

class `SelectActionView$$State` : MvpViewState<SelectActionView>(), SelectActionView
