package zenlavo.com.smarthomeapp.cyber

import android.content.DialogInterface
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stubs.cloud.HomeNetworkState
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.auth.EMAIL
import zenlavo.com.smarthomeapp.auth.openDrawer
import zenlavo.com.smarthomeapp.screen.common.RoundView
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDeviceFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsFragment
import zenlavo.com.smarthomeapp.smarthome.GW
import zenlavo.com.smarthomeapp.smarthome.SmartHomeRig
import zenlavo.com.smarthomeapp.smarthome.clickable
import zenlavo.com.smarthomeapp.smarthome.openHome

/** Like [waitFor], with the app's clock moving on (the drawer's pause, polling, debounced status). */
private fun App.settle(what: String, done: () -> Boolean) = waitFor(what, 30_000) { advance(100); done() }

private fun App.colour(id: Int) = ContextCompat.getColor(activity, id)

private inline fun <reified F> App.onScreen() = fragments().any { it is F && it.isResumed }

/** From the app's start: signs in, picks gateway "Home", then the drawer's Cyber security entry. */
private fun App.openCyber() {
    openHome()
    // Opened through the toolbar's navigation button.
    openDrawer()
    settle("the drawer's cyber entry") { shown(R.id.cyber_security_container) }
    click(R.id.cyber_security_container)
    settle("cyber home") { onScreen<CyberStatsFragment>() }
}

/** The shown row of a list whose view with this id reads [text]. */
private fun App.row(id: Int, text: String): View {
    settle("\"$text\"") { texts(id).contains(text) }
    return views<TextView>(id).first { it.text.toString() == text }.clickable()
}

/** Rows of list [listId] as the user scrolls through it: each row's view and the text of its view [textId]. */
private fun App.listRows(listId: Int, textId: Int): List<Pair<View, String>> {
    val list = view<RecyclerView>(listId)
    return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { p ->
        list.scrollToPosition(p)
        advance(20)
        list.findViewHolderForAdapterPosition(p)?.itemView?.let { row -> row.findViewById<TextView>(textId)?.let { row to it.text.toString() } }
    }
}

private fun App.listTexts(listId: Int, textId: Int) = listRows(listId, textId).map { it.second }

/** The row of list [listId] whose view [textId] reads [text], scrolled into view. */
private fun App.listRow(listId: Int, textId: Int, text: String): View {
    settle("\"$text\" in the list") { listTexts(listId, textId).contains(text) }
    return listRows(listId, textId).first { it.second == text }.first
}

/** Long-presses a row and picks [item] in the action menu it opens. */
private fun App.pickAction(row: View, item: Int) {
    row.performLongClick()
    val menu = ShadowPopupMenu.getLatestPopupMenu()
    shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
}

private fun App.confirmAlert() {
    settle("confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}

/** The cyber-security section against the cloud stand-in. */
@RunWith(AndroidJUnit4::class)
class CyberJobsTest {

    private lateinit var rig: SmartHomeRig
    private val server get() = rig.server
    private lateinit var mac: String
    private lateinit var tv: HomeNetworkState.Device
    private lateinit var pc: HomeNetworkState.Device
    private val network get() = server.part(HomeNetworkState::class) { HomeNetworkState(server) }

    @Before
    fun setUp() {
        rig = SmartHomeRig()
        rig.gateway.start()
        // The gateway's router names its home network by the gateway's WAN MAC address.
        mac = server.iot.gateways[GW]!!.wanMac
        val now = server.nowSeconds()
        tv = network.addDevice(mac, "11:22:33:44:55:01", "192.168.1.10", "TV", "samsung")
        pc = network.addDevice(mac, "11:22:33:44:55:02", "192.168.1.11", "PC", "dell")
        network.addDevice(mac, "11:22:33:44:55:03", "192.168.1.12", "Phone", "apple")
        network.addThreat(mac, tv.id, "203.0.113.5", "http://bad.example/x", "Trojan.A", now - 120)
        network.addThreat(mac, tv.id, "203.0.113.5", "http://bad.example/z", "Trojan.C", now - 90)
        network.addThreat(mac, pc.id, "203.0.113.6", "http://bad.example/y", "Worm.B", now - 60)
        network.network(mac).trafficScanned = 1536L * 1024 * 1024
    }

    @After
    fun tearDown() = rig.stop()

    @Test
    fun homeShowsScoreThreatsTrafficSuggestionsAndInternetStatus() {
        val app = App()
        app.openCyber()
        app.settle("stats") { app.texts(R.id.total_threats_blocked_count_tv) == listOf("3") }
        // TV in red, PC in yellow: 5 less 1 and 0.5.
        assertEquals("3.5 / 5.0", app.view<RoundView>(R.id.stats_view).getHeader())
        assertEquals(listOf("1.50"), app.texts(R.id.traffic_scanned_count_tv))
        assertEquals(listOf("GB"), app.texts(R.id.traffic_scanned_count_unit_tv))
        assertEquals(
            listOf("Check TV: several threats were blocked for it", "Check PC: a threat was blocked for it"),
            app.texts(R.id.suggestion_text)
        )
        // The phone is on a mobile network (Robolectric's default), which the app takes as reachable.
        val icon = app.view<ImageView>(R.id.inet_connection_toolbar_icon)
        app.settle("internet status connected") { (icon.colorFilter as? PorterDuffColorFilter)?.color == app.colour(R.color.colorGreen) }
    }

    @Test
    fun devicesShowTheirHealthColour() {
        val app = App()
        app.openCyber()
        app.click(R.id.threats_container)
        app.settle("devices") { app.onScreen<CyberDevicesFragment>() && app.texts(R.id.device_title).size == 4 }
        assertEquals(listOf("All devices", "TV", "PC", "Phone"), app.texts(R.id.device_title))
        val colours = app.views<View>(R.id.threat_background).drop(1).map { (it.background as ColorDrawable).color }
        assertEquals(listOf(R.color.colorRed, R.color.colorYellow, R.color.colorGreen).map { app.colour(it) }, colours)
        assertEquals(listOf("Threats: 3", "Threats: 2", "Threats: 1", "Threats: 0"), app.texts(R.id.total_threats))
    }

    @Test
    fun renameRefusesAnEmptyNameAndSavesANewOne() {
        val app = App()
        app.openCyber()
        app.click(R.id.threats_container)
        app.pickAction(app.row(R.id.device_title, "PC"), R.id.rename_device)
        app.settle("rename screen") { app.onScreen<RenameCyberDeviceFragment>() }
        app.type(R.id.edit_text_device, "  ")
        app.click(R.id.button_save)
        app.waitToast(app.string(R.string.incorrect_device_name))
        assertEquals("PC", pc.name)

        app.type(R.id.edit_text_device, "Study PC")
        app.click(R.id.button_save)
        app.settle("renamed device in the list") { app.onScreen<CyberDevicesFragment>() && app.texts(R.id.device_title).contains("Study PC") }
        assertEquals("Study PC", pc.name)
    }

    @Test
    fun renameWithTheSameNameSendsNothingAndACloudRefusalIsShown() {
        val app = App()
        app.openCyber()
        app.click(R.id.threats_container)
        app.pickAction(app.row(R.id.device_title, "PC"), R.id.rename_device)
        app.settle("rename screen") { app.onScreen<RenameCyberDeviceFragment>() }
        app.click(R.id.button_save)
        app.settle("back on the devices") { app.onScreen<CyberDevicesFragment>() }
        assertEquals(0, server.requests.count { it.path.endsWith("cyber/devices/rename") })

        app.pickAction(app.row(R.id.device_title, "PC"), R.id.rename_device)
        app.settle("rename screen") { app.onScreen<RenameCyberDeviceFragment>() }
        network.network(mac).devices.remove(pc.id)
        app.type(R.id.edit_text_device, "Study PC")
        app.click(R.id.button_save)
        app.waitToast(app.string(R.string.unable_to_rename_device))
        app.settle("back on the devices") { app.onScreen<CyberDevicesFragment>() }
    }

    @Test
    fun threatsOfAllDevicesAndOfOneAndAFalsePositiveReport() {
        val app = App()
        app.openCyber()
        app.click(R.id.threats_container)
        app.row(R.id.device_title, "All devices").performClick()
        app.settle("threats of all devices") { app.onScreen<ThreatsFragment>() && app.threats().size == 3 }
        assertEquals(listOf("Worm.B", "Trojan.C", "Trojan.A"), app.threats())

        app.listRow(R.id.devices_rv, R.id.item_pc_supervision_title_iv, "TV").performClick()
        app.settle("threats of TV") { app.threats() == listOf("Trojan.C", "Trojan.A") }

        app.pickAction(app.listRow(R.id.threats_recycler_view, R.id.title, "Trojan.A"), R.id.wrong_detection)
        app.confirmAlert()
        app.waitToast(app.string(R.string.successful_changes_message))
        assertEquals(listOf("Trojan.A"), network.network(mac).threats.filter { it.falsePositive }.map { it.sigName })
        app.settle("the log without it") { app.threats() == listOf("Trojan.C") }
    }

    @Test
    fun securityReportIsSentByEmail() {
        val app = App()
        app.openCyber()
        app.click(R.id.threats_container)
        app.row(R.id.device_title, "PC").performClick()
        app.settle("threats of PC") { app.onScreen<ThreatsFragment>() && app.threats() == listOf("Worm.B") }
        app.pickAction(app.listRow(R.id.threats_recycler_view, R.id.title, "Worm.B"), R.id.request_report)
        app.confirmAlert()
        app.waitToast(app.string(R.string.successful_changes_message))
        assertEquals(listOf(HomeNetworkState.Mail(EMAIL, pc.id)), network.outbox)
    }

    private fun App.threats() = listTexts(R.id.threats_recycler_view, R.id.title)
}
