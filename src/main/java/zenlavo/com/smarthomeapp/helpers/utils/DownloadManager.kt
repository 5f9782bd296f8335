/*
 * Wraps the Android system download service to save files into a public external-storage directory
 * chosen by FileType, and to check for or fetch a file already saved there. downloadFile enqueues
 * one request carrying a bearer token and returns a flow that polls that request's status row,
 * emitting DownloadState changes until success, failure or the row disappearing. Polling runs on
 * the IO dispatcher, and a lagging collector keeps only the newest buffered states.
 */
package zenlavo.com.smarthomeapp.helpers.utils

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.zenlavo.networkintefaces.NetworkDetailsProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DownloadManager(
    private val context: Context,
    private val networkProvider: NetworkDetailsProvider
) {

    /**
     * The leading slash in the child name is joined under dirType by java.io.File rather than read
     * as an absolute path, so this is the same location downloadFile writes to.
     */
    fun checkIsFileExists(fileType: FileType, filename: String): Boolean {
        val dirType = Environment.getExternalStoragePublicDirectory(fileType.directory)
        val file = File(dirType, "/$filename")
        return file.exists()
    }

    /**
     * Resolves the same path as checkIsFileExists and returns null when nothing exists there yet.
     */
    fun getFile(fileType: FileType, filename: String): File? {
        val dirType = Environment.getExternalStoragePublicDirectory(fileType.directory)
        val file = File(dirType, "/$filename")
        return if (file.exists()) file else null
    }

    /**
     * The download is enqueued as soon as this is called, before anything collects the flow;
     * collecting only starts polling, and each collection polls the same id on its own.
     */
    suspend fun downloadFile(fileType: FileType, url: String, filename: String): Flow<DownloadState> {
        val downloadExecutor = Dispatchers.IO
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        val request = android.app.DownloadManager.Request(Uri.parse(url))
        val downloadId = downloadManager.enqueue(request.apply {
            // The token is read once at enqueue time and is not refreshed while the download runs.
            addRequestHeader("Authorization", "Bearer ${networkProvider.getToken()}")
            setTitle(filename)
            // This destination mirrors the path getFile looks up, so after Success getFile returns
            // the downloaded file.
            setDestinationInExternalPublicDir(fileType.directory, "/$filename")
            setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setRequiresCharging(false)
            setAllowedOverMetered(true)
            setAllowedOverRoaming(true)
            allowScanningByMediaScanner()
        })

        // Buffering with DROP_OLDEST lets a slow collector skip stale progress and see the latest
        // state, while flowOn moves the delays and cursor queries off the collector's dispatcher.
        return flow {
            // Holds the last emitted state so repeated polls with no change emit nothing; Running
            // is a data class, so all three numbers must match to count as unchanged.
            var currentDownloadState: DownloadState? = null
            var isDownloading = true
            // Polls the system download manager every 200 ms and emits only state changes
            while (isDownloading) {
                // The wait comes before each query, so the first status appears about 200 ms after
                // collection starts.
                delay(200)
                downloadManager.query(
                    android.app.DownloadManager.Query().setFilterById(downloadId)
                ).use { cursor -> cursor.run {
                    // An empty cursor means no row exists for this id, so polling stops and the
                    // flow completes.
                    if (moveToFirst()) {
                        when (getInt(getColumnIndex(android.app.DownloadManager.COLUMN_STATUS))) {
                            android.app.DownloadManager.STATUS_PENDING -> {
                                if (currentDownloadState != DownloadState.Pending) {
                                    currentDownloadState = DownloadState.Pending
                                    emit(DownloadState.Pending)
                                }
                            }
                            // Not deduplicated, but the loop ends after this poll, so Success is
                            // emitted once.
                            android.app.DownloadManager.STATUS_SUCCESSFUL -> {
                                isDownloading = false
                                emit(DownloadState.Success)
                            }
                            android.app.DownloadManager.STATUS_FAILED -> {
                                isDownloading = false
                                if (currentDownloadState != DownloadState.Failed) {
                                    currentDownloadState = DownloadState.Failed
                                    emit(DownloadState.Failed)
                                }
                            }
                            // Paused emits nothing and polling continues until another status
                            // arrives.
                            android.app.DownloadManager.STATUS_PAUSED -> {
                            }
                            android.app.DownloadManager.STATUS_RUNNING -> {
                                val total =
                                    getLong(getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                                // Skips rows whose total size is zero or less, which avoids
                                // dividing by zero and emits no Running until the size is known.
                                if (total > 0) {
                                    val downloaded =
                                        getLong(getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                    // Integer division truncates: 2,500 of 10,000 bytes gives
                                    // 250,000 / 10,000 = 25, and 9,999 of 10,000 stays at 99.
                                    val downloadProgress = ((downloaded * 100L) / total)
                                    val downloadState = DownloadState.Running(total, downloaded, downloadProgress)
                                    if (currentDownloadState != downloadState) {
                                        currentDownloadState = downloadState
                                        emit(downloadState)
                                    }
                                }
                            }
                        }
                    } else {
                        isDownloading = false
                    }
                }
                }
            }
        }.buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST).flowOn(downloadExecutor)
    }

    /**
     * directory is a standard public directory name handed to both
     * getExternalStoragePublicDirectory and setDestinationInExternalPublicDir.
     */
    enum class FileType(val directory: String) {
        VIDEO(Environment.DIRECTORY_MOVIES)
    }

    sealed class DownloadState {
        object Pending : DownloadState()
        object Paused : DownloadState()
        object Success : DownloadState()
        /**
         * downloadedInPercentage is the truncated 0 to 100 value computed in downloadFile.
         */
        data class Running(val totalSizeInBytes: Long, val downloadedInBytes: Long, val downloadedInPercentage: Long) : DownloadState()
        object Failed : DownloadState()
    }

}
