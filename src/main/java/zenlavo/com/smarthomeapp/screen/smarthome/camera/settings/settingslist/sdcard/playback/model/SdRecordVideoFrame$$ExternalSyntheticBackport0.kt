/*
 * Declares an empty class with no members, state or behavior.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.model

class `SdRecordVideoFrame$$ExternalSyntheticBackport0`
