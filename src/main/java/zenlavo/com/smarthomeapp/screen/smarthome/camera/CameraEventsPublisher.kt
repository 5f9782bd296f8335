package zenlavo.com.smarthomeapp.screen.smarthome.camera

import com.zenlavo.smartcamera.VStarCameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The [CameraEventsPublisher] is responsible for observing and publishing VStarCamera events to corresponding
 * [CameraSubscriber], depending on which Screen the specific camera is projected.
 */
class CameraEventsPublisher(
    private val cameraManager: VStarCameraManager,
    private val camerasScope: CoroutineScope
) {

  private val subscriptions = mutableListOf<Subscription>()

  /**
   * Subscribe for updates.
   *
   * @param subscriber The [CameraSubscriber] to notify when a new event occurs.
   */
  fun subscribe(subscriber: CameraSubscriber) {
    // Removing any existing subscription for the same camera id first keeps at most one job per
    // camera; without it a second subscribe would leave the old job collecting.
    unsubscribe(subscriber)
    val job = camerasScope.launch {
      val deferredConnection = async {
        val camera = cameraManager.getCamera(subscriber.camera.id) ?: return@async null
        camera.cameraState
            .collect { state -> withContext(Dispatchers.Main) { subscriber.onConnectionChanged(state) } }
      }
      val deferredStreaming = async {
        val camera = cameraManager.getCamera(subscriber.camera.id) ?: return@async null
        camera.snapshots.collect { bitmap ->
          withContext(Dispatchers.Main) { subscriber.onSnapshotReceived(bitmap) }
        }
      }

      // Both flows are collected in parallel; awaitAll keeps the job alive until both end, and a
      // null camera just ends that branch early.
      listOf(deferredConnection, deferredStreaming).awaitAll()
    }
    subscriptions.add(Subscription(subscriber, job))
  }

  /**
   * Removes the [Subscription] for the given [subscriber].
   *
   * @param subscriber the [CameraSubscriber] to remove.
   */
  fun unsubscribe(subscriber: CameraSubscriber) {
    // Subscriptions match by camera id, not by subscriber instance, so a new subscriber for a
    // camera replaces the old one.
    val subscription = subscriptions.firstOrNull { it.subscriber.camera.id == subscriber.camera.id }
    subscription?.job?.cancel()
    subscriptions.remove(subscription)
  }

  /**
   * Starts publishing events on all subscriptions.
   */
  fun resumePublishing() {
    // Iterates a copy because subscribe removes and re-adds entries, which would break iteration
    // over the live list.
    subscriptions.toList().forEach { subscribe(it.subscriber) }
  }

  /**
   * Stops publishing events on all subscriptions.
   */
  fun stopPublishing() {
    // Jobs are cancelled but entries stay in the list, so resumePublishing can restart them later.
    subscriptions.forEach { it.job.cancel() }
  }

  private class Subscription(
      val subscriber: CameraSubscriber,
      val job: Job
  )
}
