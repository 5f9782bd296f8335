package zenlavo.com.smarthomeapp.start

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CameraCloud
import stubs.cloud.CloudServer
import vstc2.nativecaller.VStarDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.GW1
import zenlavo.com.smarthomeapp.auth.GW2
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.camera.VSTAR_ID
import zenlavo.com.smarthomeapp.camera.VSTAR_TITLE
import zenlavo.com.smarthomeapp.camera.tile
import zenlavo.com.smarthomeapp.screen.main.activity.MainActivity
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.service.NotificationService

/** A push shows a notification, and its tap opens the screen it links to. */
@RunWith(AndroidJUnit4::class)
class PushTest {

    private lateinit var server: CloudServer
    private lateinit var gateways: TwoGateways
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so it reads the shadow afresh on every use; notifications posted by earlier pushes
     * in the same test stay in the list, which is why tests use single() or last().
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        // The user is added before the gateways because both are added with ownerEmail = EMAIL.
        server = cloud()
        server.addUser()
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", ownerEmail = EMAIL)
        server.iot.addGateway(GW2, "Cottage", "AA:BB:CC:00:00:02", ownerEmail = EMAIL)
        gateways = TwoGateways()
    }

    @After
    fun tearDown() {
        gateways.stop()
        // Pairs with VStarDevice.add in addCamera, so the next test starts without that camera
        // entry.
        VStarDevice.clear()
    }

    /**
     * Depth first, each fragment before its children, so for a flow fragment whose child is a
     * history fragment this gives [flow, history]. The closed-app tests need it because their new
     * activity is not the App's, so app.fragments() cannot see it.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** Delivers a push to the app's messaging service, as the push host does. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service instance for each push, taken through create() as the system would start
        // it.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
    }

    /** Taps the newest notification: its content intent reaches the running MainActivity. */
    private fun App.tapNotification() {
        // last() takes the newest notification, so after two pushes the second one is tapped;
        // savedIntent is the Intent wrapped inside the PendingIntent.
        val intent = shadowOf(notifications.last().contentIntent).savedIntent
        // Delivered as a new intent to the activity already running, not as a second activity
        // start.
        controller.newIntent(intent)
    }

    /**
     * The payload is itself a JSON string inside the data map; gw_uid picks the gateway to open
     * and device_address the device.
     */
    private fun deviceReading(gwUid: String) = arrayOf(
        "id" to "42",
        "type" to "device_reading_update",
        "payload" to """{"title":"Kitchen","body":"Temperature 31 °C","gw_uid":"$gwUid","device_address":"7"}""",
    )

    @Test
    fun deviceReadingPushShowsANotificationWhoseTapOpensTheDeviceHistory() {
        val app = App()
        app.signIn()
        app.openGateway("Home")

        push(*deviceReading(GW1))
        // single() also asserts that exactly one notification was posted.
        val shown = notifications.single()
        assertEquals("Kitchen", shadowOf(shown).contentTitle)
        assertEquals("Temperature 31 °C", shadowOf(shown).contentText)

        app.tapNotification()
        app.waitFor("device history") { app.fragments().any { it is DeviceHistoryFragment && it.isResumed } }
        // Opening the history keeps the gateway that the push names, here the one already open.
        assertEquals(GW1, app.openedGatewayUid())
    }

    /** Home's VStar camera, as the cloud and the camera hold it, and the microphone the live view asks for. */
    private fun addCamera() {
        // The same "888888" string goes to the cloud record and to VStarDevice.add below, so the
        // two must stay equal.
        server.part(CameraCloud::class) { CameraCloud() }.cameras[VSTAR_ID] = CameraCloud.Camera(VSTAR_ID, VSTAR_TITLE, GW1, "888888")
        VStarDevice.add(VSTAR_ID, "888888")
        shadowOf(context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * more is spliced in just before the closing brace, so it must begin with a comma, as the
     * recordings test's argument does.
     */
    private fun cameraPush(type: String, more: String = "") = arrayOf(
        "type" to type,
        "payload" to """{"title":"$VSTAR_TITLE","body":"Motion","gw_uid":"$GW1","camera_uid":"$VSTAR_ID"$more}""",
    )

    @Test
    fun cameraMotionPushTapOpensThatCamerasLiveView() {
        addCamera()
        val app = App()
        app.signIn()
        app.openGateway("Home")
        app.click(R.id.devices)
        app.waitFor("the camera's tile") { app.tile(VSTAR_TITLE) != null }

        push(*cameraPush("camera_pir_activity"))
        app.tapNotification()
        app.waitFor("live view of the camera") {
            app.fragments().any { it is FullScreenCameraFragment && it.isResumed } && app.texts(R.id.tv_camera_title) == listOf(VSTAR_TITLE)
        }
    }

    @Test
    fun cameraPushTapWhileTheAppIsClosedShowsThatCamerasVideo() {
        addCamera()
        val first = App()
        first.signIn()
        first.openGateway("Home")
        first.click(R.id.devices)
        first.waitFor("the camera's tile") { first.tile(VSTAR_TITLE) != null }
        // finish() followed by pause, stop and destroy leaves no MainActivity running when the
        // notification is tapped.
        first.activity.finish()
        first.controller.pause().stop().destroy()

        push(*cameraPush("camera_pir_activity"))
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        // setup() takes the new activity through create, start and resume, with the notification's
        // intent as its launch intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // first only drives the wait loop; the fragments checked belong to the new activity.
        first.waitFor("live video of the camera") {
            allFragments(activity.supportFragmentManager).any { it is FullScreenCameraFragment && it.isResumed } &&
                (activity.findViewById<android.view.ViewGroup>(R.id.video_surface_container)?.childCount ?: 0) > 0
        }
    }

    @Test
    fun cloudRecordingPushTapOpensThatCamerasRecordings() {
        addCamera()
        // Today's, whatever the hour
        val clipTime = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().plusSeconds(120)
        // The event's 90-second length, 1024 bytes and file names match the fields the push below
        // carries.
        server.part(CameraCloud::class) { CameraCloud() }.events += CameraCloud.Event(VSTAR_ID, clipTime, 90, "clip-a.mp4", ByteArray(1024), "cover-a.jpg")
        val app = App()
        app.signIn()
        app.openGateway("Home")

        push(*cameraPush("camera_recording_uploaded",
            ""","timestamp":${clipTime.epochSecond},"cover":"cover-a.jpg","video_url":"clip-a.mp4","video_length_sec":90,"video_size_byte":1024"""))
        app.tapNotification()
        app.waitFor("the camera's recordings with its clip") {
            // The duration view is shown only once the clip's row is on screen.
            app.fragments().any { it is CameraCloudRecordingsFragment && it.isResumed } && app.shown(R.id.text_view_duration)
        }
    }

    @Test
    fun tapWhileTheAppIsClosedStartsItOnTheLinkedScreen() {
        val first = App()
        first.signIn()
        first.openGateway("Home")
        first.activity.finish()
        first.controller.pause().stop().destroy()

        push(*deviceReading(GW1))
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        first.waitFor("device history") {
            allFragments(activity.supportFragmentManager).any { it is DeviceHistoryFragment && it.isResumed }
        }
        assertEquals(GW1, first.openedGatewayUid())
    }

    @Test
    fun tapOnAPushOfAnotherGatewayOpensThatGateway() {
        val app = App()
        app.signIn()
        app.openGateway("Home")

        // The push names GW2 while GW1 is open.
        push(*deviceReading(GW2))
        app.tapNotification()
        app.waitFor("device history of the other gateway") {
            app.fragments().any { it is DeviceHistoryFragment && it.isResumed } && app.openedGatewayUid() == GW2
        }
    }

    @Test
    fun pushWithAnUnreadablePayloadStillShowsButItsTapOpensNothingNew() {
        val app = App()
        app.signIn()
        app.openGateway("Home")

        // The payload has a title but no gw_uid or device_address, so the notification still shows
        // with that title.
        push("type" to "device_reading_update", "payload" to """{"title":"Kitchen"}""")
        assertEquals("Kitchen", shadowOf(notifications.single()).contentTitle)

        app.tapNotification()
        // One second for the tap to take effect before checking that the flow stays in front and
        // no history opened.
        app.advance(1_000)
        assertTrue(app.fragments().any { it is SmartHomeFlowFragment && it.isResumed })
        assertTrue(app.fragments().none { it is DeviceHistoryFragment })
    }
}
