/*
 * Turns a JSON notification string into a typed SmartEvent. It builds a key from the payload's
 * "type" and "name" fields and looks up the target class in a fixed table, with one override that
 * routes configuration-command device reports to ZWConfigurationReport. The payload is then
 * deserialized with Gson. If the table has no match, it tries to read the payload as a camera call
 * state notification. If that fails too, it throws. Any exception raised inside, from JSON
 * parsing, field access or Gson, is rethrown as a plain Exception.
 */
package com.zenlavo.btstar.mqtt

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenlavo.btstar.mqtt.dto.notifications.AutomatorUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.CameraOnlineNotification
import com.zenlavo.btstar.mqtt.dto.notifications.CameraRecordingsUpdatedNotification
import com.zenlavo.btstar.mqtt.dto.notifications.CamerasUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.ItemFileldUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.KeyvalueUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.NodeStatusChanged
import com.zenlavo.btstar.mqtt.dto.notifications.SysConfigUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.ZWChannelSensorValueUpdate
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandDropped
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandQueued
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandSent
import com.zenlavo.btstar.mqtt.dto.notifications.ZWCommandSentUpdateSync
import com.zenlavo.btstar.mqtt.dto.notifications.ZWConfigurationReport
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceExcludedNotChildren
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceIncluded
import com.zenlavo.btstar.mqtt.dto.notifications.ZWDeviceReport
import com.zenlavo.btstar.mqtt.dto.notifications.ZWGetReport
import com.zenlavo.btstar.mqtt.dto.notifications.ZWModeChanged
import com.zenlavo.btstar.mqtt.dto.notifications.ZWProvisioningListUpdated
import com.zenlavo.btstar.mqtt.dto.notifications.ZWRemoveFailed
import com.zenlavo.btstar.mqtt.dto.notifications.ZWWakeUp
import com.zenlavo.btstar.mqtt.dto.notifications.cameraNotifications.CameraCallStateNotification
import com.zenlavo.btstar.mqtt.dto.notifications.cameraNotifications.toCameraCallEvent
import com.zenlavo.gateway.model.calls.CameraCallStateEvent
import com.zenlavo.gateway.model.event.SmartEvent

class NotificationsParser(private val gson: Gson) {

    companion object {
        private const val TAG = "NotificationsParser"
        /**
         * Set to false, so none of the log calls in this class run.
         */
        private const val DEBUG = false
        /**
         * Compared with the second-to-last segment of a device report's update address.
         */
        private const val CONFIGURATION_COMMAND_CLASS = "112"
    }

    /**
     * Keys are "<type>_<name>". For example, type "notif" and name "ZW.ModeChanged" give
     * "notif_ZW.ModeChanged".
     */
    private val map = hashMapOf<String, Class<out SmartEvent>>(
        "notif_ZW.ModeChanged" to ZWModeChanged::class.java,
        "notif_ZW.DeviceIncluded" to ZWDeviceIncluded::class.java,
        "notif_ZW.DeviceExcluded" to ZWDeviceExcluded::class.java,
        "notif_ZW.DeviceExcludedNotChildren" to ZWDeviceExcludedNotChildren::class.java,
        "notif_ZW.DeviceReport" to ZWDeviceReport::class.java,
        "notif_ZW.GetReport" to ZWGetReport::class.java,
        "notif_ZW.WakeUp" to ZWWakeUp::class.java,
        "notif_ZW.RemoveFailed" to ZWRemoveFailed::class.java,
        "notif_ZW.CommandSent.UpdateSync" to ZWCommandSentUpdateSync::class.java,
        "notif_ZW.CommandSent" to ZWCommandSent::class.java,
        "notif_ZW.CommandDropped" to ZWCommandDropped::class.java,
        "notif_channel.sensorvalueUpdated" to ZWChannelSensorValueUpdate::class.java,
        "event_camera_recordings_updated" to CameraRecordingsUpdatedNotification::class.java,
        "event_camera_online" to CameraOnlineNotification::class.java,
        "notif_KV.Updated" to KeyvalueUpdated::class.java,
        "notif_Node.StatusChanged" to NodeStatusChanged::class.java,
        "notif_Item.Field.Updated" to ItemFileldUpdated::class.java,
        "notif_Automator.ItemUpdated" to AutomatorUpdated::class.java,
        "wizard_sysconf" to SysConfigUpdated::class.java,
        "notif_ZW.ProvisionList.Report" to ZWProvisioningListUpdated::class.java,
        "resp_ZW.ProvisionList.Report" to ZWProvisioningListUpdated::class.java,
        "notif_ZW.CommandQueued" to ZWCommandQueued::class.java,
        "event_camera_list_changed" to CamerasUpdated::class.java
    )

    @Throws(Exception::class)
    fun parse(stringPayload: String): SmartEvent {
        try {
            val jsonObject = JsonParser.parseString(stringPayload).asJsonObject
            // A missing "type" or "name" becomes the text "null" in the key, as in
            // "null_ZW.ModeChanged", which matches no entry.
            val type = jsonObject.get("type")?.asString
            val name = jsonObject.get("name")?.asString
            val notificationType = "${type}_${name}"

            // A device report on the configuration command class (112) is a configuration report;
            // both arrive as "notif_ZW.DeviceReport".
            val aClass = if (notificationType == ZWConfigurationReport.CLASS_ID && isConfigurationReport(jsonObject))
                ZWConfigurationReport::class.java else map[notificationType]
            // aClass is null when the key is not in the table. ProvisionList.Report is listed
            // under both the "notif" and "resp" types, so both keys map to one class.
            aClass?.let {
                if (DEBUG) Log.i(TAG, "Handling known message")
                // This returns from parse itself, not just from the lambda.
                return gson.fromJson(jsonObject, it)
            }
            // Tried only when no class matched; a null result means the payload is unrecognised.
            parseCallNotification(jsonObject)?.let {
                return it
            }
        } catch (e: Exception) {
            if (DEBUG) Log.e(TAG, "Error while parsing message $stringPayload", e)
            // The new exception carries neither the payload nor the original cause.
            throw Exception("Error while parsing message ")
        }
        // Reached only when no class matched and the call-state parse gave null.
        if (DEBUG) Log.w(TAG, "Unknown message type:  $stringPayload")
        throw Exception("Unknown message type $stringPayload")
    }

    /**
     * Splits update.address on "/" and checks the second-to-last part. Example: "a/b/112/5" splits
     * into four parts, index 2 is "112", so the result is true. A single-part address gives index
     * -1, getOrNull returns null, so the result is false, as it is when update or address is
     * absent.
     */
    private fun isConfigurationReport(jsonPayload: JsonObject): Boolean =
        jsonPayload.getAsJsonObject("update")?.get("address")?.asString
            ?.split("/")?.let { it.getOrNull(it.size - 2) } == CONFIGURATION_COMMAND_CLASS

    private fun parseCallNotification(jsonPayload: JsonObject): CameraCallStateEvent? {
        // Any exception from Gson or from the conversion becomes null, so parse can fall through
        // to its unknown-type error.
        return runCatching {
            gson.fromJson(
                jsonPayload,
                CameraCallStateNotification::class.java
            ).let { it.toCameraCallEvent() }
        }.getOrNull()
    }
}
