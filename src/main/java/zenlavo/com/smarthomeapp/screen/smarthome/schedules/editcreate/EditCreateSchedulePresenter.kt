/*
 * Drives a screen that creates a new weekly schedule of automator actions or edits an existing
 * one. For editing, the view first calls initEdit, which loads the schedule by id, fills the view
 * and seeds the lists of already-added actions and device ids. onNewActionsAdded then adds picked
 * devices, scenes and a delay to those lists. Both save paths run the same validations in the same
 * order, show the first error found and stop there. Creating calls addSchedule once; editing
 * compares the input with the loaded schedule and chains only the remote operations for the parts
 * that changed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.SmartSchedule
import com.zenlavo.gateway.providers.SchedulesProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorActions
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter
import javax.inject.Inject

class EditCreateSchedulePresenter @Inject constructor(
    private val schedulesProvider: SchedulesProvider,
    private val firebaseAutomatorEvents: FirebaseAutomatorEvents,
    private val router: SchedulesRouter
) : BasePresenter<EditCreateScheduleView>() {

    /**
     * Integer codes held in the set from checkChangedScheduleObjects; each code selects one remote
     * operation in saveEditedSchedule.
     */
    companion object {
        const val TAG = "EDIT_SCHEDULE_PRESENTER"
        private const val ACTIONS_TO_PERFORM = 1
        private const val SCHEDULE = 2
        private const val NAME = 3
    }

    /**
     * Stays null until initEdit finds a schedule; the three edit operations dereference it with
     * !!, so saveEditedSchedule relies on a successful initEdit.
     */
    private var currentSchedule: SmartSchedule? = null
    /**
     * Filled by initEdit and onNewActionsAdded, including delay actions.
     */
    private val alreadyAddedActions = arrayListOf<AutomatorAction>()
    /**
     * Passed to the action picker by onAddMoreActionsToPerformClicked; only onNewActionsAdded adds
     * scene ids, since initEdit records device ids only.
     */
    private val alreadyAddedSceneIds= arrayListOf<String>()
    private val alreadyAddedDeviceIds= arrayListOf<String>()
    /**
     * Stays empty when creating; when editing, it lets isTitleAvailable accept the schedule's own
     * current title.
     */
    private var sourceScheduleTitle: String= ""

    fun initEdit(scheduleId: String) {
        // If no schedule has this id, the let block is skipped, so nothing is shown and nothing is
        // seeded.
        currentSchedule = schedulesProvider.getSchedule(scheduleId)
        currentSchedule?.let {
            sourceScheduleTitle= it.title
            viewState.showScheduleTitle(it.title)
            viewState.showActionsToPerform(it.automatorActions)
            viewState.showSchedules(it.scheduleCrontab)
            it.automatorActions.forEach { pair -> alreadyAddedActions.add(pair.first) }
            // Only device actions record ids here, so scenes already in a loaded schedule are not
            // excluded from the picker.
            it.automatorActions.forEach { pair ->
                if (pair.first is AutomatorAction.DeviceAction) alreadyAddedDeviceIds.add((pair.first as AutomatorAction.DeviceAction).device.id)
            }
        }
    }

    fun saveNewSchedule(
        title: String,
        schedule: ScheduleCrontab,
        actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ) {
        // Checks run in this fixed order. For example, a blank title together with no weekdays
        // shows only the missing-title error.
        if (!isTitleValid(title)) {
            viewState.showError(R.string.no_schedule_title_error)
            return
        }
        if (!isTitleAvailable(title)) {
            viewState.showError(R.string.schedule_name_error_the_schedule_already_exists)
            return
        }
        // isScheduleValid uses !! on scheduledWeekly, so a crontab without a weekly part throws
        // instead of showing an error.
        if (!isScheduleValid(schedule)) {
            viewState.showError(R.string.empty_schedule_error)
            return
        }
        if (!isActionsValid(actionsToPerform)) {
            viewState.showError(R.string.invalid_devices_to_perform_error)
            return
        }
        if (!areSelectedActionsContainsDeviceOrScene(actionsToPerform)) {
            viewState.showError(R.string.error_select_device_or_scene)
            return
        }

        // The dialog opens when subscription starts. On completion it is hidden and the view
        // navigates to the list; on failure the failure is logged and an error is shown.
        schedulesProvider.addSchedule(title, actionsToPerform, schedule)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showOperationDialog(R.string.saving_schedule) }
            .doOnComplete {
                viewState.hideDialog()
                viewState.navigateToAllSchedules()
            }
            .subscribe({

            }, {
                // The log entry records the error message, the operation tag, the title and the
                // actions.
                firebaseAutomatorEvents.sendLogEvent(
                    FirebaseAutomatorActions.ScheduleAction.EditCreateSchedule(
                        it.message,
                        "create_schedule",
                        title,
                        actionsToPerform
                    )
                )
                viewState.hideDialog()
                viewState.showError(R.string.unable_to_save_schedule)
            })
    }

    /**
     * The comparison is exact and case-sensitive. With schedules "Morning" and "Night", editing
     * "Morning" and keeping its title passes because it matches sourceScheduleTitle. Creating a
     * schedule titled "Night" fails because sourceScheduleTitle is empty.
     */
    private fun isTitleAvailable(scheduleTitle: String): Boolean {
        val schedule= schedulesProvider.schedules.firstOrNull { it.title == scheduleTitle }
        return schedule== null || sourceScheduleTitle==scheduleTitle
    }

    fun saveEditedSchedule(
        title: String,
        schedule: ScheduleCrontab,
        actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ) {
        if (!isTitleValid(title)) {
            viewState.showError(R.string.no_schedule_title_error)
            return
        }
        if (!isTitleAvailable(title)) {
            viewState.showError(R.string.schedule_name_error_the_schedule_already_exists)
            return
        }
        if (!isScheduleValid(schedule)) {
            viewState.showError(R.string.empty_schedule_error)
            return
        }
        if (!isActionsValid(actionsToPerform)) {
            viewState.showError(R.string.invalid_devices_to_perform_error)
            return
        }
        if (!areSelectedActionsContainsDeviceOrScene(actionsToPerform)) {
            viewState.showError(R.string.error_select_device_or_scene)
            return
        }

        // The dialog is shown before the change checks and stays open until the chain completes or
        // fails.
        viewState.showOperationDialog(R.string.saving_schedule)

        val isActionsToPerformChanged = isActionsToPerformChanged(actionsToPerform)
        // If no schedule was loaded, any title counts as changed.
        val isNameChanged = title != currentSchedule?.title


        // Example: only the title changed, so the set is {NAME}. The actions and schedule steps
        // then complete immediately and only rename runs remotely.
        val scheduleObjectsToChange = checkChangedScheduleObjects(
            isActionsToPerformChanged,
            isNameChanged,
            isScheduleChanged(schedule)
        )

        // isScheduleChanged has already run above, so it compared the input against the old
        // crontab. Assigning first would make that comparison always equal. setSchedule takes no
        // argument, so the new crontab is placed on the object before the chain starts.
        val previousCrontab = currentSchedule?.scheduleCrontab
        currentSchedule?.scheduleCrontab = schedule
        // andThen starts each step only after the previous one completes, so the order is actions,
        // then schedule, then rename. An error skips the remaining steps.
        setActionsToPerformOperation(scheduleObjectsToChange, actionsToPerform)
            .subscribeOn(Schedulers.io())
            .andThen(setScheduleOperation(scheduleObjectsToChange))
            .andThen(renameOperation(scheduleObjectsToChange, title))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Puts back the crontab assigned above so the in-memory schedule matches its state
                // before the save.
                previousCrontab?.let { crontab -> currentSchedule?.scheduleCrontab = crontab }
                firebaseAutomatorEvents.sendLogEvent(
                    FirebaseAutomatorActions.ScheduleAction.EditCreateSchedule(
                        it.message,
                        "update_schedule",
                        title,
                        actionsToPerform
                    )
                )
                viewState.hideDialog()
                viewState.showError(R.string.unable_to_save_schedules)
            }
            .doOnComplete {
                viewState.hideDialog()
                viewState.navigateToAllSchedules()
            }.subscribe()
    }

    /**
     * The list must be non-empty, and each device action needs a non-null target value. Scene and
     * delay actions pass without one.
     */
    private fun isActionsValid(actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        return !actionsToPerform.isNullOrEmpty() && actionsToPerform.all {
            it.first !is AutomatorAction.DeviceAction || it.second.targetState?.value != null
        }
    }

    /**
     * Example: [Delay, Delay] gives 2 == 2, which is false; [Delay, Device] gives 2 != 1, which is
     * true. An empty list would give false, but isActionsValid rejects it first.
     */
    private fun areSelectedActionsContainsDeviceOrScene(actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        return ( actionsToPerform.size != actionsToPerform.filter { it.first is AutomatorAction.SpecialAction.DelayAction }.size)
    }

    fun onAddMoreActionsToPerformClicked() {
        viewState.showAddActionsToPerformScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
    }

    /**
     * Each operation returns an already-completed Completable when its code is absent, so the
     * andThen chain passes straight through it.
     */
    private fun renameOperation(scheduleObjectsToChange: HashSet<Int>, newName: String): Completable {
        return if(scheduleObjectsToChange.contains(NAME)) currentSchedule!!.rename(newName) else Completable.complete()
    }

    private fun setScheduleOperation(scheduleObjectsToChange: HashSet<Int>): Completable {
        return if(scheduleObjectsToChange.contains(SCHEDULE)) currentSchedule!!.setSchedule() else Completable.complete()
    }

    private fun setActionsToPerformOperation(
        scheduleObjectsToChange: HashSet<Int>,
        actionsToPerform: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ): Completable {
        return if(scheduleObjectsToChange.contains(ACTIONS_TO_PERFORM)) currentSchedule!!.setActions(actionsToPerform) else Completable.complete()
    }

    private fun checkChangedScheduleObjects(
        isActionsToPerformChanged: Boolean,
        isNameChanged: Boolean,
        isScheduleCrontabChanged: Boolean
    ): HashSet<Int> {
        val scheduleObjectsToSave = hashSetOf<Int>()
        if (isActionsToPerformChanged) scheduleObjectsToSave.add(ACTIONS_TO_PERFORM)
        if (isNameChanged) scheduleObjectsToSave.add(NAME)
        if (isScheduleCrontabChanged) scheduleObjectsToSave.add(SCHEDULE)
        return scheduleObjectsToSave
    }

    /**
     * ArrayList.remove removes only the first match. onNewActionsAdded adds ids without checking
     * for duplicates, so the same id can remain after a removal.
     */
    fun removeActionDeviceId(id: String) {
        if (alreadyAddedDeviceIds.contains(id)) alreadyAddedDeviceIds.remove(id)
    }

    fun removeActionSceneId(id: String) {
        if (alreadyAddedSceneIds.contains(id)) alreadyAddedSceneIds.remove(id)
    }

    /**
     * Only the weekly days and time are compared. It returns false when no schedule or crontab is
     * loaded.
     */
    private fun isScheduleChanged(schedule: ScheduleCrontab): Boolean {
        return currentSchedule?.scheduleCrontab?.let {
            it.scheduledWeekly?.weekDays != schedule.scheduledWeekly?.weekDays ||
                    it.scheduledWeekly?.weeklyTime != schedule.scheduledWeekly?.weeklyTime
        } ?: false
    }

    /**
     * The inner return exits the whole function. The condition is true whenever either list is
     * non-empty. Validation guarantees actionsToPerform is non-empty, so a loaded schedule with
     * non-null actions always resends its actions.
     */
    private fun isActionsToPerformChanged(actionsToPerform: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        return currentSchedule?.automatorActions?.let {
            return if (currentSchedule?.automatorActions.isNullOrEmpty() && !actionsToPerform.isNullOrEmpty() ||
                (!currentSchedule?.automatorActions.isNullOrEmpty() && actionsToPerform.isNullOrEmpty()) ||
                (!currentSchedule?.automatorActions.isNullOrEmpty() && !actionsToPerform.isNullOrEmpty())
            ) true
            else false
        } ?: false
    }

    /**
     * Added scenes are recorded in alreadyAddedSceneIds, so the picker is told to exclude them.
     */
    fun onNewActionsAdded(addedDevices: ArrayList<SmartDevice>, addedScenes: ArrayList<SmartScene>, aDelay: DelayTime) {
        // The second value of each pair is null because no target state has been chosen yet.
        val actions = arrayListOf<Pair<AutomatorAction, Int?>>()
        addedDevices.forEach {
            alreadyAddedActions.add(AutomatorAction.DeviceAction(it))
            alreadyAddedDeviceIds.add(it.id)
            actions.add(Pair(AutomatorAction.DeviceAction(it), null))
        }
        addedScenes.forEach {
            alreadyAddedActions.add(AutomatorAction.SceneAction(it))
            alreadyAddedSceneIds.add(it.sceneId)
            actions.add(Pair(AutomatorAction.SceneAction(it), null))
        }

        // A delay is added only when it is selected, and it records no id because the picker lists
        // only devices and scenes.
        if (aDelay.isSelected) {
            alreadyAddedActions.add(AutomatorAction.SpecialAction.DelayAction(aDelay.delay))
            actions.add(Pair(AutomatorAction.SpecialAction.DelayAction(aDelay.delay), null))
        }


        viewState.showAddedActions(actions)
    }

    private fun isScheduleValid(scheduleCron: ScheduleCrontab) =
        scheduleCron.scheduledWeekly!!.weekDays.isNullOrEmpty().not()

    /**
     * A title of only whitespace is treated as missing.
     */
    private fun isTitleValid(title: String) = title.isBlank().not()

    fun onPickTimeClicked() {
        viewState.selectTimeRange()
    }

    fun onMondayClick() {
        viewState.selectMonday()
    }

    fun onTuesdayClick() {
        viewState.selectTuesday()
    }

    fun onWednesdayClick() {
        viewState.selectWednesday()
    }

    fun onThursdayClick() {
        viewState.selectThursday()
    }

    fun onFridayClick() {
        viewState.selectFriday()
    }

    fun onSaturdayClick() {
        viewState.selectSaturday()
    }

    fun onSundayClick() {
        viewState.selectSunday()
    }

    fun onEveryDayClick() {
        viewState.selectEveryDay()
    }

    fun onCustomDayClick() {
        viewState.selectCustomDays()
    }

    fun onWeekdaysClick() {
        viewState.selectWeekdays()
    }

    fun onWeekendsClick() {
        viewState.selectWeekends()
    }

    /**
     * Leaves the whole schedules flow through the router without saving anything.
     */
    fun onBackPressed() {
        router.finishFlow()
    }

}
