/*
 * Declares the two calls a timezone presenter makes on its screen. Both are AddToEndSingle, which
 * overrides the interface-level OneExecution default, so only the latest call is replayed.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone

import com.smarthome.routerutil.model.RouterTimeZone

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface TimeZoneSetupView : MvpView {

    @AddToEndSingle
    fun showSupportedTimezones(
        timezones: List<RouterTimeZone>,
        defaultTimezone: RouterTimeZone?,
        currentTimezone: RouterTimeZone?
    )

    @AddToEndSingle
    fun updateTimezone(timezone: String)
}
