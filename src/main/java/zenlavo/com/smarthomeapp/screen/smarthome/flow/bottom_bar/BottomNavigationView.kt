package zenlavo.com.smarthomeapp.screen.smarthome.flow.bottom_bar

import androidx.annotation.IdRes
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * The smart-home bottom bar: the selected tab, the internet and gateway indicators, messages and
 * progress.
 */
@OneExecution
interface BottomNavigationView : MvpView {

    /**
     * id is a menu item resource id. The call runs once, so the item is not reselected when a view
     * reattaches.
     */
    fun selectBottomNavigationItem(@IdRes id: Int)

    /**
     * The latest status is replayed when a view reattaches.
     */
    @AddToEndSingle
    fun showInternetStatus(isConnected: Boolean)

    @AddToEndSingle
    fun showSmartHomeStatus(isConnected: Boolean)

    fun showMessage(message: String)

    fun showProgress(progress: Boolean)
}
