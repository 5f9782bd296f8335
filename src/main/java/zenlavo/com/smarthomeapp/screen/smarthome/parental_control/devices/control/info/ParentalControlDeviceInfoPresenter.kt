/*
 * Presents one device's parental-control settings: blocked websites, blocked categories and the
 * internet access status with its weekly time limits. On every attach, loadData reads all three
 * sources together through combine. If any of them failed, it retries each one through its own
 * getter after five seconds. Each getter keeps its running collection in a Job field and cancels
 * the previous one first, so repeated calls never stack up. The block, unblock and set-access
 * actions each call one interactor and report success or a failure message to the view. The drawer
 * stays locked from the first attach until onBackPressed unlocks it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info

import com.zenlavo.parentalcontrol.model.category.Category
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.Day
import com.zenlavo.parentalcontrol.model.internet_access.InternetAccess
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.internet_access.Period
import com.zenlavo.parentalcontrol.model.website.BlockedWebsite

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.navigation.DeviceControlRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.convertWeekDayToLocalTimezone
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getLocalTime
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.get.GetBlockCategoriesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.allow.AllowInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.block.BlockInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.internet_access.get.GetInternetAccessInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.get.GetBlockedWebsitesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.WeekDay
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.apiDayToWeekDay

class ParentalControlDeviceInfoPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val getBlockedWebsitesInteractor: GetBlockedWebsitesInteractor,
    private val getBlockedCategoriesInteractor: GetBlockCategoriesInteractor,
    private val getInternetAccessInteractor: GetInternetAccessInteractor,
    private val blockCategoryInteractor: BlockCategoryInteractor,
    private val unblockCategoryInteractor: UnblockCategoryInteractor,
    private val blockWebsiteInteractor: BlockWebsiteInteractor,
    private val unblockWebsiteInteractor: UnblockWebsiteInteractor,
    private val blockInternetAccessInteractor: BlockInternetAccessInteractor,
    private val allowInternetAccessInteractor: AllowInternetAccessInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: DeviceControlRouter
): BasePresenter<ParentalControlDeviceInfoView>() {

    /**
     * Must be set before the view attaches, because loadData reads it with !! and throws if it is
     * null.
     */
    var deviceId: Long? = null

    /**
     * Each getter stores its running collection here and cancels the stored one before starting a
     * new one, so each kind of data has at most one live collection.
     */
    private var getInternetAccessJob: Job? = null
    private var getBlockedWebsitesJob: Job? = null
    private var getBlockedCategoriesJob: Job? = null
    /**
     * Holds the last successful InternetAccess, from either loadData or getInternetAccess; it
     * stays null until one of them succeeds and keeps the old value after a failure.
     */
    internal var currentInternetAccess: InternetAccess? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Locked once for the presenter's life; onBackPressed unlocks it.
        drawerController.lock()
    }

    override fun attachView(view: ParentalControlDeviceInfoView?) {
        super.attachView(view)
        // Runs on every attach, not only the first, so the data is reloaded each time the view
        // comes back.
        loadData()
    }

    private fun loadData() {
        launchForeground {
            // Shared by the combine block, which sets it, and the finally block, which reads it to
            // decide on a retry.
            var hasUnsuccessfulRequest = false
            viewState.showProgressBar(true)
            try {
                val websitesFlow = getBlockedWebsitesInteractor.execute(deviceId!!).asResult()
                val categoriesFlow = getBlockedCategoriesInteractor.execute(deviceId!!).asResult()
                val internetAccessFlow = getInternetAccessInteractor.execute(deviceId!!).asResult()
                // combine emits only after all three flows have produced a value, then reruns the
                // block with the latest value of each. Because asResult turns an upstream error
                // into a single failure item, one failed request does not keep the other two
                // sections from being shown.
                val combinedFlows = combine(
                    websitesFlow,
                    categoriesFlow,
                    internetAccessFlow
                ) { websitesResult, categoriesResult, internetAccessResult ->
                    viewState.showProgressBar(false)

                    websitesResult.onSuccess { websites ->
                        viewState.showBlockedWebsites(websites.orEmpty())
                    }.onFailure { hasUnsuccessfulRequest = true }

                    categoriesResult.onSuccess { categories ->
                        viewState.showBlockedCategories(categories.blockedCategories)
                    }.onFailure { hasUnsuccessfulRequest = true }

                    internetAccessResult.onSuccess { internet ->
                        currentInternetAccess = internet
                        // The server gives the restriction days in UTC; they are regrouped by
                        // local weekday before display.
                        val localTimeLimits = convertDaysToLocalTimeLimits(internet.restrictions)
                        viewState.showInternetAccess(internet.internetStatus, localTimeLimits)
                    }.onFailure { hasUnsuccessfulRequest = true }
                }
                // Suspends until all three flows complete, so the finally block runs only after
                // the last emission.
                combinedFlows.collect()
            } catch (ex: Throwable) {
                // Errors from the interactors arrive as failure items, so reaching this catch
                // means something else threw, such as code inside the combine block. Clearing the
                // flag means such an error shows a message and is not retried.
                if (ex !is CancellationException) {
                    ex.printStackTrace()
                    viewState.showMessage(resourceProvider.getString(R.string.failed_load_data))
                    hasUnsuccessfulRequest = false
                }
            } finally {
                viewState.showProgressBar(false)
                // Retry the separate requests after a pause if some result failed
                if (hasUnsuccessfulRequest) {
                    // finally also runs when the coroutine is cancelled; delay then throws at
                    // once, so a cancelled load starts no retry. For example, if only categories
                    // failed, all three getters run again after five seconds without a progress
                    // bar.
                    delay(5_000)
                    getBlockedWebsites(deviceId!!, false)
                    getBlockedCategories(deviceId!!, false)
                    getInternetAccess(deviceId!!, showProgress = false)
                }
            }
        }
    }

    fun getBlockedWebsites(deviceId: Long, showProgress: Boolean = true) {
        getBlockedWebsitesJob?.cancel()
        getBlockedWebsitesJob = launchForeground {
            // With showProgress false this call hides any visible bar instead of showing one,
            // which is what the silent retry uses.
            viewState.showProgressBar(showProgress)
            getBlockedWebsitesInteractor.execute(deviceId).asResult().collect { result ->
                result.onSuccess { websites ->
                    viewState.showProgressBar(false)
                    viewState.showBlockedWebsites(websites.orEmpty())
                }.onFailure { ex ->
                    viewState.showProgressBar(false)
                    // A failure item can carry a CancellationException; that case only hides the
                    // bar and shows no message.
                    if (ex !is CancellationException) {
                        ex.printStackTrace()
                        viewState.showMessage(resourceProvider.getString(R.string.failed_load_blocked_websites))
                    }
                }
            }
        }
    }

    fun getBlockedCategories(deviceId: Long, showProgress: Boolean = true) {
        getBlockedCategoriesJob?.cancel()
        getBlockedCategoriesJob = launchForeground {
            viewState.showProgressBar(showProgress)
            getBlockedCategoriesInteractor.execute(deviceId).asResult().collect { result ->
                result.onSuccess { categories ->
                    viewState.showProgressBar(false)
                    viewState.showBlockedCategories(categories.blockedCategories)
                }.onFailure { ex ->
                    viewState.showProgressBar(false)
                    if (ex !is CancellationException) {
                        ex.printStackTrace()
                        viewState.showMessage(resourceProvider.getString(R.string.failed_load_blocked_categories))
                    }
                }
            }
        }
    }

    fun getInternetAccess(deviceId: Long, changedInternetStatus: InternetStatus? = null, showProgress: Boolean = true) {
        // Stays false until the requested status change has been reported to the view
        var isStatusChangeShown = changedInternetStatus == null
        getInternetAccessJob?.cancel()
        getInternetAccessJob = launchForeground {
            viewState.showProgressBar(showProgress)
            getInternetAccessInteractor.execute(deviceId).asResult().collect { result ->
                result.onSuccess { response ->
                    viewState.showProgressBar(false)
                    currentInternetAccess = response
                    val localTimeLimits = convertDaysToLocalTimeLimits(response.restrictions)
                    viewState.showInternetAccess(response.internetStatus, localTimeLimits)
                    if (!isStatusChangeShown) {
                        isStatusChangeShown = true
                        // Any status other than ALLOWED or BLOCKED shows no notice, though the
                        // flag is still set.
                        when (changedInternetStatus) {
                            InternetStatus.ALLOWED -> viewState.showSuccessInternetStatus(InternetStatus.ALLOWED)
                            InternetStatus.BLOCKED -> viewState.showSuccessInternetStatus(InternetStatus.BLOCKED)
                            else -> Unit
                        }
                    }
                }.onFailure { ex ->
                    viewState.showProgressBar(false)
                    if (ex !is CancellationException) {
                        ex.printStackTrace()
                        viewState.showMessage(resourceProvider.getString(R.string.failed_load_internet_status_status))
                    }
                }
            }
        }
    }

    /**
     * Converts each UTC period's start and end with getLocalTime and regroups the periods under
     * the local weekday that convertWeekDayToLocalTimezone computes. Periods that end up on the
     * same local day keep their input order. An empty list gives an empty map.
     */
    internal fun convertDaysToLocalTimeLimits(utcDays: List<Day>): Map<WeekDay, List<Period>> {
        val internetTimeLimits = mutableMapOf<WeekDay, MutableList<Period>>()
        // associate keys by WeekDay, so if two input days map to the same WeekDay, the later day's
        // periods replace the earlier one's.
        utcDays.associate { day -> apiDayToWeekDay(day.name) to day.periods.toMutableList() }.forEach { (utcDay, localPeriods) ->
            localPeriods.forEach { localTime ->
                val localDay = convertWeekDayToLocalTimezone(utcDay, localTime)
                val localPeriod = Period(
                    start = getLocalTime(localTime.start),
                    end = getLocalTime(localTime.end)
                )
                // Appends to an existing local day or starts its list. For example, UTC days
                // holding [a] and [b] that both resolve to the same local day give one entry [a',
                // b'].
                val localPeriods = internetTimeLimits[localDay]
                if (localPeriods != null) {
                    localPeriods += localPeriod
                    return@forEach
                }
                internetTimeLimits[localDay] = mutableListOf(localPeriod)
            }
        }
        return internetTimeLimits
    }

    fun blockCategory(deviceId: Long, category: Category) {
        launch {
            try {
                // Only the failure path hides the progress bar here; on success the view is told
                // through successBlockCategory.
                viewState.showProgressBar(true)
                blockCategoryInteractor.execute(deviceId, category.id)
                viewState.successBlockCategory()
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewState.showProgressBar(false)
                viewState.showMessage(resourceProvider.getString(R.string.block_category_failed))
            }
        }
    }

    fun unblockCategory(deviceId: Long, category: Category) {
        launch {
            try {
                viewState.showProgressBar(true)
                unblockCategoryInteractor.execute(deviceId, category.id)
                viewState.successUnblockCategory()
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewState.showProgressBar(false)
                viewState.showMessage(resourceProvider.getString(R.string.unblock_category_failed))
            }
        }
    }

    fun unblockWebsite(website: BlockedWebsite) {
        launch {
            try {
                viewState.showProgressBar(true)
                // Unblocking needs only the website id, not the device.
                unblockWebsiteInteractor.execute(website.id)
                viewState.successUnlockWebsite()
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewState.showProgressBar(false)
                viewState.showMessage(resourceProvider.getString(R.string.unblock_website_failed))
            }
        }
    }

    fun blockWebsite(deviceId: Long, websiteUrl: String) {
        launch {
            try {
                viewState.showProgressBar(true)
                blockWebsiteInteractor.execute(deviceId, websiteUrl)
                viewState.successBlockWebsite()
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewState.showProgressBar(false)
                viewState.showMessage(resourceProvider.getString(R.string.block_website_failed))
            }
        }

    }

    fun setInternetAccess(internetStatus: InternetStatus, device: Device) {
        launch {
            try {
                viewState.showProgressBar(true)
                // The else branch throws inside this try, so an unsupported status ends in the
                // same failure message as a failed request.
                when (internetStatus) {
                    InternetStatus.ALLOWED -> allowInternetAccessInteractor.execute(device.deviceId)
                    InternetStatus.BLOCKED -> blockInternetAccessInteractor.execute(device.deviceId)
                    else -> throw IllegalArgumentException("Unsupported internet status: $internetStatus")
                }
                // Reports the requested status directly and does not reload the access data.
                viewState.showSuccessInternetStatus(internetStatus)
            } catch (ex: Exception) {
                ex.printStackTrace()
                viewState.showProgressBar(false)
                viewState.showMessage(resourceProvider.getString(R.string.internet_access_failed))
            }
        }
    }

    fun onLimitInternetClicked(device: Device) {
        viewState.showLimitInternetScreen(device)
    }

    fun onCancelProgressDialog() {
        // Cancelling the progress dialog leaves the screen the same way the back button does.
        onBackPressed()
    }

    /**
     * The interactors give plain flows; the sections above read each answer as a success or a
     * failure.
     */
    private fun <T> Flow<T>.asResult(): Flow<Result<T>> = map { Result.success(it) }.catch { emit(Result.failure(it)) }

    fun onBackPressed() {
        // Undoes the lock from onFirstViewAttach before the flow finishes, so the drawer is not
        // left locked.
        drawerController.unlock()
        router.finishFlow()
    }
}
