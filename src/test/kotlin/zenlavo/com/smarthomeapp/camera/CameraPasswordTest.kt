package zenlavo.com.smarthomeapp.camera

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListPresenter

/** The camera's password, set on the camera and in the gateway's camera list; one the camera can't take is refused. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPasswordTest {

    private lateinit var world: CameraWorld

    @Before
    fun setUp() {
        world = CameraWorld()
        // The gateway keeps the account's cameras in its own list too (its "cameras" entry).
        world.cameras.cameras.values.forEach { world.gateway.addCamera(Gson().toJsonTree(world.cameras.toJson(it)).asJsonObject) }
    }

    @After
    fun tearDown() = world.close()

    /**
     * The gateway's dev_password of the one entry with this UID; no match or several throw.
     */
    private fun gatewayPassword(uid: String): String? =
        world.gateway.storedValue("cameras")!!.getAsJsonArray("cameras").map { it.asJsonObject }
            .single { it["dev_uid"].asString == uid }["dev_password"].asString

    @Test
    fun passwordIsChangedOnTheCameraAndInTheGatewaysListAndATooShortOneIsRefused() {
        val app = world.openDevices()
        // The camera takes the new password only over an open session
        app.waitFor("camera online") { app.tileState(VSTAR_TITLE) == app.string(R.string.online) }
        app.cameraAction(VSTAR_TITLE, R.string.action_open_camera_settings)
        app.waitFor("camera settings") { app.texts(R.id.tv_camera_uid).contains(VSTAR_ID) }
        // The settings list has no control for the password screen: its presenter opens it.
        val list = app.fragments().first { it.javaClass.simpleName == "CameraSettingsListFragment" }
        // The presenter is held behind a dagger.Lazy; get() gives the presenter itself.
        val presenter = list.javaClass.getDeclaredField("presenterProvider").apply { isAccessible = true }.get(list) as dagger.Lazy<*>
        (presenter.get() as CameraSettingsListPresenter).onPasswordSettingsClick()
        app.waitFor("current password shown") { app.texts(R.id.et_password).contains("888888") }

        // Five characters, refused as too short.
        app.type(R.id.et_password, "12345")
        app.click(R.id.button_save)
        app.waitFor("password refused") { app.view<TextInputLayout>(R.id.til_password).error != null }
        // After the refusal neither the camera nor the gateway's list changes.
        assertEquals("888888", world.vstar.adminPassword)
        assertEquals("888888", gatewayPassword(VSTAR_ID))

        app.type(R.id.et_password, "secret77")
        app.click(R.id.button_save)
        app.waitToast(app.string(R.string.fragment_change_camera_password_connection_saved))
        assertEquals("secret77", world.vstar.adminPassword)
        assertEquals("secret77", gatewayPassword(VSTAR_ID))
        // Only the edited camera's entry changes; the XDVR entry keeps its empty password.
        assertEquals("", gatewayPassword(XDVR_ID))
        // The camera takes the new password on the reboot sent over the same session
        assertEquals(1, world.vstar.reboots)
    }
}
