/*
 * Presenter for the schedules list screen. On first attach it subscribes to the provider's
 * schedule stream, sorts each emitted list by weekly time and pushes it to the view. Every attach
 * also compares the router's time zone with the phone's off the main thread and may suggest a
 * switch. Click handlers open the edit/create flow or lead deletion through a confirmation step
 * before removing the schedule. changeRouterToDefault applies the phone's zone to the router
 * within a five-second limit.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import com.smarthome.routerutil.IRouter
import com.zenlavo.gateway.model.schedule.SmartSchedule
import com.zenlavo.gateway.providers.SchedulesProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorActions
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class AllSchedulesPresenter @Inject constructor(
    private val router: SmartHomeRouter,
    private val provider: SchedulesProvider,
    internal val zenlavoRouter: IRouter,
    private val resourceProvider: ResourceProvider,
    private val firebaseAutomatorEvents: FirebaseAutomatorEvents
) : BasePresenter<AllSchedulesView>() {

    override fun onFirstViewAttach() {
        loadSchedules()
    }

    override fun attachView(view: AllSchedulesView) {
        super.attachView(view)
        // runCatching swallows any failure of the check, including the `!!` on a missing router
        // time zone, so in that case no suggestion appears.
        launch {
            runCatching {
                checkCurrentTimeZone()
            }
        }
    }

    fun loadSchedules() {
        // The screen stays hidden until the first list arrives. On error it stays hidden and the
        // user is told the list could not be loaded.
        viewState.hideSchedulesScreen()
        // The subscription lives in the dispose bag, so every new emission re-sorts and replaces
        // the whole list until the presenter is destroyed.
        provider.observeSchedules()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list: List<SmartSchedule> ->
                    val sortedSchedules = list.sortedBy {
                        it.scheduleCrontab.scheduledWeekly?.weeklyTime?.let {
                            SimpleDateFormat("HH:mm").format(it)
                        }
                    }
                    viewState.showSchedulesScreen()
                    // The view receives a new ArrayList copy of the sorted result.
                    viewState.showSchedules(ArrayList(sortedSchedules))
                },
                {
                    firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.ScheduleAction.LoadSchedules(it.message))
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_load_data))
                }
            )
            .addToDisposeBag()
    }

    fun onEditScheduleClicked(scheduleId: String) {
        router.openEditCreateSchedulesFlow(scheduleId)
    }

    fun onCreateScheduleClicked() {
        router.openEditCreateSchedulesFlow()
    }

    fun onDeleteScheduleClicked(selectedSchedule: SmartSchedule?) {
        // `!!` throws if no schedule is selected.
        viewState.showConfirmationFragment(selectedSchedule!!)
    }

    fun onDeleteScheduleConfirmed(schedule: SmartSchedule?) {
        viewState.showOperationDialog(R.string.delete_schedules)
        // When schedule is null the whole chain is skipped.
        schedule?.remove()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnEvent {
                // doOnEvent runs on both completion and error, so the progress dialog closes
                // before either message is shown.
                viewState.hideOperationDialog()
            }?.doOnComplete {
                viewState.showMessage(resourceProvider.getString(R.string.schedule_deleted))
            }?.doOnError {
                firebaseAutomatorEvents.sendLogEvent(FirebaseAutomatorActions.ScheduleAction.DeleteSchedule(it.message))
                viewState.showMessage(resourceProvider.getString(R.string.unable_to_delete_schedule))
            }?.subscribe()
    }

    fun changeRouterToDefault() {
        // Nothing happens unless the phone's zone id is among the router's supported zones.
        zenlavoRouter.getSupportedTimeZones().firstOrNull { it.timeZoneName == TimeZone.getDefault().id }?.let { currentTimeZone ->
            launch {
                try {
                    // If the call exceeds 5000 ms, withTimeout throws, and the catch below shows
                    // the failure message.
                    withTimeout(5000) {
                        // Only the zone value and zone name are passed; every other argument is
                        // null.
                        zenlavoRouter.setRouterConfiguration(null, null, null, null, null, currentTimeZone.timeZone, currentTimeZone.timeZoneName, null)
                    }
                    val confirmationMessage = String.format(resourceProvider.getString(R.string.router_time_zone_changed), currentTimeZone.timeZoneName)
                    viewState.showMessage(confirmationMessage)
                    // After a successful change, the earlier suggestion is hidden.
                    viewState.hideChangeTimeZoneMessage()
                } catch (e: Exception) {
                    viewState.showMessage(resourceProvider.getString(R.string.unable_to_change_timezone))
                }
            }
        }
    }

    suspend fun checkCurrentTimeZone() {
        // The router queries run on Dispatchers.Default. Only the view call below switches back to
        // Main.
        withContext(Dispatchers.Default) {
            val currentTimeZoneName = zenlavoRouter.getCurrentTimeZone()!!.timeZoneName
            val phoneTimeZoneName = TimeZone.getDefault().id
            val phoneTimeZone = zenlavoRouter.getSupportedTimeZones().firstOrNull { it.timeZoneName == phoneTimeZoneName }
            // Suggest switching only when the router differs and supports the phone's zone
            if (currentTimeZoneName != phoneTimeZoneName && phoneTimeZone != null) {
                withContext(Dispatchers.Main) {
                    viewState.showChangeTimeZoneSuggestMessage(phoneTimeZoneName, currentTimeZoneName)
                }
            }
        }
    }

    /**
     * Behaves the same as choosing edit for this schedule's id.
     */
    fun onScheduleClicked(schedule: SmartSchedule) {
        router.openEditCreateSchedulesFlow(schedule.id)
    }

    fun onScheduleLongClicked() {
        viewState.showSelectActionView()
    }
}
