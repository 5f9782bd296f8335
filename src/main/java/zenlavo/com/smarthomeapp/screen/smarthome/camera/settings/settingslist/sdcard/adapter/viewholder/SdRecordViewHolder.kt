/*
 * Shows one SD card recording, titled with the timestamp taken from its name. The click listener
 * is attached once in init and reads whatever record the latest bind stored, so a recycled holder
 * reports its current row.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.smartcamera.VStarCameraManager

import zenlavo.com.smarthomeapp.databinding.ItemSdRecordBinding
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.model.SdCardListItem

class SdRecordViewHolder(
    private val binding: ItemSdRecordBinding,
    private val onClick: (record: VStarCameraManager.SdRecord) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind. A click that arrived before the first bind would fail, since the property
     * would still be uninitialized.
     */
    private lateinit var record: VStarCameraManager.SdRecord

    init {
        binding.root.setOnClickListener {
            onClick(record)
        }
    }

    fun bind(item: SdCardListItem.Record) {
        record = item.record

        // The title shows the timestamp text from the name rather than the raw file name.
        binding.title.text = getTime(item.record.name)
    }

    // Formats the leading "yyyyMMddHHmmss" part of the record name as "yyyy-MM-dd HH:mm:ss"
    private fun getTime(time: String): String {
        // The first 14 characters hold the timestamp. A name shorter than 15 characters makes the
        // next substring throw.
        val t = time.substring(0, 14)
        val fileSize = time.substring(15, time.length)
        // The digits are sliced at fixed offsets 0–4, 4–6, 6–8, 8–10, 10–12 and 12–14 and joined
        // unchanged, with no date parsing or validation.
        val year = t.substring(0, 4)
        val month = t.substring(4, 6)
        val day = t.substring(6, 8)
        val hour = t.substring(8, 10)
        val minute = t.substring(10,12)
        val second = t.substring(12,14)

        return "$year-$month-$day $hour:$minute:$second"
    }
}
