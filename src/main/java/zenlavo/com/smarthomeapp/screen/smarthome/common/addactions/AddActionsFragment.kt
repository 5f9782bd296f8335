/*
 * A full-screen dialog where the user picks devices, scenes and an optional delay to add to the
 * scene, automation or schedule being edited. AddActionsPresenter loads the candidate lists and
 * pushes them through the AddActionsView callbacks into AddActionsAdapter. The adapter's click
 * callbacks toggle entries in this fragment's own selection lists. The confirm button sends those
 * selections to the target fragment's onActivityResult and closes the dialog. The dialog must be
 * opened through newAddActionsInstance, because the view setup reads the arguments and the target
 * fragment that it sets.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addactions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import dagger.Lazy
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAddActionsBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.common.DelayTime
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateScheduleFragment
import java.util.ArrayList
import javax.inject.Inject

class AddActionsFragment : BaseMvpFullScreenDialogFragment(), AddActionsView,
    AddActionsAdapter.OnActionsClickListener {

    /**
     * Filled by the init block below; Lazy defers building the presenter until moxyPresenter first
     * asks for it.
     */
    @Inject
    lateinit var presenterProvider: Lazy<AddActionsPresenter>

    private val presenter: AddActionsPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * The picked devices and scenes are toggled by the click callbacks and sent as result extras.
     */
    private val devices: ArrayList<SmartDevice> = arrayListOf()
    private val scenes: ArrayList<SmartScene> = arrayListOf()
    /**
     * The delay starts unselected with the default value; only its isSelected flag changes
     * afterwards.
     */
    private val aDelay: DelayTime = DelayTime(DEFAULT_DELAY_VALUE, false)

    /**
     * Read on first use from the arguments set in newAddActionsInstance; throws if the key is
     * absent.
     */
    private val alreadyAddedDevicesId: ArrayList<String> by lazy {
        requireArguments().getStringArrayList(ADDED_DEVICES_ID_KEY) ?: throw NullPointerException(
            "device ids is null"
        )
    }
    private val alreadyAddedScenesId: ArrayList<String> by lazy {
        requireArguments().getStringArrayList(ADDED_SCENES_ID_KEY)
            ?: throw NullPointerException("device ids is null")
    }
    /**
     * No cap on scenes until the presenter reports the limit from the macros provider.
     */
    private var allowedNumberOfScenes: Int = Int.MAX_VALUE
    /**
     * False when only one scene is allowed, which makes devices and scenes mutually exclusive.
     */
    private var isDevicesAndScenesAllowed: Boolean = true

    private val actionsAdapter: AddActionsAdapter by lazy {
        AddActionsAdapter(requireContext(), this@AddActionsFragment, arrayListOf())
    }

    // The view is inflated through view binding in onCreateView
    override val layoutRes: Int = 0

    private var _binding: FragmentAddActionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws.
     */
    private val binding: FragmentAddActionsBinding get() = _binding!!

    /**
     * Injection runs at construction so presenterProvider is set before the moxyPresenter delegate
     * resolves.
     */
    init {
        ComponentManager.Navigation.navigationComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddActionsBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showError(@StringRes msg: Int) {
        requireContext().showToast(getString(msg))
    }

    override fun setAllowedNumberOfScenes(maxValue: Int) {
        allowedNumberOfScenes = maxValue
        actionsAdapter.setMaximumSelectedDevicesNumber(allowedNumberOfScenes)
        // With maxValue 1 this becomes false: picking a device then clears the scenes, and picking
        // a scene clears the devices.
        isDevicesAndScenesAllowed = allowedNumberOfScenes != 1
    }

    override fun showAllDevices(aDevices: ArrayList<SmartDevice>) {
        actionsAdapter.setDevices(aDevices)
    }

    override fun showAllScenes(aScenes: ArrayList<SmartScene>) {
        actionsAdapter.setScenes(aScenes)
    }

    override fun showDelay(delay: DelayTime) {
        actionsAdapter.setDelay(delay)
    }

    override fun onDeviceClick(device: SmartDevice) {
        (if (devices.contains(device)) devices.remove(device) else devices.add(device))
        if (!isDevicesAndScenesAllowed && scenes.isNotEmpty()) scenes.clear()
    }

    override fun onSceneClick(scene: SmartScene) {
        if (scenes.contains(scene)) scenes.remove(scene) else {
            scenes.add(scene)
            // The oldest pick is dropped when over the cap: with a limit of 2 and [A, B] picked,
            // clicking C gives [A, B, C], then A is removed, leaving [B, C].
            if (scenes.size > allowedNumberOfScenes) scenes.removeAt(0)
        }
        if (!isDevicesAndScenesAllowed && devices.isNotEmpty()) devices.clear()
    }

    override fun onDelayClick(delay: DelayTime) {
        // Sets the stored delay's flag to the inverse of the clicked delay's flag.
        aDelay.isSelected = !delay.isSelected
    }

    private fun sendResult() {
        val intent: Intent = Intent().apply {
            putExtra(TO_ADD_DEVICES_KEY, devices)
            putExtra(TO_ADD_SCENES_KEY, scenes)
            putExtra(TO_ADD_DELAY_KEY, aDelay)
        }
        // The result goes straight to the target fragment with the same request code; nothing is
        // delivered if no target is set.
        targetFragment?.onActivityResult(Companion.REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    private fun initViews() {
        binding.run {
            // The button label depends on which editor opened the dialog; any other target gets an
            // empty label.
            buttonAddActionsToAutomators.text = when (targetFragment) {
                is EditCreateSceneFragment -> getString(R.string.add_to_scenes)
                is EditCreateAutomationFragment -> getString(R.string.add_to_automation)
                is EditCreateScheduleFragment -> getString(R.string.add_to_schedules)
                else -> ""
            }
            buttonAddActionsToAutomators.setOnClickListener {
                sendResult()
                dismiss()
            }
            addActionsRecyclerView.apply {
                adapter = actionsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }
        // Runs after the adapter is attached so the presenter's results have somewhere to go;
        // scenes already added are excluded from the list.
        presenter.init(alreadyAddedScenesId)
    }

    companion object {
        private const val TAG: String = "ACTIONS_FRAGMENT"
        // devices or scenes id's
        private const val ADDED_DEVICES_ID_KEY: String = "DEVICES_ID_KEY"
        private const val ADDED_SCENES_ID_KEY: String = "SCENES_ID_KEY"

        // type of the launcher key
        private const val LAUNCH_TYPE_KEY: String = "LAUNCH_TYPE_KEY"

        const val TO_ADD_DEVICES_KEY: String = "TO_ADD_DEVICES_KEY"
        const val TO_ADD_SCENES_KEY: String = "TO_ADD_SCENES_KEY"
        const val TO_ADD_DELAY_KEY: String = "TO_ADD_DELAY_KEY"

        /**
         * Used both when registering the target fragment and when returning the result, so the
         * target can recognise this reply.
         */
        const val REQUEST_CODE: Int = 67

        const val DEFAULT_DELAY_VALUE: String = "30"

        private const val TYPE_ADD_DEVICES: Int = 1
        private const val PORTRAIT_COLUMN_NUMBER: Int = 2

        /**
         * Creates the dialog, attaches the target and arguments, and shows it; nothing is
         * returned.
         */
        fun newAddActionsInstance(
            alreadyAddedDevicesId: ArrayList<String>,
            alreadyAddedScenesId: ArrayList<String>,
            fragmentManager: FragmentManager,
            targetFragment: Fragment,
        ) {
            AddActionsFragment().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = Bundle().apply {
                    putStringArrayList(ADDED_DEVICES_ID_KEY, alreadyAddedDevicesId)
                    putStringArrayList(ADDED_SCENES_ID_KEY, alreadyAddedScenesId)
                    putInt(LAUNCH_TYPE_KEY, TYPE_ADD_DEVICES)
                }
                show(fragmentManager, TAG)
            }
        }
    }
}
