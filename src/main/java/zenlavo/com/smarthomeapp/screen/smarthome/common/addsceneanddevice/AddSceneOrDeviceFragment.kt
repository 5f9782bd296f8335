/*
 * Shows a full-screen dialog listing devices and scenes that are not yet attached to the calling
 * automation or schedule, lets the user toggle them, and hands the selection back to the target
 * fragment. newInstance stores the already-added ids in arguments and sets the target.
 * onCreateView binds the list and calls presenter.init with those ids, and the presenter then
 * pushes the scene limit and the filtered lists into the adapter. Click callbacks change the
 * devices and scenes lists, which the add button packs into an Intent for onActivityResult before
 * dismissing.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.addsceneanddevice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.scene.SmartScene
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAddDeviceOrSceneBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateScheduleFragment

class AddSceneOrDeviceFragment :
    BaseMvpFullScreenDialogFragment(),
    AddSceneOrDeviceView,
    AddSceneOrDeviceAdapter.AddSceneOrDeviceClickListener {

    private var _binding: FragmentAddDeviceOrSceneBinding? = null

    @Inject
    lateinit var presenterProvider: Lazy<AddSceneOrDevicePresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }
    private val devices = ArrayList<SmartDevice>()
    private val scenes = ArrayList<SmartScene>()
    /**
     * Read lazily on first use in initViews; it throws if arguments lack the list, so instances
     * must come from newInstance.
     */
    private val alreadyAddedDevicesId by lazy {
        arguments?.getStringArrayList(ADDED_DEVICES_ID_KEY) ?: throw NullPointerException("device ids is null")
    }
    private val alreadyAddedScenesId by lazy {
        arguments?.getStringArrayList(ADDED_SCENES_ID_KEY) ?: throw NullPointerException("device ids is null")
    }
    private val addSceneOrDeviceAdapter: AddSceneOrDeviceAdapter by lazy { AddSceneOrDeviceAdapter(requireContext(), this, arrayListOf()) }
    /**
     * These defaults mean no scene cap and mixed selection until the presenter calls
     * setAllowedNumberOfScenes.
     */
    private var allowedNumberOfScenes = Int.MAX_VALUE
    private var isDevicesAndScenesAllowed = true

    init {
        ComponentManager.Navigation.getNavigationComponent().inject(this)
    }

    override val layoutRes: Int = 0

    /**
     * Throws if used after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddDeviceOrSceneBinding.inflate(inflater, container, false)
        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDeviceClick(device: SmartDevice) {
        // A second click on the same device deselects it; contains and remove rely on SmartDevice
        // equality.
        if (devices.contains(device)) {
            devices.remove(device)
        } else {
            devices.add(device)
        }

        // In single-scene mode, picking or unpicking a device drops any selected scenes, so the
        // two kinds never stay selected together.
        if (!isDevicesAndScenesAllowed && scenes.isNotEmpty()) {
            scenes.clear()
        }
    }

    override fun onSceneClick(scene: SmartScene) {
        if (scenes.contains(scene)) {
            scenes.remove(scene)
        } else {
            scenes.add(scene)

            // With a limit of 2 and A, B selected, clicking C gives [A, B, C], then A is removed
            // to leave [B, C].
            if (scenes.size > allowedNumberOfScenes) { // over the limit: drop the earliest selected scene
                scenes.removeAt(0)
            }
        }

        // The mirror of onDeviceClick: any scene click in single-scene mode clears the selected
        // devices.
        if (!isDevicesAndScenesAllowed && devices.isNotEmpty()) {
            devices.clear()
        }
    }

    override fun showAllDevices(devices: ArrayList<SmartDevice>) {
        addSceneOrDeviceAdapter.setDevices(devices)
    }

    override fun showAllScenes(scenes: ArrayList<SmartScene>) {
        addSceneOrDeviceAdapter.setScenes(scenes)
    }

    override fun setAllowedNumberOfScenes(maxValue: Int) {
        allowedNumberOfScenes = maxValue
        addSceneOrDeviceAdapter.setMaximumSelectedDevicesNumber(maxValue)
        // Only a limit of exactly 1 switches to exclusive mode; maxValue 1 gives false, maxValue 3
        // keeps true.
        isDevicesAndScenesAllowed = maxValue != 1
    }

    /**
     * With no target fragment the result is dropped, though the dialog still dismisses.
     */
    private fun sendResult() {
        val intent = Intent().apply {
            putExtra(TO_ADD_DEVICES_KEY, devices)
            putExtra(TO_ADD_SCENES_KEY, scenes)
        }
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    private fun initViews() {
        binding.buttonAddToMacro.run {
            // The label follows the target's type; any other target leaves the button text empty.
            text = when (targetFragment) {
                is EditCreateAutomationFragment -> getString(R.string.add_to_automation)
                is EditCreateScheduleFragment -> getString(R.string.add_to_schedules)
                else -> ""
            }
            setOnClickListener {
                sendResult()
                dismiss()
            }
        }

        binding.sceneDeviceRecyclerView.run {
            adapter = addSceneOrDeviceAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Called after the adapter is attached, so the lists and limit from the presenter land in
        // an adapter already shown by the RecyclerView.
        presenter.init(alreadyAddedDevicesId, alreadyAddedScenesId)
    }

    override fun showError(error: Int) {}

    companion object {
        const val REQUEST_CODE = 35
        const val TO_ADD_DEVICES_KEY = "TO_ADD_DEVICES_KEY"
        const val TO_ADD_SCENES_KEY = "TO_ADD_SCENES_KEY"

        private const val PORTRAIT_COLUMN_NUMBER = 2
        private const val TAG = "SCENE_DEVICES_FRAGMENT"
        private const val ADDED_DEVICES_ID_KEY = "DEVICES_ID_KEY"
        private const val ADDED_SCENES_ID_KEY = "SCENES_ID_KEY"

        /**
         * Shows the dialog itself and returns nothing; the caller gets the selection through
         * onActivityResult with REQUEST_CODE.
         */
        fun newInstance(
            alreadyAddedDevicesId: ArrayList<String>,
            alreadyAddedScenesId: ArrayList<String>,
            fragmentManager: FragmentManager,
            targetFragment: Fragment
        ) {
            AddSceneOrDeviceFragment().apply {
                setTargetFragment(targetFragment, REQUEST_CODE)
                arguments = Bundle().apply {
                    putStringArrayList(ADDED_DEVICES_ID_KEY, alreadyAddedDevicesId)
                    putStringArrayList(ADDED_SCENES_ID_KEY, alreadyAddedScenesId)
                }
                show(fragmentManager, TAG)
            }
        }
    }
}
