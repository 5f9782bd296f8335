/*
 * Runs the screen for editing one device's internet time limits, where each limit is a period, a
 * list of weekdays and a checked flag. On first attach it loads the device's access settings,
 * converts them to limit rows and keeps them as `sourceLimits`, the snapshot that later edits are
 * measured against. Adding, deleting and toggling rows decide whether the view offers a save
 * button or a close button. Saving stores unchecked rows through `limitsRepository` and sends the
 * checked rows to the device, or allows full access when no row is checked. It then reports how
 * many rows were added or removed. `deviceId` must be set before the view attaches.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit

import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import java.util.Calendar
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.convertWeekDayToUtcTimezone
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getFormattedTime
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.limit.LimitInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.Selected
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.dtoToLimitItems
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.dtoToMutableMapItems

class AddLimitInternetAccessPresenter @Inject constructor(
    private val getInternetAccessInteractor: GetInternetAccessInteractor,
    private val limitInternetAccessInteractor: LimitInternetAccessInteractor,
    private val allowInternetAccessInteractor: AllowInternetAccessInteractor,
    private val resourceProvider: ResourceProvider,
    private val limitsRepository: LimitsRepository
) : BasePresenter<AddLimitInternetAccessView>() {

    /**
     * Read with `!!` in `onFirstViewAttach` and `onSaveClicked`, so leaving it null throws there.
     */
    var deviceId: Long? = null

    /**
     * The limits as last loaded from the device. It is emptied when loading fails, so every row
     * added after a failure counts as new.
     */
    private var sourceLimits: ArrayList<Triple<Period, List<WeekDay>, Selected>> = arrayListOf()
    /**
     * Holds allowed access with no periods until the first load replaces it.
     */
    private var currentInternetAccess: InternetAccess = InternetAccess(
        emptyList(),
        InternetStatus.ALLOWED
    )

    override fun onFirstViewAttach() {
        launch {
            viewState.showCloseButton()
            viewState.showProgressBar(true)
            val internetRestrictionFlow: Flow<ArrayList<Triple<Period, List<WeekDay>, Selected>>> =
                getInternetAccessInteractor.execute(deviceId!!)
                    .catch {
                        // A cancellation is swallowed without a message. Any other failure hides
                        // the progress bar and shows an error, and the flow then ends without
                        // emitting.
                        if (it !is CancellationException) {
                            it.printStackTrace()
                            viewState.showProgressBar(false)
                            viewState.showMessage(resourceProvider.getString(R.string.internet_access_failed))
                            sourceLimits = arrayListOf()
                        }
                    }
                    .map { internetAccess ->
                        currentInternetAccess = internetAccess
                        sourceLimits = dtoToLimitItems(internetAccess)
                        // The view gets its own list, so rows it adds or deletes don't alter the
                        // `sourceLimits` snapshot.
                        ArrayList(sourceLimits)
                    }
            // Suspends until the flow completes, and hides the progress bar on each emission.
            return@launch internetRestrictionFlow.collect { list ->
                viewState.showProgressBar(false)
                viewState.showRestrictions(list)
            }
        }
    }

    fun onSaveClicked(
        limits: ArrayList<Triple<Period, List<WeekDay>, Selected>>,
    ) {
        // Unchecked rows are stored before the network call, so they are kept even if that call
        // fails.
        saveDisabledLimits(limits)
        val selectedRestrictions = dtoToMutableMapItems(limits.filter { it.third.isChecked })
        launch {
            try {
                viewState.showProgressBar(true)
                // With no checked rows, all access is allowed instead of sending an empty limit
                // map.
                if (selectedRestrictions.isEmpty()) {
                    allowInternetAccessInteractor.execute(deviceId!!)
                } else {
                    limitInternetAccessInteractor.execute(deviceId!!, selectedRestrictions)
                }
                // Nothing was loaded and nothing is left, so the screen closes without a message.
                if (limits.isEmpty() && sourceLimits.isEmpty()) {
                    viewState.closeScreen()
                    return@launch
                }
                // The differences compare rows by equality. For example, a snapshot [A, B] edited
                // to [B, C] gives 1 added (C) and 1 removed (A).
                val restrictionsAddedCount = (limits - sourceLimits).size
                val restrictionsRemovedCount = (sourceLimits - limits).size
                when {
                    // Additions take priority over removals. When nothing differs, the saved
                    // message is shown with a quantity of 0.
                    restrictionsAddedCount > 0 || (restrictionsAddedCount == 0 && restrictionsRemovedCount == 0) -> {
                        viewState.showSuccess(
                            resourceProvider.getQuantityString(
                                R.plurals.internet_limits_saved,
                                restrictionsAddedCount
                            )
                        )
                    }
                    restrictionsRemovedCount > 0 -> {
                        viewState.showSuccess(
                            resourceProvider.getQuantityString(
                                R.plurals.internet_limits_deleted,
                                restrictionsRemovedCount
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure in either interactor lands here, and the `finally` block still hides
                // the progress bar.
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.internet_access_failed))
            } finally {
                viewState.showProgressBar(false)
            }
        }
    }

    fun onSwitchItemClicked(
        item: Triple<Period, List<WeekDay>, Selected>,
        allItems: List<Triple<Period, List<WeekDay>, Selected>>
    ) {
        // Any toggle offers saving, even one that returns a row to its loaded state.
        viewState.showSaveButton()
        viewState.showMessage(
            if (item.third.isChecked) {
                resourceProvider.getString(R.string.internet_limit_enabled)
            } else {
                resourceProvider.getString(R.string.internet_limit_disabled)
            })
    }

    fun onDeleteItemClicked(
        item: Triple<Period, List<WeekDay>, Selected>,
        allItems: List<Triple<Period, List<WeekDay>, Selected>>
    ) {
        // `allItems - item` removes only the first row equal to `item`.
        val modifiedLimits = allItems - item
        // If the remaining rows match the snapshot in size and contents, close is offered instead
        // of save. For example, adding C and then deleting it again restores [A, B].
        if (modifiedLimits.size == sourceLimits.size && sourceLimits.containsAll(modifiedLimits)) {
            viewState.showCloseButton()
        } else {
            viewState.showSaveButton()
        }
        viewState.deleteItem(item)
    }

    // Unchecked limits are kept locally; only checked ones are sent to the device.
    private fun saveDisabledLimits(limits: List<Triple<Period, List<WeekDay>, Selected>>) {
        limitsRepository.saveLimits(
            limits.filter { !it.third.isChecked }
        )
    }

    fun onAddTimeLimit(
        timeFrom: Calendar,
        timeTo: Calendar,
        weekDays: ArrayList<WeekDay>,
        addedLimits: ArrayList<Triple<Period, List<WeekDay>, Selected>>
    ) {
        // A limit needs at least one weekday.
        if (weekDays.isEmpty()) {
            viewState.showMessage(
                resourceProvider.getString(R.string.select_days)
            )
            return
        }

        // Convert the 12-hour clock values to 24-hour values
        val fromHour = timeFrom.get(Calendar.HOUR) + if (timeFrom.get(Calendar.AM_PM) == Calendar.PM) 12 else 0
        val fromMinutes = timeFrom.get(Calendar.MINUTE)

        val toHour = timeTo.get(Calendar.HOUR) + if (timeTo.get(Calendar.AM_PM) == Calendar.PM) 12 else 0
        val toMinutes = timeTo.get(Calendar.MINUTE)

        // Both times are compared as minutes since midnight, so equal times and ranges that cross
        // midnight are rejected. For example, 22:00 to 01:00 gives 1320 >= 60.
        if (fromHour * 60 + fromMinutes >= toHour * 60 + toMinutes) {
            viewState.showMessage(
                resourceProvider.getString(R.string.specify_right_timerange)
            )
            return
        }

        val timeFormattedFrom = getFormattedTime(fromHour, fromMinutes, true)
        val timeFormattedTo = getFormattedTime(toHour, toMinutes, true)

        // Each weekday is converted to UTC using the start time, so one local day can map to a
        // different day. New limits start checked.
        val limit = Triple(Period(timeFormattedFrom, timeFormattedTo),
                           ArrayList(weekDays.map { currentWeekDay ->
                               convertWeekDayToUtcTimezone(currentWeekDay, fromHour, fromMinutes)
                           }),
                           Selected(true))

        // A limit counts as a duplicate when an existing row has the same period and flag and its
        // days include all of the new days. A new limit with extra days is accepted.
        if (addedLimits.any { restriction ->
                restriction.first == limit.first && restriction.second.containsAll(
                    limit.second
                ) && restriction.third == limit.third
            }) {
            viewState.showMessage(
                resourceProvider.getString(R.string.limit_already_exists)
            )
            return
        }

        viewState.showTimeLimit(limit)

        // If the new limit equals one in the snapshot, close is offered; otherwise save is.
        if (sourceLimits.contains(limit)) {
            viewState.showCloseButton()
        } else {
            viewState.showSaveButton()
        }
    }
}
