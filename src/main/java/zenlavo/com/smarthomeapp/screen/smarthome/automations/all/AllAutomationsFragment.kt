/*
 * Shows all automations in a list and acts as the Moxy view for AllAutomationsPresenter, which
 * drives the loading state, list contents, progress dialogs and messages through the callbacks
 * here. User gestures flow from the adapter callbacks to presenter methods. A long press stores
 * the macro in selectedMacro before the presenter asks for the action picker. The chosen edit or
 * delete action, and the later delete confirmation, then read that stored macro back. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.macro.SmartMacro
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAutomationsBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideLeft
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Action
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.common.SelectActionFragment

class AllAutomationsFragment : BaseFragment(),
    AllAutomationsView,
    SelectActionFragment.SelectActionListener,
    ConfirmationFragment.ConfirmationListener {

    @Inject
    lateinit var presenterProvider: dagger.Lazy<AllAutomationsPresenter>

    /**
     * The presenter is taken from the injected Lazy on first use through moxyPresenter, so inject
     * must already have run when the presenter is first touched.
     */
    private val presenter: AllAutomationsPresenter by moxyPresenter {
        presenterProvider.get()
    }

    private var _binding: FragmentAutomationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view callbacks that touch
     * views must only arrive while the view exists.
     */
    private val binding: FragmentAutomationsBinding get() = _binding!!

    private var selectedMacro: SmartMacro? = null

    /**
     * Not reset in onDestroyView, so the slide-in plays at most once per fragment instance even
     * when the view is recreated.
     */
    private var animationListShowed = false

    override fun inject() = ComponentManager.SmartHome.smartHomeComponent.inject(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutomationsBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showSelectActionView() {
        SelectActionFragment.newInstance(macrosActions, this).show(
            parentFragmentManager,
            "SELECT_ACTION_FRAGMENT"
        )
    }

    override fun showMacros(macros: ArrayList<SmartMacro>) {
        allMacrosAdapter.submitList(macros)
    }

    override fun hideDialog() = showProgressDialog(false)

    override fun hideMacrosScreen() {
        showViews(binding.dataAwaitProgressBar)
        hideViews(binding.allMacrosRecyclerView)
    }

    override fun showMacrosScreen() {
        hideViews(binding.dataAwaitProgressBar)
        showViews(binding.allMacrosRecyclerView)
        // The first call shows the list and animates it; later calls only toggle visibility
        // between the progress bar and the list.
        if (!animationListShowed) {
            animationListShowed = true
            animateSlideLeft(binding.allMacrosRecyclerView)
        }
    }

    override fun showConfirmationFragment(macro: SmartMacro) {
        ConfirmationFragment.configure(
            getString(R.string.delete_automation_question),
            macro.title,
            R.drawable.ic_macro,
            null,
            this
        ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
    }

    override fun showMessage(msg: Int) = toast(msg)

    override fun showError(msg: Int) = toast(msg)

    override fun confirmed() {
        // Relies on selectedMacro having been set by the long-press callback earlier; if it is
        // still null here, the call throws.
        presenter.onDeleteMacroConfirmed(selectedMacro!!)
    }

    override fun showMacrosOperatingDialog(msg: Int) {
        showProgressDialog(true, getString(msg))
    }

    /**
     * Created with the fragment rather than with the view, so the same adapter and its current
     * list are reattached in initViews each time the view is inflated.
     */
    private val allMacrosAdapter = AllAutomationsAdapter({ macro ->
        presenter.onMacroClicked(macro)
    }, { macro ->
        selectedMacro = macro
        // selectedMacro is assigned before the presenter is notified, so onActionClicked and
        // confirmed can read it when the picker or confirmation reports back.
        presenter.onMacroLongClicked()
    }, { macro ->
        presenter.onMacroSwitchClicked(macro)
    })

    private fun initViews() {
        binding.allMacrosRecyclerView.apply {
            adapter = allMacrosAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.addNewMacro.root.setOnClickListener {
            presenter.onCreateMacroClicked()
        }
        binding.addNewMacro.title.text = getString(R.string.fragment_macros_add_new_automation)
    }

    override fun onActionClicked(action: Action) {
        // The ids come from macrosActions, the list handed to the picker; any other id is ignored
        // without effect.
        when (action.id) {
            EDIT_MACROS_ID -> {
                presenter.onEditMacroClicked(selectedMacro!!.id)
            }
            DELETE_MACROS_ID -> {
                presenter.onDeleteMacroClicked(selectedMacro!!)
            }
        }
    }

    companion object {
        fun create() = AllAutomationsFragment()

        private const val EDIT_MACROS_ID = 1
        private const val DELETE_MACROS_ID = 2
        /**
         * Shared by all instances; the ids here must match the branches in onActionClicked.
         */
        private val macrosActions =
            arrayListOf(Action(EDIT_MACROS_ID, R.string.edit_automations), Action(DELETE_MACROS_ID, R.string.delete_automations))

    }

}
