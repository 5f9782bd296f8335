package zenlavo.com.smarthomeapp.parental

import android.app.Application
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.zenlavo.parentalcontrol.api.model.date_time.Last7Days
import com.zenlavo.parentalcontrol.api.model.date_time.Today
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.auth.App
import zenlavo.com.smarthomeapp.cyber.ROUTER_MAC as CLOUD_ROUTER
import zenlavo.com.smarthomeapp.cyber.SecurityCloud
import zenlavo.com.smarthomeapp.screen.common.SelectorView
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment
import zenlavo.com.smarthomeapp.smarthome.clickable
import zenlavo.com.smarthomeapp.smarthome.tab

/**
 * Parental control's supervisions, from the app's start: the overview's charts for all
 * devices and for one, and the time, social and web activity screens with their block actions.
 */
@RunWith(AndroidJUnit4::class)
class SupervisionsTest : ParentalScreens() {

    private val now get() = server.nowSeconds()

    /** A zone where it is now about noon, so "today" holds the last hours whatever the hour in UTC. */
    private fun noonHere() {
        val utcHour = ((now / 3600) % 24).toInt()
        val offset = ((12 - utcHour) + 36) % 24 - 12
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(offset)))
    }

    /** Picks a device (or "all devices") in the screen's horizontal device list. */
    private fun App.pickDevice(name: String) {
        val list = view<RecyclerView>(R.id.devices_rv)
        waitFor("device \"$name\"") { list.adapter!!.itemCount > 1 }
        row(R.id.item_pc_supervision_title_iv, name).clickable().performClick()
    }

    /** Picks a period in the screen's period selector. */
    private fun App.period(title: Int) = view<SelectorView>(R.id.time_selection_view).vItemsContainer.children
        .first { ((it as ViewGroup).getChildAt(0) as TextView).text == string(title) }.performClick()

    /** Back from an activity screen to the supervisions tab. */
    private fun App.back() {
        activity.onBackPressed()
        waitResumed<ParentalControlSupervisionsFragment>()
    }

    @Test
    fun overviewChartsAndActivityScreensWithBlockActions() {
        noonHere()
        val tablet = device("Tablet")
        val pc = device("PC")
        network.addTime(ROUTER_MAC, tablet.id, now - 3 * 3600, now - 3600)
        network.addTime(ROUTER_MAC, pc.id, now - 1800, now - 600)
        network.addVisit(ROUTER_MAC, tablet.id, "news.example.com", 4, now - 1200, visits = 3)
        network.addVisit(ROUTER_MAC, tablet.id, "chat.example.com", 6, now - 900, visits = 3)
        network.addVisit(ROUTER_MAC, pc.id, "friends.example.com", 6, now - 800, visits = 1)
        network.addVisit(ROUTER_MAC, tablet.id, "old.example.com", 4, now - 3 * 86_400, visits = 2)
        val app = startApp()
        app.openParentalControl()
        app.tab(R.id.supervisions)
        app.waitResumed<ParentalControlSupervisionsFragment>()

        // All devices today: time per device, social shares, web top list.
        val bars = app.view<BarChart>(R.id.time_bar_chart)
        val pie = app.view<PieChart>(R.id.social_pie_chart)
        // The web list's rows come a turn after the charts (its adapter diffs off the main thread).
        app.waitFor("overview") { bars.data != null && pie.data != null && app.shown(R.id.title_tv) }
        assertEquals(listOf("Tablet" to 2f, "PC" to 0.2f), bars.data.dataSets.single().entries.map { it.data to it.y })
        assertEquals(listOf("chat.example.com" to 75f, "friends.example.com" to 25f), pie.data.dataSets.single().entries.map { it.label to it.value })
        assertEquals(listOf(app.string(R.string.general_all), "news.example.com"), app.texts(R.id.title_tv))

        // One device.
        app.pickDevice("Tablet")
        app.waitFor("tablet's overview") { pie.data?.dataSets?.single()?.entries?.map { it.label } == listOf("chat.example.com") }

        // Its time today: hour by hour, and the activity list; internet blocked from an activity.
        app.click(R.id.time_description_container)
        app.waitResumed<TimeActivityFragment>()
        app.waitFor("hourly bars") { app.views<BarChart>(R.id.time_bar_chart).firstOrNull()?.data != null }
        val hours = app.view<BarChart>(R.id.time_bar_chart)
        assertEquals((0..23).map { "%02d:00".format(it) }, hours.data.dataSets.single().entries.map { it.data })
        val signedIn = "Tablet: " + app.string(R.string.general_signed_in)
        app.act(app.row(R.id.item_sv_time_history_title_tv, signedIn), R.string.block_internet)
        app.waitFor("internet blocked") { tablet.internetStatus == -1 }
        app.back()

        // Social: the category of a social site blocked.
        app.click(R.id.social_description_container)
        app.waitResumed<SocialActivityFragment>()
        app.act(app.row(R.id.item_sv_social_history_title_tv, "chat.example.com"), R.string.block_category)
        app.waitFor("category blocked") { tablet.blockedCategories == setOf(6L) }
        app.back()

        // Web: today's sites, then those of the last 7 days; a site blocked.
        app.click(R.id.web_description_container)
        app.waitResumed<WebActivityFragment>()
        app.row(R.id.item_sv_web_history_site_tv, "news.example.com")
        assertEquals(listOf("news.example.com"), app.texts(R.id.item_sv_web_history_site_tv))
        app.period(R.string.seven_days)
        // The rows below the screen's end are not laid out: the list is read from what the screen handed its adapter.
        val sites = app.view<RecyclerView>(R.id.web_activity_rv).adapter as ListAdapter<*, *>
        fun shown() = sites.currentList.filterIsInstance<WebActivityListItem.Activity>().map { it.activity.hostname }
        try {
            app.waitFor("7 days") { shown() == listOf("news.example.com", "old.example.com") }
        } catch (e: AssertionError) {
            throw AssertionError("7 days: ${sites.currentList}")
        }
        app.act(app.row(R.id.item_sv_web_history_site_tv, "news.example.com"), R.string.block_site)
        app.waitFor("site blocked") { tablet.blockedSites.map { it.site } == listOf("news.example.com") }
    }

    /** With the cloud out of reach, the time and web activity screens end their loading in an error row, whose retry loads again. */
    @Test
    fun activityScreensShowARetryRowWhenTheCloudIsOutOfReach() {
        noonHere()
        val tablet = device("Tablet")
        network.addVisit(ROUTER_MAC, tablet.id, "news.example.com", 4, now - 1200, visits = 3)
        val app = startApp()
        app.openParentalControl()
        app.tab(R.id.supervisions)
        app.waitResumed<ParentalControlSupervisionsFragment>()
        server.stop()
        try {
            app.click(R.id.time_description_container)
            app.waitResumed<TimeActivityFragment>()
            app.waitShown(R.id.btn_retry)
            app.back()
            app.click(R.id.web_description_container)
            app.waitResumed<WebActivityFragment>()
            app.waitShown(R.id.btn_retry)
        } finally {
            server.start()
        }
        app.click(R.id.btn_retry)
        app.row(R.id.item_sv_web_history_site_tv, "news.example.com")
    }
}

/** The periods the supervisions ask for and the days their charts show, in the phone's local time. */
// The library is used directly, so a plain Application hosts it rather than the app's own.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupervisionPeriodsTest {

    private val defaultZone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(defaultZone)

    /** "Today" starts at local midnight and "7 days" six local days before it (UTC+09:00 here). */
    @Test
    fun periodsStartAtLocalMidnight() = runBlocking {
        val zone = ZoneId.of("Asia/Tokyo")
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        val cloud = SecurityCloud()
        val tablet = cloud.network.addDevice(CLOUD_ROUTER, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        fun midnight(daysAgo: Long) = LocalDate.now(zone).minusDays(daysAgo).atStartOfDay(zone).toEpochSecond()
        for ((site, time) in listOf("today.example.com" to midnight(0) + 1, "yesterday.example.com" to midnight(0) - 1,
                "sixdays.example.com" to midnight(6) + 1, "sevendays.example.com" to midnight(6) - 1)) {
            cloud.network.addVisit(CLOUD_ROUTER, tablet.id, site, 4, time)
        }
        val repository = cloud.management().zenlavoParentalControl
        assertEquals(listOf("today.example.com"), repository.getWebSupervision(tablet.id, Today, useCache = false).single().activities.map { it.hostname })
        assertEquals(setOf("today.example.com", "yesterday.example.com", "sixdays.example.com"),
            repository.getWebSupervision(tablet.id, Last7Days, useCache = false).single().activities.map { it.hostname }.toSet())
    }

    /** A device's bars over several days are labelled with their own dates, in date order, also west of UTC. */
    @Test
    fun dayBarsKeepTheirDatesWestOfUtc() = runBlocking {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val cloud = SecurityCloud()
        val tablet = cloud.network.addDevice(CLOUD_ROUTER, "11:22:33:44:55:01", "192.168.1.10", "Tablet", "apple")
        // Noon UTC (morning in New York), two and three days ago: 2 h, then 1 h.
        val now = cloud.server.nowSeconds()
        val noon = now - now % 86_400 + 12 * 3600
        cloud.network.addTime(CLOUD_ROUTER, tablet.id, noon - 2 * 86_400, noon - 2 * 86_400 + 7200)
        cloud.network.addTime(CLOUD_ROUTER, tablet.id, noon - 3 * 86_400, noon - 3 * 86_400 + 3600)
        val time = cloud.management().zenlavoParentalControl.getTimeSupervision(tablet.id, Last7Days, useCache = false).single()

        val label = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault())
        fun day(epochSeconds: Long) = LocalDate.ofEpochDay(epochSeconds / 86_400).format(label)
        assertEquals(listOf(day(noon - 3 * 86_400) to 1f, day(noon - 2 * 86_400) to 2f), time.chartItems.map { it.xLabel to it.y })
    }
}
