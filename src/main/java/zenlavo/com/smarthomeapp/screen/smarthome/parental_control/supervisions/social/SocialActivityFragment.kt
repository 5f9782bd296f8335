/*
 * Shows a device's social and site activity for a chosen time period as a pie chart above a list,
 * with a horizontal device picker, swipe-to-refresh and long-press actions that block or unblock a
 * site or category. The presenter comes from a Dagger Lazy provider through moxyPresenter and
 * takes the device id from the fragment arguments. It drives the screen through the view callbacks
 * showLoading, showDevices, showSocialData and hideRefresh. A long press stores the pressed
 * activity in a field and opens SelectActionFragment, and the chosen action returns through
 * onActionClicked, which reads that stored activity. The binding exists only between onCreateView
 * and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.zenlavo.parentalcontrol.model.supervision.SocialActivity
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSocialActivityBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.fromAlphaFast
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.toAlphaFast
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.SupervisionDevicesDecorator
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.SocialActivitiesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.SupervisionDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem
import zenlavo.com.smarthomeapp.utils.ExtChart

class SocialActivityFragment : BaseFragment(), SocialActivityView, SelectActionFragment.SelectActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"

        /**
         * Action ids for the select-action dialog; onActionClicked matches on these values, so
         * they must stay distinct.
         */
        private const val BLOCK_SITE = 0
        private const val BLOCK_CATEGORY = 1
        private const val UNBLOCK_CATEGORY = 2
        private const val UNBLOCK_SITE = 3

        /**
         * With a null deviceId no arguments bundle is set, so the presenter receives a null
         * currentDeviceId.
         */
        fun create(deviceId: Long?): SocialActivityFragment {
            val socialActivityFragment = SocialActivityFragment()
            if (deviceId != null) {
                val args = Bundle()
                args.putLong(ARG_DEVICE_ID, deviceId)
                socialActivityFragment.arguments = args
            }
            return socialActivityFragment
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<SocialActivityPresenter>
    /**
     * The presenter is built from the Lazy provider and given currentDeviceId before use, so
     * inject() must have filled presenterProvider before the first access.
     */
    private val presenter: SocialActivityPresenter by moxyPresenter {
        presenterProvider.get().apply {
            currentDeviceId = arguments?.getLong(ARG_DEVICE_ID)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; using binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentSocialActivityBinding? = null
    private val binding get() = _binding!!

    /**
     * Both adapters live as long as the fragment, not the view, so they keep their lists across
     * view recreation and initViews attaches them again.
     */
    private val devicesAdapter = SupervisionDevicesAdapter { device ->
        presenter.onDeviceClicked(device)
    }
    private val socialActivityAdapter = SocialActivitiesAdapter(
        ::onSocialActivityLongClick, ::onSocialActivityClick
    ) { presenter.onRetryLoadActivitiesClicked() }
    /**
     * Cleared and refilled on each long press with the actions offered for the pressed activity.
     */
    private var socialActivityActions = ArrayList<Action>()

    /**
     * Set on long press and read in onActionClicked; reading it before any long press throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var socialActivity: SocialActivity

    /**
     * One-shot flags: the device strip scrolls to the selection once per view creation, and the
     * activity list scrolls to the top once after each showLoading.
     */
    private var scrollToSelectedDevice = true
    private var scrollToTopOfActivities = true

    override fun inject() {
        ComponentManager.Navigation.navigationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSocialActivityBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Today is marked selected unconditionally, and each other item is marked only when it equals
     * presenter.currentPeriod, so a period kept by the presenter is shown again after the view is
     * recreated.
     */
    private fun configureTimeSelectorView() = with(binding) {
        timeSelectionView
            .addItem(getString(R.string.today)) { presenter.onTimePeriodClicked(Period.TODAY) }
            .makeSelected()
        timeSelectionView
            .addItem(getString(R.string.seven_days)) { presenter.onTimePeriodClicked(Period.LAST7DAYS) }
            .also { if (presenter.currentPeriod == Period.LAST7DAYS) it.makeSelected() }
        timeSelectionView
            .addItem(getString(R.string.fourteen_days)) { presenter.onTimePeriodClicked(Period.LAST14DAYS) }
            .also { if (presenter.currentPeriod == Period.LAST14DAYS) it.makeSelected() }
        timeSelectionView
            .addItem(getString(R.string.thirty_Days)) { presenter.onTimePeriodClicked(Period.LAST30DAYS) }
            .also { if (presenter.currentPeriod == Period.LAST30DAYS) it.makeSelected() }
    }

    /**
     * Replaces the list with a single progress item and arms the scroll-to-top, so the next loaded
     * list starts at its first row.
     */
    override fun showLoading() {
        scrollToTopOfActivities = true
        socialActivityAdapter.submitList(listOf(SocialActivityListItem.LoadingProgress))
        hideChartAndLabel()
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        devicesAdapter.submitList(devices)
        // Scrolls only for the first device list after view creation, so later refreshes do not
        // move a strip the user has scrolled.
        if (scrollToSelectedDevice) {
            scrollToSelectedDevice = false
            binding.devicesRv.scrollToPosition(devicesAdapter.getSelectedPosition())
        }
    }

    override fun hideChartAndLabel() {
        binding.apply {
            // Fades each view out and hides it once the fade completes.
            socialHistoryTitleTv.toAlphaFast { setVisible(socialHistoryTitleTv, false) }
            socialPieChart.toAlphaFast { setVisible(socialPieChart, false) }
        }
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun onRefresh() {
        presenter.onSwipedToRefresh()
    }

    override fun hideRefresh() {
        // Only resets the spinner when a refresh is actually showing.
        if (binding.swipeToRefreshLayout.isRefreshing) {
            binding.swipeToRefreshLayout.isRefreshing = false
        }
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress, isCancelable = true)
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    override fun showSocialData(chartEntries: List<PieEntry>, activities: List<SocialActivityListItem>) = with(binding) {
        // The title fades in only if at least one Activity item is present; a list holding only
        // other item types, such as the loading item, hides the title and chart instead.
        if (activities.none { it is SocialActivityListItem.Activity }) {
            hideChartAndLabel()
        } else {
            socialHistoryTitleTv.fromAlphaFast()
        }
        // The scroll runs in the commit callback, after the new list is applied, so position 0 is
        // the first row of the new data.
        socialActivityAdapter.submitList(activities) {
            if (scrollToTopOfActivities) {
                scrollToTopOfActivities = false
                socialActivityRv.scrollToPosition(0)
            }
        }
        displaySocialChart(chartEntries)
    }

    private fun displaySocialChart(entries: List<PieEntry>) = with(binding) {
        // Slices take these six colors in order, and MPAndroidChart repeats them from the start
        // when there are more than six entries.
        val dataSet = PieDataSet(entries, "").apply {
            setColors(
                listOf(
                    this@SocialActivityFragment.getColor(R.color.colorPieRed),
                    this@SocialActivityFragment.getColor(R.color.colorPieGreen),
                    this@SocialActivityFragment.getColor(R.color.colorPieYellow),
                    this@SocialActivityFragment.getColor(R.color.colorPiePurple),
                    this@SocialActivityFragment.getColor(R.color.colorPieWhite),
                    this@SocialActivityFragment.getColor(R.color.colorPieHighlight)
                )
            )
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 20f
            valueTextColor = Color.WHITE
            valueLineColor = color(requireContext(), R.color.colorPieLines)
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            // Value lines start at 70 percent of the slice radius and have two segments of 0.8 and
            // 1.1 length, drawn toward labels placed outside the slices.
            valueLinePart1OffsetPercentage = 70f
            valueLinePart1Length = 0.8f
            valueLinePart2Length = 1.1f
        }

        val pieData = PieData(dataSet).apply {
            setValueTextSize(10f)
            setValueTextColor(Color.WHITE)
            setDrawValues(false)
        }

        with(ExtChart) { socialPieChart.showDataOrHide(pieData) }
    }

    /**
     * The site action is unblock when a block id exists, otherwise block when blockable; the
     * category follows the same rule. Example: webSiteBlockId set, category unblocked but
     * blockable gives UNBLOCK_SITE then BLOCK_CATEGORY; if nothing applies, the dialog opens with
     * an empty list.
     */
    private fun onSocialActivityLongClick(socialActivity: SocialActivity) {
        this.socialActivity = socialActivity
        socialActivityActions.clear()

        if (socialActivity.webSiteBlockId != null) {
            socialActivityActions.add(Action(UNBLOCK_SITE, R.string.unblock_site))
        } else if (socialActivity.isWebsiteBlockable) {
            socialActivityActions.add(Action(BLOCK_SITE, R.string.block_site))
        }

        if (socialActivity.isCategoryBlocked) {
            socialActivityActions.add(Action(UNBLOCK_CATEGORY, R.string.unblock_category))
        } else if (socialActivity.isCategoryBlockable) {
            socialActivityActions.add(Action(BLOCK_CATEGORY, R.string.block_category))
        }

        // The fragment passes itself as listener, so the choice comes back through
        // onActionClicked.
        SelectActionFragment
            .newInstance(socialActivityActions, this)
            .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    private fun onSocialActivityClick(socialActivity: SocialActivity) {
        toast(socialActivity.categoryName)
    }

    override fun onActionClicked(action: Action) {
        when (action.id) {
            BLOCK_CATEGORY -> {
                presenter.blockCategory(socialActivity.deviceId, socialActivity.categoryId)
            }

            UNBLOCK_CATEGORY -> {
                presenter.unblockCategory(socialActivity.deviceId, socialActivity.categoryId)
            }

            BLOCK_SITE -> {
                presenter.blockWebsite(socialActivity.deviceId, socialActivity.hostname)
            }

            UNBLOCK_SITE -> {
                // The non-null assertion relies on UNBLOCK_SITE being offered only when
                // webSiteBlockId is non-null.
                presenter.unblockWebsite(socialActivity.webSiteBlockId!!)
            }
        }
    }

    /**
     * Always reports the back press as handled and leaves the response to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Runs on every onCreateView, attaching the adapters to the new views and arming the one-time
     * device scroll again.
     */
    private fun initViews() = with(binding) {
        scrollToSelectedDevice = true
        devicesRv.apply {
            // Horizontal strip of devices; clicks reach presenter.onDeviceClicked through the
            // adapter callback.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = devicesAdapter
            addItemDecoration(SupervisionDevicesDecorator())
        }
        swipeToRefreshLayout.setOnRefreshListener(this@SocialActivityFragment)
        socialActivityRv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = socialActivityAdapter
        }
        // Plain pie with no hole, legend or description, and white entry labels at size 10.
        socialPieChart.apply {
            setEntryLabelColor(Color.WHITE)
            setEntryLabelTextSize(10f)
            description.isEnabled = false
            legend.isEnabled = false
            setDrawHoleEnabled(false)
        }
        configureTimeSelectorView()
    }
}
