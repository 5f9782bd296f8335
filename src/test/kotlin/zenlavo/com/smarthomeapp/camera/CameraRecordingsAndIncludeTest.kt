/*
 * Runs two camera flows in a CameraWorld built before each test and closed after it. The first
 * seeds the camera cloud with two events on the XDVR camera, one with 90 s of video and one with
 * none. It then checks the recordings list, that the download is queued through DownloadManager
 * with a bearer token, and that tapping the row plays the clip's URL. The second adds a camera by
 * UID and password: an empty password gets an error dialog and no cloud record, while a filled one
 * links the camera to CAMERA_GW.
 */
package zenlavo.com.smarthomeapp.camera

import android.app.DownloadManager
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** Cloud recordings (list, download, play) and adding a configured camera. */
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
    fun todaysClipsAreListedDownloadedAndPlayed() {
        // Today's, whatever the hour (an hour ago is yesterday's list until 01:00)
        val clipTime = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().plusSeconds(120)
        // Starts 120 s after local midnight, so the event is in today's list; it carries 90 s of
        // video and 3 × 1024 × 1024 bytes.
        world.cameras.events += CameraCloud.Event(XDVR_ID, clipTime, 90, "clip-a.mp4", ByteArray(3 * 1024 * 1024), "cover-a.jpg", person = true)
        // A zero-length event; the next assertions expect it not to be listed.
        world.cameras.events += CameraCloud.Event(XDVR_ID, clipTime.minusSeconds(60), 0, "clip-empty.mp4", ByteArray(10), "cover-b.jpg")
        val app = world.openDevices()
        app.cameraAction(XDVR_TITLE, R.string.cloud_video_recording)

        // A lambda, so each use looks the list view up again.
        val list = { app.view<RecyclerView>(R.id.recycler_view_videos) }
        app.waitFor("the clip") { app.shown(R.id.text_view_duration) }
        assertEquals("a clip without video is not asked for", 1, app.views<android.view.View>(R.id.text_view_duration).size)
        // single throws unless exactly one title equals the motion-detected string.
        assertEquals(app.string(R.string.camera_motion_detected), app.texts(R.id.title).single { it == app.string(R.string.camera_motion_detected) })

        app.click(R.id.download)
        val downloads = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(DownloadManager::class.java))
        app.waitFor("download requested") { downloads.requestCount == 1 }
        // Request indexes run from 0, so requestCount - 1 is the latest request.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        // The download URL is the IOT host's camera_files path followed by the event's file name.
        assertEquals("https://${Hosts.IOT}/camera_files/clip-a.mp4", request.uri.toString())
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })

        // Position 0 is the one clip listed.
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor("player") { app.shown(R.id.video_view) }
        val video = shadowOf(app.view<VideoView>(R.id.video_view))
        // Accepts whichever of URI or path the player was given.
        assertEquals("https://${Hosts.IOT}/camera_files/clip-a.mp4", video.videoURIString ?: video.videoPath)
    }

    @Test
    fun aConfiguredCameraIsAddedByUidAndPasswordAndAWrongPasswordIsRejected() {
        val app = world.openHome()
        app.waitShown(R.id.add_toolbar_icon)
        app.click(R.id.add_toolbar_icon)
        app.waitShown(R.id.include_device_button)
        app.click(R.id.include_device_button)
        app.waitShown(R.id.camera_device_button)
        app.click(R.id.camera_device_button)
        // The manual setup button is inside a dialog, hence clickInDialog.
        app.clickInDialog(R.id.btn_manual_setup)
        app.waitShown(R.id.camera_uid)

        app.type(R.id.camera_uid, "VSTC765432XYZ")
        app.type(R.id.camera_password, "")
        app.click(R.id.connect_button)
        app.waitFor("password error") {
            // Waits until the latest dialog is showing and its message is the missing-password
            // text.
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<android.widget.TextView>(android.R.id.message)?.text == app.string(R.string.missing_password_message)
        }
        // Dismissed so the next step does not run with the error dialog still open.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        // The refused attempt left no cloud record for this UID.
        assertTrue(world.cameras.cameras["VSTC765432XYZ"] == null)

        app.type(R.id.camera_password, "camera42")
        app.click(R.id.connect_button)
        app.waitFor("camera linked in the cloud") { world.cameras.cameras["VSTC765432XYZ"]?.password == "camera42" }
        // The camera was linked to CAMERA_GW, the gateway this world opens.
        assertEquals(CAMERA_GW, world.cameras.cameras.getValue("VSTC765432XYZ").gwUid)
    }
}
