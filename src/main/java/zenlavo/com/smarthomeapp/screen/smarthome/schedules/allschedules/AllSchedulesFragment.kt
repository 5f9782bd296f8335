/*
 * Shows the list of schedules and passes user actions to AllSchedulesPresenter, which drives the
 * screen back through AllSchedulesView. A long press stores the pressed schedule in
 * selectedSchedule and asks the presenter to open an action sheet. The sheet's edit or delete
 * choice, and the later delete confirmation, both act on that stored schedule. The presenter also
 * switches between a progress bar and the list, shows operation dialogs, and shows a time zone
 * suggestion; tapping the suggestion calls changeRouterToDefault.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.schedule.SmartSchedule
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSchedulesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment

class AllSchedulesFragment : BaseFragment(),
    AllSchedulesView,
    SelectActionFragment.SelectActionListener,
    ConfirmationFragment.ConfirmationListener {

    @Inject
    lateinit var presenterProvider: dagger.Lazy<AllSchedulesPresenter>

    /**
     * Moxy creates or reuses the presenter through this delegate; the lambda runs only when a new
     * presenter is needed.
     */
    private val presenter: AllSchedulesPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private var _binding: FragmentSchedulesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentSchedulesBinding get() = _binding!!

    /**
     * Set on each long press and read by the action sheet and delete confirmation callbacks.
     */
    private var selectedSchedule: SmartSchedule? = null

    /**
     * Not cleared in onDestroyView, so the slide-in plays once per fragment instance, not once per
     * view.
     */
    private var animationListShowed = false

    override fun inject() = ComponentManager.SmartHome.smartHomeComponent.inject(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSchedulesBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun showSchedules(schedules: ArrayList<SmartSchedule>) {
        allSchedulesAdapter.submitList(schedules)
    }

    override fun showOperationDialog(msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    override fun hideOperationDialog() {
        showProgressDialog(false)
    }

    override fun showMessage(message: String) = toast(message)

    override fun hideSchedulesScreen() {
        showViews(binding.schedulesWaitProgressBar)
        hideViews(binding.allSchedulesRv)
    }

    override fun showSchedulesScreen() {
        hideViews(binding.schedulesWaitProgressBar)
        showViews(binding.allSchedulesRv)
        if (!animationListShowed) {
            animationListShowed = true
            animateSlideLeft(binding.allSchedulesRv)
        }
    }

    override fun showConfirmationFragment(schedule: SmartSchedule) {
        ConfirmationFragment.configure(
            getString(R.string.delete_schedules),
            schedule.title,
            R.drawable.ic_macro,
            null,
            this
        ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
    }

    override fun showChangeTimeZoneSuggestMessage(currentTimeZone: String, routerTimeZone: String) {
        showViews(binding.changeTimezoneSuggestTextView)
    }

    override fun hideChangeTimeZoneMessage() {
        hideViews(binding.changeTimezoneSuggestTextView)
    }

    override fun showSelectActionView() {
        SelectActionFragment.newInstance(schedulesActions, this)
            .show(parentFragmentManager, "SELECT_ACTION_FRAGMENT")
    }

    override fun confirmed() {
        presenter.onDeleteScheduleConfirmed(selectedSchedule)
    }

    override fun onActionClicked(action: Action) {
        when (action.id) {
            // Edit is sent only when a schedule was stored; delete passes the stored value
            // through, null included.
            EDIT_SCHEDULE_ID -> selectedSchedule?.let { presenter.onEditScheduleClicked(it.id) }
            DELETE_SCHEDULE_ID -> presenter.onDeleteScheduleClicked(selectedSchedule)
        }
    }

    /**
     * Built when the fragment is constructed, before any view exists. The click lambdas read
     * presenter only when a row is tapped, and the same adapter is attached to each new view.
     */
    private val allSchedulesAdapter = AllSchedulesAdapter({ schedule ->
        presenter.onScheduleClicked(schedule)
    }, { schedule ->
        selectedSchedule = schedule
        presenter.onScheduleLongClicked()
    })

    private fun initViews() {
        binding.allSchedulesRv.apply {
            adapter = allSchedulesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.addNewSchedule.root.setOnClickListener {
            presenter.onCreateScheduleClicked()
        }
        binding.addNewSchedule.title.text = getString(R.string.add_to_schedules)
        // The suggestion starts hidden until the presenter asks to show it.
        hideViews(binding.changeTimezoneSuggestTextView)
        binding.changeTimezoneSuggestTextView.setOnClickListener {
            presenter.changeRouterToDefault()
        }
    }

    companion object {
        fun create() = AllSchedulesFragment()

        /**
         * These ids must match the ones checked in onActionClicked; any other id is ignored there.
         */
        private const val EDIT_SCHEDULE_ID = 1
        private const val DELETE_SCHEDULE_ID = 2

        private val schedulesActions =
            arrayListOf(Action(EDIT_SCHEDULE_ID, R.string.edit_schedules), Action(DELETE_SCHEDULE_ID, R.string.delete_schedules))
    }
}
