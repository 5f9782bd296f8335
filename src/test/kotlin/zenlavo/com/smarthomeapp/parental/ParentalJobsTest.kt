/*
 * Runs the parental-control jobs through the app's screens and checks the results on the cloud's
 * device records: the devices list, the home dashboard's cards, the device-control screen and the
 * weekly internet schedule. Each test sets up devices, time and visits through the inherited
 * device and network helpers before startApp, then reaches the screens through
 * openParentalControl. Actions on rows go through act, a long press followed by a pick from the
 * action sheet. Each outcome is awaited through a toast or a polled record field before the next
 * step. The base class restores the time zone after each test, so the schedule test may change it.
 */
package zenlavo.com.smarthomeapp.parental

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.screen.common.timepicker.RoundTimeRangePicker
import zenlavo.com.smarthomeapp.smarthome.clickable
import zenlavo.com.smarthomeapp.smarthome.tab
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay

/**
 * The parental-control jobs, from the app's start: signed in, gateway opened, parental control from the drawer.
 * The devices tab has no rename (nothing on the parental screens calls RenameDeviceInteractor).
 */
@RunWith(AndroidJUnit4::class)
class ParentalJobsTest : ParentalScreens() {

    /** Waits until a toast with this text has been shown (others may follow it at once). */
    private fun App.waitToastShown(text: Int) = string(text).let { waitFor("toast \"$it\"") { ShadowToast.showedToast(it) } }

    /**
     * Opens a device's control screen by tapping its name in the devices tab; row waits until the
     * name is listed.
     */
    private fun App.openDeviceControl(name: String) {
        row(R.id.item_pc_device_name_tv, name).clickable().performClick()
        // Returns only once the info fragment is resumed, so callers may read its views at once.
        waitResumed<ParentalControlDeviceInfoFragment>()
    }

    /**
     * Tablet is added first but offline; the list must still put the online Laptop first, with the
     * statuses in the same order.
     */
    @Test
    fun devicesTabListsOnlineDevicesFirstAndOpensOne() {
        device("Tablet", online = false)
        device("Laptop")
        val app = startApp()
        app.openParentalControl()
        // Both rows are awaited before the order is read, because the list may fill in steps.
        app.waitFor("both devices") { app.texts(R.id.item_pc_device_name_tv).size == 2 }
        assertEquals(listOf("Laptop", "Tablet"), app.texts(R.id.item_pc_device_name_tv))
        assertEquals(listOf(app.string(R.string.dc_online_status), app.string(R.string.dc_offline_status)), app.texts(R.id.item_pc_device_status_tv))

        app.openDeviceControl("Tablet")
        // The control screen shows the name of the device that was tapped.
        assertEquals("Tablet", app.view<TextView>(R.id.device_name_tv).text.toString())
    }

    /** Brings a card (0 time, 1 social, 2 web) to the middle, as a swipe does. */
    private fun App.card(position: Int) {
        // The cards scroll with animation; 1 000 ms are advanced so the scroll ends before the
        // card's rows are read.
        view<RecyclerView>(R.id.supervisions_rv).smoothScrollToPosition(position)
        advance(1_000)
    }

    /**
     * The home dashboard's cards act on one device at a time, so blocks made there must land on
     * the picked device's record.
     */
    @Test
    fun dashboardCardsBlockInternetSitesAndCategories() {
        val laptop = device("Laptop")
        val tablet = device("Tablet")
        val now = server.nowSeconds()
        // since stays inside today: at 00:10 local, now - 1800 is 23:40 yesterday, so the start of
        // today plus one second is taken instead; later in the day the last 30 minutes are used.
        val since = maxOf(now - 1800, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 1)
        network.addTime(ROUTER_MAC, laptop.id, since, now)
        network.addTime(ROUTER_MAC, tablet.id, since, now)
        // Tablet gets two visits, in categories 4 and 6; the social block below is expected to
        // store 6.
        network.addVisit(ROUTER_MAC, tablet.id, "news.example.com", 4, since)
        network.addVisit(ROUTER_MAC, tablet.id, "social.example.com", 6, since)
        val app = startApp()
        app.openParentalControl()
        app.tab(R.id.home)
        app.waitResumed<ParentalControlHomeFragment>()

        // The first device is picked at the start: its time card lists its time; internet blocked, then allowed.
        val laptopTime = "Laptop: " + app.string(R.string.general_signed_in)
        // The first device in the strip, Laptop, is picked when the screen opens, so its time row
        // is there without a tap.
        app.act(app.row(R.id.item_sv_time_history_title_tv, laptopTime), R.string.block_internet)
        app.waitToastShown(R.string.internet_blocked_successfully)
        // The record uses -1 for blocked and 1 for allowed, as the two asserts show.
        assertEquals(-1, laptop.internetStatus)
        app.act(app.row(R.id.item_sv_time_history_title_tv, laptopTime), R.string.unblock_internet)
        app.waitToastShown(R.string.internet_unblocked_successfully)
        assertEquals(1, laptop.internetStatus)

        // Another device, further along the card's device strip.
        app.view<RecyclerView>(R.id.item_devices_rv).scrollToPosition(1)
        // Tapping Tablet in the strip switches the cards; the row lookup on the next line waits
        // until the time card shows Tablet.
        app.row(R.id.item_home_device_name_tv, "Tablet").clickable().performClick()
        app.row(R.id.item_sv_time_history_title_tv, "Tablet: " + app.string(R.string.general_signed_in))

        // Social card: the social site's category; web card: the visited site.
        app.card(1)
        // Blocking from the social row blocks the site's category, which was set to 6 above, not
        // the site itself.
        app.act(app.row(R.id.item_sv_social_history_title_tv, "social.example.com"), R.string.block_category)
        app.waitToastShown(R.string.category_blocked_successfully)
        assertEquals(setOf(6L), tablet.blockedCategories)
        app.card(2)
        // The web card blocks the site itself, by host name.
        app.act(app.row(R.id.item_sv_web_history_site_tv, "news.example.com"), R.string.block_site)
        app.waitToastShown(R.string.website_blocked_successfully)
        assertEquals(listOf("news.example.com"), tablet.blockedSites.map { it.site })
    }

    @Test
    fun deviceControlBlocksSitesAndCategoriesAndInternet() {
        // Here device control is reached from the devices tab, with no activity set up.
        val tablet = device("Tablet")
        val app = startApp()
        app.openParentalControl()
        app.openDeviceControl("Tablet")

        // A website: empty is not accepted, a malformed address is refused, a host name is blocked.
        app.click(R.id.add_block_website_cdv)
        // The add button stays disabled while the address field is empty.
        app.waitShown(R.id.add_block_web_url_container)
        assertFalse(app.view<View>(R.id.add_block_web_url_container).isEnabled)
        app.type(R.id.block_web_url_edt, "not a site")
        app.click(R.id.add_block_web_url_container)
        // A text that is not an address is refused with a toast, and nothing is blocked.
        app.waitToastShown(R.string.title_wrong_url)
        app.type(R.id.block_web_url_edt, "games.example.com")
        app.click(R.id.add_block_web_url_container)
        app.waitToastShown(R.string.website_blocked_successfully)
        assertEquals(listOf("games.example.com"), tablet.blockedSites.map { it.site })
        // row waits until the blocked site is listed; with only one row, clicking the remove id
        // hits it.
        app.row(R.id.item_block_web_title, "games.example.com")
        app.click(R.id.item_block_web_remove)
        app.waitToastShown(R.string.website_unblocked_successfully)
        assertTrue(tablet.blockedSites.isEmpty())

        // A category, picked from the list of blockable ones.
        app.click(R.id.add_block_category_cdv)
        app.waitShown(R.id.open_block_category_list_container)
        app.click(R.id.open_block_category_list_container)
        // The category list is opened and Gambling is picked; applying then shows it as the chosen
        // category before it is blocked.
        app.row(R.id.item_add_block_category_title, "Gambling").clickable().performClick()
        app.click(R.id.add_block_category_btn)
        app.waitFor("picked category") { app.texts(R.id.block_category_tv) == listOf("Gambling") }
        app.click(R.id.block_category_container)
        app.waitToastShown(R.string.category_blocked_successfully)
        // The test expects Gambling to be stored as category 2.
        assertEquals(setOf(2L), tablet.blockedCategories)
        app.row(R.id.item_block_category_title, "Gambling")
        app.click(R.id.item_block_category_remove)
        app.waitToastShown(R.string.category_unblocked_successfully)
        assertTrue(tablet.blockedCategories.isEmpty())

        // Internet: blocked, then allowed again.
        app.click(R.id.internet_access_block_tv)
        // Internet on and off are checked by polling the record, since no toast is awaited here.
        app.waitFor("internet blocked") { tablet.internetStatus == -1 }
        app.click(R.id.internet_access_on_tv)
        app.waitFor("internet allowed") { tablet.internetStatus == 1 }
    }

    /** Limits are set in local time (UTC+05:30 here); the cloud keeps them in UTC. */
    @Test
    fun weeklyScheduleIsAddedChangedAndRemovedInLocalTime() {
        // Kolkata is UTC+05:30 all year, so each local hour maps to a fixed UTC time; the base
        // class restores the zone after the test.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val tablet = device("Tablet")
        val app = startApp()
        app.openParentalControl()
        app.openDeviceControl("Tablet")

        // Opens the limit screen and waits until the given number of saved limits is listed, so
        // edits start from loaded data.
        fun openLimits(rows: Int) {
            app.click(R.id.internet_access_limit_tv)
            app.waitResumed<AddLimitInternetAccessFragment>()
            app.waitFor("$rows limits loaded") { app.texts(R.id.item_limit_time_tv).size == rows }
        }
        fun addLimit(day: WeekDay, fromHour: Int, toHour: Int) {
            // Today at the given hour with minute 0; the seconds keep their current value.
            fun at(hour: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0) }
            app.view<RoundTimeRangePicker>(R.id.time_picker).setTime(at(fromHour), at(toHour))
            // Day buttons may be nested inside week_days, so all buttons are collected and the one
            // tagged with the day is clicked.
            app.view<ViewGroup>(R.id.week_days).allButtons().first { it.tag == day }.performClick()
            app.click(R.id.set)
        }
        fun save() {
            // One button saves and closes; the wait ends once the limit fragment is gone.
            app.click(R.id.saveOrCloseButton)
            app.waitFor("limits closed") { app.fragments().none { it is AddLimitInternetAccessFragment } }
        }

        openLimits(0)
        addLimit(WeekDay.MON, 2, 4)
        save()
        // A saved schedule puts the record's internet status at 0.
        app.waitFor("schedule saved") { tablet.internetStatus == 0 }
        // Monday 02:00 local is Sunday 20:30 UTC.
        assertEquals(mapOf("sunday" to listOf(mapOf("start" to "20:30", "end" to "22:30"))), tablet.restrictions.filterValues { it.isNotEmpty() })
        // The screen shows the limit in local time, even though the cloud keeps it in UTC.
        app.waitFor("local limits shown") { app.texts(R.id.limits_details_tv).singleOrNull()?.contains("02:00 - 04:00") == true }

        // Changed: Friday evening added, Monday removed.
        openLimits(1)
        // Friday 20:00-21:00 local minus 5:30 is 14:30-15:30 UTC, still on Friday, as checked
        // below.
        addLimit(WeekDay.FRI, 20, 21)
        app.waitFor("both limits") { app.texts(R.id.item_limit_time_tv).size == 2 }
        // The list keeps Monday's limit first, so the first delete button removes it.
        assertTrue(app.texts(R.id.item_limit_time_tv).first().contains("02:00"))
        app.views<View>(R.id.item_limit_delete_btn).first().performClick()
        save()
        // Only days with limits are compared, since the record may hold empty lists for the other
        // days.
        app.waitFor("schedule changed") { tablet.restrictions.filterValues { it.isNotEmpty() }.keys == setOf("friday") }
        assertEquals(listOf(mapOf("start" to "14:30", "end" to "15:30")), tablet.restrictions["friday"])

        // Removed: the last limit goes, and internet is allowed again.
        openLimits(1)
        // With one limit left, its delete button is the only one.
        app.views<View>(R.id.item_limit_delete_btn).single().performClick()
        save()
        // With no limits saved, the status returns to 1.
        app.waitFor("schedule removed") { tablet.internetStatus == 1 }
    }

    /**
     * Depth-first: each child is kept if it is a Button, else searched if it is a ViewGroup, in
     * child order; a group without buttons gives an empty list.
     */
    private fun ViewGroup.allButtons(): List<Button> =
        children.flatMap { if (it is Button) listOf(it) else if (it is ViewGroup) it.allButtons() else emptyList() }.toList()
}
