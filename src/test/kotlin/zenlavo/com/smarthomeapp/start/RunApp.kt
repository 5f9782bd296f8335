package zenlavo.com.smarthomeapp.start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import stubs.broker.Broker
import stubs.gateway.GatewayStandIn
import stubs.router.RouterDevice
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.cloud

/**
 * The program's start (README): the stand-ins (cloud, MQTT broker, a gateway and its router) come up, SmartHomeApp and
 * MainActivity start under Robolectric, and what the screen shows is written to
 * `<screenshotDir>/start.png`. Run with `-Dtest=RunApp`.
 */
private const val GATEWAY_UID = "gw0123456789abcdef0123456789abcdef"

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun startAndShowTheFirstScreen() {
        cloud()
        val tlsDir = File(System.getProperty("tlsDir") ?: "target/tls")
        val broker = Broker(tlsDir = tlsDir).start()
        val gateway = GatewayStandIn(GATEWAY_UID, broker.localUrl).start()
        val router = RouterDevice(broker.localUrl, GATEWAY_UID).apply { start() }
        // Stopped in reverse order of starting, even when the screenshot fails.
        try {
            val app = App()
            // Once the login button shows, the window is laid out, so the root has a non-zero size
            // for createBitmap.
            app.waitShown(R.id.login_button)
            val root = app.activity.window.decorView.rootView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            // NATIVE graphics mode makes draw produce real pixels.
            root.draw(Canvas(bitmap))
            val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
            // PNG is lossless, so the quality 100 has no effect.
            File(dir, "start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            router.stop()
            gateway.stop()
            broker.stop()
        }
    }
}
