/*
 * Sends one Firebase Analytics event per automator action, with a bundle of parameters taken from
 * that action's fields. A caller builds a FirebaseAutomatorActions object and passes it to
 * sendLogEvent, which matches the object's concrete type to pick the event name and keys from
 * FirebaseAutomatorConstants. Every branch stores the response message, the create-or-edit
 * branches add the title and actions, and the scene and macro branches also add the type or the
 * triggers. Apart from the analytics instance, nothing is kept between calls.
 */
package zenlavo.com.smarthomeapp.helpers.firebase.automator

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAutomatorEvents(val context: Context) {
    /**
     * The analytics instance is fetched once from the constructor's context when the object is
     * built, and it is reused for every event this instance sends.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Builds and logs exactly one event per call. Fields are read when the call runs, so any
     * change made to an action's var fields before the call shows up in the event.
     */
    fun sendLogEvent(automator: FirebaseAutomatorActions) {
        // A fresh bundle on each call keeps the parameters of one event from carrying over into
        // the next.
        val bundle = Bundle()
        when (automator) {
            is FirebaseAutomatorActions.SceneAction.LoadScenes -> {
                // responseMsg is nullable, and putString accepts null, so a missing message is
                // stored under the key as null rather than being skipped.
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.LOAD_SCENES, bundle)
            }
            is FirebaseAutomatorActions.SceneAction.EditCreateScene -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                bundle.putString(FirebaseAutomatorConstants.SCENE_TITLE, automator.title)
                // The scene type goes into the bundle as a string through its name property rather
                // than as the object itself.
                bundle.putString(FirebaseAutomatorConstants.SCENE_TYPE, automator.type.name)
                // The list is flattened with toString into a form like [(action, state), ...],
                // where the detail depends on how the element types implement toString.
                bundle.putString(FirebaseAutomatorConstants.SCENE_ACTIONS_TO_PERFORM, automator.actionsToPerform.toString())
                // For example, an actionType of create_scene logs create_scene, while edit_scene
                // or any other string logs edit_scene, so an unexpected value is counted as an
                // edit.
                firebaseAnalytics.logEvent(
                        if (automator.actionType == FirebaseAutomatorConstants.CREATE_SCENE) FirebaseAutomatorConstants.CREATE_SCENE else FirebaseAutomatorConstants.EDIT_SCENE,
                        bundle
                )
            }
            is FirebaseAutomatorActions.SceneAction.PerformScene -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.PERFORM_SCENE, bundle)
            }
            is FirebaseAutomatorActions.SceneAction.DeleteScene -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.DELETE_SCENE, bundle)
            }
            is FirebaseAutomatorActions.MacroAction.LoadMacros -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.LOAD_MACROS, bundle)
            }
            is FirebaseAutomatorActions.MacroAction.SetMacroOn -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.SET_MACRO_ON, bundle)
            }
            is FirebaseAutomatorActions.MacroAction.SetMacroOff -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.SET_MACRO_OFF, bundle)
            }
            is FirebaseAutomatorActions.MacroAction.EditCreateMacro -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                bundle.putString(FirebaseAutomatorConstants.MACRO_TITLE, automator.title)
                // Triggers are flattened with the list's toString, in the same way as the actions
                // on the next line.
                bundle.putString(FirebaseAutomatorConstants.MACRO_TRIGGERS, automator.triggers.toString())
                bundle.putString(FirebaseAutomatorConstants.MACRO_ACTIONS_TO_PERFORM, automator.actionsToPerform.toString())
                firebaseAnalytics.logEvent(
                        if (automator.actionType == FirebaseAutomatorConstants.CREATE_MACRO) FirebaseAutomatorConstants.CREATE_MACRO else FirebaseAutomatorConstants.EDIT_MACRO,
                        bundle
                )
            }
            is FirebaseAutomatorActions.MacroAction.DeleteMacro -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.DELETE_MACRO, bundle)
            }
            is FirebaseAutomatorActions.ScheduleAction.LoadSchedules -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.LOAD_SCHEDULES, bundle)
            }
            is FirebaseAutomatorActions.ScheduleAction.ChangeTimeZoneSchedules -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.CHANGE_TZ_SCHEDULES, bundle)
            }
            is FirebaseAutomatorActions.ScheduleAction.EditCreateSchedule -> {
                // No type or trigger parameter is sent for schedules, only the message, title and
                // actions.
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                bundle.putString(FirebaseAutomatorConstants.SCHEDULE_TITLE, automator.title)
                bundle.putString(FirebaseAutomatorConstants.SCHEDULE_ACTIONS_TO_PERFORM, automator.actionsToPerform.toString())
                // This is the same create-or-edit choice as for scenes: only CREATE_SCHEDULE
                // yields create_schedule, and any other value yields update_schedule.
                firebaseAnalytics.logEvent(
                        if (automator.actionType == FirebaseAutomatorConstants.CREATE_SCHEDULE) FirebaseAutomatorConstants.CREATE_SCHEDULE else FirebaseAutomatorConstants.EDIT_SCHEDULE,
                        bundle
                )
            }
            is FirebaseAutomatorActions.ScheduleAction.DeleteSchedule -> {
                bundle.putString(FirebaseAutomatorConstants.RESPONSE_MESSAGE, automator.responseMsg)
                firebaseAnalytics.logEvent(FirebaseAutomatorConstants.DELETE_SCHEDULE, bundle)
            }
        }
    }
}
