/*
 * Screen contract: showRooms keeps only its latest call for views that attach later, and every
 * other command defaults to one-time delivery through @OneExecution.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom

import com.zenlavo.gateway.model.room.SmartRoom

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AssignRoomView : MvpView {

    @AddToEndSingle
    fun showRooms(rooms: ArrayList<SmartRoom>)
    fun showError(msg: Int)
    fun showAssignProgress()
    fun hideAssignProgress()
}
