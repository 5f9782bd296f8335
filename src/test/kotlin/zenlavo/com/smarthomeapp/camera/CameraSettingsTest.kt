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

/** Jobs 3 to 7: a VStar camera's settings, date and time, password, Wi-Fi and SD-card recordings. */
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

    private fun openSettings(): App = world.openDevices().apply {
        // the settings screen hides the camera's commands (Wi-Fi, reboot) for good if it opens before the camera is online
        waitFor("camera online") { tileState(VSTAR_TITLE) == string(R.string.online) }
        cameraAction(VSTAR_TITLE, R.string.action_open_camera_settings)
        waitFor("camera settings") { texts(R.id.tv_camera_uid).contains(VSTAR_ID) }
    }

    private fun App.dialog(): AlertDialog {
        waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The date/time and password screens have no control in the settings list: the list's presenter opens them. */
    private fun App.callSettingsPresenter(method: String) {
        val fragment = fragments().first { it.javaClass.simpleName == "CameraSettingsListFragment" }
        val provider = fragment.javaClass.getDeclaredField("presenterProvider").apply { isAccessible = true }.get(fragment) as dagger.Lazy<*>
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
        val zones = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        val index = (0 until zones.adapter.count).first { zones.adapter.getItem(it).toString() == "GMT+03:00" }
        zones.performItemClick(zones, index, index.toLong())
        app.click(R.id.sw_ntp_sync)
        app.click(R.id.button_save)
        app.waitFor("settings on the camera") { world.vstar.timeZoneOffsetSec == -10800 }
        assertEquals(false, world.vstar.ntpEnabled)
    }

    @Test
    fun cameraMovesToANetworkFromItsOwnScanAndAMismatchedConfirmationIsRefused() {
        world.vstar.visibleNetworks.add(VStarDevice.Network("Attic", "00:11:22:33:44:77", 4, -55, 1))
        val app = openSettings()
        app.waitShown(R.id.btn_wifi_settings)
        app.click(R.id.btn_wifi_settings)
        app.waitShown(R.id.tv_network_name)
        app.click(R.id.tv_network_name)
        app.clickText("Attic")

        app.type(R.id.et_password, "atticpass")
        app.type(R.id.et_password_confirm, "atticpas5")
        app.click(R.id.button_save)
        app.waitFor("confirmation error") { app.view<com.google.android.material.textfield.TextInputLayout>(R.id.til_password_confirm).error != null }
        assertEquals("HomeNet", world.vstar.wifiSsid)

        app.type(R.id.et_password_confirm, "atticpass")
        app.click(R.id.button_save)
        app.waitFor("camera on the new network") { world.vstar.wifiSsid == "Attic" }
        assertEquals("atticpass", world.vstar.wifiWpaPsk)
    }

}
