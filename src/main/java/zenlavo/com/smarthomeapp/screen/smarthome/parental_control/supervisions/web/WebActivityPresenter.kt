/*
 * Drives the web-activity supervision screen: attaching a view locks the navigation drawer and
 * starts two flows, one for the device list and one for the web supervision data, both requested
 * with a refreshTime of 5000. The supervision flow is filtered by the selected device and period;
 * changing either one, swiping to refresh or retrying cancels the running supervision job and
 * starts a new one. Each block or unblock action calls its interactor, shows a result message and
 * restarts the supervision load. Leaving the screen unlocks the drawer again and routes back.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web

import com.zenlavo.parentalcontrol.model.device.Device

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.toDateTime
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.block.BlockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.category.unblock.UnblockCategoryInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.device.get.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.web.GetWebSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.PcModelsMapper
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.models.SupervisionDevicesModel

class WebActivityPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val getDevicesInteractor: GetDevicesInteractor,
    private val getWebSupervisionInteractor: GetWebSupervisionInteractor,
    private val blockWebsiteInteractor: BlockWebsiteInteractor,
    private val unblockWebsiteInteractor: UnblockWebsiteInteractor,
    private val blockCategoryInteractor: BlockCategoryInteractor,
    private val unblockCategoryInteractor: UnblockCategoryInteractor,
    private val resourceProvider: ResourceProvider,
    private val router: NavigationRouter
) : BasePresenter<WebActivityView>() {

    /**
     * Holds the running supervision collection so that each reload can cancel it first; otherwise
     * an older flow with stale device or period filters would keep emitting into the view.
     */
    private var supervisionJob: Job? = null

    /**
     * Holds the device list and the current selection; loadDevices refreshes it and
     * onDeviceClicked changes the selection.
     */
    private val devicesModel: SupervisionDevicesModel = SupervisionDevicesModel()
    /**
     * Null means all devices. It is read only when a supervision load starts, so setting it from
     * outside takes effect on the next reload.
     */
    var currentDeviceId: Long? = null

    /**
     * Changed only through onTimePeriodClicked, which also reloads the data.
     */
    var currentPeriod: Period = Period.TODAY
        private set

    override fun attachView(view: WebActivityView) {
        super.attachView(view)

        // The drawer stays locked while this screen is shown; onBackPressed unlocks it.
        drawerController.lock()

        loadDevices()
        loadWebSupervision()
    }

    private fun loadDevices() {
        launchForeground {
            // 5 * 1000L gives a refreshTime of 5000.
            getDevicesInteractor.execute(refreshTime = 5 * 1000L)
                .catchIfNeed { _, error ->
                    error.printStackTrace()
                }
                .map { devices ->
                    // The items are built from the new devices, keeping the current selection
                    // where the model holds one.
                    devicesModel.refreshData(devices)
                }
                .flowOn(Dispatchers.IO)
                .collect { items ->
                    viewState.showDevices(items)
                }
        }
    }

    private fun loadWebSupervision() {
        viewState.showProgress(true)
        viewState.showLoading()

        // The previous job is cancelled before it is replaced, so only one supervision flow
        // reaches the view at a time.
        supervisionJob?.cancel()
        supervisionJob = launchForeground {
            // The device id and the start date are captured when the flow is created, so a new
            // period or device needs a new call to this method.
            getWebSupervisionInteractor.execute(
                deviceId = currentDeviceId,
                fromDate = currentPeriod.toDateTime(),
                refreshTime = 5 * 1000L
            )
                .catchIfNeed { _, error ->
                    error.printStackTrace()
                    // On a load error progress is hidden here, since collect never runs for a
                    // failed flow; the error row with its retry replaces the loading state.
                    viewState.showProgress(false)
                    // A single Error item is shown in place of the activities, and no entries are
                    // shown.
                    viewState.showWebData(emptyList(), listOf(WebActivityListItem.Error))
                }
                .map { supervision -> PcModelsMapper.mapWebSupervision(supervision!!, resourceProvider) }
                .flowOn(Dispatchers.IO)
                .collect { model ->
                    viewState.showProgress(false)
                    // Entries and activities come together from one mapped model, so both lists
                    // always match the same fetch.
                    viewState.showWebData(model.entries, model.activities)
                }
        }
    }

    /**
     * Any exception from the interactor shows the failure message instead of the success one. The
     * reload runs in its own job, so this method does not wait for the new data before the finally
     * block hides progress.
     */
    fun blockWebsite(deviceId: Long, websiteUrl: String) {
        launch {
            try {
                viewState.showProgress(true)
                blockWebsiteInteractor.execute(deviceId, websiteUrl)
                viewState.showMessage(resourceProvider.getString(R.string.website_blocked_successfully))
                loadWebSupervision() // Refresh list
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.block_website_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Unblocking a website takes only the block's id, not the device and URL used when blocking.
     */
    fun unblockWebsite(blockId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                unblockWebsiteInteractor.execute(blockId)
                viewState.showMessage(resourceProvider.getString(R.string.website_unblocked_successfully))
                loadWebSupervision() // Refresh list
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unblock_website_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Works like blockWebsite, but for a whole category on one device.
     */
    fun blockCategory(deviceId: Long, categoryId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                blockCategoryInteractor.execute(deviceId, categoryId)
                viewState.showMessage(resourceProvider.getString(R.string.category_blocked_successfully))
                loadWebSupervision() // Refresh list
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.block_category_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Mirrors blockCategory, and calls the unblock interactor with the same device and category
     * ids.
     */
    fun unblockCategory(deviceId: Long, categoryId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                unblockCategoryInteractor.execute(deviceId, categoryId)
                viewState.showMessage(resourceProvider.getString(R.string.category_unblocked_successfully))
                loadWebSupervision() // Refresh list
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unblock_category_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    fun onDeviceClicked(device: Device) {
        // The aggregate "deviceTypeAll" entry maps to a null id, which asks for data across all
        // devices.
        currentDeviceId = if (device.deviceType == "deviceTypeAll") {
            null
        } else {
            device.deviceId
        }
        devicesModel.changeSelectedDevice(device)
        // The device list is redrawn from the model right away, so the new selection shows without
        // waiting for the next devices emission.
        viewState.showDevices(devicesModel.getListItems())

        loadWebSupervision()
    }

    fun onTimePeriodClicked(period: Period) {
        // Picking the period that is already selected does nothing, which avoids a needless
        // reload.
        if (currentPeriod != period) {
            currentPeriod = period
            loadWebSupervision()
        }
    }

    /**
     * Swiping restarts the supervision flow with the current filters.
     */
    fun onSwipedToRefresh() {
        loadWebSupervision()
    }

    /**
     * Replaces the error row with a fresh load using the same device and period.
     */
    fun onRetryLoadActivitiesClicked() {
        loadWebSupervision()
    }

    /**
     * Cancelling the progress dialog leaves the screen, in the same way as the back button.
     */
    fun onCancelProgressDialog() {
        onBackPressed()
    }

    fun onBackPressed() {
        // Unlocking here balances the lock taken in attachView before the router leaves the
        // screen.
        drawerController.unlock()
        router.goBack()
    }

}
