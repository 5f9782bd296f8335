/*
 * Converts server response objects for categories, devices, internet access schedules and
 * supervision data (social, time and web) into app model objects. Most functions copy fields one
 * to one and then sort the list into display order: newest or largest first, with alphabetical
 * tie-breaks. Readable date-time strings are parsed as ISO local date-times, read as UTC and
 * stored as epoch milliseconds. Overview and time supervision responses first become intermediate
 * API models, and the mapFromApiModel overloads then turn those into display models using the
 * caller's start date and device id. A malformed date string or an unknown internet status throws
 * instead of falling back to a default.
 */
package com.zenlavo.parentalcontrol.model

import com.zenlavo.parentalcontrol.api.model.category.CategoryItemResponse
import com.zenlavo.parentalcontrol.api.model.category.DeviceBlockedCategoryResponse
import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.api.model.device.DevicesResponse
import com.zenlavo.parentalcontrol.api.model.internet_access.DayResponse
import com.zenlavo.parentalcontrol.api.model.internet_access.InternetAccessResponse
import com.zenlavo.parentalcontrol.api.model.internet_access.PeriodResponse
import com.zenlavo.parentalcontrol.api.model.supervision.SocialActivityResponse
import com.zenlavo.parentalcontrol.api.model.supervision.SocialChartItemResponse
import com.zenlavo.parentalcontrol.api.model.supervision.SocialSupervisionResponse
import com.zenlavo.parentalcontrol.api.model.supervision.SupervisionOverviewResponse
import com.zenlavo.parentalcontrol.api.model.supervision.TimeActivityResponse
import com.zenlavo.parentalcontrol.api.model.supervision.TimeChartItemResponse
import com.zenlavo.parentalcontrol.api.model.supervision.TimeSupervisionResponse
import com.zenlavo.parentalcontrol.api.model.supervision.WebActivityResponse
import com.zenlavo.parentalcontrol.api.model.supervision.WebChartItemResponse
import com.zenlavo.parentalcontrol.api.model.supervision.WebSupervisionResponse
import com.zenlavo.parentalcontrol.api.model.website.BlockedWebsitesListResponse
import com.zenlavo.parentalcontrol.model.category.Category
import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.Day
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.supervision.SocialActivity
import com.zenlavo.parentalcontrol.model.supervision.SocialChartItem
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverview
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity
import com.zenlavo.parentalcontrol.model.supervision.TimeChartItemApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervision
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel
import com.zenlavo.parentalcontrol.model.supervision.mapFromTimeChartApiModel
import com.zenlavo.parentalcontrol.model.supervision.mapFromTimeSupervisionApiModel
import com.zenlavo.parentalcontrol.model.supervision.WebActivity
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

import kotlin.math.roundToLong
import kotlin.time.ExperimentalTime

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * Both category lists go through the same helper, which does not sort, so each list keeps the
 * order the server sent.
 */
fun DeviceBlockedCategoryResponse.mapToModel(): DeviceBlockedCategory {
    return DeviceBlockedCategory(blockedCategories.mapToCategoriesModels(), blockableCategories.mapToCategoriesModels())
}

fun List<CategoryItemResponse>.mapToCategoriesModels(): List<Category> {
    return map { categoryItem ->
        Category(categoryItem.id, categoryItem.name)
    }
}

/**
 * The online flag is true only when the response value is exactly 1, so 0, 2 or any other value
 * counts as offline. sortedByDescending on a Boolean puts online devices first because false sorts
 * before true. The sort is stable, so devices keep their response order within each group.
 */
fun DevicesResponse.mapToModels(): List<Device> {
    return devices.map { deviceResponse ->
        Device(
            deviceResponse.deviceId,
            deviceResponse.macId,
            deviceResponse.ip,
            deviceResponse.name,
            deviceResponse.type,
            deviceResponse.iconUrl,
            deviceResponse.isBlockable,
            deviceResponse.online == 1,
            deviceResponse.healthColor
        )
    }.sortedByDescending { it.online }
}

/**
 * An unknown status code throws from mapInternetStatus, so one bad value fails the whole mapping
 * and not just that field.
 */
fun InternetAccessResponse.mapToModel(): InternetAccess {
    return InternetAccess(
        internetAccess.restrictions.mapToDaysModels(),
        mapInternetStatus(internetAccess.internetStatus)
    )
}

fun List<DayResponse>.mapToDaysModels(): List<Day> {
    return map { dayResponse ->
        Day(
            dayResponse.name,
            dayResponse.periods.mapToPeriodsModels()
        )
    }
}

/**
 * Only -1, 0 and 1 are accepted. Any other code, for example 2, throws IllegalArgumentException
 * with the value in the message.
 */
fun mapInternetStatus(internetStatus: Int): InternetStatus {
    return when (internetStatus) {
        -1 -> InternetStatus.BLOCKED
        0 -> InternetStatus.LIMITED
        1 -> InternetStatus.ALLOWED
        else -> throw IllegalArgumentException("Unknown internet status: $internetStatus")
    }
}

/**
 * Start and end are copied unchanged, in response order, and the code does not check that start
 * comes before end.
 */
fun List<PeriodResponse>.mapToPeriodsModels(): List<Period> {
    return map { periodResponse ->
        Period(
            periodResponse.start,
            periodResponse.end
        )
    }
}

@OptIn(ExperimentalTime::class)
fun SocialSupervisionResponse.mapToModel(): SocialSupervision {
    return SocialSupervision(
        result.activities.mapToSocialActivitiesModels(),
        result.chartItems.mapToSocialChartsModels()
    )
}

/**
 * Each start string must be a plain ISO local date-time without an offset, or LocalDateTime.parse
 * throws. The string is read as UTC, so the stored millis do not depend on the device time zone.
 * The result is ordered newest first, then by category name, then by device name.
 */
@OptIn(ExperimentalTime::class)
fun List<SocialActivityResponse>.mapToSocialActivitiesModels(): List<SocialActivity> {
    return map { activityResponse ->
        SocialActivity(
            activityResponse.id,
            activityResponse.deviceId,
            activityResponse.deviceMacid,
            activityResponse.deviceName,
            activityResponse.deviceType,
            activityResponse.iconUrl,
            activityResponse.title,
            activityResponse.webSiteBlockId,
            activityResponse.hostname,
            activityResponse.categoryId,
            activityResponse.categoryName,
            LocalDateTime.parse(activityResponse.readableStartDatetime).toInstant(
                TimeZone.UTC
            ).toEpochMilliseconds(),
            activityResponse.isCategoryBlockable,
            activityResponse.isCategoryBlocked,
            activityResponse.isWebsiteBlockable
        )
    }.sortedWith(compareByDescending<SocialActivity> { it.startDateMillis }
        .thenBy { it.categoryName }
        .thenBy { it.deviceName }
    )
}

/**
 * Items are ordered by largest share first, with equal shares ordered by title. The same ordering
 * applies to the social supervision chart and to the overview's social chart, because both use
 * this function.
 */
fun List<SocialChartItemResponse>.mapToSocialChartsModels(): List<SocialChartItem> {
    return map { chartItemResponse ->
        SocialChartItem(
            title = chartItemResponse.title,
            share = chartItemResponse.share
        )
    }.sortedWith(compareByDescending<SocialChartItem> { it.share }
        .thenBy { it.title }
    )
}

/**
 * All three chart lists are mapped and sorted here, so the overview's charts follow the same order
 * as the matching supervision screens. The icon URL is not read from the response.
 */
fun SupervisionOverviewResponse.mapToModel(): SupervisionOverviewApiModel {
    return SupervisionOverviewApiModel(
        deviceName = allData.deviceName,
        deviceType = allData.deviceType,
        iconUrl = "",
        timeChartItems = allData.timeChartItems.mapToTimeChartModels(),
        socialChartItems = allData.socialChartItems.mapToSocialChartsModels(),
        webChartItems = allData.webChartItems.mapToWebChartModels()
    )
}

/**
 * Flattens the API overview into the display model. totalSpentMinutes is the sum of the already
 * rounded per-item minutes, so it can differ from rounding the total seconds: two items of 89 s
 * each become 1 + 1 = 2 minutes, not round(178 / 60) = 3.
 */
fun mapFromApiModel(model: SupervisionOverviewApiModel, fromDate: DateTime?, deviceId: Long?): SupervisionOverview {
    // The time chart items are wrapped in a TimeSupervisionApiModel with an empty activity list.
    // This lets the overview reuse the same chart conversion as the time supervision screen, which
    // also receives fromDate and deviceId. The total is summed from the API items before that
    // conversion.
    return with(model) {
        SupervisionOverview(
            deviceName,
            deviceType,
            totalSpentMinutes = timeChartItems.sumOf { it.spentMinutes },
            timeChartItems = mapFromTimeChartApiModel(TimeSupervisionApiModel(emptyList(), timeChartItems), fromDate, deviceId),
            socialChartItems,
            webChartItems
        )
    }
}

@OptIn(ExperimentalTime::class)
fun TimeSupervisionResponse.mapToModel(): TimeSupervisionApiModel {
    // Chart minutes are already rounded per item when they come out of mapToTimeChartModels, while
    // activities keep exact millisecond times.
    return TimeSupervisionApiModel(
        result.activities.mapToTimeActivitiesModels(),
        result.chartItems.mapToTimeChartModels()
    )
}

/**
 * Delegates entirely to mapFromTimeSupervisionApiModel. The overload is chosen by the model's
 * type, so the same name serves both the overview and time supervision.
 */
fun mapFromApiModel(model: TimeSupervisionApiModel, fromDate: DateTime?, deviceId: Long?): TimeSupervision {
    return mapFromTimeSupervisionApiModel(model, fromDate, deviceId)
}

@OptIn(ExperimentalTime::class)
fun List<TimeActivityResponse>.mapToTimeActivitiesModels(): List<TimeActivity> {
    // The duration is derived by parsing both strings again and subtracting the millis. Long
    // division truncates toward zero, so 90,500 ms becomes 90 s, and an end time before the start
    // gives a negative duration. The result is ordered newest start first, then longest duration,
    // then device name.
    return map { activityResponse ->
        TimeActivity(
            activityResponse.id,
            activityResponse.deviceId,
            activityResponse.deviceMacId,
            activityResponse.deviceName,
            activityResponse.deviceType,
            activityResponse.iconUrl,
            LocalDateTime.parse(activityResponse.readableStartDatetime).toInstant(TimeZone.UTC)
                .toEpochMilliseconds(),
            LocalDateTime.parse(activityResponse.readableEndDatetime).toInstant(TimeZone.UTC).toEpochMilliseconds(),
            durationSeconds = (LocalDateTime.parse(activityResponse.readableEndDatetime)
                .toInstant(TimeZone.UTC).toEpochMilliseconds() -
                    LocalDateTime.parse(activityResponse.readableStartDatetime)
                        .toInstant(TimeZone.UTC).toEpochMilliseconds()) / 1000,
            activityResponse.isDeviceBlockable
        )
    }.sortedWith(compareByDescending<TimeActivity> { it.startDateMillis }
        .thenByDescending { it.durationSeconds }
        .thenBy { it.deviceName }
    )
}

/**
 * Seconds become minutes by rounding to the nearest whole minute, with ties rounding up: 29 s
 * gives 0, 89 s gives 1 (1.48), and 90 s gives 2 (1.5). Sorting uses the rounded value, so 95 s
 * and 140 s both show as 2 minutes and are then ordered by title.
 */
fun List<TimeChartItemResponse>.mapToTimeChartModels(): List<TimeChartItemApiModel> {
    return map { chartItemResponse ->
        TimeChartItemApiModel(
            title = chartItemResponse.title,
            spentMinutes = (chartItemResponse.seconds / 60F).roundToLong()
        )
    }.sortedWith(compareByDescending<TimeChartItemApiModel> { it.spentMinutes }
        .thenBy { it.title }
    )
}

@OptIn(ExperimentalTime::class)
fun WebSupervisionResponse.mapToModel(): WebSupervision {
    // Activities and chart items are mapped separately, so the two lists are sorted independently
    // and not matched to each other.
    return WebSupervision(
        result.activities.mapToWebActivitiesModels(),
        result.chartItems.mapToWebChartModels()
    )
}

@OptIn(ExperimentalTime::class)
fun List<WebActivityResponse>.mapToWebActivitiesModels(): List<WebActivity> {
    // Start times are parsed the same way as for social activity. The sort is newest first, then
    // most visits, then hostname, then device name, so visits that start in the same millisecond
    // show the busiest site first.
    return map { activityResponse ->
        WebActivity(
            activityResponse.id,
            activityResponse.deviceId,
            activityResponse.deviceMacid,
            activityResponse.deviceName,
            activityResponse.deviceType,
            activityResponse.iconUrl,
            activityResponse.title,
            activityResponse.visitCount,
            activityResponse.webSiteBlockId,
            activityResponse.hostname,
            activityResponse.categoryId,
            activityResponse.categoryName,
            LocalDateTime.parse(activityResponse.readableStartDatetime).toInstant(
                TimeZone.UTC
            ).toEpochMilliseconds(),
            activityResponse.isCategoryBlockable,
            activityResponse.isCategoryBlocked,
            activityResponse.isWebsiteBlockable
        )
    }.sortedWith(compareByDescending<WebActivity> { it.startDateMillis }
        .thenByDescending { it.visitCount }
        .thenBy { it.hostname }
        .thenBy { it.deviceName }
    )
}

/**
 * Items are ordered by highest count first, with equal counts ordered by title.
 */
fun List<WebChartItemResponse>.mapToWebChartModels(): List<WebChartItem> {
    return map { chartItemResponse ->
        WebChartItem(
            title = chartItemResponse.title,
            count = chartItemResponse.count
        )
    }.sortedWith(compareByDescending<WebChartItem> { it.count }
        .thenBy { it.title }
    )
}

/**
 * The response time is multiplied by 1000 to fill dateMillis, so 1,500 becomes 1,500,000. The list
 * is ordered with the most recent block first.
 */
fun BlockedWebsitesListResponse.mapToModels(): List<BlockedWebsite> {
    return blockedDomains.map { blockedWebsitesResponse ->
        BlockedWebsite(
            blockedWebsitesResponse.id,
            blockedWebsitesResponse.deviceMacid,
            blockedWebsitesResponse.deviceName,
            blockedWebsitesResponse.site,
            blockedWebsitesResponse.time * 1000
        )
    }.sortedByDescending { it.dateMillis }
}
