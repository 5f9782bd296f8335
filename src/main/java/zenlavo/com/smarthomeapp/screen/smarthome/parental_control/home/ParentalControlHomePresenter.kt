/*
 * Runs the parental control home screen: it collects the device list and one supervision report
 * (time, social or web) from interactors, each requested with refreshTime 5000L, and pushes the
 * mapped list items to the view. It also runs one-shot block and unblock actions for websites,
 * categories and internet access. devicesModel and supervisionsModel are shared state: device
 * emissions pass through devicesModel into supervisionsModel, and supervision emissions replace
 * their part of supervisionsModel, so each list sent to the view combines both.
 * loadSupervisionData stores the device, type and period in fields and cancels the previous
 * supervision job before starting the next, so only one supervision stream feeds the view at a
 * time. Every action reloads the supervision data from those stored fields when it succeeds.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home

import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.toDateTime
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.models.HomeDevicesModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.models.HomeSupervisionsModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.PcModelsMapper
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.time.GetTimeSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem

class ParentalControlHomePresenter @Inject constructor(
    private val getDevicesInteractor: GetDevicesInteractor,
    private val getTimeSupervisionInteractor: GetTimeSupervisionInteractor,
    private val getSocialSupervisionInteractor: GetSocialSupervisionInteractor,
    private val getWebSupervisionInteractor: GetWebSupervisionInteractor,
    private val allowInternetAccessInteractor: AllowInternetAccessInteractor,
    private val blockInternetAccessInteractor: BlockInternetAccessInteractor,
    private val getInternetAccessInteractor: GetInternetAccessInteractor,
    private val blockWebsiteInteractor: BlockWebsiteInteractor,
    private val unblockWebsiteInteractor: UnblockWebsiteInteractor,
    private val blockCategoryInteractor: BlockCategoryInteractor,
    private val unblockCategoryInteractor: UnblockCategoryInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: ParentalControlRouter,
) : BasePresenter<ParentalControlHomeView>() {

    /**
     * Declaration order differs from the tab positions in onSupervisionSelected, where 0 is TIME,
     * 1 is SOCIAL and 2 is WEB.
     */
    enum class SupervisionTypes {
        TIME, WEB, SOCIAL
    }

    /**
     * Holds the running supervision collection; each get*Supervision call replaces it, and
     * loadSupervisionData cancels it first.
     */
    private var supervisionJob: Job? = null

    private val devicesModel = HomeDevicesModel()
    private val supervisionsModel = HomeSupervisionsModel()
    private var currentPeriod = Period.TODAY
    private var currentSupervisionType = SupervisionTypes.TIME
    /**
     * -1 means no device has been chosen yet; attachView and onSupervisionSelected skip
     * supervision loading while it holds this value.
     */
    private var currentDeviceId: Long = -1

    /**
     * Cleared by the device collector on its first reload and set again by the navigate methods,
     * so leaving for a detail screen leads to one more reload when the device list arrives again.
     */
    var needToLoadSupervisionData = true

    /**
     * Each attach restarts device collection, and if a device was already chosen it also restarts
     * the supervision stream with the saved device, type and period. If needToLoadSupervisionData
     * is also true, the device collector starts a second load; loadSupervisionData cancels the
     * first, so only the later stream stays.
     */
    override fun attachView(view: ParentalControlHomeView?) {
        super.attachView(view)
        viewState.showProgress(true)
        loadDevices()
        if (currentDeviceId != -1L) {
            loadSupervisionData(currentDeviceId, currentSupervisionType, currentPeriod)
        }
    }

    private fun loadDevices() {
        launchForeground {
            // Errors only hide the progress indicator here; the device list keeps whatever the
            // view last showed.
            getDevicesInteractor.execute(refreshTime = 5000L)
                .catchIfNeed { _, _ -> viewState.showProgress(false) }
                .map { devices ->
                    devicesModel.refreshData(devices)
                    // devicesModel must be refreshed first so updateDevices receives the new
                    // device items; the combined list is read only after both updates. This block
                    // runs on Dispatchers.IO because of the flowOn below.
                    supervisionsModel.updateDevices(devicesModel.getListItems())
                    supervisionsModel.getListItems()
                }
                .flowOn(Dispatchers.IO)
                .collect { listItems ->
                    viewState.showProgress(false)
                    // collect runs outside the flowOn(Dispatchers.IO) section, in the launching
                    // coroutine's own context.
                    viewState.updateDevices(listItems)
                    // Supervision data is reloaded only once per requested refresh, for the
                    // selected device (the first one until another is picked), once a list has
                    // one: the first list may be an empty cache while the devices are still on
                    // their way from the cloud
                    val selected = devicesModel.getSelectedDevice() ?: return@collect
                    if (needToLoadSupervisionData) {
                        needToLoadSupervisionData = false
                        // Only the device id is passed, so the type and period already chosen by
                        // the user are kept.
                        loadSupervisionData(deviceId = selected.deviceId)
                    }
                }
        }
    }

    /**
     * Defaults come from the stored fields, so callers pass only what changes;
     * onTimePeriodClicked, for example, passes a period and keeps the current device and type. The
     * fields are written before the get* functions run because those functions read them to build
     * their requests.
     */
    private fun loadSupervisionData(
        deviceId: Long = currentDeviceId,
        supervisionType: SupervisionTypes = currentSupervisionType,
        period: Period = currentPeriod,
    ) {
        currentDeviceId = deviceId
        currentSupervisionType = supervisionType
        currentPeriod = period

        // Without this cancel an older stream for another device, type or period could keep
        // overwriting the view after the selection changed.
        supervisionJob?.cancel()

        // Exactly one of the three streams is started, and its Job is stored in supervisionJob.
        when (supervisionType) {
            SupervisionTypes.TIME -> getTimeSupervision()
            SupervisionTypes.WEB -> getWebSupervision()
            SupervisionTypes.SOCIAL -> getSocialSupervision()
        }
    }

    private fun getTimeSupervision() {
        supervisionJob = launchForeground {
            getTimeSupervisionInteractor.execute(
                deviceId = currentDeviceId,
                fromDate = currentPeriod.toDateTime(),
                refreshTime = 5000L
            )
                .onStart { viewState.showProgress(true) }
                .catchIfNeed { _, _ ->
                    viewState.showProgress(false)
                    // Hides progress first, then replaces the activity list with a single error
                    // row that offers a retry.
                    onSupervisionError()
                }
                .map { supervision ->
                    val model = PcModelsMapper.mapTimeSupervision(supervision!!)
                    supervisionsModel.updateTimeSupervision(model)
                    // The pair carries the combined list and this report's activities; collect
                    // destructures it into the two view arguments.
                    supervisionsModel.getListItems() to model.activities
                }
                .flowOn(Dispatchers.IO)
                .collect { (supervisions, activities) ->
                    viewState.showProgress(false)
                    // Both lists reach the view together, so the chart section and the activity
                    // rows always come from the same emission.
                    viewState.showTimeSupervision(supervisions, activities)
                }
        }
    }

    private fun getSocialSupervision() {
        supervisionJob = launchForeground {
            getSocialSupervisionInteractor.execute(
                deviceId = currentDeviceId,
                fromDate = currentPeriod.toDateTime(),
                refreshTime = 5000L
            )
                .onStart { viewState.showProgress(true) }
                .catchIfNeed { _, _ ->
                    viewState.showProgress(false)
                    onSupervisionError()
                }
                .map { supervision ->
                    val model = PcModelsMapper.mapSocialSupervision(supervision)
                    supervisionsModel.updateSocialSupervision(model)
                    supervisionsModel.getListItems() to model.activities
                }
                .flowOn(Dispatchers.IO)
                .collect { (supervisions, activities) ->
                    viewState.showProgress(false)
                    viewState.showSocialSupervision(supervisions, activities)
                }
        }
    }

    private fun getWebSupervision() {
        supervisionJob = launchForeground {
            getWebSupervisionInteractor.execute(
                deviceId = currentDeviceId,
                fromDate = currentPeriod.toDateTime(),
                refreshTime = 5000L
            )
                .onStart { viewState.showProgress(true) }
                .catchIfNeed { _, _ ->
                    viewState.showProgress(false)
                    onSupervisionError()
                }
                .map { supervision ->
                    val model = PcModelsMapper.mapWebSupervision(supervision!!, resourceProvider)
                    supervisionsModel.updateWebSupervision(model)
                    supervisionsModel.getListItems() to model.activities
                }
                .flowOn(Dispatchers.IO)
                .collect { (supervisions, activities) ->
                    viewState.showProgress(false)
                    viewState.showWebSupervision(supervisions, activities)
                }
        }
    }

    /**
     * The error row is picked from currentSupervisionType, which matches the failing stream
     * because every type change cancels the earlier job. The list from clearChartsItems is sent as
     * the supervision part in place of the last loaded charts.
     */
    private fun onSupervisionError() {
        val reloadSupervisionsData = supervisionsModel.clearChartsItems()
        when (currentSupervisionType) {
            SupervisionTypes.TIME -> viewState.showTimeSupervision(
                supervisions = reloadSupervisionsData,
                activities = listOf(TimeActivityListItem.Error)
            )
            SupervisionTypes.WEB -> viewState.showWebSupervision(
                supervisions = reloadSupervisionsData,
                activities = listOf(WebActivityListItem.Error)
            )
            SupervisionTypes.SOCIAL -> viewState.showSocialSupervision(
                supervisions = reloadSupervisionsData,
                activities = listOf(SocialActivityListItem.Error)
            )
        }
    }

    /**
     * Same pattern as the other actions: progress on, call the interactor, show a success message,
     * reload, and always hide progress in finally; any exception becomes a failure message.
     */
    fun blockWebsite(deviceId: Long, websiteUrl: String) {
        launch {
            try {
                viewState.showProgress(true)
                blockWebsiteInteractor.execute(deviceId, websiteUrl)
                viewState.showMessage(resourceProvider.getString(R.string.website_blocked_successfully))
                // Reloads with the stored device, type and period, not with the deviceId argument
                // of this call.
                loadSupervisionData()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.block_website_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Only ALLOWED and BLOCKED are handled; each shows its own success text and then reloads.
     */
    fun setInternetAccess(deviceId: Long, internetStatus: InternetStatus) {
        launch {
            try {
                viewState.showProgress(true)
                when (internetStatus) {
                    InternetStatus.ALLOWED -> {
                        allowInternetAccessInteractor.execute(deviceId)
                        viewState.showMessage(resourceProvider.getString(R.string.internet_unblocked_successfully))
                        loadSupervisionData()
                    }
                    InternetStatus.BLOCKED -> {
                        blockInternetAccessInteractor.execute(deviceId)
                        viewState.showMessage(resourceProvider.getString(R.string.internet_blocked_successfully))
                        loadSupervisionData()
                    }
                    else -> {
                        // Thrown inside the try, so it is caught below and reported with the
                        // internet_access_failed message like any interactor error.
                        throw IllegalArgumentException("Unsupported internet status: $internetStatus")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.internet_access_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Identified by blockId alone; no device id is needed for this request.
     */
    fun unblockWebsite(blockId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                unblockWebsiteInteractor.execute(blockId)
                viewState.showMessage(resourceProvider.getString(R.string.website_unblocked_successfully))
                loadSupervisionData()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unblock_website_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Mirrors blockCategory with the unblock interactor and the unblock success text.
     */
    fun unblockCategory(deviceId: Long, categoryId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                unblockCategoryInteractor.execute(deviceId, categoryId)
                viewState.showMessage(resourceProvider.getString(R.string.category_unblocked_successfully))
                loadSupervisionData()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unblock_category_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    fun blockCategory(deviceId: Long, categoryId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                blockCategoryInteractor.execute(deviceId, categoryId)
                viewState.showMessage(resourceProvider.getString(R.string.category_blocked_successfully))
                loadSupervisionData()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unblock_category_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    fun getInternetAccess(timeActivity: TimeActivity) {
        // Activities whose deviceType is exactly "Hub" return at once: no request is sent and no
        // progress is shown.
        if (timeActivity.deviceType == "Hub") return
        launch {
            viewState.showProgress(true)
            // This flow is not stored in supervisionJob, so loadSupervisionData does not cancel
            // it. On error only progress is hidden; no message is shown.
            getInternetAccessInteractor.execute(timeActivity.deviceId, false)
                .catch { viewState.showProgress(false) }
                .collect { internetAccess ->
                    viewState.showProgress(false)
                    // Each emitted status goes to the view, so the time action reflects the latest
                    // allowed or blocked state.
                    viewState.showTimeAction(internetAccess.internetStatus)
                }
        }
    }

    /**
     * The new selection is shown in the device list at once, before its supervision data arrives;
     * the reload then keeps the current type and period.
     */
    fun onDeviceClicked(device: Device) {
        currentDeviceId = device.deviceId
        devicesModel.changeSelectedDevice(device)
        supervisionsModel.updateDevices(devicesModel.getListItems())
        viewState.updateDevices(supervisionsModel.getListItems())
        loadSupervisionData(deviceId = currentDeviceId)
    }

    /**
     * Stores the period and marks it as selected in the list model, then reloads with the current
     * device and type.
     */
    fun onTimePeriodClicked(period: Period) {
        currentPeriod = period
        supervisionsModel.changeSelectedTimePeriod(period)
        loadSupervisionData(period = currentPeriod)
    }

    fun onSupervisionSelected(position: Int) {
        // For example position 1 selects SOCIAL; any position outside 0..2 throws
        // IllegalArgumentException to the caller.
        currentSupervisionType = when (position) {
            0 -> SupervisionTypes.TIME
            1 -> SupervisionTypes.SOCIAL
            2 -> SupervisionTypes.WEB
            else -> throw IllegalArgumentException("Unknown supervision selected at position: $position")
        }
        // The chosen type is stored even when no device is set, so the first load after a device
        // appears uses it.
        if (currentDeviceId != -1L) {
            loadSupervisionData(supervisionType = currentSupervisionType)
        }
    }

    /**
     * Accepts the dialog's cancel event and does nothing; running jobs keep going.
     */
    fun onCancelProgressDialog() = Unit

    /**
     * All three retry handlers reload the same way, with the stored device, type and period.
     */
    fun onRetryLoadTimeActivitiesClicked() {
        loadSupervisionData()
    }

    fun onRetryLoadSocialActivitiesClicked() {
        loadSupervisionData()
    }

    fun onRetryLoadWebActivitiesClicked() {
        loadSupervisionData()
    }

    /**
     * The flag is set before routing so that, when this screen is shown again, the device
     * collector reloads supervision data once.
     */
    fun navigateToTimeActivityScreen(deviceId: Long) {
        needToLoadSupervisionData = true
        router.openTimeActivityScreen(deviceId)
    }

    fun navigateToSocialActivityScreen(deviceId: Long) {
        needToLoadSupervisionData = true
        router.openSocialActivityScreen(deviceId)
    }

    fun navigateToWebActivityScreen(deviceId: Long) {
        needToLoadSupervisionData = true
        router.openWebActivityScreen(deviceId)
    }

    /**
     * Opens the devices screen through the router; no job is cancelled here.
     */
    fun onBackPressed() {
        router.openDevicesScreen()
    }
}
