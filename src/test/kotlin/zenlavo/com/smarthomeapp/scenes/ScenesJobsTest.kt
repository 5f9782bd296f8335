/*
 * UI tests that drive the app's scenes, automations (macros tab) and schedules tabs from the home
 * screen, against the gateway of a `SmartHomeRig`. They check both what the screens show and the
 * automator records the gateway holds afterwards. `setUp` starts the gateway and adds the switches
 * Lamp and Fan, whose main addresses feed the JSON builders at the end of the file. Those builders
 * write scene, rule and schedule records to the gateway before the app opens. Saved records are
 * read back through `rule()` and `script()`, which Base64-decode a record's script and cut the
 * rule JSON out of it. The `App` helpers find rows by their text, pick action-sheet entries, fill
 * pickers and time dialogs, and tap through the first-run guide, each waiting for its visible
 * result; `tearDown` stops the rig.
 */
package zenlavo.com.smarthomeapp.scenes

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import stubs.gateway.GatewayStandIn
import stubs.gateway.GatewayStandIn.Kind
import stubs.router.RouterDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.smarthome.GW
import zenlavo.com.smarthomeapp.smarthome.SmartHomeRig
import zenlavo.com.smarthomeapp.smarthome.openHome
import zenlavo.com.smarthomeapp.smarthome.tab

/** The jobs of the scenes, automations and schedules tabs, each from the app's start. */
@RunWith(AndroidJUnit4::class)
class ScenesJobsTest {

    private lateinit var rig: SmartHomeRig
    /**
     * `lamp` and `fan` hold channel addresses as strings; actions and triggers refer to devices by
     * these.
     */
    private lateinit var lamp: String
    private lateinit var fan: String

    @Before
    fun setUp() {
        // The gateway is started before devices are added and before any test seeds records.
        rig = SmartHomeRig().also { it.gateway.start() }
        // `addDevice` returns a node, and `mainAddress` turns it into the address used in actions.
        lamp = rig.gateway.mainAddress(rig.gateway.addDevice(Kind.SWITCH, "Lamp"))
        fan = rig.gateway.mainAddress(rig.gateway.addDevice(Kind.SWITCH, "Fan"))
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun scenesTabRunsAndDeletesScenesAndHintsOnce() {
        // Evening sets the lamp to 255, Morning sets the fan to 255, so which device changes tells
        // which scene ran.
        rig.gateway.scene("Evening", "ROMANTIC", action(lamp, 255))
        rig.gateway.scene("Morning", "GOOD_MORNING", action(fan, 255))
        val app = App().apply { openHome(); tab(R.id.scenes) }
        app.waitFor("both scenes") { app.texts(R.id.scene_name_text_view) == listOf("Evening", "Morning") }

        // The first-time hint points at the first scene; a tap on the scene through it runs it.
        app.waitFor("the hint") { app.guide() != null }
        // The hint sits on the first scene, Evening, so the lamp must turn on while the fan stays
        // at 0, and the hint must be gone afterwards.
        app.tapThrough(app.guide()!!)
        app.waitToast(app.string(R.string.scene_activated))
        app.waitFor("the lamp on") { rig.gateway.value(lamp)?.asInt == 255 }
        assertEquals(0, rig.gateway.value(fan)!!.asInt)
        assertNull(app.guide())

        // A long click opens the scene's action sheet; deleting also needs the confirm dialog.
        app.row(R.id.scene_name_text_view, "Morning").performLongClick()
        app.pick(R.string.delete_scene)
        app.confirmDialog()
        app.waitToast(app.string(R.string.scene_deleted))
        app.waitFor("Morning gone") { app.texts(R.id.scene_name_text_view) == listOf("Evening") }
        assertEquals(listOf("Evening"), rig.gateway.automatorRecords("scene").map { it["name"].asString })

        // Back on the tab, the hint stays away.
        app.tab(R.id.devices)
        app.tab(R.id.scenes)
        app.waitFor("Evening again") { app.texts(R.id.scene_name_text_view) == listOf("Evening") }
        // Gives a delayed hint time to appear before checking that none is shown.
        app.advance(500)
        assertNull(app.guide())
    }

    @Test
    fun createASceneWithDeviceSceneAndDelayActionsThenEditIt() {
        // `scene()` returns the record's uuid, which the new scene's `runScene` action must carry
        // as its address.
        val evening = rig.gateway.scene("Evening", "ROMANTIC", action(fan, 255))
        val app = App().apply { openHome(); tab(R.id.scenes) }
        app.waitFor("Evening") { app.texts(R.id.scene_name_text_view) == listOf("Evening") }
        app.view<View>(R.id.add_new_scene).performClick()
        app.waitShown(R.id.save_scene_button)

        // Refused: no name, then no action.
        app.click(R.id.save_scene_button)
        // The name is checked first, so a nameless draft gets the name error even though it also
        // has no actions.
        app.waitToast(app.string(R.string.empty_scene_name_error))
        app.type(R.id.scene_name_edit_text, "Night")
        app.click(R.id.save_scene_button)
        app.waitToast(app.string(R.string.empty_devices_error))

        // The Good Night icon is saved as "GOOD_NIGHT".
        app.click(R.id.scene_image_container)
        app.pick(R.string.good_night_scene)
        app.click(R.id.add_action)
        // One device, one scene and one delay; they must be saved in this order as value,
        // `runScene` and `sleep`.
        app.addActions("Lamp", "Evening", "Wait 30 sec")
        app.waitFor("three actions") { app.texts(R.id.device_title) == listOf("Lamp") && app.shown(R.id.delay_in_scene_title) }
        app.row(R.id.device_title, "Lamp").performClick() // the switch: off -> on
        app.click(R.id.save_scene_button)
        app.waitToast(app.string(R.string.scene_added_successfull_msg))
        app.waitFor("Night listed") { app.texts(R.id.scene_name_text_view) == listOf("Evening", "Night") }

        val night = rig.gateway.automatorRecords("scene").single { it["name"].asString == "Night" }
        assertEquals("GOOD_NIGHT", night["sceneIcon"].asString)
        val actions = rule(night).getAsJsonArray("actions").map { it.asJsonObject }
        // The delay action carries an empty address.
        assertEquals(listOf(lamp to "value", evening to "runScene", "" to "sleep"),
            actions.map { it["address"].asString to it["setType"].asString })
        // 255 comes from the tap on the Lamp row.
        assertEquals(255, actions[0]["value"].asInt)

        // Edit: a new name; the actions stay.
        app.row(R.id.scene_name_text_view, "Night").performLongClick()
        app.pick(R.string.edit_scene)
        app.waitFor("the scene loaded") { app.views<TextView>(R.id.scene_name_edit_text).any { it.text.toString() == "Night" } }
        app.type(R.id.scene_name_edit_text, "Late night")
        app.click(R.id.save_scene_button)
        app.waitToast(app.string(R.string.scene_edited_successfull_msg))
        app.waitFor("renamed") { app.texts(R.id.scene_name_text_view) == listOf("Evening", "Late night") }
        // Found by uuid, so the rename must update the same record rather than add one.
        val edited = rig.gateway.automatorRecords("scene").single { it["uuid"] == night["uuid"] }
        assertEquals("Late night", edited["name"].asString)
        assertEquals(3, rule(edited).getAsJsonArray("actions").size())
    }

    @Test
    fun automationsTabEnablesDisablesAndDeletes() {
        // Heat on starts disabled and Lights off enabled, so one tap on each switch flips both
        // ways.
        val heat = rig.gateway.rule("Heat on", enabled = false, trigger(lamp, "==", 255), action(fan, 255))
        val off = rig.gateway.rule("Lights off", enabled = true, trigger(fan, "==", 0), action(lamp, 0))
        val app = App().apply { openHome(); tab(R.id.macros) }
        app.waitFor("both automations") { app.texts(R.id.macros_title_text_view) == listOf("Heat on", "Lights off") }

        app.switchOf("Heat on").performClick()
        app.waitToast(app.string(R.string.automation_activated))
        // The tap must move "enable" on the gateway from 0 to 1.
        app.waitFor("Heat on enabled") { rig.gateway.record("rule", heat)["enable"].asInt == 1 }
        app.switchOf("Lights off").performClick()
        app.waitToast(app.string(R.string.automation_deactivated))
        app.waitFor("Lights off disabled") { rig.gateway.record("rule", off)["enable"].asInt == 0 }

        app.row(R.id.macros_title_text_view, "Lights off").performLongClick()
        app.pick(R.string.delete_automations)
        app.confirmDialog()
        app.waitToast(app.string(R.string.automation_deleted))
        app.waitFor("one left") { app.texts(R.id.macros_title_text_view) == listOf("Heat on") }
        // Only Heat on's uuid is left among the gateway's rule records.
        assertEquals(listOf(heat), rig.gateway.automatorRecords("rule").map { it["uuid"].asString })
    }

    @Test
    fun createAnAutomationWithTriggerActionsAndTimeWindowThenEditIt() {
        val app = App().apply { openHome(); tab(R.id.macros) }
        app.draftFanFollowsLampFrom18To2330()
        app.click(R.id.button_save_automation)
        app.waitToast(app.string(R.string.automation_added_successfull_msg))
        app.waitFor("listed") { app.texts(R.id.macros_title_text_view) == listOf("Fan follows lamp") }

        val record = rig.gateway.automatorRecords("rule").single()
        assertEquals(true, record["useEnableTime"].asBoolean)
        val window = "'time', '==', '[1080,1410]'" // 18:00 to 23:30, in minutes
        // The time window appears only in the script text, not in the rule JSON.
        assertTrue(script(record).contains(window))
        val rule = rule(record)
        assertEquals(lamp, rule.getAsJsonArray("triggers")[0].asJsonObject["address"].asString)
        assertEquals(fan, rule.getAsJsonArray("actions")[0].asJsonObject["address"].asString)

        // A plain click opens an automation for editing; scenes need a long click and "edit"
        // instead.
        app.row(R.id.macros_title_text_view, "Fan follows lamp").performClick()
        app.waitFor("loaded") { app.views<TextView>(R.id.automation_title_edit_text).any { it.text.toString() == "Fan follows lamp" } }
        app.type(R.id.automation_title_edit_text, "Fan with lamp")
        app.click(R.id.button_save_automation)
        app.waitToast(app.string(R.string.automation_edited_successfull_msg))
        app.waitFor("renamed") { app.texts(R.id.macros_title_text_view) == listOf("Fan with lamp") }
        // The rename resends the whole rule as the app read it back: window, trigger and action stay.
        val edited = rig.gateway.automatorRecords("rule").single()
        assertEquals("Fan with lamp", edited["name"].asString)
        assertTrue(edited["useEnableTime"].asBoolean && script(edited).contains(window))
        // Triggers and actions after the rename must equal those of the first save, JSON for JSON.
        assertEquals(rule["triggers"], rule(edited)["triggers"])
        assertEquals(rule["actions"], rule(edited)["actions"])
    }

    @Test
    fun anAutomationWithAThermostatTriggerOpens() {
        val node = rig.gateway.addDevice(Kind.THERMOSTAT, "Heating")
        // Takes the thermostat channel whose address has "64" as its seventh slash-separated
        // segment.
        val mode = rig.gateway.channelsOf(node).map { it["address"].asString }.first { it.split("/")[6] == "64" }
        rig.gateway.rule("Heat on", enabled = true, trigger(mode, "==", 1), action(fan, 255))
        val app = App().apply { openHome(); tab(R.id.macros) }
        app.waitFor("listed") { app.texts(R.id.macros_title_text_view) == listOf("Heat on") }
        app.row(R.id.macros_title_text_view, "Heat on").performClick()
        app.waitFor("the thermostat's trigger row") { app.texts(R.id.device_title).contains("Heating") }
        // The trigger row must show the rule's compared value, 1.
        assertEquals("1", app.row(R.id.device_title, "Heating").findViewById<TextView>(R.id.device_value).text.toString())
    }

    @Test
    fun aTimeWindowSwitchedOffBeforeTheFirstSaveIsNotSaved() {
        val app = App().apply { openHome(); tab(R.id.macros) }
        app.draftFanFollowsLampFrom18To2330()
        // The box unchecked again after the window was picked: the rule holds at any time.
        app.click(R.id.time_range_checkbox)
        app.click(R.id.button_save_automation)
        app.waitToast(app.string(R.string.automation_added_successfull_msg))
        // Unchecking the box after picking a window must save the rule with `useEnableTime` false.
        assertEquals(false, rig.gateway.automatorRecords("rule").single()["useEnableTime"].asBoolean)
    }

    @Test
    fun schedulesTabSuggestsThePhonesTimeZoneAndDeletes() {
        // A router on the broker's local URL under GW; its config receives the time zone the
        // screen sets, and it is stopped in `finally`.
        val router = RouterDevice(rig.broker.localUrl, GW).apply { start() }
        // The zone is put back in `finally`, so a failure here does not leak Berlin time into
        // later tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        try {
            // Per the schedule doc (bit 0 Monday), 0b0011111 is Monday to Friday and 0b1100000 is
            // Saturday and Sunday.
            rig.gateway.schedule("Wake up", weekly = 0b0011111, action(lamp, 255))
            val water = rig.gateway.schedule("Water", weekly = 0b1100000, action(fan, 255))
            val app = App().apply { openHome(); tab(R.id.schedules) }
            // Compared as sets, so the order of the list does not matter.
            app.waitFor("both schedules") { app.texts(R.id.added_schedule_title_tv).toSet() == setOf("Wake up", "Water") }

            // The router keeps another zone than the phone: the screen offers the phone's.
            app.waitShown(R.id.change_timezone_suggest_text_view)
            app.click(R.id.change_timezone_suggest_text_view)
            app.waitToast(app.string(R.string.router_time_zone_changed, "Europe/Berlin"))
            // The change must reach the router's config, not just the screen.
            assertEquals("Europe/Berlin", router.config["timezone_name"])
            assertTrue(!app.shown(R.id.change_timezone_suggest_text_view))

            app.row(R.id.added_schedule_title_tv, "Wake up").performLongClick()
            app.pick(R.string.delete_schedules)
            app.confirmDialog()
            app.waitToast(app.string(R.string.schedule_deleted))
            app.waitFor("one left") { app.texts(R.id.added_schedule_title_tv) == listOf("Water") }
            // Only Water's uuid remains among the schedule records.
            assertEquals(listOf(water), rig.gateway.automatorRecords("schedule").map { it["uuid"].asString })
        } finally {
            TimeZone.setDefault(zone)
            router.stop()
        }
    }

    @Test
    fun createAWeekdaysScheduleWithAnActionThenEditIt() {
        val app = App().apply { openHome(); tab(R.id.schedules) }
        app.waitShown(R.id.add_new_schedule)
        app.view<View>(R.id.add_new_schedule).performClick()
        app.waitShown(R.id.button_edit_save_schedule)
        app.type(R.id.schedule_title_edt, "Wake up")
        app.click(R.id.schedule_type_weekdays_btn)
        app.click(R.id.container_add_schedule_time)
        // 07:15, which appears as minute 15 and hour 7 in the cron line below.
        app.setTime(7, 15)
        app.click(R.id.add_action)
        app.addActions("Lamp")
        app.waitFor("the action row") { app.texts(R.id.device_title) == listOf("Lamp") }
        app.row(R.id.device_title, "Lamp").performClick()
        app.click(R.id.button_edit_save_schedule)
        app.waitToast(app.string(R.string.schedule_created_successfull_msg))
        app.waitFor("listed") { app.texts(R.id.added_schedule_title_tv) == listOf("Wake up") }

        val record = rig.gateway.automatorRecords("schedule").single()
        val trigger = rule(record).getAsJsonArray("triggers")[0].asJsonObject
        // `scheduleType` 1 with mask 0b0011111 on the trigger, and the cron line `15 7 * *
        // 1,2,3,4,5` on the record; in cron, days 1 to 5 are Monday to Friday.
        assertEquals(1, trigger["scheduleType"].asInt)
        assertEquals(0b0011111, trigger.getAsJsonObject("scheduleValue")["weekly"].asInt)
        assertEquals("15 7 * * 1,2,3,4,5", record["schedule"].asString)
        assertEquals(lamp, rule(record).getAsJsonArray("actions")[0].asJsonObject["address"].asString)

        app.row(R.id.added_schedule_title_tv, "Wake up").performClick()
        app.waitFor("loaded") { app.views<TextView>(R.id.schedule_title_edt).any { it.text.toString() == "Wake up" } }
        // Every day sets the mask to 0b1111111; the cron line gains 6 and 0, since cron counts
        // Sunday as 0.
        app.click(R.id.schedule_type_everyday_btn)
        app.click(R.id.button_edit_save_schedule)
        app.waitToast(app.string(R.string.schedule_edited_successfull_msg))
        app.waitFor("every day") {
            rule(rig.gateway.automatorRecords("schedule").single()).getAsJsonArray("triggers")[0].asJsonObject
                .getAsJsonObject("scheduleValue")["weekly"].asInt == 0b1111111
        }
        // The time read back on edit stays.
        assertEquals("15 7 * * 1,2,3,4,5,6,0", rig.gateway.automatorRecords("schedule").single()["schedule"].asString)
    }

    @Test
    fun customDaysStayAfterAPresetIsTriedWhileEditing() {
        // Bits 0 and 2 of the mask.
        val water = rig.gateway.schedule("Water", weekly = 0b0000101, action(fan, 255)) // Monday and Wednesday
        val app = App().apply { openHome(); tab(R.id.schedules) }
        app.waitFor("Water") { app.texts(R.id.added_schedule_title_tv) == listOf("Water") }
        app.row(R.id.added_schedule_title_tv, "Water").performClick()
        app.waitFor("loaded") { app.views<TextView>(R.id.schedule_title_edt).any { it.text.toString() == "Water" } }
        // Weekends is tried and then Custom chosen: Custom must bring back the loaded days, so the
        // saved mask stays 0b0000101.
        app.click(R.id.schedule_type_weekends_btn)
        app.click(R.id.schedule_type_custom_btn)
        app.click(R.id.button_edit_save_schedule)
        app.waitToast(app.string(R.string.schedule_edited_successfull_msg))
        assertEquals(0b0000101, rule(rig.gateway.record("schedule", water)).getAsJsonArray("triggers")[0].asJsonObject
            .getAsJsonObject("scheduleValue")["weekly"].asInt)
    }
}

// ---- the gateway's records, as another phone would have left them --------------------------------

private fun action(address: String, value: Int) = JsonObject().apply {
    // A `setType` of "value" sets the device to `value`.
    addProperty("address", address); addProperty("setType", "value"); addProperty("value", value)
}

/**
 * Compares the device's value with `value` using the operator string `ops`, for example "==".
 */
private fun trigger(address: String, ops: String, value: Int) = JsonObject().apply {
    addProperty("address", address); addProperty("checkType", "value"); addProperty("ops", ops); addProperty("value", value)
}

/**
 * The rule body; empty `startTime` and `endTime` with `useEnableTime` false mean no time window.
 */
private fun ruleOf(name: String, enabled: Boolean, triggers: List<JsonObject>, actions: List<JsonObject>) = JsonObject().apply {
    addProperty("name", name)
    addProperty("enable", if (enabled) 1 else 0)
    add("triggers", JsonArray().apply { triggers.forEach(::add) })
    add("actions", JsonArray().apply { actions.forEach(::add) })
    // Empty start and end times.
    addProperty("startTime", "")
    addProperty("endTime", "")
    addProperty("useEnableTime", false)
}

/**
 * The record header, with the same name and enable state as the rule body.
 */
private fun header(name: String, enabled: Boolean) = JsonObject().apply {
    addProperty("name", name); addProperty("enable", if (enabled) 1 else 0); addProperty("type", 1)
    addProperty("useEnableTime", false)
}

/**
 * Scenes are always enabled and have no triggers; `sceneIcon` sits on the header only.
 */
private fun GatewayStandIn.scene(name: String, icon: String, vararg actions: JsonObject) =
    addAutomatorRecord("scene", header(name, true).apply { addProperty("sceneIcon", icon) }, ruleOf(name, true, emptyList(), actions.toList()))

/**
 * An automation with exactly one trigger, enabled or not as given.
 */
private fun GatewayStandIn.rule(name: String, enabled: Boolean, trigger: JsonObject, vararg actions: JsonObject) =
    addAutomatorRecord("rule", header(name, enabled), ruleOf(name, enabled, listOf(trigger), actions.toList()))

/** A weekly schedule at 07:00 on the days of the [weekly] mask (bit 0 Monday). */
private fun GatewayStandIn.schedule(name: String, weekly: Int, vararg actions: JsonObject): String {
    // The days live only in the mask: the cron line has `*` for days, and `ts` is 7 × 3600 = 25200
    // seconds, which is 07:00.
    val trigger = JsonObject().apply {
        addProperty("schedule", "0 7 * * *")
        addProperty("scheduleType", 1)
        add("scheduleValue", JsonObject().apply { addProperty("ts", 7 * 3600L); addProperty("weekly", weekly) })
    }
    // Returns what `addAutomatorRecord` gives, which the tests compare with record uuids.
    return addAutomatorRecord("schedule", header(name, true), ruleOf(name, true, listOf(trigger), actions.toList()))
}

/**
 * `single` throws when no record, or more than one, has this uuid.
 */
private fun GatewayStandIn.record(kind: String, uuid: String) = automatorRecords(kind).single { it["uuid"].asString == uuid }

/** The rule JSON a record's script carries, as the app reads it back. */
private fun rule(record: JsonObject): JsonObject =
    com.google.gson.JsonParser.parseString(script(record).substringAfter("rule = '").substringBefore("'\n")).asJsonObject

/** The Lua script a record carries, decoded. */
private fun script(record: JsonObject) = String(java.util.Base64.getDecoder().decode(record["script"].asString))

// ---- driving the screens ------------------------------------------------------------------------

/** The list row (the nearest view that takes taps) holding the text [text] in a view [id]. */
private fun App.row(id: Int, text: String): View =
    views<TextView>(id).first { it.text.toString() == text }
        .let { generateSequence(it as View) { v -> v.parent as? View } }.first { it.hasOnClickListeners() || it.isLongClickable }

/**
 * The switch inside the automation's row, so the toggle is found without knowing the list's order.
 */
private fun App.switchOf(title: String): View = row(R.id.macros_title_text_view, title).findViewById(R.id.macro_switch)

/** Picks an entry of the open action sheet. */
private fun App.pick(title: Int) {
    // Waits until the sheet's entry exists, then clicks the first button with that title.
    waitFor("action ${string(title)}") { views<Button>(R.id.button).any { it.text == string(title) } }
    views<Button>(R.id.button).first { it.text == string(title) }.performClick()
}

/** In the open picker of devices, scenes and the delay: selects the rows titled so and adds them. */
private fun App.addActions(vararg titles: String) {
    waitShown(R.id.button_add_actions_to_automators)
    // Devices, scenes and the delay each have their own title view id.
    val ids = listOf(R.id.device_title, R.id.scene_title, R.id.delay_title_tv)
    titles.forEach { title ->
        waitFor("row $title") { ids.any { texts(it).contains(title) } }
        // Uses the first id whose list holds the title, so a title that appears under two ids goes
        // to the earlier one.
        row(ids.first { texts(it).contains(title) }, title).performClick()
    }
    click(R.id.button_add_actions_to_automators)
    // Returns only once the picker is gone, so the caller sees the screen it came from.
    waitFor("picker closed") { !shown(R.id.button_add_actions_to_automators) }
}

/**
 * A new automation "Fan follows lamp", not saved yet: the lamp (a tap on its row sets its condition to "on") as its
 * trigger, the fan as its action, and 18:00 to 23:30 picked as its time window.
 */
private fun App.draftFanFollowsLampFrom18To2330() {
    waitShown(R.id.add_new_macro)
    view<View>(R.id.add_new_macro).performClick()
    waitShown(R.id.button_save_automation)
    type(R.id.automation_title_edit_text, "Fan follows lamp")

    click(R.id.add_trigger)
    waitShown(R.id.button_add_device)
    // In the device picker, this tap selects the lamp.
    row(R.id.device_title, "Lamp").performClick()
    click(R.id.button_add_device)
    waitFor("the trigger row") { texts(R.id.device_title) == listOf("Lamp") }
    // A second tap, now on the trigger row, sets the lamp's condition to "on".
    row(R.id.device_title, "Lamp").performClick()

    click(R.id.add_action)
    addActions("Fan")
    // Waits until the Fan row appears, exactly once, among the rows under `device_title`.
    waitFor("the action row") { texts(R.id.device_title).count { it == "Fan" } == 1 }
    // Sets the fan's action value.
    row(R.id.device_title, "Fan").performClick()

    click(R.id.time_range_checkbox) // opens the From / To boxes
    waitShown(R.id.start_time_container)
    click(R.id.start_time_container)
    // Fills the From box, then the To box.
    setTime(18, 0)
    click(R.id.end_time_container)
    setTime(23, 30)
}

/** Sets the open time picker and confirms it. */
private fun App.setTime(hour: Int, minute: Int) {
    // The time picker is the latest dialog Robolectric recorded; it must be showing before it is
    // cast and set.
    waitFor("time picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
    (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
        // The time is set first and the positive button pressed after, so the confirmed time is
        // the one set.
        updateTime(hour, minute)
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

/**
 * Looks for the guide among the direct children of the window's decor view; null when no hint is
 * shown.
 */
private fun App.guide(): GuideView? =
    (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) } }.filterIsInstance<GuideView>().firstOrNull()

/** A tap on the guide's highlighted target (the guide passes it on, then closes). */
private fun App.tapThrough(guide: GuideView) {
    // The target is the first scene row's nearest ancestor with a click listener, the view the
    // hint points at.
    val first = views<TextView>(R.id.scene_name_text_view).first()
    val target = generateSequence(first as View) { it.parent as? View }.first { it.hasOnClickListeners() }
    val at = IntArray(2).also { target.getLocationInWindow(it) }
    val own = IntArray(2).also { guide.getLocationInWindow(it) }
    // Target position minus the guide's position, both in window coordinates, gives guide-local
    // coordinates; half the width and height aim at the centre.
    val x = at[0] - own[0] + target.width / 2f
    val y = at[1] - own[1] + target.height / 2f
    // Down and up share one timestamp and meta state 0.
    val now = SystemClock.uptimeMillis()
    // Down then up at the same point make a tap for the guide to pass on.
    guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
}
