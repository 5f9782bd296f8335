/*
 * Drives the social-activity supervision screen of parental control. On attach it locks the
 * navigation drawer and starts two polling flows: one for the device list and one for the social
 * supervision data of the selected device and period. Each flow's results go to the view state.
 * Device and period changes, retries, swipe refresh and every block or unblock action end in
 * loadSocialSupervision, which cancels the previous supervision job before starting a new one, so
 * only the latest query updates the view. The drawer lock is released only in onBackPressed.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social

import com.zenlavo.parentalcontrol.model.device.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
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
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.supervision.social.GetSocialSupervisionInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.block.BlockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.interactrors.website.unblock.UnblockWebsiteInteractor
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.PcModelsMapper
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.models.SupervisionDevicesModel
import javax.inject.Inject

class SocialActivityPresenter @Inject constructor(
    private val drawerController: NavigationDrawerController,
    private val getDevicesInteractor: GetDevicesInteractor,
    private val getSocialSupervisionInteractor: GetSocialSupervisionInteractor,
    private val blockWebsiteInteractor: BlockWebsiteInteractor,
    private val unblockWebsiteInteractor: UnblockWebsiteInteractor,
    private val blockCategoryInteractor: BlockCategoryInteractor,
    private val unblockCategoryInteractor: UnblockCategoryInteractor,
    val resourceProvider: ResourceProvider,
    private val router: NavigationRouter
) : BasePresenter<SocialActivityView>() {
    /**
     * Holds the running supervision poll so that a reload can cancel it. Without the cancel, a
     * query for an earlier device or period would keep emitting and overwrite newer data.
     */
    private var supervisionJob: Job? = null

    /**
     * Null stands for all devices; onDeviceClicked sets it, and each new supervision load reads
     * it.
     */
    var currentDeviceId: Long? = null
    /**
     * Keeps the device list and the current selection; the list items shown to the view come from
     * this model.
     */
    val devicesModel = SupervisionDevicesModel()

    /**
     * Written only through onTimePeriodClicked, so every change of period is followed by a reload.
     */
    var currentPeriod = Period.TODAY
        private set

    /**
     * The drawer stays locked while this screen is shown; the matching unlock is in onBackPressed.
     */
    override fun attachView(view: SocialActivityView) {
        super.attachView(view)
        drawerController.lock()
        loadDevices()
        loadSocialSupervision()
    }

    private fun loadDevices() {
        launchForeground {
            // Errors are only printed, so after a failure the view keeps the last device list it
            // received.
            getDevicesInteractor.execute(refreshTime = 5000L)
                .catchIfNeed { _, error -> error.printStackTrace() }
                .map { devices ->
                    // The model is updated first so the list items already reflect the fetched
                    // devices and the current selection.
                    devicesModel.refreshData(devices)
                }
                .flowOn(Dispatchers.IO)
                .collect { items -> viewState.showDevices(items) }
        }
    }

    private fun loadSocialSupervision() {
        // Progress and loading are shown before the new job starts; they are hidden again on the
        // first emission or on error.
        viewState.showProgress(true)
        viewState.showLoading()
        supervisionJob?.cancel()
        supervisionJob = launchForeground {
            // The device id and period are read once here, so a change takes effect only through a
            // fresh call to this method.
            getSocialSupervisionInteractor.execute(currentDeviceId, currentPeriod.toDateTime(), refreshTime = 5000L)
                .catchIfNeed { _, error ->
                    error.printStackTrace()
                    viewState.showProgress(false)
                    // On failure the entries are cleared and the activities list is replaced by a
                    // single Error item.
                    viewState.showSocialData(emptyList(), listOf(SocialActivityListItem.Error))
                }
                .map { supervision -> PcModelsMapper.mapSocialSupervision(supervision) }
                .flowOn(Dispatchers.IO)
                .collect { model ->
                    viewState.showProgress(false)
                    // Runs for every emission of the poll, so the view is refreshed on each new
                    // result, not just the first.
                    viewState.showSocialData(model.entries, model.activities)
                }
        }
    }

    fun onDeviceClicked(device: Device) {
        // The "deviceTypeAll" entry queries with a null id, meaning all devices; any other device
        // queries with its own deviceId.
        currentDeviceId = if (device.deviceType == "deviceTypeAll") {
            null
        } else {
            device.deviceId
        }
        devicesModel.changeSelectedDevice(device)
        // Redraws the selection at once instead of waiting for the next device poll.
        viewState.showDevices(devicesModel.getListItems())
        loadSocialSupervision()
    }

    fun blockWebsite(deviceId: Long, websiteUrl: String) {
        // On success the message is shown and then the data is reloaded to show the new block
        // state. On failure there is no reload, and finally hides progress in both cases.
        launch {
            try {
                viewState.showProgress(true)
                blockWebsiteInteractor.execute(deviceId, websiteUrl)
                viewState.showMessage(resourceProvider.getString(R.string.website_blocked_successfully))
                loadSocialSupervision()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.block_website_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Unblocking is keyed by the block's id alone, with no device id or URL.
     */
    fun unblockWebsite(blockId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                unblockWebsiteInteractor.execute(blockId)
                viewState.showMessage(resourceProvider.getString(R.string.website_unblocked_successfully))
                loadSocialSupervision()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.unblock_website_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    /**
     * Follows the same success, failure and progress flow as the website actions.
     */
    fun unblockCategory(deviceId: Long, categoryId: Long) {
        launch {
            try {
                viewState.showProgress(true)
                unblockCategoryInteractor.execute(deviceId, categoryId)
                viewState.showMessage(resourceProvider.getString(R.string.category_unblocked_successfully))
                loadSocialSupervision()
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
                loadSocialSupervision()
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showMessage(resourceProvider.getString(R.string.block_category_failed))
            } finally {
                viewState.showProgress(false)
            }
        }
    }

    fun onTimePeriodClicked(period: Period) {
        // Clicking the period that is already selected does not start a reload.
        if (currentPeriod != period) {
            currentPeriod = period
            loadSocialSupervision()
        }
    }

    /**
     * Restarts the poll with the current device and period.
     */
    fun onRetryLoadActivitiesClicked() {
        loadSocialSupervision()
    }

    /**
     * Same restart as a retry; there is no separate refresh path.
     */
    fun onSwipedToRefresh() {
        loadSocialSupervision()
    }

    /**
     * Cancelling the progress dialog leaves the screen, exactly like pressing back.
     */
    fun onCancelProgressDialog() {
        onBackPressed()
    }

    fun onBackPressed() {
        // Releases the lock taken in attachView before leaving, so the drawer is usable on the
        // previous screen.
        drawerController.unlock()
        router.goBack()
    }
}
