/*
 * Turns each TimeZoneSetupView call into a command object, adds it to Moxy's view-command queue,
 * and forwards it to every attached view. When no view is attached, the command stays queued, and
 * its apply method replays it once a view attaches. Both commands use AddToEndSingleStrategy, so a
 * new call replaces the earlier queued one of the same kind instead of piling up.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.timezone

import com.smarthome.routerutil.model.RouterTimeZone

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TimeZoneSetupView$$State` : MvpViewState<TimeZoneSetupView>(), TimeZoneSetupView {
    override fun showSupportedTimezones(
        timezones: List<RouterTimeZone>,
        defaultTimezone: RouterTimeZone?,
        currentTimezone: RouterTimeZone?,
    ) {
        val command = ShowSupportedTimezonesCommand(timezones, defaultTimezone, currentTimezone)
        // The command is queued before the view check, so a call made while the view is detached,
        // such as during rotation, is not lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSupportedTimezones(timezones, defaultTimezone, currentTimezone) }
        viewCommands.afterApply(command)
    }

    override fun updateTimezone(timezone: String) {
        val command = UpdateTimezoneCommand(timezone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateTimezone(timezone) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the call's arguments so the same call can be replayed later to a newly attached view.
     */
    inner class ShowSupportedTimezonesCommand internal constructor(
        val timezones: List<RouterTimeZone>,
        val defaultTimezone: RouterTimeZone?,
        val currentTimezone: RouterTimeZone?
    ) : ViewCommand<TimeZoneSetupView>(
        "showSupportedTimezones",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: TimeZoneSetupView) {
            view.showSupportedTimezones(timezones, defaultTimezone, currentTimezone)
        }
    }

    inner class UpdateTimezoneCommand internal constructor(
        val timezone: String
    ) : ViewCommand<TimeZoneSetupView>(
        "updateTimezone",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TimeZoneSetupView) {
            view.updateTimezone(timezone)
        }
    }
}
