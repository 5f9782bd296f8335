/*
 * Each test starts a broker on a free port, a RouterDevice under a random gateway uid and a Router
 * on that broker, then waits until the router reports connected. Tests call the router's suspend
 * and Rx methods and check both the returned models and the RouterDevice's config map. The last
 * test needs no broker: it drives RequestSender with a client whose publish answers itself.
 * tearDown resets the Rx hooks, then stops router, device and broker in reverse order of start.
 */
package com.smarthome.routerutil

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.smarthome.routerutil.converter.AndroidDtoConverter
import com.smarthome.routerutil.converter.ResponseParser
import com.smarthome.routerutil.model.ConnectionLabel
import com.smarthome.routerutil.model.DataStatus
import com.smarthome.routerutil.model.GatewayParams
import com.smarthome.routerutil.model.RouterMode
import com.smarthome.routerutil.model.RSSIRate
import com.smarthome.routerutil.model.SimStatus
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient
import com.smarthome.routerutil.requests.GetTimezoneRequest
import com.smarthome.routerutil.requests.RequestSender
import io.reactivex.Completable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.broker.Broker
import stubs.router.RouterDevice

/**
 * The router library (Router as GatewayModule builds it) against a real broker and the router
 * stand-in: requests go out on /router/<gwUid>/command, replies come back by callid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterTest {
    private lateinit var broker: Broker
    private lateinit var device: RouterDevice
    private lateinit var router: Router
    /**
     * A fresh uid for each test instance keeps its topics apart from any earlier test's.
     */
    private val gwUid = "gw-" + UUID.randomUUID().toString().take(8)

    @Before
    fun setUp() {
        // Binding port 0 lets the OS pick a free port; the socket closes at once so the broker can
        // bind that number.
        val port = ServerSocket(0).use { it.localPort }
        broker = Broker(port = port).start()
        device = RouterDevice(broker.localUrl, gwUid).apply { start() }
        // The MQTT URL leads to the test broker. The other members give a fixed token, a refresh
        // that does nothing, no authenticator and an interceptor that passes each request through
        // unchanged.
        val storage = object : NetworkContextStorage {
            override suspend fun refreshToken() {}
            override val token = "token"
            override val baseMqttUrl = broker.localUrl
            override val baseIoTHttpUrl = "https://iotcore.stc.cloud.example/"
            override val authenticator = Authenticator.NONE
            override val identitiyInterceptor = Interceptor { it.proceed(it.request()) }
        }
        router = Router(gwUid, RuntimeEnvironment.getApplication(), storage)
        router.start()
        // Blocks up to 10 s for the first true connection state, so no test sends before the
        // router is connected; running out of time fails setUp.
        runBlocking { withTimeout(10_000) { router.getConnectionState().first { it } } }
    }

    @After
    fun tearDown() {
        // Resetting first keeps the TestScheduler installed by the timeout test out of the
        // teardown and of later tests.
        RxJavaPlugins.reset()
        router.stop()
        device.stop()
        broker.stop()
    }

    @Test
    fun readsTheRouterConfiguration() = runBlocking {
        val config = router.getRouterSettings()
        assertEquals(device.config["WLAN_SSID_2G"], config.wlanSSID)
        assertEquals(RouterMode.ROUTER, config.routerMode)
        assertEquals("Asia/Riyadh", config.timeZoneName)
        assertEquals(gwUid, config.v2Params!!.uid)
    }

    @Test
    fun setsTheConfigurationOnTheRouter() = runBlocking {
        router.setRouterConfiguration(
            wlanSSID = "Villa", wlanPassword = "villa-pass-1", routerMode = RouterMode.REPEATER,
            wanSSID = "HomeUplink", wanPassword = "uplink-pass", timeZone = "<+04>-4",
            timeZoneName = "Asia/Dubai", adminPassword = "admin-pass"
        )
        // The one SSID is expected on the 5 GHz key too, and REPEATER as the string "repeater".
        // WWAN security is expected as psk2+ccmp although the call passes no security value.
        assertEquals("Villa", device.config["WLAN_SSID_5G"])
        assertEquals("repeater", device.config["mode"])
        assertEquals("psk2+ccmp", device.config["WWAN_security_2G"])
        assertEquals("admin-pass", device.config["local_admin_password"])
        // Reading back checks that the settings round-trip, with the zone name kept apart from the
        // POSIX zone string.
        val config = router.getRouterSettings()
        assertEquals(RouterMode.REPEATER, config.routerMode)
        assertEquals("HomeUplink", config.wan2GSSID)
        assertEquals("Asia/Dubai", router.getCurrentTimeZone().timeZoneName)
    }

    @Test
    fun readsTheMeshTopology() = runBlocking {
        val mesh = router.getRouterSettingsWithMesh().meshNetwork!!
        assertEquals(device.config["wan_mac"], mesh.cap.mac)
        assertEquals(listOf("phone", "tv"), mesh.cap.client.map { it.title })
        assertEquals("433Mbps", mesh.cap.client.first().download)
        val satellite = mesh.satellites.single()
        assertEquals(RSSIRate.HIGH, satellite.rssi!!.FIVE_G)
        assertEquals(listOf("laptop"), satellite.clients.map { it.title })
    }

    @Test
    fun cellDataOfALockedSimHasNoDataConnection() = runBlocking {
        assertTrue(router.getCellData().simStatus is SimStatus.Ready)
        // Changing the SIM status between calls shows that getCellData() reads fresh state each
        // time. A locked SIM is expected to report no data connection and no label, while the LTE
        // mode is still given.
        device.simStatus = "SIM PIN"
        val cell = router.getCellData()
        assertEquals(SimStatus.SimPin, cell.simStatus)
        assertEquals(DataStatus.NOT_CONNECTED, cell.dataStatus)
        assertEquals(ConnectionLabel.None, cell.connectionLabel)
        assertEquals("LTE", cell.lteMode)
    }

    @Test
    fun anErrorReplySurfacesWithItsStderrText() = runBlocking {
        try {
            // The RouterDevice rejects a five-character password. The reply's stderr text must
            // reach the exception message, and the device's 2.4 GHz password must stay unchanged.
            router.setRouterConfiguration(wlanSSID = "Villa", wlanPassword = "short")
            fail("the router refused the password")
        } catch (e: Exception) {
            assertTrue(e.message!!, e.message!!.contains("8 to 63 characters"))
        }
        assertEquals("admin12345", device.config["WLAN_password_2G"])
    }

    @Test
    fun aRequestNobodyAnswersTimesOut() {
        val time = TestScheduler()
        // From here, all computation-scheduler work, the request timeout included, runs on virtual
        // time that only advanceTimeBy moves.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        device.answering = false
        val result = router.getRouterConfiguration().test()
        // Waits in real time until the request has reached the device, so it was published before
        // virtual time moves.
        assertTrue(waitFor { device.received.isNotEmpty() })
        // No error after 29 s and a TimeoutException after one more second pin the request timeout
        // at 30 s.
        time.advanceTimeBy(29, TimeUnit.SECONDS)
        result.assertNoErrors()
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        result.assertError(TimeoutException::class.java)
    }

    /** A router that answers while the request is still being published: its reply is not lost. */
    @Test
    fun aReplyThatComesBackDuringThePublishIsPairedWithItsRequest() {
        val converter = AndroidDtoConverter(Gson())
        val client = object : AbstractMqttApiClient("phone", GatewayParams(gwUid), converter) {
            override fun connect() {}
            override fun disconnect() {}
            override fun kill() {}
            // The reply goes to processMqttMessage inside the publish itself, before the
            // Completable completes, under the callid read from the outgoing JSON. The sender must
            // already be waiting on that callid for the test to pass.
            override fun publishMqttMessage(topic: String, message: String) = Completable.fromAction {
                val callId = JsonParser.parseString(message).asJsonObject["callid"].asInt
                processMqttMessage("/router/$gwUid/phone", """{"callid":$callId,"result":"OK","params":{"timezone":"<+04>-4","timezone_name":"Asia/Dubai"}}""")
            }
        }
        val sender = RequestSender(client, ResponseParser(converter)).apply { start() }
        // The 5 s timeout turns a lost reply into a failure instead of a hang.
        val reply = sender.sendRequest(GetTimezoneRequest("phone")).timeout(5, TimeUnit.SECONDS).blockingGet()
        assertEquals("Asia/Dubai", reply.params.timezoneName)
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        // Polls every 20 ms for up to 5 s of wall time, then returns false and leaves the
        // assertion to the caller.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }
}
