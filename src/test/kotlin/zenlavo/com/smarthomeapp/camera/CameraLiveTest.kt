/*
 * Checks camera tiles and the live view against a CameraWorld with a VStar and an XDVR camera,
 * built and closed for each test. Tile tests check the online and offline text and require that
 * the VStar snapshot is not black at its centre. Live-view tests open a tile and wait until a
 * video container has a child and the progress bar is hidden. They then check what the camera side
 * recorded: the WebRTC answer and candidates, keep-alives, audio and talk flags, and the gallery
 * insert. Timing is driven by advancing the app's clock, or by CoroutineClock, which is always
 * uninstalled in a finally block.
 */
package zenlavo.com.smarthomeapp.camera

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App

/** Camera tiles with their state, and the full-screen live view. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraLiveTest {

    /**
     * Built fresh in setUp and closed in tearDown.
     */
    private lateinit var world: CameraWorld

    @Before
    fun setUp() {
        world = CameraWorld()
    }

    @After
    fun tearDown() = world.close()

    /**
     * Clicks the tile. The live view counts as open once any video container holds a child view
     * and the progress bar is no longer shown.
     */
    private fun App.openLiveView(title: String) {
        tile(title)!!.performClick()
        waitFor("live video of $title") { views<ViewGroup>(R.id.video_surface_container).any { it.childCount > 0 } && !shown(R.id.progress_bar) }
    }

    @Test
    fun tilesShowEachCameraOnlineAndASleepingCameraOffline() {
        val app = world.openDevices()
        val online = app.string(R.string.online)
        // Both tiles must first show the same localised online text.
        app.waitFor("both cameras online") { app.tileState(VSTAR_TITLE) == online && app.tileState(XDVR_TITLE) == online }
        // The centre pixel of the snapshot bitmap must not be pure black, so a blank or missing
        // picture does not pass.
        app.waitFor("the VStar camera's picture on its tile") {
            (app.tile(VSTAR_TITLE)?.findViewById<ImageView>(R.id.snapshot_iv)?.drawable as? BitmapDrawable)?.bitmap
                ?.let { it.getPixel(it.width / 2, it.height / 2) != Color.BLACK } == true
        }

        // Only the XDVR camera sleeps, so the VStar tile must stay online.
        world.xdvr.sleep()
        app.waitFor("XDVR camera offline") { app.tileState(XDVR_TITLE) == app.string(R.string.offline) }
        assertTrue(app.tileState(VSTAR_TITLE) == online)
    }

    @Test
    fun xdvrLiveViewNegotiatesWebRtcAndKeepsTheCameraAwake() {
        val app = world.openDevices()
        app.openLiveView(XDVR_TITLE)

        // The app's answer may reach the camera just after the video shows.
        app.waitFor("the app's answer") { stubs.xdvr.XdvrCamera.sessions.values.singleOrNull()?.answer != null }
        val session = stubs.xdvr.XdvrCamera.sessions.values.single()
        // The app's SDP answer must contain a=mid:1.
        assertTrue(session.answer!!.contains("a=mid:1"))
        app.waitFor("candidates sent") { session.candidatesComplete && session.candidates.isNotEmpty() }
        app.waitFor("first keep-alive") { world.xdvr.keepalives.isNotEmpty() }
        // Advancing the app's clock by 30 s must bring a second keep-alive.
        app.advance(30_000)
        app.waitFor("keep-alive every 30 s") { world.xdvr.keepalives.size >= 2 }
    }

    @Test
    fun xdvrSignallingGoesOnWhenTheCandidateFailsToSend() {
        val app = world.openDevices()
        // Installed after the devices screen opens and uninstalled in finally, so a failure does
        // not leave it in place.
        CoroutineClock.install()
        try {
            app.tile(XDVR_TITLE)!!.performClick()
            app.waitFor("the app's answer") { stubs.xdvr.XdvrCamera.sessions.values.singleOrNull()?.answer != null }
            val session = stubs.xdvr.XdvrCamera.sessions.values.single()
            // The network drops before the candidate goes out, and comes back.
            world.server.stop()
            // The server stays down for one real second.
            Thread.sleep(1_000)
            world.server.start()
            // Advancing CoroutineClock by 30 s lets the app's timed work run. Signalling counts as
            // resumed once the camera has seen at least two polls.
            CoroutineClock.advance(30_000)
            app.waitFor("the camera's signalling polled again") { session.polls >= 2 }
        } finally {
            CoroutineClock.uninstall()
        }
    }

    @Test
    fun vstarLiveViewListensTalksAndSavesAScreenshot() {
        val app = world.openDevices()
        app.openLiveView(VSTAR_TITLE)
        app.waitFor("live stream") { world.vstar.liveStreaming }
        // Camera sound starts with the video, without any button being pressed.
        app.waitFor("camera sound playing with the video") { world.vstar.audioStreaming }

        // The receive-audio button turns camera sound off. The transmit button then turns talking
        // on and, on a second press, off again.
        app.click(R.id.ib_rx_audio)
        app.waitFor("camera sound off") { !world.vstar.audioStreaming }
        app.click(R.id.ib_tx_audio)
        app.waitFor("talking to the camera") { world.vstar.talking }
        app.click(R.id.ib_tx_audio)
        app.waitFor("talk ended") { !world.vstar.talking }

        // Animations off (the developer setting): the looper clock stands still, so the screenshot's flash would never end
        android.animation.ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        app.click(R.id.ib_take_screenshot)
        // Robolectric's shadow of the content resolver records each insert, which is how the saved
        // screenshot is found.
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver)
        app.waitFor("screenshot in the gallery") {
            resolver.insertStatements.any {
                // The display name must start with the VStar camera's id. A missing name counts as
                // empty and does not match.
                it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).orEmpty().startsWith(VSTAR_ID)
            }
        }
    }
}
