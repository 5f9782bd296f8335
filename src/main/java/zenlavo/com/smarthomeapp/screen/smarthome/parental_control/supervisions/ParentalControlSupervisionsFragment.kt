/*
 * Shows a parental-control supervision screen with a horizontal device list and three summaries: a
 * time bar chart, a social pie chart and a horizontal web list. A Moxy presenter, built lazily
 * from a Dagger provider, drives the screen through the view callbacks. showLoadingCharts puts all
 * three summaries into a loading state, showData fills them from a SupervisionOverviewModel, and
 * clearCharts switches them to a no-data state. initViews styles the charts and lists once per
 * view creation, so the data methods only hand over datasets. Every callback that touches binding
 * must arrive between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

import dagger.Lazy

import java.util.Locale

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSupervisionsParentalControlBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.toHours
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.model.SupervisionOverviewModel
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.WebChartAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.SupervisionDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.BarEntryUtils
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.CustomMarkerView
import zenlavo.com.smarthomeapp.utils.ExtChart.showDataIfNotEmpty
import zenlavo.com.smarthomeapp.utils.ExtChart.showLoading
import zenlavo.com.smarthomeapp.utils.ExtChart.showNoDataFound

class ParentalControlSupervisionsFragment : BaseFragment(), ParentalControlSupervisionsView {

    private var _binding: FragmentSupervisionsParentalControlBinding? = null
    /**
     * The !! makes any access after onDestroyView, or before onCreateView, throw instead of
     * touching a stale view.
     */
    private val binding get() = _binding!!

    /**
     * Filled by inject(); get() is called only when the moxyPresenter delegate below first needs a
     * presenter instance.
     */
    @Inject
    lateinit var presenterProvider: Lazy<ParentalControlSupervisionsPresenter>

    private val presenter: ParentalControlSupervisionsPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Device taps go straight to the presenter; the list on screen changes only when the presenter
     * calls showDevices again.
     */
    private val devicesAdapter = SupervisionDevicesAdapter { presenter.onDeviceClicked(it) }

    /**
     * Lazy because getColor needs an attached context, which the fragment lacks at construction.
     * With five colors, MPAndroidChart picks a slice's color by index modulo the list size, so the
     * sixth slice reuses the first color.
     */
    private val socialChartColors: List<Int> by lazy {
        listOf(
            getColor(R.color.colorRed),
            getColor(R.color.colorCoralLight),
            getColor(R.color.colorPieCoral),
            getColor(R.color.colorPurple),
            getColor(R.color.colorSunsetLight)
        )
    }

    private val webChartAdapter = WebChartAdapter { onWebChartItemClick(it) }

    /**
     * Makes the list jump to the selected device only on the first showDevices after each view
     * creation, so later refreshes keep the user's scroll position.
     */
    private var scrollToSelectedDevice = true

    companion object {
        fun create() = ParentalControlSupervisionsFragment()
    }

    override fun inject() {
        ComponentManager.ParentalControl.parentalControlComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupervisionsParentalControlBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The dialog is cancelable, and a cancel is routed back through onCancelProgressDialog to the
     * presenter.
     */
    override fun showProgress(progress: Boolean) = showProgressDialog(progress, isCancelable = true)

    override fun onCancelProgressDialog() = presenter.onCancelProgressDialog()

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        devicesAdapter.submitList(devices)
        if (scrollToSelectedDevice) {
            scrollToSelectedDevice = false
            // getSelectedPosition is read after submitList, so it reflects the adapter's current
            // list when the scroll is requested.
            binding.devicesRv.scrollToPosition(devicesAdapter.getSelectedPosition())
        }
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showData(model: SupervisionOverviewModel) {
        // The time chart's total text is always overwritten, even when its bar list is empty.
        setUpTimeSupervision(model.totalSpentMinutes, model.timeChartItems)
        setUpSocialSupervision(model.socialChartItems)
        setUpWebSupervision(model.webChartItems)
    }

    private fun setUpWebSupervision(items: List<WebChartListItem>) {
        webChartAdapter.submitList(items)
    }

    private fun setUpSocialSupervision(items: List<PieEntry>) {
        val set = PieDataSet(items, "")
        set.colors = socialChartColors
        set.valueTextColor = Color.WHITE

        set.valueLineColor = color(requireContext(), R.color.colorPieLines)
        set.iconsOffset = MPPointF(0F, 40F)
        // A highlighted slice is pushed out 20 units from the pie centre.
        set.selectionShift = 20F
        set.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        set.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE)
        // The value line starts at 65% of the slice radius, then runs out in two segments of the
        // given lengths.
        set.valueLinePart1OffsetPercentage = 65f
        set.valueLinePart1Length = 0.8f
        set.valueLinePart2Length = 1f

        val data = PieData(set)
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.WHITE)
        data.setDrawValues(false)
        binding.includeSocialSupervision.socialPieChart.showDataIfNotEmpty(data)
    }

    private fun setUpTimeSupervision(overallTimeSpent: Long, bars: List<BarEntry>) {
        // The total is formatted with a space between the number and the unit, and is set before
        // any emptiness check.
        binding.includeTimeSupervision.timeValueTv.text = overallTimeSpent.toHours(" ")
        // The x-axis formatter is built from the bars themselves, so it is replaced only when
        // there are bars. With an empty list the axis keeps its previous settings and
        // showDataIfNotEmpty handles the display.
        if (bars.isNotEmpty()) {
            binding.includeTimeSupervision.timeBarChart.xAxis.apply {
                isEnabled = true
                position = XAxis.XAxisPosition.BOTTOM
                valueFormatter = BarEntryUtils.dateValueFormatter(bars)
            }
        }
        // A single dataset colour is used, so every bar shares the same tint.
        val set = BarDataSet(bars, "").also { dataSet ->
            dataSet.color = color(requireContext(), R.color.colorDrawableTint_2)
        }
        val data = BarData(set)
        data.setDrawValues(false)
        binding.includeTimeSupervision.timeBarChart.showDataIfNotEmpty(data)
    }

    /**
     * The text is blanked, and a single loading-item entry stands in for the web list until real
     * items arrive.
     */
    override fun showLoadingCharts() {
        binding.includeTimeSupervision.timeValueTv.text = ""
        binding.includeTimeSupervision.timeBarChart.showLoading()
        binding.includeSocialSupervision.socialPieChart.showLoading()
        webChartAdapter.submitList(listOf(WebChartListItem.LoadingProgress))
    }

    private fun onWebChartItemClick(webChartItem: WebChartItem) {
        toast("${webChartItem.title}: ${webChartItem.count}")
    }

    /**
     * submitList(null) empties the web list completely, while both charts show their no-data
     * state.
     */
    override fun clearCharts() {
        binding.includeTimeSupervision.timeValueTv.text = ""
        binding.includeTimeSupervision.timeBarChart.showNoDataFound()
        binding.includeSocialSupervision.socialPieChart.showNoDataFound()
        webChartAdapter.submitList(null)

    }

    /**
     * Returning true consumes the back press; what happens next is left to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        // Reset on every view creation, because the fragment instance and its flag can outlive a
        // destroyed view.
        scrollToSelectedDevice = true
        // Initialize devices RV
        binding.devicesRv.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = devicesAdapter
            addItemDecoration(SupervisionDevicesDecorator())
        }
        // Initialize social pie chart
        binding.includeSocialSupervision.socialPieChart.apply {
            showLoading()
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(10f)
            description.isEnabled = false
            legend.isEnabled = false
            isDrawHoleEnabled = false
        }
        // Initialize time bar chart
        binding.includeTimeSupervision.timeBarChart.apply {
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawAxisLine(false)
            showLoading()
            description.isEnabled = false
            axisRight.isEnabled = false
            // A granularity of 1 keeps x labels at whole-number positions, so labels cannot fall
            // between bars one unit apart.
            xAxis.granularity = 1f
            legend.isEnabled = false
            xAxis.textColor = getColor(R.color.colorWhite)
            xAxis.yOffset = 12f
            xAxis.labelRotationAngle = -14f
            setExtraBottomOffset(12f)
            axisLeft.textColor = getColor(R.color.colorWhite)

            // set custom marker view
            setTouchEnabled(true)
            // Touch must be enabled, otherwise the marker never appears, because it is drawn only
            // for a highlighted bar.
            marker = CustomMarkerView(R.layout.content_chart, context)

            // The left axis starts at zero and labels values with the localized hour string in
            // lower case, using the device locale.
            axisLeft.axisMinimum = 0f
            axisLeft.valueFormatter = BarEntryUtils.hourValueFormatter(
                getString(R.string.general_hr).lowercase(Locale.getDefault())
            )
        }
        // Initialize web RV
        binding.includeWebSupervision.webChartRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = webChartAdapter
        }
        // Set views click listeners
        binding.includeTimeSupervision.timeDescriptionContainer.setOnClickListener { presenter.navigateToTimeActivityScreen() }
        binding.includeSocialSupervision.socialDescriptionContainer.setOnClickListener { presenter.navigateToSocialActivityScreen() }
        binding.includeWebSupervision.webDescriptionContainer.setOnClickListener { presenter.navigateToWebActivityScreen() }
    }
}
