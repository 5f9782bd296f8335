/*
 * Binds one screen-time row of the supervisions list. It uses the same period selector and
 * horizontal device strip as the social row, plus a bar chart of the item's entries with date
 * labels along the bottom and hour labels on the left. bind configures the selector, submits the
 * devices and then rebuilds the chart on every call, so nothing from a previously bound item
 * survives. Period and device taps go straight to the constructor callbacks.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.viewholder

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.zenlavo.parentalcontrol.model.device.Device
import java.util.Locale
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemHomeTimeSupervisionBinding
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.ParentalControlHomeDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.BarEntryUtils
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.CustomMarkerView
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.SupervisionTimesSelectorView
import zenlavo.com.smarthomeapp.utils.ExtChart.showDataIfNotEmpty
import zenlavo.com.smarthomeapp.utils.ExtChart.showLoading

internal class TimeSupervisionViewHolder(
    private val binding: ItemHomeTimeSupervisionBinding,
    private val onTimePeriodClicked: (period: Period) -> Unit,
    onDeviceClicked: (device: Device) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val devicesAdapter = ParentalControlHomeDevicesAdapter(onDeviceClicked)

    init {
        with(binding.itemDevicesRv) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = devicesAdapter
            itemAnimator = null
        }
    }

    fun bind(item: HomeSupervisionsListItem.Time) {
        configureTimeSelectorView(item.selectedTimePeriod)

        // Once the new device list is committed, the selected device's name fills the label, or
        // the label is left empty if there is none. The strip then scrolls to that device; a
        // negative position means nothing is selected and no scroll happens.
        devicesAdapter.submitList(item.devices) {
            val (selectedDevice, selectedPosition) = devicesAdapter.getSelectedDeviceAndPosition()
            binding.itemSupervisionDeviceNameTv.text = selectedDevice?.name.orEmpty()
            if (selectedPosition >= 0)
                binding.itemDevicesRv.layoutManager?.scrollToPosition(selectedPosition)
        }

        with(binding.timeSupervisionBarChart) {
            showLoading()

            description.isEnabled = false
            // This extra bottom room, together with the x-axis yOffset, keeps the rotated date
            // labels from being clipped.
            setExtraBottomOffset(12f)
            legend.isEnabled = false

            // The marker is drawn for a highlighted bar, which depends on the touch handling
            // enabled further down.
            marker = CustomMarkerView(R.layout.content_chart, context)

            xAxis.apply {
                setDrawGridLines(false)
                // Granularity 1 keeps axis labels at least one x unit apart, so fractional
                // positions between bars get no label of their own.
                granularity = 1f
                isEnabled = true
                textColor = context.color(R.color.colorWhite)
                // The formatter is built from this item's entries, so it must be replaced on every
                // bind along with the data.
                valueFormatter = BarEntryUtils.dateValueFormatter(item.chartItems)
                position = XAxis.XAxisPosition.BOTTOM
                yOffset = 12f
                labelRotationAngle = -14f
            }

            axisLeft.apply {
                setDrawAxisLine(false)
                textColor = context.color(R.color.colorWhite)
                // Fixing the minimum at 0 anchors the bars at zero rather than at the smallest
                // value.
                axisMinimum = 0f
                // The unit suffix is lower-cased with the device's default locale before it is
                // handed to the formatter.
                valueFormatter =
                    BarEntryUtils.hourValueFormatter(getString(R.string.general_hr).toLowerCase(Locale.getDefault()))
            }

            // Only the left axis carries the hour labels.
            axisRight.isEnabled = false

            setTouchEnabled(true)
            setBackgroundColor(Color.TRANSPARENT)

            // All bars share one tint. The empty dataset label never shows because the legend is
            // off.
            val dataSet = BarDataSet(item.chartItems, "").apply {
                color = context.color(R.color.colorDrawableTint_2)
            }
            val data = BarData(dataSet).apply {
                setDrawValues(false)
            }
            showDataIfNotEmpty(data)
        }
    }

    private fun configureTimeSelectorView(selectedTimePeriod: Period) {
        binding.supervisionTimesSelectionView.apply {
            setCheckedComponent(selectedTimePeriod)
            setFirstComponentText(getString(R.string.d_day))
            setSecondComponentText(getString(R.string.w_week))
            setThirdComponentText(getString(R.string.w_week_two))
            setFourthComponentText(getString(R.string.m_month))
            // The four selector slots map in order to today, 7, 14 and 30 days, matching the texts
            // set just above. The listener is replaced on each bind.
            setOnComponentClickListener(object : SupervisionTimesSelectorView.OnComponentClickListener {
                override fun onFirstComponentClick() {
                    onTimePeriodClicked(Period.TODAY)
                }

                override fun onSecondComponentClick() {
                    onTimePeriodClicked(Period.LAST7DAYS)
                }

                override fun onThirdComponentClick() {
                    onTimePeriodClicked(Period.LAST14DAYS)
                }

                override fun onFourthComponentClick() {
                    onTimePeriodClicked(Period.LAST30DAYS)
                }
            })
        }
    }
}
