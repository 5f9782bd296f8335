/*
 * Holds the parameter keys and event names that FirebaseAutomatorEvents puts into analytics
 * bundles and events.
 */
package zenlavo.com.smarthomeapp.helpers.firebase.automator

object FirebaseAutomatorConstants {
    // Keys
    const val RESPONSE_MESSAGE = "response_message"
    const val SCENE_TITLE = "scene_title"
    const val SCENE_TYPE = "scene_type"
    const val SCENE_ACTIONS_TO_PERFORM = "scene_actions_to_perform"
    const val MACRO_TITLE = "macro_title"
    const val MACRO_TRIGGERS = "macro_triggers"
    const val MACRO_ACTIONS_TO_PERFORM = "macro_actions_to_perform"
    const val SCHEDULE_TITLE = "schedule_title"
    const val SCHEDULE_ACTIONS_TO_PERFORM = "schedule_actions_to_perform"
    // Events
    const val LOAD_SCENES = "load_scenes"
    /**
     * The create event names also serve as actionType values, because sendLogEvent compares an
     * action's actionType with these names.
     */
    const val CREATE_SCENE = "create_scene"
    const val EDIT_SCENE = "edit_scene"
    const val PERFORM_SCENE = "perform_scene"
    const val DELETE_SCENE = "delete_scene"
    const val LOAD_MACROS = "load_macros"
    const val SET_MACRO_ON = "set_macro_on"
    const val SET_MACRO_OFF = "set_macro_off"
    const val CREATE_MACRO = "create_macro"
    /**
     * The edit events for macros and schedules use an update_ prefix while scenes use edit_, so
     * the three edit names do not share one pattern.
     */
    const val EDIT_MACRO = "update_macro"
    const val DELETE_MACRO = "delete_macro"
    const val LOAD_SCHEDULES = "load_schedules"
    const val CHANGE_TZ_SCHEDULES = "change_timezone_schedules"
    const val CREATE_SCHEDULE = "create_schedule"
    const val EDIT_SCHEDULE = "update_schedule"
    const val DELETE_SCHEDULE = "delete_schedule"

}
