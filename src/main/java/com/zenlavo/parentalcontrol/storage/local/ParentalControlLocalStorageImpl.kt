/*
 * Caches parental-control data for one gateway in a SQLDelight database, each row keyed by gwUid,
 * a device id and, for supervision data, a days offset. Every put deletes the rows under its key
 * and inserts the new ones in one transaction, so readers see either the old set or the new one.
 * Gets read the rows back, sort them with comparators, and for some tables return null when
 * nothing matches. Time, web and social supervision share their chart-item tables with the
 * supervision overview, so a later put for the same device and period replaces charts the other
 * wrote. The clear methods empty tables for this gateway or for all gateways.
 */
package com.zenlavo.parentalcontrol.storage.local

import com.zenlavo.extensions.getDataFromLocalStorage
import com.zenlavo.parentalcontrol.api.model.date_time.DateTime
import com.zenlavo.parentalcontrol.model.category.DeviceBlockedCategory
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.Day
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.supervision.SocialSupervision
import com.zenlavo.parentalcontrol.model.supervision.SupervisionOverviewApiModel
import com.zenlavo.parentalcontrol.model.supervision.TimeSupervisionApiModel
import com.zenlavo.parentalcontrol.model.supervision.WebSupervision
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite
import com.zenlavo.parentalcontrol.storage.local.db.ParentalControlDbDriver
import com.zenlavo.parentalcontrol.storage.local.db.mappers.MapperInternetStatuses
import sqldelight.database.DeviceInternetStatus
import sqldelight.database.ParentalControlDb

/**
 * SQLDelight cache of the parental-control data of one gateway. Data of all devices is kept under
 * [nullDeviceId]; supervision data is keyed by the period's days offset.
 */
class ParentalControlLocalStorageImpl(
    val gwUid: String,
    driver: ParentalControlDbDriver
) : ParentalControlLocalStorage {

    /**
     * Device key used whenever a deviceId is null, so data for all devices gets its own concrete
     * rows beside those of real devices.
     */
    val nullDeviceId = -1L

    /**
     * Built from the driver that the given ParentalControlDbDriver creates. The
     * DeviceInternetStatus adapter uses MapperInternetStatuses to convert the internet status
     * between the model type that putInternetAccess writes and the stored column.
     */
    val database = ParentalControlDb(
        driver.createDriver(),
        DeviceInternetStatus.Adapter(MapperInternetStatuses())
    )

    /**
     * settings holds internet status, internet restrictions, blocked and blockable categories, and
     * blocked websites. supervisions holds the activities and chart items of all three kinds.
     */
    private val deviceQueries = database.devicesQueries
    private val settings = database.deviceSettingsQueries
    private val supervisions = database.supervisionsQueries
    private val overviews = database.supervisionOverviewsQueries

    /**
     * A null period maps to offset 0, the offset of Today. So putTimeSupervision(5, null, model)
     * writes the rows that getTimeSupervision(5, Today) reads.
     */
    private val DateTime?.offset get() = this?.daysOffset ?: 0

    // Time supervision

    override suspend fun putTimeSupervision(deviceId: Long?, fromDate: DateTime?, timeSupervision: TimeSupervisionApiModel) {
        // Null becomes nullDeviceId here and in every supervision method, so a put and a get with
        // a null device meet on the same key.
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.offset
        // The delete and the inserts run as one transaction. If any insert throws, SQLDelight
        // rolls back and the earlier rows remain.
        supervisions.transaction {
            // Removing the old rows first keeps activities from an earlier put with the same key
            // from mixing with the new list.
            supervisions.deleteTimeActivityFor(gwUid, id, offset)
            timeSupervision.activities.forEach {
                supervisions.insertTimeActivity(
                    gwUid, id, offset, it.id, it.deviceId, it.deviceMacId, it.deviceName, it.deviceType, it.iconUrl,
                    it.startDateMillis, it.endDateMillis, it.durationSeconds, it.isDeviceBlockable
                )
            }
            // Chart items are replaced in the same transaction, including any that a
            // supervision-overview put stored under this key.
            putTimeChartItems(id, offset, timeSupervision.chartItems)
        }
    }

    /**
     * The period is required here, unlike in put. Last7Days reads offset 6 and Last30Days reads
     * offset 29.
     */
    override suspend fun getTimeSupervision(deviceId: Long?, fromDate: DateTime): TimeSupervisionApiModel? {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.daysOffset
        // getDataFromLocalStorage receives two lambdas: a check for whether activity rows were
        // written under this key, and a builder that reads activities and chart items under the
        // same gateway, device and offset.
        return getDataFromLocalStorage({ TimeActivityWrittenQuery(id, this, offset)() }) {
            TimeSupervisionApiModel(
                SortedTimeActivities(supervisions.selectTimeActivity(gwUid, id, offset, TimeActivityMapper::invoke))(),
                supervisions.selectTimeChartItem(gwUid, id, offset, TimeChartItemMapper::invoke).executeAsList()
                    .sortedWith(TimeChartItemsDescendingComparator())
            )
        }
    }

    /**
     * true removes only the rows of gwUid; false empties both tables for every gateway. Time chart
     * items are deleted too, so the overview under the same keys loses its time chart.
     */
    override suspend fun clearTimeSupervision(onlyForCurrentGw: Boolean) = supervisions.transaction {
        if (onlyForCurrentGw) {
            supervisions.deleteTimeActivityByGw(gwUid)
            supervisions.deleteTimeChartItemByGw(gwUid)
        } else {
            supervisions.deleteAllTimeActivity()
            supervisions.deleteAllTimeChartItem()
        }
    }

    // Web supervision

    override suspend fun putWebSupervision(deviceId: Long?, fromDate: DateTime?, webSupervision: WebSupervision) {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.offset
        supervisions.transaction {
            // Same delete-then-insert scheme as time supervision, keyed by gateway, device and
            // offset.
            supervisions.deleteWebActivityFor(gwUid, id, offset)
            webSupervision.activities.forEach {
                supervisions.insertWebActivity(
                    gwUid, id, offset, it.id, it.deviceId, it.deviceMacid, it.deviceName, it.deviceType, it.iconUrl,
                    it.title, it.visitCount.toLong(), it.webSiteBlockId, it.hostname, it.categoryId, it.categoryName,
                    it.startDateMillis, it.isCategoryBlockable, it.isCategoryBlocked, it.isWebsiteBlockable
                )
            }
            // Web chart items are shared with the overview in the same way as time chart items.
            putWebChartItems(id, offset, webSupervision.chartItems)
        }
    }

    override suspend fun getWebSupervision(deviceId: Long?, fromDate: DateTime): WebSupervision? {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.daysOffset
        return getDataFromLocalStorage({ WebActivityWrittenQuery(id, this, offset)() }) {
            WebSupervision(
                supervisions.selectWebActivity(gwUid, id, offset, WebActivityMapper::invoke).sortedWebActivities(),
                supervisions.selectWebChartItem(gwUid, id, offset, WebChartItemMapper::invoke).executeAsList()
                    .sortedWith(WebChartItemsDescendingComparator())
            )
        }
    }

    /**
     * Deleting web chart items here also removes the overview's web chart in the same scope.
     */
    override suspend fun clearWebSupervision(onlyForCurrentGw: Boolean) = supervisions.transaction {
        if (onlyForCurrentGw) {
            supervisions.deleteWebActivityByGw(gwUid)
            supervisions.deleteWebChartItemByGw(gwUid)
        } else {
            supervisions.deleteAllWebActivity()
            supervisions.deleteAllWebChartItem()
        }
    }

    // Social supervision

    override suspend fun putSocialSupervision(deviceId: Long?, fromDate: DateTime?, socialSupervision: SocialSupervision) {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.offset
        supervisions.transaction {
            supervisions.deleteSocialActivityFor(gwUid, id, offset)
            socialSupervision.activities.forEach {
                supervisions.insertSocialActivity(
                    gwUid, id, offset, it.id, it.deviceId, it.deviceMacid, it.deviceName, it.deviceType, it.iconUrl,
                    it.title, it.webSiteBlockId, it.hostname, it.categoryId, it.categoryName, it.startDateMillis,
                    it.isCategoryBlockable, it.isCategoryBlocked, it.isWebsiteBlockable
                )
            }
            putSocialChartItems(id, offset, socialSupervision.chartItems)
        }
    }

    override suspend fun getSocialSupervision(deviceId: Long?, fromDate: DateTime): SocialSupervision? {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.daysOffset
        // Social data has its own written-check. Its charts are ordered by
        // SocialChartItemShareComparator rather than by a descending comparator.
        return getDataFromLocalStorage({ wereSocialActivitiesWrittenQuery(id, offset) }) {
            SocialSupervision(
                sortSocialActivities(supervisions.selectSocialActivity(gwUid, id, offset, SocialActivitiesMapper)),
                supervisions.selectSocialChartItem(gwUid, id, offset, SocialChartItemsMapper).executeAsList()
                    .sortedWith(SocialChartItemShareComparator())
            )
        }
    }

    /**
     * As with time and web, the social chart rows removed here are also the overview's social
     * chart.
     */
    override suspend fun clearSocialSupervision(onlyForCurrentGw: Boolean) = supervisions.transaction {
        if (onlyForCurrentGw) {
            supervisions.deleteSocialActivityByGw(gwUid)
            supervisions.deleteSocialChartItemByGw(gwUid)
        } else {
            supervisions.deleteAllSocialActivity()
            supervisions.deleteAllSocialChartItem()
        }
    }

    // Supervision overview: the row holds the device; its charts are the supervision chart items

    override suspend fun putSupervisionOverview(deviceId: Long?, fromDate: DateTime?, overview: SupervisionOverviewApiModel) {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.offset
        // The overview row and all three chart sets are replaced in one transaction, so right
        // after this put all charts under this key come from this overview.
        overviews.transaction {
            overviews.deleteSupervisionOverviewFor(gwUid, id, offset)
            // The row stores only device name, type and icon. The chart data lives in the chart
            // tables that the single supervision puts also write.
            overviews.insertSupervisionOverview(gwUid, id, offset, overview.deviceName, overview.deviceType, overview.iconUrl)
            // These three calls overwrite charts that putTimeSupervision, putWebSupervision or
            // putSocialSupervision wrote for the same device and offset, and those puts overwrite
            // these in turn.
            putTimeChartItems(id, offset, overview.timeChartItems)
            putWebChartItems(id, offset, overview.webChartItems)
            putSocialChartItems(id, offset, overview.socialChartItems)
        }
    }

    override suspend fun getSupervisionOverview(deviceId: Long?, fromDate: DateTime): SupervisionOverviewApiModel? {
        val id = deviceId ?: nullDeviceId
        val offset = fromDate.daysOffset
        // The written-check looks at the overview row. The three chart lists are read and sorted
        // first, then given to SupervisionOverviewMapper, which the query calls to combine them
        // with the row.
        return getDataFromLocalStorage({ wasSupervisionOverviewWrittenQuery(id, offset) }) {
            val mapper = SupervisionOverviewMapper(
                supervisions.selectTimeChartItem(gwUid, id, offset, TimeChartItemMapper::invoke).executeAsList()
                    .sortedWith(TimeChartItemsDescendingComparator()),
                supervisions.selectSocialChartItem(gwUid, id, offset, SocialChartItemsMapper).executeAsList()
                    .sortedWith(SocialChartItemShareComparator()),
                supervisions.selectWebChartItem(gwUid, id, offset, WebChartItemMapper::invoke).executeAsList()
                    .sortedWith(WebChartItemsDescendingComparator())
            )
            SupervisionOverviewQuery(this, id, offset, mapper::invoke)()
        }
    }

    /**
     * Only the overview rows go; chart items stay until a time, web or social clear removes them.
     */
    override suspend fun clearSupervisionOverview(onlyForCurrentGw: Boolean) =
        if (onlyForCurrentGw) overviews.deleteSupervisionOverviewByGw(gwUid) else overviews.deleteAllSupervisionOverview()

    /**
     * Not a transaction of its own; callers run it inside theirs. Each item's list index becomes
     * its position, so three items get 0, 1 and 2.
     */
    private fun putTimeChartItems(id: Long, offset: Int, items: List<com.zenlavo.parentalcontrol.model.supervision.TimeChartItemApiModel>) {
        supervisions.deleteTimeChartItemFor(gwUid, id, offset)
        items.forEachIndexed { position, item ->
            supervisions.insertTimeChartItem(gwUid, id, offset, position.toLong(), item.title, item.spentMinutes)
        }
    }

    /**
     * count is widened to Long; otherwise the same as putTimeChartItems.
     */
    private fun putWebChartItems(id: Long, offset: Int, items: List<com.zenlavo.parentalcontrol.model.supervision.WebChartItem>) {
        supervisions.deleteWebChartItemFor(gwUid, id, offset)
        items.forEachIndexed { position, item ->
            supervisions.insertWebChartItem(gwUid, id, offset, position.toLong(), item.title, item.count.toLong())
        }
    }

    /**
     * share is stored as a Double; otherwise the same as putTimeChartItems.
     */
    private fun putSocialChartItems(id: Long, offset: Int, items: List<com.zenlavo.parentalcontrol.model.supervision.SocialChartItem>) {
        supervisions.deleteSocialChartItemFor(gwUid, id, offset)
        items.forEachIndexed { position, item ->
            supervisions.insertSocialChartItem(gwUid, id, offset, position.toLong(), item.title, item.share.toDouble())
        }
    }

    // Devices

    override suspend fun putDevices(devices: List<Device>) = deviceQueries.transaction {
        // All devices of this gateway are removed first. A device absent from the new list
        // disappears, and an empty list leaves none.
        deviceQueries.deleteDeviceByGw(gwUid)
        devices.forEach {
            deviceQueries.insertDevice(
                gwUid, it.deviceId, it.macId, it.ip, it.name, it.deviceType, it.iconUrl, it.online, it.isBlockable, it.healthColor
            )
        }
    }

    /**
     * Returns an empty list rather than null when nothing is stored, ordered by
     * DeviceOnlineComparator.
     */
    override suspend fun getDevices(): List<Device> =
        deviceQueries.selectDevices(gwUid, DeviceMapper).executeAsList().sortedWith(DeviceOnlineComparator())

    /**
     * true removes this gateway's devices; false removes the devices of every gateway.
     */
    override suspend fun clearDevices(onlyForCurrentGw: Boolean) =
        if (onlyForCurrentGw) deviceQueries.deleteDeviceByGw(gwUid) else deviceQueries.deleteAllDevice()

    // Internet access: one status row, and one restriction row per period (a day without periods
    // keeps one row with no period)

    override suspend fun putInternetAccess(deviceId: Long, internetAccess: InternetAccess) = settings.transaction {
        // The status and restriction rows of this device are both removed before the new ones go
        // in, within the same transaction.
        settings.deleteDeviceInternetStatusForDevice(gwUid, deviceId)
        settings.deleteInternetRestrictionForDevice(gwUid, deviceId)
        settings.insertDeviceInternetStatus(gwUid, deviceId, internetAccess.internetStatus)
        internetAccess.restrictions.forEach { day ->
            if (day.periods.isEmpty()) settings.insertInternetRestriction(gwUid, deviceId, day.name, null, null)
            day.periods.forEach { settings.insertInternetRestriction(gwUid, deviceId, day.name, it.start, it.end) }
        }
    }

    override suspend fun getInternetAccess(deviceId: Long): InternetAccess? {
        // Without a status row the result is null, even when restriction rows exist for the
        // device.
        val status = settings.selectDeviceInternetStatus(gwUid, deviceId, InternetStatusMapper).executeAsOneOrNull()
            ?: return null
        // Rows are grouped by day name, in the order each day first appears. mapNotNull drops rows
        // whose mapped period is null, so a day stored without periods can come back with an empty
        // list.
        val days = settings.selectInternetRestriction(gwUid, deviceId, InternetRestrictionsMapper).executeAsList()
            .groupBy { it.dayName }
            .map { (dayName, restrictions) -> Day(dayName, restrictions.mapNotNull { it.period }) }
        return InternetAccess(days, status)
    }

    override suspend fun clearInternetAccess(onlyForCurrentGw: Boolean) = settings.transaction {
        if (onlyForCurrentGw) {
            settings.deleteDeviceInternetStatusByGw(gwUid)
            settings.deleteInternetRestrictionByGw(gwUid)
        } else {
            settings.deleteAllDeviceInternetStatus()
            settings.deleteAllInternetRestriction()
        }
    }

    // Categories

    override suspend fun putBlockedCategoriesForDevice(deviceId: Long, categories: DeviceBlockedCategory) = settings.transaction {
        // The blocked and blockable lists of this device are replaced together in one transaction.
        settings.deleteBlockedCategoryForDevice(gwUid, deviceId)
        settings.deleteBlockableCategoryForDevice(gwUid, deviceId)
        categories.blockedCategories.forEach { settings.insertBlockedCategory(gwUid, it.id, deviceId, it.name) }
        categories.blockableCategories.forEach { settings.insertBlockableCategory(gwUid, it.id, deviceId, it.name) }
    }

    override suspend fun getBlockedCategoriesForDevice(deviceId: Long): DeviceBlockedCategory? {
        val blocked = settings.selectBlockedCategory(gwUid, deviceId, BlockedCategoriesMapper).executeAsList()
        val blockable = settings.selectBlockableCategory(gwUid, deviceId, BlockableCategoriesMapper).executeAsList()
        // Both lists empty gives null, so a put of two empty lists reads back the same as a device
        // never stored.
        return if (blocked.isEmpty() && blockable.isEmpty()) null else DeviceBlockedCategory(blocked, blockable)
    }

    override suspend fun clearBlockedCategoriesForDevice(onlyForCurrentGw: Boolean) = settings.transaction {
        if (onlyForCurrentGw) {
            settings.deleteBlockedCategoryByGw(gwUid)
            settings.deleteBlockableCategoryByGw(gwUid)
        } else {
            settings.deleteAllBlockedCategory()
            settings.deleteAllBlockableCategory()
        }
    }

    // Blocked websites

    override suspend fun putBlockedWebsitesList(deviceId: Long?, blockList: List<BlockedWebsite>?) = settings.transaction {
        // A null device maps to nullDeviceId, as in the supervision methods.
        val id = deviceId ?: nullDeviceId
        settings.deleteBlockedWebsiteForDevice(gwUid, id)
        // A null blockList only deletes, leaving this device with no entries.
        blockList?.forEach {
            settings.insertBlockedWebsite(gwUid, it.id, id, it.deviceMacid, it.deviceName, it.site, it.dateMillis)
        }
    }

    /**
     * Sorted by BlockedWebsitesDateComparator; an empty result becomes null.
     */
    override suspend fun getBlockedWebsitesList(deviceId: Long?): List<BlockedWebsite>? =
        settings.selectBlockedWebsite(gwUid, deviceId ?: nullDeviceId, BlockedWebsitesMapper).executeAsList()
            .sortedWith(BlockedWebsitesDateComparator())
            .ifEmpty { null }

    /**
     * A given deviceId wins over the flag and deletes that device's rows for this gateway only. A
     * null deviceId does not select nullDeviceId; it clears this gateway or all gateways according
     * to onlyForCurrentGw.
     */
    override suspend fun clearBlockedWebsitesList(deviceId: Long?, onlyForCurrentGw: Boolean) = when {
        deviceId != null -> settings.deleteBlockedWebsiteForDevice(gwUid, deviceId)
        onlyForCurrentGw -> settings.deleteBlockedWebsiteByGw(gwUid)
        else -> settings.deleteAllBlockedWebsite()
    }

    /**
     * Each clear runs separately, not in one transaction. The null deviceId makes the website
     * clear follow onlyForCurrentGw.
     */
    override suspend fun clearAllCaches(onlyForCurrentGw: Boolean) {
        clearTimeSupervision(onlyForCurrentGw)
        clearWebSupervision(onlyForCurrentGw)
        clearSocialSupervision(onlyForCurrentGw)
        clearSupervisionOverview(onlyForCurrentGw)
        clearDevices(onlyForCurrentGw)
        clearInternetAccess(onlyForCurrentGw)
        clearBlockedCategoriesForDevice(onlyForCurrentGw)
        clearBlockedWebsitesList(null, onlyForCurrentGw)
    }
}
