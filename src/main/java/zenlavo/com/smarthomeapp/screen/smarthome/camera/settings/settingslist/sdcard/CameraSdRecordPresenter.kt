/*
 * Loads one page of SD card records from the camera at a time and drives the list view and
 * navigation. A page is loaded by sending a native request, registering a callback that gathers
 * records, waiting a fixed time and then reading what arrived. The result sets the loading, empty,
 * records or error item, plus the arrow and page-label visibility. currentPage holds the last page
 * that returned records, and both loadInfo and retry work relative to it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard

import com.zenlavo.smartcamera.CameraSDK
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.VStarCameraManager.SdRecord
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vstc2.nativecaller.NativeCaller
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.navigation.CameraSettingsRouter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem

class CameraSdRecordPresenter @Inject constructor(
    private val deviceId: String,
    private val router: CameraSettingsRouter,
    private val cameraManager: VStarCameraManager,
) : BasePresenter<CameraSdRecordListView>() {

    /**
     * Zero-based index of the last page that returned records; it is updated only in the non-empty
     * branch.
     */
    private var currentPage = AtomicInteger(0)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getSdCardRecordList(deviceId)
    }

    /**
     * When page is omitted, as on first attach and on retry, the stored page is reloaded.
     */
    fun getSdCardRecordList(deviceId: String, page: Int = currentPage.get()) {
        launch {
            try {
                viewState.showData(listOf(SdCardListItem.LoadingProgress))
                val resultList = mutableListOf<SdRecord>()
                var total = 0
                // This local shadows the field and holds the page index the callback reports; the
                // field is reached through this@CameraSdRecordPresenter.
                var currentPage = 0

                NativeCaller.PPPPGetSDCardRecordFileList(deviceId, page, 100)
                // Each callback call adds one record and overwrites total and currentPage, so the
                // values from the last delivery win. The lock guards the list against the read
                // below.
                CameraSDK.getBridgeServiceInstance().setPlayBackTFInterface { did, name, timestamp, fileSize, totalPages, pageIndex, startTime, endTime ->
                    synchronized(resultList) {
                        resultList.add(SdRecord(name, fileSize))
                        total = totalPages
                        currentPage = pageIndex
                    }
                }

                // Give the native callback time to deliver the record list
                delay(2000)
                // Copies the list under the same lock so later deliveries cannot change what is
                // shown.
                val records = synchronized(resultList) { resultList.toList() }

                if (records.isEmpty()) {
                    cancel()

                    // Back and the page label appear if either index is past zero; for example,
                    // stored page 2 with an empty result still shows them so the user can go back.
                    val isPageNumberVisible = this@CameraSdRecordPresenter.currentPage.get() > 0 || currentPage > 0
                    viewState.showNavigation(
                        backVisible = isPageNumberVisible,
                        nextVisible = false,
                        pageNumberVisible = isPageNumberVisible,
                    )
                    viewState.showData(listOf(SdCardListItem.Empty))
                } else {
                    val backVisible = currentPage > 0
                    // Example: total 3, pageIndex 1 shows back and next (3 > 2), and the label
                    // reads 2. With pageIndex 2, next is hidden.
                    val nextVisible = total > currentPage + 1
                    viewState.showNavigation(
                        backVisible = backVisible,
                        nextVisible = nextVisible,
                        pageNumberVisible = backVisible || nextVisible,
                    )
                    viewState.showPageNumber(currentPage + 1)
                    viewState.showData(records.map { SdCardListItem.Record(it) })
                    // The page is stored only here, so empty and failed loads keep the previous
                    // stored page.
                    this@CameraSdRecordPresenter.currentPage.set(currentPage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                viewState.showNavigation(
                    backVisible = false,
                    nextVisible = false,
                    pageNumberVisible = false,
                )
                viewState.showData(listOf(SdCardListItem.Error))
            }
        }
    }

    fun loadInfo(next: Boolean) {
        // Example: stored page 1 requests 2 for next and 0 for back. currentPage itself changes
        // only if that load returns records.
        val page = if (next) currentPage.get() + 1 else currentPage.get() - 1
        getSdCardRecordList(deviceId, page)
    }

    fun onBackPressed() {
        router.goBack()
    }

    fun onRecordClicked(record: SdRecord) {
        router.openSdRecordPlaybackScreen(record)
    }
}
