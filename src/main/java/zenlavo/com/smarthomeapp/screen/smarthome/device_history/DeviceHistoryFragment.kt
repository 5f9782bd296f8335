/*
 * Shows one device's reading history: a header with the device image, name and battery level, a
 * line chart of readings, minimum, average and maximum texts, and a list of events. A Moxy
 * presenter drives the screen. It is built on first use from the injected Dagger provider and
 * given the device id from the fragment arguments. Tapping a period button asks the presenter, and
 * the matching select callback marks that button and requests states for its date range. Results
 * come back through showChart and showEvents. A swipe to refresh calls loadData, and showChart or
 * showError stop the spinner. The binding is valid only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.device_history

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zenlavo.gateway.model.device.SensorUnit
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentDeviceReadingsBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.round
import zenlavo.com.smarthomeapp.helpers.utils.translateSensorUnit
import zenlavo.com.smarthomeapp.helpers.utils.lastDayDates
import zenlavo.com.smarthomeapp.helpers.utils.last30DaysDates
import zenlavo.com.smarthomeapp.helpers.utils.lastWeekDatesRange
import zenlavo.com.smarthomeapp.helpers.utils.todayDates
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkConsumer
import zenlavo.com.smarthomeapp.utils.ExtChart

class DeviceHistoryFragment :
    BaseFragment(),
    DeviceHistoryView,
    SwipeRefreshLayout.OnRefreshListener,
    DeepLinkConsumer {

    companion object {
        /**
         * Argument key written by newInstance and read by the presenter factory; a fragment made
         * without newInstance fails when the presenter is first created, because requireArguments
         * throws or the null id fails the cast to String.
         */
        private const val DEVICE_ID_KEY = "DEVICE_ID_KEY"

        fun newInstance(deviceId: String): DeviceHistoryFragment {
            val fragment = DeviceHistoryFragment()
            val bundle = Bundle()
            bundle.putString(DEVICE_ID_KEY, deviceId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentDeviceReadingsBinding? = null

    /**
     * Throws if touched before onCreateView or after onDestroyView, so view callbacks must only
     * arrive while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Wrapped in Lazy so the presenter is built only when the moxyPresenter delegate first asks
     * for it, after inject() has filled this field.
     */
    @Inject
    lateinit var presenterProvider: Lazy<DeviceHistoryPresenter>

    /**
     * The factory block runs only when Moxy creates the presenter, and it sets deviceId before
     * returning it; Moxy keeps that presenter across configuration changes.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get().apply {
            deviceId = requireArguments().getString(DEVICE_ID_KEY) as String
        }
    }

    private val eventAdapter = EventAdapter()

    override fun inject() {
        ComponentManager.Navigation.navigationComponent
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeviceReadingsBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onRefresh() {
        presenter.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Lets this screen follow the device orientation while it is resumed.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onPause() {
        // Locks the activity back to portrait before the fragment leaves the foreground.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onPause()
    }

    override fun showDevice(deviceImage: Int, deviceName: String, batteryLevelValue: Int) {
        ResourcesCompat.getDrawable(resources, deviceImage, null).also {
            binding.deviceIcon.setImageDrawable(it)
        }

        binding.deviceNameText.text = deviceName

        with(binding.batteryLevel) {
            // Label, a space, then the integer and a percent sign, e.g. 85 gives "<label> 85%".
            text = getString(R.string.fragment_device_history_battery_level_label) + " " +
                    "${String.format("%d", batteryLevelValue)}%"
        }
    }

    override fun hideAppBar() {
        with(binding) {
            topContainer.visibility = View.GONE
            swipeToRefreshLayout.visibility = View.VISIBLE
        }
    }

    override fun showChart(values: List<Entry>, period: HistoryPeriod, sensorUnit: SensorUnit?) {
        with(binding.valueChart) {
            // Y labels are rounded to one decimal, then the unit is appended, e.g. 21.46 becomes
            // "21.5 " plus the translated unit, or whatever translateSensorUnit returns for a null
            // unit.
            axisLeft.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String =
                    "${String.format("%.1f", value.round(1))} ${translateSensorUnit(sensorUnit)}"
            }
            // X labels are formatted according to the selected period, so the same entries read
            // differently for a day than for a month.
            xAxis.valueFormatter = DateValueFormatter(period)

            setBackgroundColor(Color.TRANSPARENT)
        }

        val set1 = LineDataSet(values, "POWER_DATA_SET_TYPE").apply {

            // In LINEAR mode the line is drawn as straight segments, so cubicIntensity does not
            // shape it.
            mode = LineDataSet.Mode.LINEAR
            cubicIntensity = 0.2f
            setDrawFilled(true)
            setDrawCircles(false)
            lineWidth = 1.8f
            circleRadius = 4f
            setCircleColor(Color.WHITE)
            color = ResourcesCompat.getColor(
                requireContext().resources,
                R.color.colorDrawableTint_2,
                null
            )
            fillDrawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.fade_highlight
            )
            setDrawHorizontalHighlightIndicator(false)
        }


        // create a data object with the data set
        val data = LineData(set1).apply {
            setDrawValues(false)
        }

        // Brings ExtChart's chart extensions into scope so showDataIfNotEmpty can be called on the
        // chart.
        with(ExtChart) {
            binding.valueChart.showDataIfNotEmpty(data)
        }
        binding.valueChart.animateX(300)
        binding.valueChart.invalidate()

        // Shows the no-data message only for an empty list; otherwise clears any earlier loading
        // or error text.
        binding.loadingText.text = if (values.isEmpty()) {
            getString(R.string.could_not_find_data)
        } else ""

        // Stops the swipe spinner that onRefresh left running once the new chart is in place.
        if (binding.swipeToRefreshLayout.isRefreshing) binding.swipeToRefreshLayout.isRefreshing =
            false
    }

    override fun showEvents(
        period: HistoryPeriod,
        readingsStates: List<DeviceHistoryState>,
        minimumValue: Float,
        averageValue: Float,
        maximumValue: Float
    ) {
        with(binding) {
            minimumTextView.visibility = View.VISIBLE
            averageTextView.visibility = View.VISIBLE
            maximumTextView.visibility = View.VISIBLE

            // The unit for all three texts is taken from the first state's valueType, or is empty
            // when there are no states; each value has two decimals, e.g. 3.14159 shows as "3.14".
            minimumTextView.text =
                getString(R.string.minimum_device_value, String.format("%.2f", minimumValue), "${readingsStates.firstOrNull()?.valueType ?: ""}")
            averageTextView.text =
                getString(R.string.average_device_value, String.format("%.2f", averageValue), "${readingsStates.firstOrNull()?.valueType ?: ""}")
            maximumTextView.text =
                getString(R.string.maximum_device_value, String.format("%.2f", maximumValue), "${readingsStates.firstOrNull()?.valueType ?: ""}")

            eventAdapter.changeData(
                readingsStates,
                period
            )
        }
    }

    override fun clearChart() {}

    /**
     * Clearing every button before marking one keeps a single period highlighted, and the window
     * is then sent to the presenter along with the period.
     */
    override fun selectToday(period: HistoryPeriod) {
        refreshTimeViews()
        binding.todayTextView.isSelected = true
        presenter.observeHistoryStates(dateFrom = todayDates.dateFrom, dateTo = todayDates.dateTo, period = period)
    }

    override fun selectYesterday(period: HistoryPeriod) {
        refreshTimeViews()
        binding.yesterdayTextView.isSelected = true
        presenter.observeHistoryStates(dateFrom = lastDayDates.dateFrom, dateTo = lastDayDates.dateTo, period = period)
    }

    override fun selectOneWeek(period: HistoryPeriod) {
        refreshTimeViews()
        binding.weekTextView.isSelected = true
        presenter.observeHistoryStates(dateFrom = lastWeekDatesRange.dateFrom, dateTo = lastWeekDatesRange.dateTo, period = period)
    }

    override fun selectOneMonth(period: HistoryPeriod) {
        refreshTimeViews()
        binding.monthTextView.isSelected = true
        presenter.observeHistoryStates(dateFrom = last30DaysDates.dateFrom, dateTo = last30DaysDates.dateTo, period = period)
    }

    private fun refreshTimeViews() {
        with(binding) {
            todayTextView.isSelected = false
            yesterdayTextView.isSelected = false
            weekTextView.isSelected = false
            monthTextView.isSelected = false
        }
    }

    /**
     * Puts the error text in the loading label and stops any swipe spinner, so a failed refresh
     * does not stay spinning.
     */
    override fun showError(error: Int) {
        with(binding) {
            averageTextView.visibility = View.INVISIBLE
            maximumTextView.visibility = View.INVISIBLE
            loadingText.visibility = View.VISIBLE
            loadingText.text = getString(error)

            if (swipeToRefreshLayout.isRefreshing) swipeToRefreshLayout.isRefreshing = false
        }
    }

    override fun showLoadingText(msg: Int) {
        with(binding) {
            loadingText.visibility = View.VISIBLE
            loadingText.text = getString(msg)
        }
    }

    override fun setProgress(visible: Boolean) {
        showProgressDialog(visible, getString(R.string.loading), true, false)
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    /**
     * Delegates back handling to the presenter and always returns true.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * One-time chart styling done while the view is built: bottom X axis, no right axis, legend or
     * description, white labels, and a marker for touched points.
     */
    private fun initViews() {
        with(binding.valueChart) {
            xAxis.setDrawGridLines(false)

            axisLeft.setDrawAxisLine(false)
            axisLeft.gridColor = ContextCompat.getColor(context, R.color.colorDrawableTint_2)
            axisLeft.axisLineColor = ContextCompat.getColor(context, R.color.colorDrawableTint_2)
            // The Y axis always starts at zero whatever the readings are.
            axisLeft.axisMinimum = 0f

            xAxis.position = XAxis.XAxisPosition.BOTTOM
            axisRight.isEnabled = false
            legend.isEnabled = false

            with(ExtChart) {
                // Puts the chart into its loading state until showChart supplies data.
                showLoading()
            }

            description.isEnabled = false

            xAxis.textColor = ContextCompat.getColor(context, R.color.colorWhite)
            axisLeft.textColor = ContextCompat.getColor(context, R.color.colorWhite)

            setTouchEnabled(true)

            marker =
                ChartMarkerView(R.layout.content_chart, context)
        }

        // A tap on the period that is already selected is ignored, so the same range is not
        // requested again.
        binding.todayTextView.setOnClickListener {
            if (!binding.todayTextView.isSelected) presenter.onTodayClicked()
        }

        binding.yesterdayTextView.setOnClickListener {
            if (!binding.yesterdayTextView.isSelected) presenter.onYesterdayClicked()
        }

        binding.weekTextView.setOnClickListener {
            if (!binding.weekTextView.isSelected) presenter.onOneWeekClicked()
        }

        binding.monthTextView.setOnClickListener {
            if (!binding.monthTextView.isSelected) presenter.onOneMonthClicked()
        }

        // Events are listed vertically with EventItemDecoration between rows.
        with(binding.eventRecyclerView) {
            adapter = eventAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            addItemDecoration(
                EventItemDecoration(
                    requireContext()
                )
            )
        }

        // A swipe calls onRefresh, which asks the presenter to reload data.
        binding.swipeToRefreshLayout.setOnRefreshListener(this)
    }

    override fun consume(deepLinkAction: DeepLinkAction) {
        // Deep link actions routed to this screen are handled by the presenter.
        presenter.proceedDeepLinkAction(deepLinkAction)
    }
}
