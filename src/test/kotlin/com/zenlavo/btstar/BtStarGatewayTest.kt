/*
 * Runs BtStarGateway end to end against a GatewayStandIn, with both reached through a local MQTT
 * Broker on ports picked fresh for each test. setUp starts the broker and creates standIn but does
 * not start it. A test first adds its devices to standIn, then calls startGateway, which starts
 * standIn and only then builds and starts the gateway, so the first device list already holds
 * those devices. Results are awaited under a timeout, either by polling the device list or by
 * taking the first matching value of a status or mode flow, and are checked against standIn's
 * stored values. tearDown stops the gateway, standIn and the broker in that order.
 */
package com.zenlavo.btstar

import android.app.Application
import com.google.gson.Gson
import com.zenlavo.btstar.mqtt.ResponseParser
import com.zenlavo.btstar.mqtt.dto.AndroidDtoConverter
import com.zenlavo.btstar.mqtt.dto.responses.SmartStartProvisionListResponse
import com.zenlavo.gateway.AuthenticatorProvider
import com.zenlavo.gateway.Gateway
import com.zenlavo.gateway.GatewayMode
import com.zenlavo.gateway.commands.device.configuration.ConfigurationState
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.event.SmartEventCode
import com.zenlavo.gateway.model.macro.Condition
import com.zenlavo.gateway.model.macro.ConditionType
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.TargetState
import io.reactivex.Observable
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.broker.Broker
import stubs.gateway.GatewayStandIn

/**
 * The gateway layer as the app builds it (BtStarGateway, which builds DaggerBtStarComponent),
 * talking over a real MQTT broker to the gateway stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BtStarGatewayTest {

    /**
     * Listens on a plain port and on a separate SSL port. Its localUrl is the address given to
     * both standIn and the gateway.
     */
    private lateinit var broker: Broker
    private lateinit var standIn: GatewayStandIn
    /**
     * A new one is built in each startGateway call. Tests that never call startGateway leave this
     * field uninitialised, which is why tearDown checks it before use.
     */
    private lateinit var gateway: BtStarGateway

    /** The account side: the token the MQTT client sends as its user name. */
    private val authenticator = object : AuthenticatorProvider {
        // No HTTP authentication is set, and the interceptor passes each request on unchanged.
        override val authenticator = Authenticator.NONE
        override val identitiyInterceptor = Interceptor { it.proceed(it.request()) }
        override val token = "access-token"
        // Refreshing does nothing, so the same token is used for the whole test.
        override suspend fun refreshToken() {}
    }

    @Before
    fun setUp() {
        val port = freePort()
        broker = Broker(port = port, sslPort = freePort()).start()
        // Only created here. It is started in startGateway, after the test has added its devices.
        standIn = GatewayStandIn(UID, broker.localUrl)
    }

    @After
    fun tearDown() {
        // Shuts down in the reverse order of start-up: the gateway first, then standIn, then the
        // broker. Reading the lateinit field while it is unset would throw, so its state is
        // checked first.
        if (::gateway.isInitialized) gateway.shutdown()
        standIn.stop()
        broker.stop()
    }

    /**
     * Starts standIn first so it is running before the gateway connects. The last argument is an
     * HTTP base URL on a port nobody listens on.
     */
    private fun startGateway() {
        standIn.start()
        // The IoT cloud is not needed here: a closed local port, so the camera list simply fails.
        gateway = BtStarGateway(authenticator, RuntimeEnvironment.getApplication(), UID,
            broker.localUrl, "http://127.0.0.1:${freePort()}/")
        gateway.start()
    }

    /**
     * Waits for ALIVE, then stops standIn and waits for DEAD. Worked from the poll timing in the
     * comment below: the first missed poll can come up to 10 s after the stop and the second 10 s
     * later, and it fails 5 s after that. DEAD may therefore take about 25 s, which is inside the
     * 45 s bound.
     */
    @Test
    fun aliveWhileTheGatewayAnswersAndDeadWhenItStops() = runBlocking<Unit> {
        startGateway()
        // first suspends until the flow emits a matching value. withTimeout throws if 20 s pass
        // before that.
        withTimeout(20_000) { gateway.observeGatewayStatus().first { it == Gateway.AliveStatus.ALIVE } }

        standIn.stop()
        // Two missed polls in a row: a poll every 10 s, each waiting 5 s for its reply.
        withTimeout(45_000) { gateway.observeGatewayStatus().first { it == Gateway.AliveStatus.DEAD } }
    }

    /**
     * Adds three kinds of device before start-up. Each is found by standIn's main address for its
     * node, which the app uses as the device id.
     */
    @Test
    fun deviceListLoadsWithKindAndState() {
        val switchNode = standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        val sensorNode = standIn.addDevice(GatewayStandIn.Kind.TEMPERATURE_SENSOR, "Hall temperature")
        val dimmerNode = standIn.addDevice(GatewayStandIn.Kind.DIMMER, "Desk lamp")
        startGateway()

        // Waits until all three devices are loaded. With fewer, single below would throw instead
        // of finding the device.
        val devices = awaitDevices { it.size == 3 }

        // The cast itself is part of the check: it throws ClassCastException if this kind is
        // mapped to another model type.
        val switch = devices.single { it.id == standIn.mainAddress(switchNode) } as Switch
        assertEquals(FunctionType.SWITCH, switch.functionType)
        // The expected values are the states standIn gives each new device: off, 21.5 degrees
        // Celsius, and brightness 0.
        assertEquals(false, switch.isOn)
        val sensor = devices.single { it.id == standIn.mainAddress(sensorNode) } as Sensor
        assertEquals(FunctionType.TEMPERATURE_SENSOR, sensor.functionType)
        assertEquals(21.5f, sensor.sensorValue)
        assertEquals(SensorUnit.CELSIUS, sensor.sensorUnit)
        val dimmer = devices.single { it.id == standIn.mainAddress(dimmerNode) } as Dimmer
        assertEquals(FunctionType.DIMMER, dimmer.functionType)
        assertEquals(0, dimmer.brightness)
    }

    /**
     * Checks both directions. A command from the app changes standIn's stored value, and a change
     * made at the device is reported back and shows up in the model.
     */
    @Test
    fun switchingChangesTheDeviceAndTheAppFollowsItsReports() {
        val node = standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        val address = standIn.mainAddress(node)
        startGateway()
        val switch = awaitDevices { it.isNotEmpty() }.single() as Switch

        // In RxJava, Completable.blockingAwait with a timeout returns false instead of throwing
        // when the time runs out. So the assertion on the stored value is what catches a command
        // that never completed.
        switch.turnOn().blockingAwait(20, TimeUnit.SECONDS)
        // After turnOn, standIn must hold 255 at the switch's main address.
        assertEquals(255, standIn.value(address)!!.asInt)
        // The model's isOn changes only once the update reaches the device list, so the list is
        // polled instead of read once.
        awaitDevices { (it.single() as Switch).isOn }

        // Switched off at the device itself: only the gateway's report tells the app.
        standIn.operate(address, 0)
        awaitDevices { !(it.single() as Switch).isOn }
    }

    /**
     * The node is made unreachable only after the list has loaded, so turnOn is sent but not
     * carried out. The app must end with the switch off, and standIn's value must still be 0.
     */
    @Test
    fun aCommandTheGatewayDropsIsRolledBack() {
        val node = standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        startGateway()
        val switch = awaitDevices { it.isNotEmpty() }.single() as Switch
        standIn.setReachable(node, false)

        // Whether turnOn completes is not asserted. Only the state afterwards is checked.
        switch.turnOn().blockingAwait(20, TimeUnit.SECONDS)

        // Both conditions are polled together until they hold at the same time.
        awaitDevices { !(it.single() as Switch).isOn && standIn.value(standIn.mainAddress(node))!!.asInt == 0 }
    }

    @Test
    fun roomsAndGatewayModeAreReadAndWritten() = runBlocking<Unit> {
        startGateway()
        // The gateway starts disarmed, and the app reads that mode.
        withTimeout(20_000) { gateway.observeGatewayMode().first { it == GatewayMode.DISARMED } }
        // storedValue returns standIn's stored object for a key, and the mode is read from the
        // field of the same name inside it.
        assertEquals("DISARMED", standIn.storedValue("gatewaymode")!!["gatewaymode"].asString)

        // No wait follows this call, so the stored value must already be ARMED when it returns.
        gateway.updateGatewayMode(GatewayMode.ARMED)
        assertEquals("ARMED", standIn.storedValue("gatewaymode")!!["gatewaymode"].asString)
        // The app's own mode flow must then report the new mode as well.
        withTimeout(20_000) { gateway.observeGatewayMode().first { it == GatewayMode.ARMED } }

        gateway.roomsProvider.addRoom("Kitchen", RoomType.KITCHEN).blockingAwait(20, TimeUnit.SECONDS)
        // Rooms are stored as a JSON array under "rooms". Its only element must carry the title
        // and the enum name, both as strings.
        val stored = standIn.storedValue("rooms")!!["rooms"].asJsonArray.single().asJsonObject
        assertEquals("Kitchen", stored["title"].asString)
        assertEquals("KITCHEN", stored["roomType"].asString)
        // observeRooms can emit lists that lack the new room, so the stream is filtered until
        // Kitchen appears, and firstOrError takes the first such list.
        val room = gateway.roomsProvider.observeRooms()
            .filter { rooms -> rooms.any { it.title == "Kitchen" } }
            .firstOrError().blockingGet().single { it.title == "Kitchen" }
        assertEquals(RoomType.KITCHEN, room.roomType)
    }

    @Test
    fun aSceneKeepsItsActionsAndRunningItSwitchesItsDevices() {
        val node = standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        startGateway()
        val switch = awaitDevices { it.isNotEmpty() }.single() as Switch

        // The scene's single action sets the switch to 255, the same value the switch test expects
        // after turnOn.
        gateway.scenesProvider.addScene("Evening", SceneType.ROMANTIC,
            arrayListOf(AutomatorAction.DeviceAction(switch) to DeviceTargetState(TargetState.IntState(255))))
            .blockingAwait(20, TimeUnit.SECONDS)
        // Filters on non-empty actions as well as the title, so a scene emitted before its actions
        // arrive is not taken.
        val scene = gateway.scenesProvider.observeScenes()
            .filter { scenes -> scenes.any { it.title == "Evening" && it.automatorActions.isNotEmpty() } }
            .firstOrError().timeout(20, TimeUnit.SECONDS).blockingGet().single()
        assertEquals(SceneType.ROMANTIC, scene.type)
        // The device is compared by id, not by object identity.
        assertEquals(switch.id, (scene.automatorActions.single().first as AutomatorAction.DeviceAction).device.id)

        // After perform completes, standIn's value and then the model are checked, as in the
        // switch test.
        scene.perform().blockingAwait(20, TimeUnit.SECONDS)
        assertEquals(255, standIn.value(standIn.mainAddress(node))!!.asInt)
        awaitDevices { (it.single() as Switch).isOn }
    }

    /**
     * Sets a parameter and reads it back. The three numbers passed to setConfiguration return in
     * the report in a different order: (3, 1, 42) is written and ConfigurationReport(3, 42, 1) is
     * expected.
     */
    @Test
    fun aConfigurationParameterIsWrittenAndReadBack() {
        standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        startGateway()
        val switch = awaitDevices { it.isNotEmpty() }.single()

        // blockingLast takes the final state the stream emits before it completes.
        val set = switch.setConfiguration(3, 1, 42).timeout(20, TimeUnit.SECONDS).blockingLast()
        assertEquals(ConfigurationState.SuccessSetConfiguration(42), set)
        val read = switch.getConfiguration(3).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(ConfigurationState.ConfigurationReport(3, 42, 1), read)
    }

    /** A bit set while another parameter of the device is reported: only its own parameter's value is the base. */
    @Test
    fun aBitmaskOptionChangesItsOwnParameterWhileAnotherIsReported() {
        // The node's configuration values are seeded in standIn before the gateway starts.
        val node = standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        // The configuration path is the main address with its last three segments dropped and a
        // fixed suffix appended. For example, x/y/z/p/q/r keeps x/y/z and then takes the suffix.
        val config = standIn.mainAddress(node).split("/").dropLast(3).joinToString("/") + "/0/112/0"
        // Parameter 3 starts at 4, which has bit 2 set. Parameter 5 starts at 1, which has bit 0
        // set.
        standIn.setConfigurationValue(config, 3, 4)
        standIn.setConfigurationValue(config, 5, 1)
        startGateway()
        val switch = awaitDevices { it.isNotEmpty() }.single()

        // Parameter 3 is being read (its bit 2 is set) when bit 2 of parameter 5 is set.
        val read = switch.getConfiguration(3).test()
        // Sets bit 2 of parameter 5. With parameter 5's own value 1 as the base, the result is 1 |
        // 4 = 5. Taking parameter 3's value 4 as the base would give 4 instead, and the assertions
        // below would fail.
        val set = switch.setConfiguration(5, 1, 1, 2).timeout(20, TimeUnit.SECONDS).blockingLast()
        // The pending read is disposed only after the set has finished, so the two overlap for the
        // whole set.
        read.dispose()
        assertEquals(ConfigurationState.SuccessSetConfiguration(5), set)
        // standIn's stored value confirms the write itself, not only the state the app reports.
        assertEquals(5, standIn.configurationValue(config, 5))
    }

    /** An automation removed meanwhile (as from another phone): the gateway refuses each change to it, and each fails. */
    @Test
    fun changesToAnAutomationTheGatewayNoLongerHoldsFail() {
        standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        startGateway()
        val switch = awaitDevices { it.isNotEmpty() }.single()
        val on = TargetState.IntState(255)
        // The trigger is the switch equal to 255, and the action sets the same switch to 255.
        gateway.macrosProvider.addMacro("Night", listOf(Trigger(Condition(ConditionType.EQUAL, on), switch)),
            arrayListOf(AutomatorAction.DeviceAction(switch) to DeviceTargetState(on)), null, null)
            .blockingAwait(20, TimeUnit.SECONDS)
        // Waits for the first non-empty macro list, and single then requires exactly the one macro
        // added.
        val macro = gateway.macrosProvider.observeMacros().filter { it.isNotEmpty() }
            .firstOrError().timeout(20, TimeUnit.SECONDS).blockingGet().single()
        // The macro is removed through the app, but the same Macro object is kept and used for the
        // calls below.
        macro.remove().blockingAwait(20, TimeUnit.SECONDS)

        // Completable.blockingGet with a timeout returns the error the call ended with, or null if
        // it completed, and throws if 20 s pass. So each assertNotNull requires that change to
        // have failed.
        assertNotNull(macro.disable().blockingGet(20, TimeUnit.SECONDS))
        assertNotNull(macro.enable().blockingGet(20, TimeUnit.SECONDS))
        assertNotNull(macro.rename("Late night").blockingGet(20, TimeUnit.SECONDS))
        // The macro's own triggers and actions are sent back unchanged, so only the missing macro
        // can cause the failure.
        assertNotNull(macro.setTriggers(macro.triggers).blockingGet(20, TimeUnit.SECONDS))
        assertNotNull(macro.setActionsToPerform(macro.actions).blockingGet(20, TimeUnit.SECONDS))
        assertNotNull(macro.setDuration(60 to 120).blockingGet(20, TimeUnit.SECONDS))
    }

    /** A provisioning-list reply that carries no code is not read as a success. */
    @Test
    fun aProvisioningListReplyWithoutACodeIsNoSuccess() {
        // Exercises only the parser: nothing here uses the broker that setUp started.
        val parser = ResponseParser(AndroidDtoConverter(Gson()))
        // Maps callid 1 to the response class, so the reply below with callid 1 is parsed into a
        // SmartStartProvisionListResponse.
        parser.addAssociation(1, SmartStartProvisionListResponse::class.java)
        val reply = parser.parse("""{"callid":1,"type":"resp","list":[]}""") as SmartStartProvisionListResponse
        // The JSON has no code field, and the parsed reply must report -1.
        assertEquals(-1, reply.code)
    }

    @Test
    fun includingReportsProgressUntilTheDeviceJoins() {
        startGateway()
        // Waits for ALIVE before starting inclusion.
        awaitAlive()

        // toList collects every event code until the stream completes. The stream therefore has to
        // end by itself within 30 s, after the device joins.
        val codes = gateway.includeZwaveDevices(false).toList().timeout(30, TimeUnit.SECONDS).blockingGet()

        // The lists are equal only if the four codes arrive in exactly this order.
        assertEquals(listOf(SmartEventCode.DEVICE_DISCOVERED, SmartEventCode.QUERING_DEVICE,
            SmartEventCode.QUERING_FINAL, SmartEventCode.DEVICE_INCLUDED), codes)
        // standIn started with no nodes, so exactly one node afterwards means one device was
        // included.
        assertEquals(1, standIn.nodes().size)
    }

    @Test
    fun excludingDropsTheDeviceFromTheGatewayAndTheList() {
        standIn.addDevice(GatewayStandIn.Kind.SWITCH, "Hall light")
        startGateway()
        awaitDevices { it.isNotEmpty() }

        gateway.excludeZwaveDevices().blockingAwait(30, TimeUnit.SECONDS)

        // Checks both sides: standIn holds no nodes, and the app's device list has emptied.
        assertTrue(standIn.nodes().isEmpty())
        awaitDevices { it.isEmpty() }
    }

    /**
     * Blocking wait for ALIVE, used by tests that are not coroutines themselves.
     */
    private fun awaitAlive() = runBlocking {
        withTimeout(20_000) { gateway.observeGatewayStatus().first { it == Gateway.AliveStatus.ALIVE } }
    }

    /**
     * Polls the device list every 100 ms, starting at time zero, so the first check runs at once.
     * It returns the first list that meets the condition and throws TimeoutException after 20 s.
     * The returned list is then checked against the condition once more.
     */
    private fun awaitDevices(condition: (List<SmartDevice>) -> Boolean): List<SmartDevice> =
        Observable.interval(0, 100, TimeUnit.MILLISECONDS)
            .map { gateway.devicesProvider.devices }
            .filter { condition(it) }
            .firstOrError()
            .timeout(20, TimeUnit.SECONDS)
            .blockingGet()
            .also { assertTrue(condition(it)) }

    /**
     * Binds port 0 so the system picks a free port, then closes the socket and returns that port's
     * number. The port is known to be free only at that moment.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    companion object {
        /**
         * The same UID is given to standIn and to the gateway.
         */
        private const val UID = "GW0001"
    }
}
