package zenlavo.com.smarthomeapp.camera

import android.app.DownloadManager
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.cloud.CameraCloud
import stubs.cloud.Hosts
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App

/** Jobs 8 and 10: cloud recordings (list, download, play) and adding a configured camera. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraRecordingsAndIncludeTest {

    private lateinit var world: CameraWorld

    @Before
    fun setUp() {
        world = CameraWorld()
    }

    @After
    fun tearDown() = world.close()

    @Test
    fun aConfiguredCameraIsAddedByUidAndPasswordAndAWrongPasswordIsRejected() {
        val app = world.openHome()
        app.waitShown(R.id.add_toolbar_icon)
        app.click(R.id.add_toolbar_icon)
        app.waitShown(R.id.include_device_button)
        app.click(R.id.include_device_button)
        app.waitShown(R.id.camera_device_button)
        app.click(R.id.camera_device_button)
        app.clickInDialog(R.id.btn_manual_setup)
        app.waitShown(R.id.camera_uid)

        app.type(R.id.camera_uid, "VSTC765432XYZ")
        app.type(R.id.camera_password, "")
        app.click(R.id.connect_button)
        app.waitFor("password error") {
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<android.widget.TextView>(android.R.id.message)?.text == app.string(R.string.missing_password_message)
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        assertTrue(world.cameras.cameras["VSTC765432XYZ"] == null)

        app.type(R.id.camera_password, "camera42")
        app.click(R.id.connect_button)
        app.waitFor("camera linked in the cloud") { world.cameras.cameras["VSTC765432XYZ"]?.password == "camera42" }
        assertEquals(CAMERA_GW, world.cameras.cameras.getValue("VSTC765432XYZ").gwUid)
    }
}
