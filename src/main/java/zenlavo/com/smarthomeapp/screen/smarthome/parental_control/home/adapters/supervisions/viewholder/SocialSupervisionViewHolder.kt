/*
 * Binds one social-supervision row of the supervisions list. The row has a four-option period
 * selector, a horizontal strip of devices and a pie chart built from the item's chart entries.
 * bind sets up all three in that order on every rebind. The device name label and scroll position
 * change only after the strip's new list is committed, and the chart is rebuilt from scratch each
 * time. Period and device taps are not handled here; they go to the callbacks given at
 * construction.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.viewholder

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.utils.MPPointF
import com.zenlavo.parentalcontrol.model.device.Device
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemHomeSocialSupervisionBinding
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.getColor
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.ParentalControlHomeDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.SupervisionTimesSelectorView
import zenlavo.com.smarthomeapp.utils.ExtChart.showDataIfNotEmpty
import zenlavo.com.smarthomeapp.utils.ExtChart.showLoading

/**
 * onDeviceClicked is passed only to the device strip's adapter, so it is not kept as a field.
 */
internal class SocialSupervisionViewHolder(
    private val binding: ItemHomeSocialSupervisionBinding,
    private val onTimePeriodClicked: (period: Period) -> Unit,
    onDeviceClicked: (device: Device) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds, so a recycled row keeps the same adapter
     * and only receives a new list.
     */
    private val devicesAdapter = ParentalControlHomeDevicesAdapter(onDeviceClicked)

    /**
     * Slice colors in order; MPAndroidChart picks a slice's color by its index modulo the list
     * size, so with six colors the seventh slice reuses the red one.
     */
    private val chartColors = listOf(
        getColor(R.color.colorPieRed),
        getColor(R.color.colorPieGreen),
        getColor(R.color.colorPieYellow),
        getColor(R.color.colorPiePurple),
        getColor(R.color.colorPieWhite),
        getColor(R.color.colorPieHighlight)
    )

    init {
        with(binding.itemDevicesRv) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = devicesAdapter
            // With no item animator, resubmitted device lists swap in without change animations.
            itemAnimator = null
        }
    }

    fun bind(item: HomeSupervisionsListItem.Social) {
        configureTimeSelectorView(item.selectedTimePeriod)

        // The callback runs after the diff is committed, so the selection lookup sees the new
        // devices. With no selected device the label becomes empty, and a negative position skips
        // the scroll.
        devicesAdapter.submitList(item.devices) {
            val (selectedDevice, selectedPosition) = devicesAdapter.getSelectedDeviceAndPosition()
            binding.itemSupervisionDeviceNameTv.text = selectedDevice?.name.orEmpty()
            if (selectedPosition >= 0)
                binding.itemDevicesRv.layoutManager?.scrollToPosition(selectedPosition)
        }

        with(binding.socialSupervisionPieChart) {
            // The chart is fully reconfigured on every bind because a recycled holder may still
            // hold settings and data from another item.
            showLoading()
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(10f)

            description.isEnabled = false
            legend.isEnabled = false
            isDrawHoleEnabled = false

            // Entries come straight from item.chartItems. The empty dataset label never shows
            // because the legend is disabled. Labels sit outside the slices, joined by lines that
            // start at 70% of the radius.
            val dataSet = PieDataSet(item.chartItems, "").apply {
                colors = chartColors
                valueTextColor = Color.WHITE
                valueLineColor = itemView.context.color(R.color.colorPieLines)
                iconsOffset = MPPointF(0f, 40f)
                selectionShift = 20f
                xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                valueLinePart1OffsetPercentage = 70f
                valueLinePart1Length = 0.80f
                valueLinePart2Length = 1.10f
            }

            val pieData = PieData(dataSet).apply {
                setValueTextSize(10f)
                setValueTextColor(Color.WHITE)
                setDrawValues(false)
            }

            showDataIfNotEmpty(pieData)
        }
    }

    private fun configureTimeSelectorView(selectedTimePeriod: Period) {
        binding.supervisionTimesSelectionView.apply {
            setCheckedComponent(selectedTimePeriod)
            setFirstComponentText(getString(R.string.d_day))
            setSecondComponentText(getString(R.string.w_week))
            setThirdComponentText(getString(R.string.w_week_two))
            setFourthComponentText(getString(R.string.m_month))
            // The listener is set again on each bind. The four slots map in order to today, 7, 14
            // and 30 days, matching the texts set just above.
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
