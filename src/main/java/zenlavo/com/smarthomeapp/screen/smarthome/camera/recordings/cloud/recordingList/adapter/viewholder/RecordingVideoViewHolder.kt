/*
 * Fills one cloud-recording row. The title depends on whether the doorbell triggered the
 * recording, and the row also shows duration, local time, person/car/pet icons and a cover image
 * loaded with Glide. The download button moves through idle, downloading, finished and cached
 * states, using two animated drawables. Clicks on the row, the download button and the share
 * button pass the item to the constructor callbacks. Call bind before the row can be clicked, and
 * call unbind when the view is recycled.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.adapter.viewholder

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.bumptech.glide.Glide
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemCloudVideoBinding
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.interactors.cameraevents.model.CloudVideoItem
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.model.RecordingsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.drawable

class RecordingVideoViewHolder(
  val binding: ItemCloudVideoBinding,
  private val onRecordingClick: (CloudVideoItem) -> Unit,
  private val onDownloadClick: (CloudVideoItem) -> Unit,
  private val onShareClick: (CloudVideoItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Set by bind. The row click listener created in init reads it, so a click before the first bind
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var cloudVideoItem: CloudVideoItem
  private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm:ss")

  init {
    binding.root.setOnClickListener {
      onRecordingClick(cloudVideoItem)
    }
  }

  fun bind(item: RecordingsListItem.Record) {
    // New drawables are created on each bind, so animation state from an item this recycled holder
    // showed earlier is not carried over.
    val downloadStart =
      AnimatedVectorDrawableCompat.create(binding.root.context, R.drawable.anim_download_start)
    val downloadFinish =
      AnimatedVectorDrawableCompat.create(binding.root.context, R.drawable.anim_download_finish)

    binding.run {
      cloudVideoItem = item.videoItem

      title.text =
        if (item.videoItem.isDoorbellTriggered)
          root.context.getString(R.string.doorbell_ring)
        else root.context.getString(R.string.camera_motion_detected)

      textViewDuration.text = getString(R.string.duration).format(item.videoItem.length)
      // The recording time carries UTC fields; show it in the device's time zone
      textViewTime.text = formatter.print(
        item.videoItem.time
          .withZoneRetainFields(DateTimeZone.forID("UTC"))
          .withZone(DateTimeZone.getDefault())
      )
      ivPersonDetected.setVisible(item.videoItem.isPersonDetected)
      ivCarDetected.setVisible(item.videoItem.isCarDetected)
      ivPetDetected.setVisible(item.videoItem.isPetDetected)

      // The static icon is reset first because a recycled view may still hold an animated drawable
      // from its previous item.
      download.setImageDrawable(root.context.drawable(R.drawable.ic_downloading))

      // Cached videos get a green tint, and once the button is disabled it can no longer start a
      // download.
      if (item.videoItem.isCached) {
        download.setColorFilter(root.context.color(R.color.colorGreen))
        if (downloadFinish?.isRunning == false) {
          download.isEnabled = false
        }
      } else {
        if (downloadFinish?.isRunning == false && downloadStart?.isRunning == false) {
          download.setColorFilter(root.context.color(R.color.colorWhite))
          download.isEnabled = true
        }
      }

      if (item.videoItem.isDownloading) {
        downloadStart?.apply {
          download.setImageDrawable(this)
          start()
        }
      } else {
        downloadStart?.stop()
      }

      // The finish animation replaces the start one. When it ends, the callback restores the
      // static icon, tinted green and disabled, to match the cached state.
      if (item.videoItem.isDownloadFinished) {
        downloadStart?.stop()
        downloadFinish?.apply {
          download.setImageDrawable(this)
          start()
          registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(animatedDrawable: Drawable?) {
              download.setImageDrawable(null)
              download.setImageDrawable(root.context.drawable(R.drawable.ic_downloading))
              download.setColorFilter(root.context.color(R.color.colorGreen))
              download.isEnabled = false
            }
          })
        }
      } else {
        downloadFinish?.stop()
      }

      download.setOnClickListener {
        // A download is requested only when neither animation is running. If either drawable is
        // null, the comparison is false, which also blocks the click.
        if (downloadStart?.isRunning == false && downloadFinish?.isRunning == false)
          onDownloadClick(item.videoItem)
      }

      share.setOnClickListener {
        onShareClick(item.videoItem)
      }

      Glide.with(root.context)
        .load(item.videoItem.coverUrl)
        .into(imageViewCover)
    }
  }

  /**
   * Cancels the pending cover load so an old image cannot land in the reused view, and drops the
   * download icon.
   */
  fun unbind() {
    Glide.with(binding.root.context).clear(binding.imageViewCover)
    binding.download.clearAnimation()
    binding.download.setImageDrawable(null)
  }
}
