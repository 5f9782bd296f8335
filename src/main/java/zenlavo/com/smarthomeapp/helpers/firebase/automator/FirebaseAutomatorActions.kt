/*
 * Models each automator operation that can be reported to analytics, grouped into scene, macro and
 * schedule families as nested sealed classes. Every leaf class carries the operation's response
 * message. The create-or-edit variants also carry a title and the actions to perform, and the
 * scene and macro ones add a type or a list of triggers. FirebaseAutomatorEvents.sendLogEvent
 * takes one of these objects and turns its fields into an analytics event.
 */
package zenlavo.com.smarthomeapp.helpers.firebase.automator

import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.scene.SceneType

sealed class FirebaseAutomatorActions {
    sealed class SceneAction: FirebaseAutomatorActions() {
        class LoadScenes(
                var responseMsg: String?
        ): SceneAction()
        /**
         * sendLogEvent uses actionType to choose between the create and edit event names, and only
         * the exact create constant counts as create.
         */
        class EditCreateScene(
                var responseMsg: String?,
                var actionType: String,
                var title: String,
                var type: SceneType,
                var actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
        ): SceneAction()
        class PerformScene(
                var responseMsg: String?
        ): SceneAction()
        class DeleteScene(
                var responseMsg: String?
        ): SceneAction()
    }
    sealed class MacroAction: FirebaseAutomatorActions() {
        class LoadMacros(
                var responseMsg: String?
        ): MacroAction()
        class SetMacroOn(
                var responseMsg: String?
        ): MacroAction()
        class SetMacroOff(
                var responseMsg: String?
        ): MacroAction()
        class EditCreateMacro(
                var responseMsg: String?,
                var actionType: String,
                var title: String,
                var triggers: List<Trigger>,
                var actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
        ): MacroAction()
        class DeleteMacro(
                var responseMsg: String?
        ): MacroAction()
    }
    sealed class ScheduleAction: FirebaseAutomatorActions() {
        class LoadSchedules(
                var responseMsg: String?
        ): ScheduleAction()
        class ChangeTimeZoneSchedules(
                var responseMsg: String?
        ): ScheduleAction()
        /**
         * Schedules carry no type or triggers, unlike scenes and macros, so only the title and
         * actions reach the event beside the message.
         */
        class EditCreateSchedule(
                var responseMsg: String?,
                var actionType: String,
                var title: String,
                var actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>
        ): ScheduleAction()
        class DeleteSchedule(
                var responseMsg: String?
        ): ScheduleAction()
    }

}
