/*
 * Drives the screen that creates a new automation or edits an existing one, and reports every
 * result to the view through Moxy's viewState. initEdit loads the macro by id, shows its triggers,
 * title, actions, duration and schedule, and seeds the id lists that are handed to the trigger and
 * action picker screens. The picker callbacks and remove* methods keep those id lists current as
 * the user edits. On save, both paths run the same checks in a fixed order and show only the first
 * failure. Creating sends everything in one addMacro call; editing works out which parts changed
 * and runs one Completable per changed part in sequence, which needs initEdit to have found a
 * macro first.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.macro.Condition
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.macro.WeekDay
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.scene.TargetState
import com.zenlavo.gateway.model.schedule.Schedule
import com.zenlavo.gateway.providers.MacrosProvider
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorActions
import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents
import zenlavo.com.smarthomeapp.helpers.utils.AutomationUtils
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.automations.navigation.AutomationsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime

class EditCreateAutomationPresenter @Inject constructor(
    private val macrosProvider: MacrosProvider,
    private val firebaseAutomatorEvents: FirebaseAutomatorEvents,
    private val router: AutomationsRouter
) : BasePresenter<EditCreateAutomationView>() {

    companion object {
        const val TAG = "EDIT_MACROS_PRESENTER"
        // Keys of the macro parts that changed while editing
        private const val TRIGGERS = 1
        private const val ACTIONS_TO_PERFORM = 2
        private const val NAME = 4
        /**
         * These keys are only used as members of a HashSet, so each value just has to differ from
         * the others; they are never combined as bits.
         */
        private const val DURATION = 6
    }

    /**
     * Set only by initEdit, so it stays null in the create flow; saveEditedMacro and the
     * *Operation methods dereference it with !!.
     */
    private var currentMacro: SmartMacro? = null
    /**
     * Updated by initEdit and onScheduleChanged; the save methods take their schedule as a
     * parameter instead of reading this field.
     */
    private var currentSchedule: Schedule? = null
    private var oldSchedule: Schedule? = null
    /**
     * Only onNewTriggersDevicesAdded fills this list, and its size is what gets compared with the
     * allowed trigger count.
     */
    private val alreadyAddedTriggerDevices = arrayListOf<SmartDevice>()
    /**
     * Seeded from the loaded macro's triggers, extended by onNewTriggersDevicesAdded, trimmed by
     * removeTriggerDeviceId, and passed to the add-trigger screen.
     */
    private val alreadyAddedTriggerDevicesIds = arrayListOf<String>()
    private val alreadyAddedActions = arrayListOf<AutomatorAction>()
    /**
     * Filled by onNewActionsAdded, trimmed by removeSceneId, and passed with the device ids to the
     * add-actions screen.
     */
    private val alreadyAddedSceneIds = arrayListOf<String>()
    private val alreadyAddedDeviceIds = arrayListOf<String>()
    /**
     * Holds the title the edited macro had when loaded, so isTitleAvailable lets a macro keep its
     * own name; in the create flow it keeps its initial value, which isTitleValid already rejects
     * as a title.
     */
    private var sourceMacroTitle = ""
    /**
     * Written as a side effect of isConditionTriggersValid and read by saveNewMacro right after
     * that check fails, so the error names the actual trigger problem.
     */
    private var defaultTriggerErrorMsg = R.string.invalid_triggers_error

    /**
     * If getMacro yields null, nothing is shown, no lists are seeded and currentMacro stays null.
     */
    fun initEdit(macroId: String) {
        currentMacro = macrosProvider.getMacro(macroId)
        Timber.w("current macro id: $macroId currentMacro: ${currentMacro}")
        currentMacro?.also {
            sourceMacroTitle = it.title
            viewState.showTriggers(it.triggers)
            viewState.showMacroTitle(it.title)
            viewState.showActionsToPerform(it.actions)
            viewState.showTimeRange(it.duration)
            // Each action is a pair whose first element is the AutomatorAction itself.
            it.actions.forEach { pairs -> alreadyAddedActions.add(pairs.first) }
            it.actions.forEach { pairs ->
                if (pairs.first is AutomatorAction.DeviceAction) {
                    // Only device actions add ids here.
                    alreadyAddedDeviceIds.add((pairs.first as AutomatorAction.DeviceAction).device.id)
                }
            }
            // Only ids are seeded; alreadyAddedTriggerDevices stays empty, so the limit check in
            // onNewTriggersDevicesAdded counts only devices added in this session.
            it.triggers.forEach { trigger -> alreadyAddedTriggerDevicesIds.add(trigger.device.id) }


            currentSchedule = it.schedule
            // also returns the non-null schedule, so the elvis branch runs only when the macro has
            // no schedule.
            currentSchedule?.also { schedule->
                viewState.updateSchedule(schedule)
            } ?: viewState.showEmptySchedule()

            oldSchedule = Schedule().apply {
                weekDays = hashSetOf(WeekDay.MONDAY)
                currentSchedule?.let { cSchedule->
                    fromHour = cSchedule.fromHour
                    toHour = cSchedule.toHour
                    fromMinute = cSchedule.fromMinute
                    toMinute = cSchedule.toMinute
                    weekDays = cSchedule.weekDays
                }
            }
        }
    }

    fun getAllowedDevicesNumber(): Int = macrosProvider.getNumberOfAllowedTriggers()

    fun getAllowedScenesNumber(): Int = macrosProvider.numberOfAllowedScenes

    /**
     * The picker gets the ids already chosen as triggers.
     */
    fun onAddMoreTriggerDevicesClicked() {
        viewState.showAddTriggerScreen(alreadyAddedTriggerDevicesIds)
    }

    /**
     * ArrayList.remove drops only the first matching entry, so an id that was added twice stays in
     * the list once.
     */
    fun removeTriggerDeviceId(id: String) {
        if (alreadyAddedTriggerDevicesIds.contains(id)) {
            alreadyAddedTriggerDevicesIds.remove(id)
        }
    }

    fun removeDeviceId(id: String) {
        if (alreadyAddedDeviceIds.contains(id)) {
            alreadyAddedDeviceIds.remove(id)
        }
    }

    fun removeSceneId(id: String) {
        if (alreadyAddedSceneIds.contains(id)) {
            alreadyAddedSceneIds.remove(id)
        }
    }

    /**
     * A null schedule switches the view to its empty schedule state.
     */
    fun onScheduleChanged(schedule: Schedule?) {
        currentSchedule = schedule
        schedule?.also {
            viewState.updateSchedule(currentSchedule!!)
        } ?: viewState.showEmptySchedule()
    }

    fun onStartTimeRangeClicked() {
        viewState.pickStartTimeRange()
    }

    fun onEndTimeRangeClicked() {
        viewState.pickEndTimeRange()
    }

    fun saveNewMacro(
        wrappedConditionTriggers: List<Triple<SmartDevice, ConditionType?, Int?>>,
        actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        title: String,
        schedule: Schedule?,
        duration: Pair<Int, Int>
    ) {
        // Triggers are built before validation because both the save call and the failure log need
        // them.
        fetchConditionTriggers(wrappedConditionTriggers).also { triggers ->
            when {
                !isTitleValid(title) -> viewState.showError(R.string.no_automation_title_error)
                !isTitleAvailable(title) -> viewState.showError(R.string.macro_name_error_the_macro_already_exists)
                !isActionsToPerformValid(actionsToPerform) -> viewState.showError(R.string.invalid_devices_to_perform_error)
                !areSelectedActionsContainsDeviceOrScene(actionsToPerform) -> viewState.showError(R.string.error_select_device_or_scene)
                // Kotlin evaluates this condition before the branch, so defaultTriggerErrorMsg
                // already holds the message that isConditionTriggersValid chose.
                !isConditionTriggersValid(wrappedConditionTriggers) -> viewState.showError(
                    defaultTriggerErrorMsg
                )
                // A null schedule passes; only a schedule with no week days is rejected.
                !isScheduleValid(schedule) -> viewState.showError(R.string.select_weekdays_for_schedule)
                !isDurationValid(duration) -> viewState.showError(R.string.select_duration_error)
                else -> {
                    // Network work runs on the io scheduler and callbacks on the main thread; the
                    // dialog shows when subscribed, and completion hides it and leaves the screen.
                    macrosProvider.addMacro(
                        title,
                        triggers,
                        actionsToPerform,
                        duration,
                        schedule
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { viewState.showOperationDialog(R.string.saving_automation) }
                        .doOnComplete {
                            viewState.hideDialog()
                            viewState.navigateToAllMacros()
                        }
                        .subscribe({
                        }, {
                            // Only failures are logged, together with the title, actions, triggers
                            // and error message.
                            firebaseAutomatorEvents.sendLogEvent(
                                FirebaseAutomatorActions.MacroAction.EditCreateMacro(
                                    actionType = "create_macro",
                                    title = title,
                                    actionsToPerform = actionsToPerform,
                                    triggers = triggers,
                                    responseMsg = it.message
                                )
                            )
                            viewState.hideDialog()
                            viewState.showError(R.string.unable_to_save_automation)
                        })
                }
            }
        }
    }

    /**
     * Passes when no stored macro has exactly this title (case-sensitive), or when it equals the
     * edited macro's original title. Example: editing "Night" and keeping "Night" passes, while
     * creating "Night" when one exists fails.
     */
    private fun isTitleAvailable(macroTitle: String): Boolean {
        return macrosProvider.macros
            .firstOrNull { it.title == macroTitle } == null || sourceMacroTitle == macroTitle
    }

    /**
     * The list must be non-empty and every device action must carry a target state; scene and
     * delay actions pass whatever their state.
     */
    private fun isActionsToPerformValid(actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        return !actionsToPerform.isEmpty() && (!actionsToPerform.any {
            (it.first is AutomatorAction.DeviceAction &&
                    it.second.targetState == null)
        })
    }

    /**
     * Needs a prior initEdit that found a macro, because currentMacro!! is read once validation
     * passes. Unlike creation, no schedule is checked or sent here.
     */
    fun saveEditedMacro(
        wrappedConditionTriggers: List<Triple<SmartDevice, ConditionType?, Int?>>,
        title: String,
        actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
        duration: Pair<Int, Int>
    ) {
        val triggers = fetchConditionTriggers(wrappedConditionTriggers)

        when {
            !isTitleValid(title) -> viewState.showError(R.string.no_automation_title_error)
            !isTitleAvailable(title) -> viewState.showError(R.string.macro_name_error_the_macro_already_exists)
            !isActionsToPerformValid(actionsToPerform) -> viewState.showError(R.string.invalid_devices_to_perform_error)
            !areSelectedActionsContainsDeviceOrScene(actionsToPerform) -> viewState.showError(R.string.error_select_device_or_scene)
            // The fixed message is used here, while defaultTriggerErrorMsg is only read by
            // saveNewMacro.
            !isConditionTriggersValid(wrappedConditionTriggers) -> viewState.showError(R.string.invalid_triggers_error)

            !isDurationValid(duration) -> viewState.showError(R.string.select_duration_error)
            else -> {
                // Unchanged parts are left out of the set, so no request is sent for them.
                val changedObjects = checkChangedMacroObjects(
                    isActionsChanged = isActionsChanged(actionsToPerform),
                    isTriggersChanged = isTriggersChanged(triggers),
                    isNameChanged = currentMacro!!.title != title,
                    isDurationChanged = isDurationChanged(duration)
                )

                // andThen starts each step only after the previous one completes, so the order is
                // actions, triggers, duration, then title, and an error stops the remaining steps.
                setActionsToPerformOperation(changedObjects, actionsToPerform)
                    .subscribeOn(Schedulers.io())
                    .andThen(setTriggersOperation(changedObjects, triggers))
                    .andThen(setDurationOperation(changedObjects, duration))
                    .andThen(renameOperation(changedObjects, title))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        firebaseAutomatorEvents.sendLogEvent(
                            FirebaseAutomatorActions.MacroAction.EditCreateMacro(
                                actionType = "update_macro",
                                title = title,
                                actionsToPerform = actionsToPerform,
                                triggers = triggers,
                                responseMsg = it.message
                            )
                        )
                        viewState.hideDialog()
                        viewState.showError(R.string.unable_to_save_automation)
                    }
                    .doOnSubscribe {
                        viewState.showOperationDialog(R.string.saving_automation)
                    }
                    .doOnComplete {
                        viewState.hideDialog()
                        viewState.navigateToAllMacros()
                    }
                    .subscribe()
            }
        }
    }

    /**
     * With no loaded macro this reports no change. Otherwise, two non-empty lists differ when
     * compareList says they do, and a list that goes from empty to non-empty or back always counts
     * as changed. Example: old [A] and new [] gives true.
     */
    private fun isActionsChanged(actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        return with(currentMacro) {
            when {
                this?.actions == null -> false
                this.actions.isNotEmpty() && actionsToPerform.isNotEmpty() -> !AutomationUtils.compareList(
                    this.actions,
                    actionsToPerform
                )
                this.actions.isEmpty() && actionsToPerform.isEmpty() -> false
                this.actions.isEmpty() && actionsToPerform.isNotEmpty() -> true
                this.actions.isNotEmpty() && actionsToPerform.isEmpty() -> true
                else -> false
            }
        }
    }

    /**
     * Example: old null and new (-1,-1) gives false; old null and new (8,10) gives true, since
     * null != 8; old (8,10) and new (8,10) gives false.
     */
    private fun isDurationChanged(duration: Pair<Int, Int>): Boolean {
        val oldDuration = currentMacro?.duration
        return when {
            oldDuration != null || (duration.first >= 0 && duration.second >= 0) -> {
                !(oldDuration?.first == duration.first &&
                        oldDuration.second == duration.second)
            }
            else -> {
                false
            }
        }
    }

    /**
     * While the number of devices added so far is below the limit, the new devices are appended.
     * Otherwise both lists are cleared and replaced by this batch. Example: with a limit of 3 and
     * 3 already added, the next batch starts over.
     */
    fun onNewTriggersDevicesAdded(addedDevices: ArrayList<SmartDevice>) {
        val devices = arrayListOf<Triple<SmartDevice, ConditionType?, Int?>>()
        val allowedDevicesNumber = getAllowedDevicesNumber()
        if (alreadyAddedTriggerDevices.size < allowedDevicesNumber) {
            addedDevices.forEach {
                alreadyAddedTriggerDevices.add(it)
                // New trigger devices start with no condition and no value, which
                // isConditionTriggersValid rejects until the user fills them in.
                devices.add(Triple(it, null, null))
                alreadyAddedTriggerDevicesIds.add(it.id)
                // Called once per device with the growing list of this batch only, not with the
                // earlier triggers.
                viewState.showAddedTriggers(devices)
            }
        } else {
            alreadyAddedTriggerDevices.clear()
            alreadyAddedTriggerDevicesIds.clear()
            addedDevices.forEach {
                alreadyAddedTriggerDevices.add(it)
                devices.add(Triple(it, null, null))
                alreadyAddedTriggerDevicesIds.add(it.id)
                viewState.showAddedTriggers(devices)
            }
        }
    }

    /**
     * Each *Operation method returns the macro's own Completable when its key is in the set, or an
     * already-completed one, so the chain in saveEditedMacro can always link all four.
     */
    private fun renameOperation(
        macroObjectsToChange: HashSet<Int>,
        newName: String
    ): Completable = if (macroObjectsToChange.contains(NAME)) {
        currentMacro!!.rename(newName)
    } else {
        Completable.complete()
    }

    private fun setTriggersOperation(
        macroObjectsToChange: HashSet<Int>,
        triggers: List<Trigger>
    ): Completable = if (macroObjectsToChange.contains(TRIGGERS)) {
        currentMacro!!.setTriggers(triggers)
    } else {
        Completable.complete()
    }

    private fun setActionsToPerformOperation(
        macroObjectsToChange: HashSet<Int>,
        actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ): Completable = if (macroObjectsToChange.contains(ACTIONS_TO_PERFORM)) {
        currentMacro!!.setActionsToPerform(actionsToPerform)
    } else {
        Completable.complete()
    }

    private fun setDurationOperation(
        macroObjectsToChange: HashSet<Int>,
        duration: Pair<Int, Int>
    ): Completable = if (macroObjectsToChange.contains(DURATION)) {
        currentMacro!!.setDuration(duration)
    } else {
        Completable.complete()
    }

    /**
     * Maps the four change flags to the keys the *Operation methods look for.
     */
    private fun checkChangedMacroObjects(
        isActionsChanged: Boolean,
        isTriggersChanged: Boolean,
        isNameChanged: Boolean,
        isDurationChanged: Boolean
    ): HashSet<Int> = HashSet<Int>().apply {
        if (isActionsChanged) {
            add(ACTIONS_TO_PERFORM)
        }
        if (isTriggersChanged) {
            add(TRIGGERS)
        }
        if (isNameChanged) {
            add(NAME)
        }
        if (isDurationChanged) {
            add(DURATION)
        }
    }

    /**
     * The return statements inside let return from the function. No loaded macro gives false; a
     * different count gives true before any comparison; equal counts defer to compareList.
     */
    private fun isTriggersChanged(selectedTriggers: List<Trigger>): Boolean {
        return currentMacro?.triggers?.let {
            if (it.size != selectedTriggers.size) {
                return true
            }
            return !AutomationUtils.compareList(it, selectedTriggers)
        } ?: false
    }

    /**
     * The picker gets both the device ids and the scene ids already used as actions.
     */
    fun onAddMoreActionsToPerformClicked() {
        viewState.showAddActionsToPerformScreen(alreadyAddedDeviceIds, alreadyAddedSceneIds)
    }

    /**
     * True when at least one action is not a delay. Example: [Delay, Delay] gives 2 == 2, so
     * false; [Device, Delay] gives 2 != 1, so true.
     */
    private fun areSelectedActionsContainsDeviceOrScene(actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): Boolean {
        return actionsToPerform.size != actionsToPerform.filter {
            it.first is AutomatorAction.SpecialAction.DelayAction
        }.toList().size
    }

    private fun isScheduleValid(schedule: Schedule?): Boolean {
        return schedule == null || !schedule.weekDays.isNullOrEmpty()
    }

    /**
     * isBlank also rejects titles made only of whitespace.
     */
    private fun isTitleValid(title: String): Boolean = !title.isBlank()

    /**
     * Missing parts become EQUAL and 0, but these defaults never reach addMacro or setTriggers,
     * because the save methods first reject any trigger with a null condition or value.
     */
    private fun fetchConditionTriggers(wrappedConditionTriggers: List<Triple<SmartDevice, ConditionType?, Int?>>): List<Trigger> {
        return wrappedConditionTriggers.map {
            Trigger(
                Condition(
                    it.second ?: ConditionType.EQUAL,
                    TargetState.IntState(it.third ?: 0)
                ),
                it.first
            )
        }
    }

    /**
     * An empty list resets the message to the general trigger error, and any trigger missing a
     * condition or value sets the value error. A passing check leaves the message unchanged.
     */
    private fun isConditionTriggersValid(wrappedTriggers: List<Triple<SmartDevice, ConditionType?, Int?>>): Boolean {
        if (wrappedTriggers.isEmpty()) {
            defaultTriggerErrorMsg = R.string.invalid_triggers_error
            return false
        }
        return wrappedTriggers.all { it.second != null && it.third != null }.also {
            if (!it) {
                defaultTriggerErrorMsg = R.string.invalid_triggers_value_error
            }
        }
    }

    /**
     * If both ends are set (non-negative), the start must not be after the end; if only one is
     * set, the duration is invalid; if both are negative, it passes. Example: (8,20) passes,
     * (20,8) fails and (-1,8) fails.
     */
    private fun isDurationValid(duration: Pair<Int, Int>): Boolean {
        return when {
            duration.first >= 0 && duration.second >= 0 -> {
                duration.first <= duration.second
            }
            (duration.first >= 0 && duration.second < 0) ||
                    (duration.first < 0 && duration.second >= 0) -> {
                false
            }
            else -> {
                true
            }
        }
    }

    fun onBackPressed() {
        router.finishFlow()
    }

    /**
     * Devices come first, then scenes, then the delay if one was selected. The view receives only
     * this batch, each action paired with a null value.
     */
    fun onNewActionsAdded(addedDevices: ArrayList<SmartDevice>, addedScenes: ArrayList<SmartScene>, aDelay: DelayTime) {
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
        if (aDelay.isSelected) {
            alreadyAddedActions.add(AutomatorAction.SpecialAction.DelayAction(aDelay.delay))
            actions.add(Pair(AutomatorAction.SpecialAction.DelayAction(aDelay.delay), null))
        }
        viewState.showAddedActions(actions)
    }

}
