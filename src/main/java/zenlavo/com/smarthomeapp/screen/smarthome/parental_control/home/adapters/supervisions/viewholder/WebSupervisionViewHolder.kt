/*
 * Renders one home-screen card for web supervision: a four-option period selector, a horizontal
 * list of web chart entries, and a horizontal list of devices with the selected device's name
 * shown above it. The two inner adapters are built once per holder and attached to their
 * RecyclerViews in init. bind then pushes each new HomeSupervisionsListItem.Web into them. Period
 * taps go out through onTimePeriodClicked, while chart and device taps are handed straight to the
 * adapters.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.ItemHomeWebSupervisionBinding
import zenlavo.com.smarthomeapp.helpers.utils.getString
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.devices.ParentalControlHomeDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.WebChartAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.SupervisionTimesSelectorView

class WebSupervisionViewHolder(
    private val binding: ItemHomeWebSupervisionBinding,
    private val onTimePeriodClicked: (period: Period) -> Unit,
    onChartItemClicked: (item: WebChartItem) -> Unit,
    onDeviceClicked: (device: Device) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These adapters are created once and reused across binds, so each bind only submits new lists
     * instead of rebuilding adapters.
     */
    private val devicesAdapter = ParentalControlHomeDevicesAdapter(onDeviceClicked)
    private val webChartAdapter = WebChartAdapter(onChartItemClicked)

    init {
        with(binding.webSupervisionChartRv) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = webChartAdapter
            // Clearing the animator on both lists means submitted changes show without item
            // animations.
            itemAnimator = null
        }

        with(binding.itemDevicesRv) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = devicesAdapter
            itemAnimator = null
        }
    }

    fun bind(item: HomeSupervisionsListItem.Web) = with(binding) {
        configureTimeSelectorView(item.selectedTimePeriod)
        webChartAdapter.submitList(item.chartItems)
        // This callback runs after the new device list is committed, so the selected device and
        // position come from that list and not from the previous one. A null device blanks the
        // name, and a negative position skips the scroll.
        devicesAdapter.submitList(item.devices) {
            val (selectedDevice, selectedDevicePosition) = devicesAdapter.getSelectedDeviceAndPosition()
            itemSupervisionDeviceNameTv.text = selectedDevice?.name ?: ""
            if (selectedDevicePosition >= 0)
                itemDevicesRv.layoutManager?.scrollToPosition(selectedDevicePosition)
        }
    }

    /**
     * This runs on every bind: it marks the checked period again and sets a fresh listener each
     * time. The four components map in order to TODAY, LAST7DAYS, LAST14DAYS and LAST30DAYS.
     */
    private fun configureTimeSelectorView(selectedTimePeriod: Period) = with(binding.supervisionTimesSelectionView) {
        setCheckedComponent(selectedTimePeriod)
        setFirstComponentText(getString(R.string.d_day))
        setSecondComponentText(getString(R.string.w_week))
        setThirdComponentText(getString(R.string.w_week_two))
        setFourthComponentText(getString(R.string.m_month))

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
