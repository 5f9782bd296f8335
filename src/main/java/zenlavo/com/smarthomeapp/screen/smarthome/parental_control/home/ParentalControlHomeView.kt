/*
 * Declares what the parental-control home screen can be told to do: show loading and progress,
 * post a message, and fill the time, social and web supervision cards with their activity lists.
 * It can also refresh the device list and present an action for an internet status. The
 * interface-level @OneExecution is the default. The four methods marked @AddToEndSingle override
 * it, so their latest data is reapplied when a view reattaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home

import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem

/**
 * Parental-control dashboard: per-device time, social and web cards with their activities.
 * Commands run once unless annotated otherwise.
 */
@OneExecution
interface ParentalControlHomeView : MvpView {

    fun showLoading()

    fun showProgress(progress: Boolean)

    fun showMessage(message: String)

    @AddToEndSingle
    fun showTimeSupervision(
        supervisions: List<HomeSupervisionsListItem>,
        activities: List<TimeActivityListItem>
    )

    @AddToEndSingle
    fun showSocialSupervision(
        supervisions: List<HomeSupervisionsListItem>,
        activities: List<SocialActivityListItem>
    )

    @AddToEndSingle
    fun showWebSupervision(
        supervisions: List<HomeSupervisionsListItem>,
        activities: List<WebActivityListItem>
    )

    @AddToEndSingle
    fun updateDevices(items: List<HomeSupervisionsListItem>)

    /**
     * With no annotation of its own, this method takes the interface default and is delivered
     * once.
     */
    fun showTimeAction(internetStatus: InternetStatus)
}
