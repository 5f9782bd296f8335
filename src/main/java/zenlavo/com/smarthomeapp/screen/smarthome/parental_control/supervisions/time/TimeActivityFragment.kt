/*
 * Shows a supervised device's time activity as a horizontal device picker, a period selector, a
 * bar chart and a list of activity rows, and forwards every user choice to a Moxy presenter. The
 * presenter answers through the view callbacks: showLoading clears the list and hides the chart,
 * showTimeData fills both, and showDevices updates the picker. A long press stores the pressed
 * activity and asks the presenter for that device's internet status. The presenter replies through
 * showTimeAction, which opens an action dialog, and onActionClicked then acts on the stored
 * activity. View bindings are valid only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentTimeActivityBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.fromAlphaFast
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.toAlphaFast
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.formatEventDuration
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.SupervisionDevicesDecorator
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.TimeActivitiesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.SupervisionDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.BarEntryUtils
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.utils.CustomMarkerView
import zenlavo.com.smarthomeapp.utils.ExtChart
import java.util.Locale
import javax.inject.Inject

class TimeActivityFragment : BaseFragment(),
    TimeActivityView,
    SelectActionFragment.SelectActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * The Lazy wrapper defers building the presenter until moxyPresenter's factory calls get(), so
     * inject() must have run before the presenter property is first read.
     */
    @Inject
    lateinit var presenterProvider: dagger.Lazy<TimeActivityPresenter>

    override fun inject() = ComponentManager.Navigation.navigationComponent.inject(this)

    /**
     * Moxy keeps this presenter across view recreation, so currentDeviceId is read from the
     * arguments only when the presenter is created; it is null when create() was given a null id,
     * because no arguments bundle is set then.
     */
    private val presenter: TimeActivityPresenter by moxyPresenter {
        presenterProvider.get().apply {
            currentDeviceId = arguments?.getLong(ARG_DEVICE_ID)
        }
    }

    /**
     * One-shot flag, so only the first device list after the view is built scrolls to the selected
     * device; later updates keep the user's scroll position.
     */
    private var scrollToSelectedDevice = true

    /**
     * Created with the fragment rather than the view, so the adapter and its list outlive view
     * recreation and are reattached in initViews.
     */
    private val devicesAdapter = SupervisionDevicesAdapter {
        presenter.onDeviceClicked(it)
    }

    /**
     * Armed by showLoading and consumed after the next list is committed, so a fresh load scrolls
     * to the top but refreshes of the same data do not.
     */
    private var scrollToTopOfActivities = true

    /**
     * The last lambda is the retry callback, which reloads activities through the presenter.
     */
    private val timeActivityAdapter = TimeActivitiesAdapter(
        { onTimeActivityClick(it) },
        { onTimeActivityLongClick(it) }
    ) { presenter.onRetryLoadActivitiesClicked() }


    /**
     * Set only by a long press; showTimeAction and onActionClicked read it, so reaching them
     * before any long press throws UninitializedPropertyAccessException.
     */
    private lateinit var timeActivity: TimeActivity

    /**
     * Reused for every dialog and cleared before each build, so actions never pile up across long
     * presses.
     */
    private var timeActivityActions = arrayListOf<Action>()

    private var _binding: FragmentTimeActivityBinding? = null

    /**
     * Throws if read outside the view lifecycle, since _binding is nulled in onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Counter for the action ids below; companion properties are initialized in declaration
         * order and index++ returns the old value, so LIMIT_INTERNET is 0, BLOCK_INTERNET is 1 and
         * UNBLOCK_INTERNET is 2.
         */
        private var index = 0
        const val TAG = "HOME_PC_FRAGMENT"
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"

        fun create(deviceId: Long?) = TimeActivityFragment().apply {
            if (deviceId != null) {
                arguments = Bundle().apply {
                    putLong(ARG_DEVICE_ID, deviceId)
                }
            }
        }

        private val LIMIT_INTERNET = index++
        private val BLOCK_INTERNET = index++
        private val UNBLOCK_INTERNET = index++
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself; initViews runs only after _binding is set because it reads binding.
        _binding = FragmentTimeActivityBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    /**
     * Today is marked selected unconditionally first; each later item calls makeSelected only when
     * the presenter's current period matches it.
     */
    private fun configureTimeSelectorView() {

        with(binding.timeSelectionView) {
            addItem(getString(R.string.today)) {
                presenter.onTimePeriodClicked(Period.TODAY)
            }
                .makeSelected()
            addItem(getString(R.string.seven_days)) {
                presenter.onTimePeriodClicked(Period.LAST7DAYS)
            }.also { if (presenter.currentPeriod == Period.LAST7DAYS) it.makeSelected() }
            addItem(getString(R.string.fourteen_days)) {
                presenter.onTimePeriodClicked(Period.LAST14DAYS)
            }.also { if (presenter.currentPeriod == Period.LAST14DAYS) it.makeSelected() }
            addItem(getString(R.string.thirty_Days)) {
                presenter.onTimePeriodClicked(Period.LAST30DAYS)
            }.also { if (presenter.currentPeriod == Period.LAST30DAYS) it.makeSelected() }
        }
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress, isCancelable = true)
    }

    override fun onCancelProgressDialog() = presenter.onCancelProgressDialog()

    override fun showMessage(message: String) = toast(message)

    override fun hideRefresh() {
        // Clears the spinner only when a swipe started it, so calls after non-swipe loads are
        // harmless.
        if (binding.swipeToRefreshLayout.isRefreshing) {
            binding.swipeToRefreshLayout.isRefreshing = false
        }
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        devicesAdapter.submitList(devices)

        if (scrollToSelectedDevice) {
            scrollToSelectedDevice = false
            binding.devicesRv.scrollToPosition(devicesAdapter.getSelectedPosition())
        }
    }

    override fun showLoading() {
        scrollToTopOfActivities = true
        timeActivityAdapter.submitList(listOf(TimeActivityListItem.LoadingProgress))
        hideChartAndLabel()
    }

    /**
     * Limit is always offered; a blockable device also gets Block when its status is ALLOWED or
     * LIMITED, and Unblock when it is BLOCKED. For example, a blockable BLOCKED device shows Limit
     * and Unblock, while a null status shows Limit only.
     */
    override fun showTimeAction(internetStatus: InternetStatus?) {

        timeActivityActions.clear()

        timeActivityActions.add(Action(LIMIT_INTERNET, R.string.limit_internet))

        if (timeActivity.isDeviceBlockable) {
            if (internetStatus == InternetStatus.ALLOWED || internetStatus == InternetStatus.LIMITED)
                timeActivityActions.add(Action(BLOCK_INTERNET, R.string.block_internet))

            if (internetStatus == InternetStatus.BLOCKED)
                timeActivityActions.add(Action(UNBLOCK_INTERNET, R.string.unblock_internet))
        }

        SelectActionFragment.newInstance(timeActivityActions, this)
            .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")

    }

    /**
     * Each view fades out first and is set invisible only in the fade's completion callback.
     */
    override fun hideChartAndLabel() {
        with(binding) {
            timeHistoryTitleTv.toAlphaFast {
                timeHistoryTitleTv.setVisible(false)
            }
            timeBarChart.toAlphaFast {
                timeBarChart.setVisible(false)
            }
        }
    }

    override fun showTimeData(
        chartEntries: List<BarEntry>,
        activities: List<TimeActivityListItem>
    ) {
        with(binding) {
            // A list without any Activity row hides the title and chart; otherwise the title fades
            // back in, and the chart's visibility is left to showDataOrHide.
            val hasActivity = activities.find { it is TimeActivityListItem.Activity } != null
            if (!hasActivity) {
                hideChartAndLabel()
            } else {
                timeHistoryTitleTv.fromAlphaFast()
            }

            // Scrolling waits for the commit callback, so position 0 refers to the new list and
            // not to the loading row.
            timeActivityAdapter.submitList(activities) {
                if (scrollToTopOfActivities) {
                    scrollToTopOfActivities = false
                    timeActivityRv.scrollToPosition(0)
                }
            }
        }

        displayTimeChart(chartEntries)
    }

    /**
     * The x-axis formatter is built from the same entries as the data set, so each date label
     * matches its bar; bar values are not drawn and show through the marker instead.
     */
    private fun displayTimeChart(items: List<BarEntry>) {
        val dataSet = BarDataSet(items, "")
        dataSet.setDrawValues(false)
        dataSet.color = requireContext().color(R.color.colorDrawableTint_2)

        with(binding.timeBarChart) {
            xAxis.valueFormatter = BarEntryUtils.dateValueFormatter(items)
            with(ExtChart) {
                showDataOrHide(BarData(dataSet))
            }
        }
    }

    override fun onRefresh() {
        presenter.onSwipedToRefresh()
    }

    /**
     * The activity is stored before the request because the presenter's reply comes back through
     * showTimeAction, which reads it.
     */
    private fun onTimeActivityLongClick(timeActivity: TimeActivity) {
        this.timeActivity = timeActivity
        presenter.getInternetAccess(timeActivity)
    }

    /**
     * A short tap only shows the activity's duration as a toast; it changes no state.
     */
    private fun onTimeActivityClick(timeActivity: TimeActivity) {
        toast(
            "${getString(R.string.general_duration)}: ${
                formatEventDuration(
                    requireContext(), timeActivity.durationSeconds
                )
            }"
        )
    }

    /**
     * Every branch acts on the activity stored by the last long press: Block sends BLOCKED,
     * Unblock sends ALLOWED, and Limit opens the limit dialog for that device with this fragment
     * passed in.
     */
    override fun onActionClicked(action: Action) {
        when (action.id) {
            LIMIT_INTERNET -> {

                AddLimitInternetAccessFragment.newInstance(
                    timeActivity.deviceId, timeActivity.deviceName,
                    parentFragmentManager,
                    this
                )
            }

            BLOCK_INTERNET -> {
                presenter.setInternetAccess(timeActivity.deviceId, InternetStatus.BLOCKED)
            }

            UNBLOCK_INTERNET -> {
                presenter.setInternetAccess(timeActivity.deviceId, InternetStatus.ALLOWED)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returning true marks back as handled here, so where to navigate is up to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        // Re-armed on every view build, so a recreated view scrolls back to the selected device
        // once.
        scrollToSelectedDevice = true
        with(binding.devicesRv) {
            // Horizontal, not reversed, so the devices form a single scrolling row above the
            // activity list.
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            adapter = devicesAdapter
            addItemDecoration(SupervisionDevicesDecorator())
        }

        with(binding.timeActivityRv) {
            layoutManager = LinearLayoutManager(context)
            adapter = timeActivityAdapter
        }

        // This fragment is the refresh listener; onRefresh forwards swipes to the presenter.
        binding.swipeToRefreshLayout.setOnRefreshListener(this)

        with(binding.timeBarChart) {
            description.isEnabled =
                false                                   // hide description on the right bottom
            setExtraBottomOffset(12f)                               // extra margin to the bottom
            legend.isEnabled = false                                      // hide legend bottom
            marker = CustomMarkerView(
                R.layout.content_chart,
                this.context
            )                           // custom marker shown when an item of the chart is selected
            xAxis.granularity = 1f                                  // chart axis minimum interval between items
            xAxis.position =
                XAxis.XAxisPosition.BOTTOM      // set labels under the horizontal axis
            xAxis.textColor = getColor(R.color.colorWhite)          // x-axis labels text color
            xAxis.yOffset = 12f                                     // indent x-axis labels
            xAxis.labelRotationAngle =
                -14f                              // rotation of x-axis labels around items
            axisLeft.axisMinimum = 0f                               // the values on the left start with 0
            axisLeft.valueFormatter =
                BarEntryUtils.hourValueFormatter(getString(R.string.general_hr).lowercase(Locale.getDefault())) // set hour label to the end of value
            axisLeft.textColor = getColor(R.color.colorWhite)       // set y-axis labels color
            axisRight.setDrawLabels(false)                          // do not display values(labels) on the right
        }

        // Runs after the other views are set up, and reads the presenter's current period to
        // restore the selected item.
        configureTimeSelectorView()
    }


}
