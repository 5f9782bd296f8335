/*
 * Covers the camera include wizard's Wi-Fi step and QR flow, the release of the Wi-Fi network
 * request, and the doorbell call, each against a CameraWorld built and closed per test. The wizard
 * is driven through the App helper. Where the app reads the phone's camera, the test uses
 * reflection on private fields to feed it one preview frame, and it reads the generated QR code
 * back with ZXing. Calls start from a push given to NotificationService. The test then starts the
 * call service the push asked for, delivers later start intents to it by hand, and reads the held
 * call through a reflected getIncomingCall.
 */
package zenlavo.com.smarthomeapp.camera

import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.AcceptDeclineView
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain.WifiManagerUtils
import zenlavo.com.smarthomeapp.service.NotificationService

/** The camera include wizard, and the doorbell call. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraWizardAndCallTest {

    private lateinit var world: CameraWorld
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        world = CameraWorld()
    }

    @After
    fun tearDown() = world.close()

    /** Shows the QR label in front of the phone's camera: one NV21 preview frame of it. */
    private fun App.showQrToCamera(text: String) {
        // Reads the scanner fragment's cameraManager field, and then that manager's camera field,
        // by reflection. If either value is null, !! throws, and the caller's runCatching treats
        // that as the camera not being ready yet.
        val fragment = fragments().first { it.javaClass.simpleName == "CameraQrScannerFragment" }
        val manager = fragment.javaClass.getDeclaredField("cameraManager").apply { isAccessible = true }.get(fragment)!!
        val camera = manager.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera
        val size = camera.parameters.previewSize
        // The code is a square as wide as the frame is tall. Columns beyond its width are painted
        // white.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height)
        // NV21 is a full-size luma plane followed by an interleaved chroma plane of half that
        // size, so it takes width*height*3/2 bytes. For example, 640x480 gives 307200 luma bytes
        // plus 153600 chroma bytes. Filling with 128 leaves the chroma neutral.
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            // Only luma is written, one byte per pixel in row order: 0 (black) where the matrix
            // bit is set and 255 (white) everywhere else.
            frame[y * size.width + x] = if (x < matrix.width && matrix[x, y]) 0 else 255.toByte()
        }
        // The shadow hands the frame to the preview callback the scanner registered.
        shadowOf(camera).invokePreviewCallback(frame)
    }

    /**
     * Reads the bitmap's ARGB pixels and decodes them as a QR code. QRCodeReader throws if no code
     * is found, which fails the test.
     */
    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /**
     * Builds the data of a doorbell push and hands it to NotificationService as if it had been
     * delivered. The payload names the XDVR camera and the camera gateway.
     */
    private fun doorbellPush() {
        // Creating the service through Robolectric runs its onCreate before onMessageReceived.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("app").setData(
                mapOf(
                    "id" to "77", "type" to "camera_interaction_activity", "body" to "Doorbell button pressed",
                    "title" to XDVR_TITLE, "caller_name" to XDVR_TITLE, "ss_url" to "",
                    "payload" to """{"camera_uid":"$XDVR_ID","password":"","gw_uid":"$CAMERA_GW"}""",
                )
            ).build()
        )
    }

    @Suppress("UNCHECKED_CAST")
    private val callServiceClass = Class.forName("zenlavo.com.smarthomeapp.service.CameraCallService") as Class<android.app.Service>

    /** The call service the push started, running its start command. */
    private fun startedCallService(): android.app.Service {
        // nextStartedService takes the oldest intent the app started, and that intent must target
        // the call service.
        val intent = shadowOf(context).nextStartedService
        assertEquals(callServiceClass.name, intent.component!!.className)
        // Builds the service from that intent, then runs onCreate and onStartCommand with start id
        // 1.
        return Robolectric.buildService(callServiceClass, intent).create().startCommand(0, 1).get()
    }

    /** Hands the intents the app started for the call service to the running one, as the system does. */
    private fun android.app.Service.deliverStartedIntents() {
        // Drains the started-service queue. Intents for the call service go to onStartCommand with
        // start id 2, any others are dropped, and the loop ends when the queue is empty.
        while (true) {
            val intent = shadowOf(context).nextStartedService ?: return
            if (intent.component?.className == callServiceClass.name) onStartCommand(intent, 0, 2)
        }
    }

    /**
     * Read by reflection. A null value means the service holds no call.
     */
    private val android.app.Service.incomingCall: Any?
        get() = javaClass.getMethod("getIncomingCall").invoke(this)

    /** Opens the camera include wizard and picks another network than the router's: the WLAN step. */
    private fun openWlanStep(): App {
        val app = world.openHome()
        app.waitShown(R.id.add_toolbar_icon)
        app.click(R.id.add_toolbar_icon)
        app.waitShown(R.id.include_device_button)
        app.click(R.id.include_device_button)
        app.waitShown(R.id.camera_device_button)
        app.click(R.id.camera_device_button)
        // The last choice is made inside the dialog, and it opens the wizard itself.
        app.clickInDialog(R.id.btn_camera_include_wizard)

        app.waitShown(R.id.btn_another_network)
        // Choosing another network than the router's leads to the WLAN step, with its SSID field.
        app.click(R.id.btn_another_network)
        app.waitShown(R.id.et_wifi_ssid)
        return app
    }

    @Test
    fun wizardTakesTheNetworkScansTheLabelShowsTheSetupCodeAndAddsTheCameraWhenTheGatewayReportsIt() {
        // The camera uid that the QR label will carry.
        val uid = "VSTD111222QRS"
        // An empty scan list, so no scanned network is available to the WLAN step.
        shadowOf(context.getSystemService(android.net.wifi.WifiManager::class.java)).setScanResults(emptyList())
        val app = openWlanStep()
        app.type(R.id.et_wifi_ssid, "Attic net")
        app.type(R.id.et_wifi_password, "atticpass")
        app.click(R.id.button_save)
        // An SSID with a space is refused.
        app.waitFor("SSID refused") { app.view<com.google.android.material.textfield.TextInputLayout>(R.id.til_wifi_ssid).error != null }
        // The same name without the space lets the save go through.
        app.type(R.id.et_wifi_ssid, "AtticNet")
        app.click(R.id.button_save)

        // The scanner's camera may not be open yet. runCatching turns a failed lookup into another
        // attempt by waitFor.
        app.waitFor("QR scanner with the camera open") { runCatching { app.showQrToCamera("""{"ID":"$uid"}""") }.isSuccess }
        // The cloud records a transaction with this uid as its value.
        app.waitFor("camera verified in the cloud") { world.cameras.transactions.containsValue(uid) }
        app.waitShown(R.id.btn_next)
        app.click(R.id.btn_next)

        app.waitShown(R.id.iv_qr_code)
        // The QR shown to the camera is decoded back into JSON. In it, s, p and u hold the typed
        // SSID, the password and the scanned uid, and t holds the key of the cloud transaction for
        // that uid.
        val code = JSONObject(decodeQr((app.view<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap))
        assertEquals("AtticNet", code.getString("s"))
        assertEquals("atticpass", code.getString("p"))
        assertEquals(uid, code.getString("u"))
        assertEquals(world.cameras.transactions.entries.single { it.value == uid }.key, code.getString("t"))

        // The camera gateway reports the camera online, after which the app must add it and close
        // the wizard.
        world.gateway.cameraOnline(uid)
        app.waitFor("camera added with the default password") { world.cameras.cameras[uid]?.password == "888888" }
        app.waitFor("wizard closed") { app.fragments().none { it.javaClass.simpleName == "CameraIncludeWizardFlowFragment" } }
    }

    @Test
    fun wlanStepAsksForAPasswordOnceThePhonesOpenNetworkIsReplaced() {
        val wifi = shadowOf(context.getSystemService(WifiManager::class.java))
        // One scanned network with only [ESS] in its capabilities, meaning no security. Its BSSID
        // matches the phone's current connection, set below.
        wifi.setScanResults(listOf(ScanResult().apply { SSID = "Cafe"; BSSID = "02:00:00:00:00:01"; capabilities = "[ESS]"; frequency = 2412 }))
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setBSSID("02:00:00:00:00:01") })
        val app = openWlanStep()
        // The SSID is taken from the phone's own network. Because that network is open, no
        // password field is shown.
        app.waitFor("the phone's open network taken") { app.texts(R.id.et_wifi_ssid) == listOf("Cafe") }
        assertTrue(!app.shown(R.id.til_wifi_password))

        app.type(R.id.et_wifi_ssid, "AtticNet")
        // Typing another SSID must bring the password field back.
        app.waitShown(R.id.til_wifi_password)
        app.type(R.id.et_wifi_password, "atticpass")
        app.click(R.id.button_save)
        app.waitFor("QR scanner") { app.fragments().any { it.javaClass.simpleName == "CameraQrScannerFragment" } }
    }

    @Test
    fun leavingTheWizardAfterJoiningAnotherNetworkReleasesTheNetworkRequest() {
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Snapshots the callbacks registered before the call, so the new request can be found as
        // the difference.
        val before = connectivity.networkCallbacks.toSet()
        shadowOf(context.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        val wifi = WifiManagerUtils(context)
        // The connected and failed callbacks do nothing. Only the network request it registers is
        // checked.
        wifi.connectToCameraAccessPointNetwork(ScanResult().apply { SSID = "IPC-123456" }, onConnected = {}, onFailedToConnect = {})
        val request = (connectivity.networkCallbacks - before).single()
        // The phone joins a network other than the camera's.
        request.onAvailable(ShadowNetwork.newInstance(1))
        // Disconnecting must unregister the callback, even though the network that came up was not
        // the camera's.
        wifi.disconnectFromCameraAccessPointNetwork()
        assertTrue(request !in connectivity.networkCallbacks)
    }

    @Test
    fun doorbellRingsAndAcceptOpensVideoAndTalk() {
        val app = App().apply { signIn() }
        doorbellPush()
        val service = startedCallService()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The incoming call must appear as a notification with a full-screen intent.
        app.waitFor("incoming call notification") { notifications.allNotifications.any { it.fullScreenIntent != null } }
        app.waitFor("camera in the call") { service.incomingCall != null }

        // Binding to the call service now returns the running instance's binder, so the call
        // activity binds to that same service.
        shadowOf(context).setComponentNameAndServiceForBindService(android.content.ComponentName(context, callServiceClass), service.onBind(null))
        // The activity to open is taken from the full-screen PendingIntent's saved intent. setup
        // runs it through to resumed.
        val activityIntent = shadowOf(notifications.allNotifications.first { it.fullScreenIntent != null }.fullScreenIntent).savedIntent
        @Suppress("UNCHECKED_CAST")
        val call = Robolectric.buildActivity(Class.forName(activityIntent.component!!.className) as Class<android.app.Activity>, activityIntent).setup()
        val accept = call.get().findViewById<AcceptDeclineView>(R.id.accept_decline_view).acceptButton
        accept.performClick()
        // The accept click starts the call service again. Those intents are delivered here,
        // otherwise the service would never receive the accept.
        service.deliverStartedIntents()
        app.waitFor("accept sent to the cloud") { world.cameras.callActions.any { it.cameraUid == XDVR_ID && it.action == "accept" } }
        app.waitFor("video session with the camera") { stubs.xdvr.XdvrCamera.sessions.values.any { it.answer != null } }
        call.get().findViewById<android.view.View>(R.id.mic_off).performClick()
        // The camera's session must hold an SDP answer with a=sendrecv, which means media flows in
        // both directions.
        assertTrue(stubs.xdvr.XdvrCamera.sessions.values.single().answer!!.contains("a=sendrecv"))
    }

    @Test
    fun unansweredCallEndsAfterTwentySeconds() {
        val app = App().apply { signIn() }
        // Installed after sign-in and uninstalled in finally, so a failure does not leave it in
        // place.
        CoroutineClock.install()
        try {
            doorbellPush()
            val service = startedCallService()
            val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
            app.waitFor("call ringing, the camera kept awake") {
                service.incomingCall != null && notifications.allNotifications.isNotEmpty() && world.xdvr.keepalives.isNotEmpty()
            }
            // Both clocks move 19 s: the coroutine clock and the app's own clock.
            CoroutineClock.advance(19_000)
            app.advance(19_000)
            // A short real pause lets the work scheduled by the advance run before the check.
            Thread.sleep(300)
            assertTrue("still ringing at 19 s", notifications.allNotifications.isNotEmpty())
            // Another 1.5 s brings the total to 20.5 s, past the 20 s limit in the test's name, so
            // the notification must be removed.
            CoroutineClock.advance(1_500)
            app.waitFor("call notification gone") { notifications.allNotifications.isEmpty() }
        } finally {
            CoroutineClock.uninstall()
        }
    }

    @Test
    fun declineEndsTheCall() {
        val app = App().apply { signIn() }
        doorbellPush()
        val service = startedCallService()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        app.waitFor("incoming call notification") { notifications.allNotifications.isNotEmpty() && world.xdvr.keepalives.isNotEmpty() }
        // The decline action is found by its localised title.
        val decline = notifications.allNotifications.first().actions.first { it.title == app.string(R.string.decline) }
        // The action's saved intent is handed straight to the running service's onStartCommand.
        service.onStartCommand(shadowOf(decline.actionIntent).savedIntent, 0, 2)
        app.waitFor("decline sent to the cloud") { world.cameras.callActions.any { it.cameraUid == XDVR_ID && it.action == "decline" } }
        app.waitFor("call ended") { notifications.allNotifications.isEmpty() }
        // A call still held after the decline would make the service skip the next ring.
        assertEquals(null, service.incomingCall)
    }
}
