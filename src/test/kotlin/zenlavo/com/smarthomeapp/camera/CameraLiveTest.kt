package zenlavo.com.smarthomeapp.camera

import android.provider.MediaStore
import android.view.ViewGroup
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

/** Jobs 1 and 2: camera tiles with their state, and the full-screen live view. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraLiveTest {

    private lateinit var world: CameraWorld

    @Before
    fun setUp() {
        world = CameraWorld()
    }

    @After
    fun tearDown() = world.close()

    private fun App.openLiveView(title: String) {
        tile(title)!!.performClick()
        waitFor("live video of $title") { views<ViewGroup>(R.id.video_surface_container).any { it.childCount > 0 } && !shown(R.id.progress_bar) }
    }

    @Test
    fun tilesShowEachCameraOnlineAndASleepingCameraOffline() {
        val app = world.openDevices()
        val online = app.string(R.string.online)
        app.waitFor("both cameras online") { app.tileState(VSTAR_TITLE) == online && app.tileState(XDVR_TITLE) == online }

        world.xdvr.sleep()
        app.waitFor("XDVR camera offline") { app.tileState(XDVR_TITLE) == app.string(R.string.offline) }
        assertTrue(app.tileState(VSTAR_TITLE) == online)
    }

    @Test
    fun xdvrLiveViewNegotiatesWebRtcAndKeepsTheCameraAwake() {
        val app = world.openDevices()
        app.openLiveView(XDVR_TITLE)

        val session = stubs.xdvr.XdvrCamera.sessions.values.single()
        assertTrue(session.answer!!.contains("a=mid:1"))
        app.waitFor("candidates sent") { session.candidatesComplete && session.candidates.isNotEmpty() }
        app.waitFor("first keep-alive") { world.xdvr.keepalives.isNotEmpty() }
        app.advance(30_000)
        app.waitFor("keep-alive every 30 s") { world.xdvr.keepalives.size >= 2 }
    }
}
