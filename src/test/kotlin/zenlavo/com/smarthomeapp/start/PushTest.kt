package zenlavo.com.smarthomeapp.start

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
import stubs.cloud.CloudServer
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.GW1
import zenlavo.com.smarthomeapp.auth.GW2
import zenlavo.com.smarthomeapp.auth.addUser
import zenlavo.com.smarthomeapp.auth.cloud
import zenlavo.com.smarthomeapp.screen.main.activity.MainActivity
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.service.NotificationService

/** Job 3 of the start: a push shows a notification, and its tap opens the screen it links to. */
@RunWith(AndroidJUnit4::class)
class PushTest {

    private lateinit var server: CloudServer
    private lateinit var gateways: TwoGateways
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        server = cloud()
        server.addUser()
        server.iot.addGateway(GW1, "Home", "AA:BB:CC:00:00:01", ownerEmail = EMAIL)
        server.iot.addGateway(GW2, "Cottage", "AA:BB:CC:00:00:02", ownerEmail = EMAIL)
        gateways = TwoGateways()
    }

    @After
    fun tearDown() = gateways.stop()

    private fun allFragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** Delivers a push to the app's messaging service, as the push host does. */
    private fun push(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())
    }

    /** Taps the newest notification: its content intent reaches the running MainActivity. */
    private fun App.tapNotification() {
        val intent = shadowOf(notifications.last().contentIntent).savedIntent
        controller.newIntent(intent)
    }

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
        val shown = notifications.single()
        assertEquals("Kitchen", shadowOf(shown).contentTitle)
        assertEquals("Temperature 31 °C", shadowOf(shown).contentText)

        app.tapNotification()
        app.waitFor("device history") { app.fragments().any { it is DeviceHistoryFragment && it.isResumed } }
        assertEquals(GW1, app.openedGatewayUid())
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

        push("type" to "device_reading_update", "payload" to """{"title":"Kitchen"}""")
        assertEquals("Kitchen", shadowOf(notifications.single()).contentTitle)

        app.tapNotification()
        app.advance(1_000)
        assertTrue(app.fragments().any { it is SmartHomeFlowFragment && it.isResumed })
        assertTrue(app.fragments().none { it is DeviceHistoryFragment })
    }
}
