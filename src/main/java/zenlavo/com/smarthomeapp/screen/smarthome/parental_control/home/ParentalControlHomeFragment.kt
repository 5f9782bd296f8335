/*
 * Runs a parental control home screen: a snapping carousel of supervision cards sits above a list
 * of activities for the selected card. The carousel position is 0 for time, 1 for social and 2 for
 * web. Scroll settling is debounced into presenter.onSupervisionSelected. The presenter then calls
 * showTimeSupervision, showSocialSupervision or showWebSupervision, each of which swaps the
 * adapter of the lower list and submits its rows. A long press on an activity stores that activity
 * in a lateinit field and opens SelectActionFragment with a list of action ids. onActionClicked
 * later reads the stored activity, so the long press must always come before the action callback.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.parentalcontrol.model.internet_access.InternetStatus
import com.zenlavo.parentalcontrol.model.supervision.SocialActivity
import com.zenlavo.parentalcontrol.model.supervision.TimeActivity
import com.zenlavo.parentalcontrol.model.supervision.WebActivity
import com.zenlavo.parentalcontrol.model.supervision.WebChartItem
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentHomeParentalControlBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.dpToPx
import zenlavo.com.smarthomeapp.helpers.utils.fromAlpha
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.Period
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.scaleLayoutManager.ScaleLayoutManager
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.limit.AddLimitInternetAccessFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.SupervisionsAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.adapters.supervisions.model.HomeSupervisionsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.SocialActivitiesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.social.model.SocialActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.TimeActivitiesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.time.model.TimeActivityListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.WebActivitiesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.activities.web.model.WebActivityListItem

class ParentalControlHomeFragment : BaseFragment(), ParentalControlHomeView,
    SelectActionFragment.SelectActionListener {

    companion object {
        const val TAG = "HOME_PC_FRAGMENT"
        /**
         * Companion properties initialise in textual order, so each index++ takes the current
         * value and then increments it. That gives TIME_LIMIT_INTERNET = 0, TIME_BLOCK_INTERNET =
         * 1 and so on up to TIME_UNBLOCK_INTERNET = 10. Every action id is therefore distinct, and
         * inserting a line shifts all the ids after it.
         */
        private var index = 0
        private val TIME_LIMIT_INTERNET = index++
        private val TIME_BLOCK_INTERNET = index++
        private val SOCIAL_BLOCK_SITE = index++
        private val SOCIAL_BLOCK_CATEGORY = index++
        private val WEB_BLOCK_SITE = index++
        private val WEB_BLOCK_CATEGORY = index++
        private val SOCIAL_UNBLOCK_SITE = index++
        private val SOCIAL_UNBLOCK_CATEGORY = index++
        private val WEB_UNBLOCK_SITE = index++
        private val WEB_UNBLOCK_CATEGORY = index++
        private val TIME_UNBLOCK_INTERNET = index++

        fun create(): ParentalControlHomeFragment {
            return ParentalControlHomeFragment()
        }
    }

    /**
     * Wrapped in dagger.Lazy, so the presenter is built only when the moxyPresenter delegate first
     * asks for it, which happens after inject() has filled this field.
     */
    @Inject
    lateinit var presenterProvider: Lazy<ParentalControlHomePresenter>
    /**
     * Moxy keeps this presenter across configuration changes, so it can outlive the fragment's
     * views.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentHomeParentalControlBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.ParentalControl.parentalControlComponent.inject(this)
    }

    private lateinit var supervisionLayoutManager: ScaleLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeParentalControlBinding.inflate(inflater, container, false)
        initViews(savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fragment fields that outlive the view, so they are detached here to
        // drop the RecyclerViews' references before the binding is cleared.
        binding.supervisionsRv.adapter = null
        binding.supervisionsActivitiesRv.adapter = null
        _binding = null
    }

    private fun initViews(savedInstanceState: Bundle?) = with(binding) {
        // Built here and kept in a field because findAndSetCurrentSupervision reads its
        // currentPosition after the debounce delay.
        supervisionLayoutManager = ScaleLayoutManager(
            requireContext(),
            requireContext().dpToPx(10f).toInt()
        ).apply {
            setMinAlpha(0.3f)
            setItemSpace(-requireContext().dpToPx(24f).toInt())
        }

        supervisionsRv.apply {
            adapter = supervisionsAdapter
            layoutManager = supervisionLayoutManager
            // Turns off item animations, so re-submitting the card list does not animate the
            // carousel items.
            itemAnimator = null
            // Snaps the carousel so that scrolling settles on a single card; the settling phase is
            // what the scroll listener below reacts to.
            LinearSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // the snap helper is moving to the next supervision
                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            findAndSetCurrentSupervision()
                        }
                    }
                }
            )
        }
        supervisionsActivitiesRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = timeActivityAdapter
        }
        // Runs only when the view is recreated from saved state. After 200 ms the carousel jumps
        // to 0 and then smooth-scrolls to the layout manager's position, which enters SETTLING and
        // triggers findAndSetCurrentSupervision. For example, with the layout manager at 2 and the
        // new currentPosition field at 0, the presenter receives onSupervisionSelected(2). If the
        // layout manager is not a ScaleLayoutManager, the target falls back to 0.
        savedInstanceState?.let {
            supervisionsRv.postDelayed({
                val currentSupervisionPosition =
                    ((supervisionsRv.layoutManager as? ScaleLayoutManager)?.currentPosition) ?: 0
                supervisionsRv.scrollToPosition(0)
                supervisionsRv.smoothScrollToPosition(currentSupervisionPosition)
            }, 200L)
        }
    }

    /**
     * The adapters are created with the fragment rather than the view, so their lists survive the
     * view being destroyed and created again.
     */
    private val supervisionsAdapter = SupervisionsAdapter(
        ::onDeviceClicked,
        ::onTimePeriodClicked,
        ::onWebChartItemClicked
    )
    private val timeActivityAdapter = TimeActivitiesAdapter(
        onActivityClicked = {
            presenter.navigateToTimeActivityScreen(deviceId = it.deviceId)
        },
        onActivityLongClicked = ::onTimeActivityLongClick,
        onRetryClicked = {
            presenter.onRetryLoadTimeActivitiesClicked()
        },
    )
    private val socialActivityAdapter = SocialActivitiesAdapter(
        onSocialActivityLongClick = ::onSocialActivityLongClick,
        onSocialActivityClick = {
            presenter.navigateToSocialActivityScreen(it.deviceId)
        },
        onRetryClicked = {
            presenter.onRetryLoadSocialActivitiesClicked()
        }
    )
    private val webActivityAdapter = WebActivitiesAdapter(
        onWebActivityLongClick = ::onWebActivityLongClick,
        onWebActivityClick = {
            presenter.navigateToWebActivityScreen(it.deviceId)
        },
        onRetryClicked = {
            presenter.onRetryLoadWebActivitiesClicked()
        }
    )
    /**
     * The last supervision index reported to the presenter; showLoading and clearActivitiesList
     * map 0, 1 and 2 to the time, social and web adapters.
     */
    private var currentPosition: Int = 0
    /**
     * Set on long press and read later by showTimeAction and onActionClicked; reading one before
     * any long press throws UninitializedPropertyAccessException.
     */
    private lateinit var timeActivity: TimeActivity
    private lateinit var socialActivity: SocialActivity
    private lateinit var webActivity: WebActivity
    private val socialActivityActions: ArrayList<Action> = arrayListOf()
    private val webActivityActions: ArrayList<Action> = arrayListOf()
    private val timeActivityActions: ArrayList<Action> = arrayListOf()
    /**
     * Armed by showLoading and consumed once by scrollToTopIfNeed after the next activity list
     * commits. This way the list returns to row 0 only after a fresh load, not on every update.
     */
    private var scrollToTopOfActivities = true

    private fun findAndSetCurrentSupervision() {
        // Debounces the selection: each SETTLING event cancels the pending check, so only the last
        // one runs, 500 ms after it fires. The presenter is called only when the index has
        // actually changed. For example, flinging from 0 to 2 past 1 reports just
        // onSupervisionSelected(2).
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(
            {
                if (currentPosition != supervisionLayoutManager.currentPosition) {
                    currentPosition = supervisionLayoutManager.currentPosition
                    presenter.onSupervisionSelected(currentPosition)
                }
            },
            500L
        )
    }

    /**
     * Shows a single loading row in the adapter that matches currentPosition, and arms the
     * scroll-to-top for the result that follows.
     */
    override fun showLoading() {
        scrollToTopOfActivities = true
        with(binding) {
            activitiesLabelTv.text = getString(R.string.loading)
            when (currentPosition) {
                0 -> {
                    timeActivityAdapter.submitList(listOf(TimeActivityListItem.LoadingProgress))
                }
                1 -> {
                    socialActivityAdapter.submitList(listOf(SocialActivityListItem.LoadingProgress))
                }
                2 -> {
                    webActivityAdapter.submitList(listOf(WebActivityListItem.LoadingProgress))
                }
            }
        }
    }

    /**
     * Shows the progress dialog as cancelable; cancelling it reaches the presenter through
     * onCancelProgressDialog.
     */
    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress, isCancelable = true)
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    /**
     * Bound to the main looper, so the debounced selection runs on the UI thread, where the
     * presenter and the views are touched.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun showMessage(message: String) {
        toast(message)
    }

    /**
     * Swaps the lower list to the time adapter only when another adapter is attached, so a
     * repeated call keeps the current scroll state. The rows are submitted in a posted block. The
     * commit callback of submitList runs once the new list has been applied, which is the point at
     * which scrollToTopIfNeed can move to row 0.
     */
    override fun showTimeSupervision(
        items: List<HomeSupervisionsListItem>,
        timeActivities: List<TimeActivityListItem>
    ) {
        with(binding) {
            activitiesLabelTv.text = getString(R.string.time_history)
            activitiesLabelTv.fromAlpha()
            supervisionsAdapter.submitList(items)
            if (supervisionsActivitiesRv.adapter != timeActivityAdapter) {
                supervisionsActivitiesRv.adapter = timeActivityAdapter
            }
            supervisionsActivitiesRv.post {
                timeActivityAdapter.submitList(timeActivities) {
                    scrollToTopIfNeed()
                }
            }
        }
    }

    /**
     * Same flow as showTimeSupervision, using the social label and the social adapter.
     */
    override fun showSocialSupervision(
        items: List<HomeSupervisionsListItem>,
        socialActivities: List<SocialActivityListItem>
    ) {
        with(binding) {
            activitiesLabelTv.text = getString(R.string.social_history)
            activitiesLabelTv.fromAlpha()
            supervisionsAdapter.submitList(items)
            if (supervisionsActivitiesRv.adapter != socialActivityAdapter) {
                supervisionsActivitiesRv.adapter = socialActivityAdapter
            }
            supervisionsActivitiesRv.post {
                socialActivityAdapter.submitList(socialActivities) {
                    scrollToTopIfNeed()
                }
            }
        }
    }

    /**
     * Same flow as the other two show methods. Here the carousel list is submitted before the
     * binding is used, which has the same visible effect.
     */
    override fun showWebSupervision(
        items: List<HomeSupervisionsListItem>,
        webActivities: List<WebActivityListItem>
    ) {
        supervisionsAdapter.submitList(items)
        with(binding) {
            activitiesLabelTv.text = getString(R.string.web_history)
            activitiesLabelTv.fromAlpha()
            if (supervisionsActivitiesRv.adapter != webActivityAdapter) {
                supervisionsActivitiesRv.adapter = webActivityAdapter
            }
            supervisionsActivitiesRv.post {
                webActivityAdapter.submitList(webActivities) {
                    scrollToTopIfNeed()
                }
            }
        }
    }

    private fun scrollToTopIfNeed() {
        if (scrollToTopOfActivities) {
            // The posted submission can finish after onDestroyView; in that case it returns early
            // and leaves the flag armed for the next view.
            val activitiesRv = _binding?.supervisionsActivitiesRv ?: return
            scrollToTopOfActivities = false
            activitiesRv.scrollToPosition(0)
        }
    }

    /**
     * Replaces the current activities with a loading row first, so stale rows are not shown while
     * the presenter reloads for the new device.
     */
    private fun onDeviceClicked(device: Device) {
        clearActivitiesList()
        presenter.onDeviceClicked(device)
    }

    /**
     * Refreshes only the carousel cards and leaves the activities list as it is.
     */
    override fun updateDevices(items: List<HomeSupervisionsListItem>) {
        supervisionsAdapter.submitList(items)
    }

    /**
     * The item is stored before the presenter fetches the internet status, because showTimeAction
     * builds its options from this stored activity.
     */
    private fun onTimeActivityLongClick(item: TimeActivity) {
        timeActivity = item
        presenter.getInternetAccess(timeActivity)
    }

    /**
     * The limit action is always added, so the dialog always opens. Block is offered for ALLOWED
     * or LIMITED, and unblock for BLOCKED, both only when the device is blockable. For example, a
     * blockable device in LIMITED status gets [limit, block], while a non-blockable one gets just
     * [limit].
     */
    override fun showTimeAction(internetStatus: InternetStatus) {
        timeActivityActions.clear()
        timeActivityActions.add(Action(TIME_LIMIT_INTERNET, R.string.limit_internet))
        if (timeActivity.isDeviceBlockable) {
            if (internetStatus == InternetStatus.ALLOWED || internetStatus == InternetStatus.LIMITED) {
                timeActivityActions.add(
                    Action(TIME_BLOCK_INTERNET, R.string.block_internet)
                )
            }
            if (internetStatus == InternetStatus.BLOCKED) {
                timeActivityActions.add(
                    Action(TIME_UNBLOCK_INTERNET, R.string.unblock_internet)
                )
            }
        }
        if (timeActivityActions.isNotEmpty()) {
            SelectActionFragment
                .newInstance(timeActivityActions, this)
                .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
        }
    }

    /**
     * Site and category are decided separately. An existing webSiteBlockId offers unblock site;
     * otherwise block site is offered only when the site is blockable. For example, a site with a
     * block id in an unblocked but blockable category gives [unblock site, block category]. If
     * nothing applies, no dialog is shown.
     */
    private fun onSocialActivityLongClick(item: SocialActivity) {
        socialActivity = item
        socialActivityActions.clear()
        if (socialActivity.webSiteBlockId != null) {
            socialActivityActions.add(Action(SOCIAL_UNBLOCK_SITE, R.string.unblock_site))
        } else {
            if (socialActivity.isWebsiteBlockable) {
                socialActivityActions.add(Action(SOCIAL_BLOCK_SITE, R.string.block_site))
            }
        }
        if (socialActivity.isCategoryBlocked) {
            socialActivityActions.add(Action(SOCIAL_UNBLOCK_CATEGORY, R.string.unblock_category))
        } else {
            if (socialActivity.isCategoryBlockable) {
                socialActivityActions.add(Action(SOCIAL_BLOCK_CATEGORY, R.string.block_category))
            }
        }
        if (socialActivityActions.isNotEmpty()) {
            SelectActionFragment
                .newInstance(socialActivityActions, this)
                .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
        }
    }

    /**
     * Same rules as the social long press, but with the WEB_ ids, so onActionClicked acts on
     * webActivity rather than socialActivity.
     */
    private fun onWebActivityLongClick(item: WebActivity) {
        webActivity = item
        webActivityActions.clear()
        if (webActivity.webSiteBlockId != null) {
            webActivityActions.add(Action(WEB_UNBLOCK_SITE, R.string.unblock_site))
        } else {
            if (webActivity.isWebsiteBlockable) {
                webActivityActions.add(Action(WEB_BLOCK_SITE, R.string.block_site))
            }
        }
        if (webActivity.isCategoryBlocked) {
            webActivityActions.add(Action(WEB_UNBLOCK_CATEGORY, R.string.unblock_category))
        } else {
            if (webActivity.isCategoryBlockable) {
                webActivityActions.add(Action(WEB_BLOCK_CATEGORY, R.string.block_category))
            }
        }
        if (webActivityActions.isNotEmpty()) {
            SelectActionFragment
                .newInstance(webActivityActions, this)
                .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
        }
    }

    /**
     * Shows the loading row before the presenter reloads the activities for the chosen period.
     */
    private fun onTimePeriodClicked(period: Period) {
        clearActivitiesList()
        presenter.onTimePeriodClicked(period)
    }

    /**
     * Shows the chart entry as "title: count" in a toast and does not call the presenter.
     */
    private fun onWebChartItemClicked(item: WebChartItem) {
        toast("${item.title}: ${item.count}")
    }

    /**
     * Puts a loading row into the adapter matching currentPosition; any other value does nothing.
     * Unlike showLoading, this leaves the label and the scroll-to-top flag unchanged.
     */
    private fun clearActivitiesList() {
        when (currentPosition) {
            0 -> {
                timeActivityAdapter.submitList(listOf(TimeActivityListItem.LoadingProgress))
            }
            1 -> {
                socialActivityAdapter.submitList(listOf(SocialActivityListItem.LoadingProgress))
            }
            2 -> {
                webActivityAdapter.submitList(listOf(WebActivityListItem.LoadingProgress))
            }
        }
    }

    /**
     * The ids are plain vals rather than constants, so each branch is an equality test checked in
     * order. Each branch reads the activity stored by the long press that opened the dialog.
     */
    override fun onActionClicked(action: Action) {
        when (action.id) {
            TIME_LIMIT_INTERNET -> {
                AddLimitInternetAccessFragment.newInstance(
                    deviceId = timeActivity.deviceId,
                    deviceName = timeActivity.deviceName,
                    fragmentManager = parentFragmentManager,
                    targetFragment = this
                )
            }
            TIME_UNBLOCK_INTERNET -> {
                presenter.setInternetAccess(timeActivity.deviceId, InternetStatus.ALLOWED)
            }
            TIME_BLOCK_INTERNET -> {
                presenter.setInternetAccess(timeActivity.deviceId, InternetStatus.BLOCKED)
            }
            SOCIAL_BLOCK_CATEGORY -> {
                presenter.blockCategory(
                    socialActivity.deviceId,
                    socialActivity.categoryId
                )
            }
            SOCIAL_UNBLOCK_CATEGORY -> {
                presenter.unblockCategory(
                    socialActivity.deviceId,
                    socialActivity.categoryId
                )
            }
            SOCIAL_BLOCK_SITE -> {
                presenter.blockWebsite(
                    socialActivity.deviceId,
                    socialActivity.hostname
                )
            }
            SOCIAL_UNBLOCK_SITE -> {
                // SOCIAL_UNBLOCK_SITE is offered only when webSiteBlockId was non-null at
                // long-press time, and this !! relies on that.
                val webSiteBlockId = socialActivity.webSiteBlockId!!
                presenter.unblockWebsite(webSiteBlockId)
            }
            WEB_BLOCK_CATEGORY -> {
                presenter.blockCategory(
                    webActivity.deviceId,
                    webActivity.categoryId
                )
            }
            WEB_UNBLOCK_CATEGORY -> {
                presenter.unblockCategory(
                    webActivity.deviceId,
                    webActivity.categoryId
                )
            }
            WEB_BLOCK_SITE -> {
                presenter.blockWebsite(
                    webActivity.deviceId,
                    webActivity.hostname
                )
            }
            WEB_UNBLOCK_SITE -> {
                val webSiteBlockId = webActivity.webSiteBlockId!!
                presenter.unblockWebsite(webSiteBlockId)
            }
        }
    }

    /**
     * Always consumes the back press and leaves the navigation decision to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }
}
