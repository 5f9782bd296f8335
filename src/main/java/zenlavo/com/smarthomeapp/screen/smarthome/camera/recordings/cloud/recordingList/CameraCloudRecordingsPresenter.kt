/*
 * Loads one device's cloud camera recordings for a selected day and shows them as list items. It
 * also reloads quietly whenever a camera event arrives for the same device. Every load goes
 * through loadCameraEvents, which cancels the previous load job so that only the latest request
 * fills currentList. currentList is the shared copy of the shown records: download progress
 * replaces single entries in it, matched by recording time in millis, and then re-sends the whole
 * list to the view on the main dispatcher. Sharing reuses an already downloaded file, or downloads
 * it first and shares it once the download reports Success.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList

import com.zenlavo.gateway.providers.EventsProvider
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import timber.log.Timber
import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager
import zenlavo.com.smarthomeapp.interactors.cameraevents.GetCameraEventsInteractor
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.toFileName
import zenlavo.com.smarthomeapp.screen.base.BasePresenter
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.getStartAndEndDateRanges

class CameraCloudRecordingsPresenter @Inject constructor(
    private val cameraEventsInteractor: GetCameraEventsInteractor,
    private val eventsProvider: EventsProvider,
    private val router: SmartHomeRouter,
    private val deviceId: String,
    private val downloadManager: DownloadManager
) : BasePresenter<CameraCloudRecordingsView>() {

    /**
     * Replaced entry by entry by download updates, and cleared and refilled by each successful
     * load.
     */
    private val currentList =
        Collections.synchronizedList(mutableListOf<RecordingsListItem.Record>())
    /**
     * The day whose records are loaded; getStartAndEndDateRanges turns it into the from/to query
     * range, and it starts at the current time.
     */
    private var recordingDate: DateTime = DateTime.now()
    /**
     * The current load, cancelled before each new load and on destroy so a stale request cannot
     * overwrite newer results.
     */
    private var job: Job? = null

    override fun onFirstViewAttach() {
        loadCameraEvents()
    }

    override fun attachView(view: CameraCloudRecordingsView?) {
        super.attachView(view)

        // Only events for this presenter's deviceId trigger a reload, and without the loading
        // placeholder, so the current rows stay visible meanwhile.
        launchForeground {
            eventsProvider.observeCameraEvents()
                .filter { event -> event.deviceId == deviceId }
                .onEach {
                    loadCameraEvents(false)
                }
                .launchIn(this)
        }
    }

    fun getRecordsForDate(date: DateTime) {
        this.recordingDate = date
        loadCameraEvents()
    }

    fun reloadRecords() {
        loadCameraEvents()
    }

    fun onShareClick(item: CloudVideoItem) {
        // A copy already saved under the item's file name is shared at once; otherwise the
        // download runs first and sharing happens in its callback.
        val file = downloadManager.getFile(DownloadManager.FileType.VIDEO, item.toFileName())
        if (file != null) {
            viewState.shareVideo(file)
        } else {
            onDownloadClick(item) {
                // Looked up again because the file is only found after the download has finished;
                // if it is still absent, nothing is shared.
                val file = downloadManager.getFile(DownloadManager.FileType.VIDEO, item.toFileName())
                if (file != null) {
                    viewState.shareVideo(file)
                }
            }
        }
    }

    /**
     * Collects download states for one video and mirrors each into the matching row of
     * currentList; onDownloaded runs only on Success, and only if that row is still in the list.
     */
    fun onDownloadClick(item: CloudVideoItem, onDownloaded: () -> Unit = {}) {
        launch {
            downloadManager.downloadFile(
                DownloadManager.FileType.VIDEO,
                item.videoUrl,
                item.toFileName()
            )
                .catch { it.printStackTrace() }
                .collect {
                    Timber.d(it.toString())
                    when (it) {
                        // A failed download clears the row's downloading flag and never calls
                        // onDownloaded.
                        DownloadManager.DownloadState.Failed,
                        DownloadManager.DownloadState.Paused,
                        DownloadManager.DownloadState.Pending,
                        is DownloadManager.DownloadState.Running -> {
                            // Rows are matched by recording time in millis, and only the first row
                            // with that time is updated; Paused, Pending and Running set
                            // isDownloading to true.
                            currentList.find { rec -> rec.videoItem.time.millis == item.time.millis }
                                ?.let { videoItem ->
                                    currentList[currentList.indexOfFirst { rec -> rec.videoItem.time.millis == item.time.millis }] =
                                        RecordingsListItem.Record(
                                            videoItem.videoItem.copy(
                                                isDownloading = it != DownloadManager.DownloadState.Failed,
                                                isDownloadFinished = false
                                            )
                                        )
                                    // View calls are switched to Dispatchers.Main, and the whole
                                    // list is re-sent, not just the changed row.
                                    withContext(Dispatchers.Main){
                                        viewState.showItems(currentList)
                                    }
                                }
                        }
                        DownloadManager.DownloadState.Success -> {
                            currentList.find { rec -> rec.videoItem.time.millis == item.time.millis }
                                ?.let { videoItem ->
                                    currentList[currentList.indexOfFirst { rec -> rec.videoItem.time.millis == item.time.millis }] =
                                        RecordingsListItem.Record(
                                            videoItem.videoItem.copy(
                                                isDownloading = false,
                                                isDownloadFinished = true
                                            )
                                        )
                                    withContext(Dispatchers.Main) {
                                        viewState.showItems(currentList)
                                    }
                                    // Runs after the list refresh, so a share started here follows
                                    // the row already marked as finished.
                                    onDownloaded.invoke()
                                }
                        }
                    }
                }
        }
    }

    fun openPlayer(videoUrl: String) {
        router.openCameraCloudVideoRecord(videoUrl)
    }

    /**
     * showLoading is false for event-driven refreshes, so no progress row replaces the list while
     * it reloads.
     */
    private fun loadCameraEvents(showLoading: Boolean = true) {
        job?.cancel()
        job = launch {
            if (showLoading) {
                viewState.showItems(listOf(RecordingsListItem.LoadingProgress))
            }

            try {
                val dateRange = recordingDate.getStartAndEndDateRanges()
                val records = cameraEventsInteractor.getEvents(
                    deviceId = deviceId,
                    dateFrom = dateRange.dateFrom,
                    dateTo = dateRange.dateTo
                ).map {
                    RecordingsListItem.Record(it)
                }

                // currentList changes only after getEvents succeeds; on an error it keeps the
                // previous records.
                currentList.clear()
                currentList.addAll(records)

                // A day with no recordings shows the single Empty item instead of a blank list.
                if (records.isEmpty()) {
                    viewState.showItems(listOf(RecordingsListItem.Empty))
                } else {
                    viewState.showItems(records)
                }
            } catch (e: Exception) {
                // Any exception from the range or the query replaces the list with the Error item.
                viewState.showItems(listOf(RecordingsListItem.Error))
                Timber.w(e)
            }
        }
    }

    fun exit() {
        router.goBack()
    }

    override fun onDestroy() {
        // Stops an in-flight load; download coroutines started by onDownloadClick are not held in
        // job.
        job?.cancel()
        super.onDestroy()
    }
}
