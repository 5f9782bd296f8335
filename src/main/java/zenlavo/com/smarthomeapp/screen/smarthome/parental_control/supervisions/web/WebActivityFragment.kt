/*
 * Shows a supervised device's web activity: a horizontal strip of devices, a horizontal chart row,
 * a time-period selector and a vertical list of visited sites. A Moxy presenter drives the screen
 * by calling the WebActivityView methods here. User input is forwarded to the presenter: device
 * taps, period taps, swipe-to-refresh, retry and back. Long-pressing an activity builds block or
 * unblock actions and shows them in SelectActionFragment, and the chosen action comes back through
 * onActionClicked. The pressed activity is kept in a field between those two calls. Two one-shot
 * flags make the first data after view creation or after a loading state scroll the lists to their
 * starts.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zenlavo.parentalcontrol.model.supervision.WebActivity
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentWebActivityBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.fromAlphaFast
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.toAlphaFast
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.SupervisionDevicesDecorator
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.WebActivitiesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.WebChartAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.chart_items.web.model.WebChartListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.SupervisionDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class WebActivityFragment : BaseFragment(), WebActivityView, SelectActionFragment.SelectActionListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Action ids offered in the long-press dialog and matched again in onActionClicked, so
         * they must stay distinct.
         */
        private const val BLOCK_SITE = 0
        private const val BLOCK_CATEGORY = 1
        private const val UNBLOCK_SITE = 2
        private const val UNBLOCK_CATEGORY = 3

        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        /**
         * With a null deviceId no arguments are set, so the presenter's currentDeviceId stays
         * null; with 42 the bundle carries 42 and the presenter receives 42.
         */
        fun create(deviceId: Long?): WebActivityFragment {
            val fragment = WebActivityFragment()
            deviceId?.let {
                val args = Bundle()
                args.putLong(ARG_DEVICE_ID, deviceId)
                fragment.arguments = args
            }
            return fragment
        }
    }

    private var _binding: FragmentWebActivityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<WebActivityPresenter>

    /**
     * Built once through the lazy provider, and currentDeviceId is assigned from the arguments
     * before the presenter is handed to Moxy.
     */
    private val presenter: WebActivityPresenter by moxyPresenter {
        presenterProvider.get().apply {
            currentDeviceId = arguments?.getLong(ARG_DEVICE_ID)
        }
    }

    private val devicesAdapter = SupervisionDevicesAdapter { presenter.onDeviceClicked(it) }
    private val webActivityAdapter = WebActivitiesAdapter(
        { onWebActivityLongClick(it) },
        { onWebActivityClick(it) },
        { presenter.onRetryLoadActivitiesClicked() }
    )
    private val webChartAdapter = WebChartAdapter {
        onWebChartItemClick(it)
    }

    /**
     * One-shot scroll flags: each is set true to request a scroll and cleared as soon as that
     * scroll is done.
     */
    private var scrollToSelectedDevice = true
    private var scrollToTopOfActivities = true
    /**
     * Holds the long-pressed activity; onActionClicked reads it, so an action can only be handled
     * after a long press has set it.
     */
    private lateinit var webActivity: WebActivity
    /**
     * Reused for every long press; it is cleared before new actions are added.
     */
    private var webActivityActions: ArrayList<Action> = ArrayList()

    override fun inject() {
        ComponentManager.Navigation.navigationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebActivityBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment keeps no views after they are destroyed.
        _binding = null
    }

    private fun configureTimeSelectorView() = binding.timeSelectionView.run {
        // Today is marked selected unconditionally; each of the other items is marked only when it
        // matches presenter.currentPeriod.
        addItem(getString(R.string.today)) { presenter.onTimePeriodClicked(Period.TODAY) }.makeSelected()
        addItem(getString(R.string.seven_days)) { presenter.onTimePeriodClicked(Period.LAST7DAYS) }.also { if (presenter.currentPeriod == Period.LAST7DAYS) it.makeSelected() }
        addItem(getString(R.string.fourteen_days)) { presenter.onTimePeriodClicked(Period.LAST14DAYS) }.also { if (presenter.currentPeriod == Period.LAST14DAYS) it.makeSelected() }
        addItem(getString(R.string.thirty_Days)) { presenter.onTimePeriodClicked(Period.LAST30DAYS) }.also { if (presenter.currentPeriod == Period.LAST30DAYS) it.makeSelected() }
    }

    override fun showLoading() {
        // Re-arms the scroll flag so the next showWebData jumps back to the top, and replaces the
        // whole list with a single loading row.
        scrollToTopOfActivities = true
        webActivityAdapter.submitList(listOf(WebActivityListItem.LoadingProgress))
        hideChartAndLabel()
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress, isCancelable = true)
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun hideRefresh() {
        // Only switches off the refresh indicator when it is currently showing.
        if (binding.swipeToRefreshLayout.isRefreshing) binding.swipeToRefreshLayout.isRefreshing = false
    }

    override fun onRefresh() {
        presenter.onSwipedToRefresh()
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        devicesAdapter.submitList(devices)
        // Scrolls to the selected device only on the first device list after the view is created;
        // later updates keep the user's scroll position.
        if (scrollToSelectedDevice) {
            scrollToSelectedDevice = false
            binding.devicesRv.scrollToPosition(devicesAdapter.getSelectedPosition())
        }
    }

    override fun hideChartAndLabel() = with(binding) {
        webHistoryTitleTv.toAlphaFast { webHistoryTitleTv.setVisible(false) }
        webChartRv.toAlphaFast { webChartRv.setVisible(false) }
    }

    override fun showWebData(chartEntries: List<WebChartListItem>, activities: List<WebActivityListItem>) = with(binding) {
        webHistoryTitleTv.text = resources.getString(R.string.web_search_history)
        // The title fades in only if at least one real Activity row exists; a list of only other
        // item types hides the title and the chart instead.
        activities.find { it is WebActivityListItem.Activity }?.let {
            webHistoryTitleTv.fromAlphaFast()
        } ?: run {
            hideChartAndLabel()
        }
        // The scroll runs in the submit callback, after the new list is committed, so it lands on
        // the new first row.
        webActivityAdapter.submitList(activities) {
            if (scrollToTopOfActivities) {
                scrollToTopOfActivities = false
                webActivityRv.scrollToPosition(0)
                webChartRv.scrollToPosition(0)
            }
        }

        // Show the chart if chartEntries contain any ChartItem
        chartEntries.find { it is WebChartListItem.ChartItem }?.let {
            webChartRv.fromAlphaFast()
        }

        // Entries are submitted even when no ChartItem is present; in that case the chart's
        // visibility is left as it was.
        webChartAdapter.submitList(chartEntries)
    }

    private fun onWebChartItemClick(webChartItem: WebChartItem) {
        toast("${webChartItem.title}: ${webChartItem.count}")
    }

    private fun onWebActivityLongClick(activity: WebActivity) {
        webActivity = activity
        webActivityActions.run {
            clear()
            // A site with a block id offers Unblock site; otherwise Block site is offered only if
            // it is blockable. The category adds Unblock if it is blocked, else Block if it is
            // blockable. Example: no block id, blockable site and blocked category gives
            // BLOCK_SITE and UNBLOCK_CATEGORY.
            activity.webSiteBlockId?.let {
                add(
                    Action(
                        UNBLOCK_SITE,
                        R.string.unblock_site
                    )
                )
            } ?: run {
                if (activity.isWebsiteBlockable) add(Action(BLOCK_SITE, R.string.block_site))
            }
            if (activity.isCategoryBlocked) add(
                Action(UNBLOCK_CATEGORY, R.string.unblock_category)
            ) else if (activity.isCategoryBlockable) add(Action(BLOCK_CATEGORY, R.string.block_category))
        }
        // When neither site nor category allows an action, no dialog is shown.
        if (webActivityActions.isNotEmpty()) {
            SelectActionFragment.newInstance(
                webActivityActions,
                this
            ).show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
        }
    }

    private fun onWebActivityClick(activity: WebActivity) {
        toast(activity.deviceName)
    }

    override fun onActionClicked(action: Action) {
        when (action.id) {
            BLOCK_CATEGORY -> presenter.blockCategory(webActivity.deviceId, webActivity.categoryId)
            UNBLOCK_CATEGORY -> presenter.unblockCategory(webActivity.deviceId, webActivity.categoryId)
            BLOCK_SITE -> presenter.blockWebsite(webActivity.deviceId, webActivity.hostname)
            // UNBLOCK_SITE is only offered when the stored activity had a non-null webSiteBlockId.
            UNBLOCK_SITE -> presenter.unblockWebsite(webActivity.webSiteBlockId!!)
        }
    }

    /**
     * Forwards the back press to the presenter and always reports it as handled.
     */
    override fun onBackPressed() = true.also { presenter.onBackPressed() }

    private fun initView() = binding.run {
        // Re-armed on every view creation, because a recreated view starts scrolled to the
        // beginning.
        scrollToSelectedDevice = true
        devicesRv.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = devicesAdapter
            addItemDecoration(SupervisionDevicesDecorator())
        }

        // The fragment itself listens for the swipe, and onRefresh passes it on to the presenter.
        swipeToRefreshLayout.setOnRefreshListener(this@WebActivityFragment)

        webChartRv.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = webChartAdapter
        }
        webActivityRv.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = webActivityAdapter
        }
        configureTimeSelectorView()
    }
}
