/*
 * Tests a VStar camera's settings screens against the simulated device in a CameraWorld; each test
 * sets the device's fields beforehand and reads them back afterwards. openSettings waits for the
 * camera tile to show online before opening settings. callSettingsPresenter reaches screens that
 * have no control by calling the list presenter's method by name. dialog and waitPage wait for a
 * dialog or a page of SD recordings. The tests cover date and time, moving to a network from the
 * camera's own scan, the general settings (battery, SD space, PIR, format, push, reboot), and
 * paging and playback of SD recordings.
 */
package zenlavo.com.smarthomeapp.camera

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import vstc2.nativecaller.VStarDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App

/** A VStar camera's settings, date and time, password, Wi-Fi and SD-card recordings. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraSettingsTest {

    private lateinit var world: CameraWorld

    @Before
    fun setUp() {
        world = CameraWorld()
    }

    @After
    fun tearDown() = world.close()

    /** Opened on a camera that is online: opened on an offline one, the list hides the camera's actions until it is reopened. */
    private fun openSettings(): App = world.openDevices().apply {
        waitFor("camera online") { tileState(VSTAR_TITLE) == string(R.string.online) }
        cameraAction(VSTAR_TITLE, R.string.action_open_camera_settings)
        waitFor("camera settings") { texts(R.id.tv_camera_uid).contains(VSTAR_ID) }
    }

    private fun App.dialog(): AlertDialog {
        // The cast throws ClassCastException if the latest dialog is not an androidx AlertDialog.
        waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The date/time and password screens have no control in the settings list: the list's presenter opens them. */
    private fun App.callSettingsPresenter(method: String) {
        // Finds the fragment by its simple class name and reads its private presenterProvider
        // field.
        val fragment = fragments().first { it.javaClass.simpleName == "CameraSettingsListFragment" }
        val provider = fragment.javaClass.getDeclaredField("presenterProvider").apply { isAccessible = true }.get(fragment) as dagger.Lazy<*>
        // A dagger.Lazy returns the same instance on each get(), so the method runs on the
        // presenter the fragment uses; getMethod finds only a public method with no parameters.
        provider.get()!!.javaClass.getMethod(method).invoke(provider.get())
    }

    @Test
    fun dateTimeZoneAndNtpAreSetOnTheCamera() {
        val app = openSettings()
        app.callSettingsPresenter("onDateTimeSettingsClick")
        app.waitShown(R.id.tv_timezone)

        app.click(R.id.tv_timezone)
        // GMT+03:00 (offset -10800 s in the camera's convention)
        app.waitFor("time zones") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The time-zone picker is a framework android.app.AlertDialog, so dialog(), which casts to
        // the androidx type, is not used here.
        val zones = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        // Finds the entry by its label, not by a fixed position; first throws if no entry has it.
        val index = (0 until zones.adapter.count).first { zones.adapter.getItem(it).toString() == "GMT+03:00" }
        zones.performItemClick(zones, index, index.toLong())
        // The switch is tapped once, and the camera must end with NTP off.
        app.click(R.id.sw_ntp_sync)
        app.click(R.id.button_save)
        // GMT+03:00 is 3 × 3600 = 10800 s, sent with its sign reversed.
        app.waitFor("settings on the camera") { world.vstar.timeZoneOffsetSec == -10800 }
        assertEquals(false, world.vstar.ntpEnabled)
    }

    @Test
    fun cameraMovesToANetworkFromItsOwnScanAndAMismatchedConfirmationIsRefused() {
        // Adds "Attic" to the networks the camera reports in its own scan, so the picker can offer
        // it.
        world.vstar.visibleNetworks.add(VStarDevice.Network("Attic", "00:11:22:33:44:77", 4, -55, 1))
        val app = openSettings()
        app.waitShown(R.id.btn_wifi_settings)
        app.click(R.id.btn_wifi_settings)
        app.waitShown(R.id.tv_network_name)
        app.click(R.id.tv_network_name)
        app.clickText("Attic")

        app.type(R.id.et_password, "atticpass")
        // The confirmation differs in its last character, so nothing may reach the camera.
        app.type(R.id.et_password_confirm, "atticpas5")
        app.click(R.id.button_save)
        app.waitFor("confirmation error") { app.view<com.google.android.material.textfield.TextInputLayout>(R.id.til_password_confirm).error != null }
        // The camera is still on its first network.
        assertEquals("HomeNet", world.vstar.wifiSsid)

        app.type(R.id.et_password_confirm, "atticpass")
        app.click(R.id.button_save)
        app.waitFor("camera on the new network") { world.vstar.wifiSsid == "Attic" }
        assertEquals("atticpass", world.vstar.wifiWpaPsk)
    }

    @Test
    fun settingsShowTheCameraAndChangeIt() {
        world.vstar.batteryRate = 64
        world.vstar.sdTotalMb = 31250
        val app = openSettings()
        // The level shown is the device's batteryRate.
        app.waitFor("battery from the camera") { app.texts(R.id.battery_level).contains("64%") }
        // An inserted card shows its space (a missing or broken one its status)
        app.waitFor("SD card space") { app.texts(R.id.sd_total_space).contains(app.string(R.string.sd_card_total_space, "31.25")) }

        app.click(R.id.btn_pir_sensitivity)
        // Taps item 3, and the device must then report humanDetection 3.
        app.dialog().listView.let { it.performItemClick(it, 3, 3) }
        app.waitFor("PIR set on the camera") { world.vstar.humanDetection == 3 }

        // Adds a recording so the format can be seen to empty the card's records.
        world.vstar.records.add(VStarDevice.Record("a.h264", 1, 5_000_000, 10))
        app.click(R.id.btn_format_sd)
        app.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("SD card formatted") { world.vstar.formats == 1 && world.vstar.records.isEmpty() }

        // Reads the current flag first, so the toggle is checked whatever state it starts in.
        val enabled = world.cameras.cameras.getValue(VSTAR_ID).notificationsEnabled
        app.click(R.id.sw_notifications_enabled)
        app.waitFor("push setting saved in the cloud") { world.cameras.cameras.getValue(VSTAR_ID).notificationsEnabled != enabled }

        app.click(R.id.btn_reboot)
        app.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor("camera rebooted") { world.vstar.reboots == 1 }
    }

    /** The list waits 2 s (the app's clock) for the camera's answer: let the answer come, then move the clock. */
    private fun App.waitPage(title: String) {
        waitShown(R.id.record_list_recycler_view)
        // Thread.sleep lets real time pass for the camera's answer, while advance moves only the
        // app's clock past its 2 s wait.
        Thread.sleep(1_000)
        advance(2_000)
        waitFor("page with $title") { findText(title) != null }
    }

    @Test
    fun sdCardRecordingsAreListedByPageAndPlayedPausedAndResumed() {
        // The camera names a recording after its start time: yyyyMMddHHmmss_...
        val start = java.time.LocalDateTime.of(2026, 1, 1, 0, 0)
        val stamp = java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        // 150 recordings one minute apart; the second field grows by 60 per recording to match,
        // and the third by 1 per recording.
        repeat(150) { world.vstar.records.add(VStarDevice.Record("${start.plusMinutes(it.toLong()).format(stamp)}_010.h264", 1_767_225_600 + it * 60, 1_000_000 + it, 10_000)) }
        val app = openSettings()
        app.click(R.id.btn_sdcard)
        // The first page opens at the first recording.
        app.waitPage("2026-01-01 00:00:00")
        assertEquals(listOf("1"), app.texts(R.id.text_page))
        app.click(R.id.button_next)
        // Page two begins at minute 100 (01:40), so a page holds 100 recordings and the last holds
        // 150 - 100 = 50.
        app.waitPage("2026-01-01 01:40:00")
        assertEquals(50, app.view<RecyclerView>(R.id.record_list_recycler_view).adapter!!.itemCount)

        // Minute 102, the third row of page two.
        app.clickText("2026-01-01 01:42:00")
        // Playback is read from NativeCaller for this camera's id, and polled again after pause
        // and after play.
        app.waitFor("playing") { vstc2.nativecaller.NativeCaller.isPlayingBack(VSTAR_ID) }
        app.waitShown(R.id.pause_btn_iv)
        app.click(R.id.pause_btn_iv)
        app.waitFor("paused") { !vstc2.nativecaller.NativeCaller.isPlayingBack(VSTAR_ID) }
        app.click(R.id.play_btn_iv)
        app.waitFor("resumed") { vstc2.nativecaller.NativeCaller.isPlayingBack(VSTAR_ID) }
    }
}
