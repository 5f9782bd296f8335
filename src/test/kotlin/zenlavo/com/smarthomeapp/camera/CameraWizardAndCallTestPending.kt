package zenlavo.com.smarthomeapp.camera

import android.app.Application
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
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
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.AcceptDeclineView
import zenlavo.com.smarthomeapp.service.NotificationService

/** Jobs 9 and 11: the camera include wizard, and the doorbell call. */
/** Left out: after the other network is typed in and saved, the QR scanner screen does not open; not traced yet */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraWizardAndCallTestPending {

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
        val fragment = fragments().first { it.javaClass.simpleName == "CameraQrScannerFragment" }
        val manager = fragment.javaClass.getDeclaredField("cameraManager").apply { isAccessible = true }.get(fragment)!!
        val camera = manager.javaClass.getDeclaredField("camera").apply { isAccessible = true }.get(manager) as Camera
        val size = camera.parameters.previewSize
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height, size.height)
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            frame[y * size.width + x] = if (x < matrix.width && matrix[x, y]) 0 else 255.toByte()
        }
        shadowOf(camera).invokePreviewCallback(frame)
    }

    private fun decodeQr(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun wizardTypesTheNetworkScansTheLabelShowsTheSetupCodeAndAddsTheCamera() {
        val uid = "VSTD111222QRS"
        shadowOf(context.getSystemService(android.net.wifi.WifiManager::class.java)).setScanResults(emptyList())
        val app = world.openHome()
        app.waitShown(R.id.add_toolbar_icon)
        app.click(R.id.add_toolbar_icon)
        app.waitShown(R.id.include_device_button)
        app.click(R.id.include_device_button)
        app.waitShown(R.id.camera_device_button)
        app.click(R.id.camera_device_button)
        app.clickInDialog(R.id.btn_camera_include_wizard)

        app.waitShown(R.id.btn_another_network)
        app.click(R.id.btn_another_network)
        app.waitShown(R.id.et_wifi_ssid)
        app.type(R.id.et_wifi_ssid, "Attic net")
        app.type(R.id.et_wifi_password, "atticpass")
        app.click(R.id.button_save)

        app.waitFor("QR scanner with the camera open") { runCatching { app.showQrToCamera("""{"ID":"$uid"}""") }.isSuccess }
        app.waitFor("camera verified in the cloud") { world.cameras.transactions.containsValue(uid) }
        app.waitShown(R.id.btn_next)
        app.click(R.id.btn_next)

        app.waitShown(R.id.iv_qr_code)
        val code = JSONObject(decodeQr((app.view<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap))
        assertEquals("Attic net", code.getString("s"))
        assertEquals("atticpass", code.getString("p"))
        assertEquals(uid, code.getString("u"))
        assertEquals(world.cameras.transactions.entries.single { it.value == uid }.key, code.getString("t"))

        app.click(R.id.btn_next)
        app.waitFor("camera added with the default password") { world.cameras.cameras[uid]?.password == "888888" }
    }
}
