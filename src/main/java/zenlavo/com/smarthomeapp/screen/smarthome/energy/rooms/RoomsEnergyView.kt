/*
 * Moxy view contract for the room energy screen: showRooms and showNoDataText keep their latest
 * call for re-attached views, while progress and message calls take the one-shot default from the
 * interface annotation.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms

import com.github.mikephil.charting.data.Entry
import com.zenlavo.gateway.model.room.SmartRoom
import zenlavo.com.smarthomeapp.screen.common.Period
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Energy use per room.
 */
@OneExecution
interface RoomsEnergyView : MvpView {

    fun hideProgress()

    fun showMessage(message: String)

    @AddToEndSingle
    fun showNoDataText()

    fun showProgress()

    @AddToEndSingle
    fun showRooms(rooms: Map<SmartRoom, List<Entry>>, period: Period)
}
