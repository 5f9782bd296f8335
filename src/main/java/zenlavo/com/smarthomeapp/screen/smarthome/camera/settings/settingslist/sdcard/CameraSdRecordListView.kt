/*
 * The calls the presenter makes to drive the SD record list screen. The AddToEndSingle marks keep
 * only the newest call of each method for replay to a re-attached view.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem

interface CameraSdRecordListView : MvpView {
    @AddToEndSingle
    fun showData(data: List<SdCardListItem>)

    @AddToEndSingle
    fun showNavigation(backVisible: Boolean, nextVisible: Boolean, pageNumberVisible: Boolean)

    @AddToEndSingle
    fun showPageNumber(pageNumber: Int)
}
