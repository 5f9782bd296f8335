/*
 * A full-screen dialog that lists devices, lets the user pick some, and returns the picks to the
 * fragment that opened it. One of two companion factories sets the launch mode, the ids to hide
 * and the target fragment. onViewCreated then asks the presenter to load either plain devices or
 * triggers. The presenter answers through the AddDeviceView callbacks, and a trigger load also
 * sets a selection limit. Clicks toggle entries in the selection list, and the button hands that
 * list to the target through onActivityResult before dismissing.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.common.adddevice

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
import dagger.Lazy
import java.io.Serializable
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAddDeviceBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment
import zenlavo.com.smarthomeapp.utils.goneViews
import zenlavo.com.smarthomeapp.utils.showViews

class AddDeviceFragment : BaseMvpFullScreenDialogFragment(), AddDeviceAdapter.AddDeviceClickListener, AddDeviceView {

    override val layoutRes: Int = 0

    @Inject
    lateinit var presenterProvider: Lazy<AddDevicePresenter>

    private var _binding: FragmentAddDeviceBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentAddDeviceBinding get() = _binding!!
    /**
     * The delegate calls presenterProvider.get(), so injection in init must already have filled
     * presenterProvider.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    companion object {
        private val TAG = "ADD_DEVICE_FRAGMENT"
        const val TO_ADD_DEVICES_KEY = "TO_ADD_DEVICES_KEY"
        private val SCENE_ID_KEY = "SCENE_ID_KEY"
        private val ADDED_DEVICES_ID_KEY = "ADDED_ID_KEY"
        private val LAUNCH_TYPE_KEY = "LAUNCH_TYPE_KEY"

        /**
         * The request code tells the target which mode the result comes from; both modes put the
         * list under TO_ADD_DEVICES_KEY.
         */
        const val REQUEST_TRIGGERS_CODE = 818
        const val REQUEST_DEVICES_CODE = 819

        private val TYPE_ADD_TRIGGERS = 2
        private val TYPE_ADD_DEVICES = 1

        private val PORTRAIT_COLUMN_NUMBER = 2

        /**
         * The given ids are excluded from the list the presenter loads, and the dialog is shown
         * right away.
         */
        fun newAddDeviceInstance(
            deviceIds: ArrayList<String>,
            fragmentManager: FragmentManager,
            targetFragment: Fragment
        ) {
            val addDeviceFragment = AddDeviceFragment()
            addDeviceFragment.setTargetFragment(targetFragment, REQUEST_DEVICES_CODE)
            val bundle = Bundle()
            bundle.putStringArrayList(ADDED_DEVICES_ID_KEY, deviceIds)
            bundle.putInt(LAUNCH_TYPE_KEY, TYPE_ADD_DEVICES)
            addDeviceFragment.arguments = bundle
            addDeviceFragment.show(fragmentManager, TAG)
        }

        fun newAddTriggersInstance(
            alreadyAddedDevicesIds: ArrayList<String>,
            fragmentManager: FragmentManager,
            targetFragment: Fragment
        ) {
            val addDeviceFragment = AddDeviceFragment()
            addDeviceFragment.setTargetFragment(targetFragment, REQUEST_TRIGGERS_CODE)
            val bundle = Bundle()
            bundle.putStringArrayList(ADDED_DEVICES_ID_KEY, alreadyAddedDevicesIds)
            bundle.putInt(LAUNCH_TYPE_KEY, TYPE_ADD_TRIGGERS)
            addDeviceFragment.arguments = bundle
            addDeviceFragment.show(fragmentManager, TAG)
        }
    }

    private val devices: ArrayList<SmartDevice> = arrayListOf()
    /**
     * A missing value gives 0, which takes the else branches below, so such a launch behaves as
     * the trigger mode.
     */
    private val launchMode: Int by lazy { requireArguments().getInt(LAUNCH_TYPE_KEY, 0) }
    private val addDevicesAdapter: AddDeviceAdapter by lazy { AddDeviceAdapter(requireContext(), this) }
    /**
     * Both factories always store this list, so the cast has a value in every launch through them.
     */
    private val alreadyAddedDevicesId: ArrayList<String> by lazy { requireArguments().getStringArrayList(ADDED_DEVICES_ID_KEY) as ArrayList<String> }
    /**
     * Stays at Int.MAX_VALUE unless setAllowedNumberOfDevices is called, which only the trigger
     * load does, so device mode has no cap.
     */
    private var allowedNumberOfDevices: Int = Int.MAX_VALUE

    init {
        // Runs at construction, before any lifecycle callback can touch the presenter delegate.
        ComponentManager.Navigation.navigationComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddDeviceBinding.inflate(inflater, container, false)

        // initViews reads targetFragment, which the factories set before show().
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (launchMode) {
            TYPE_ADD_DEVICES -> presenter.initAddDevices(alreadyAddedDevicesId)
            else -> presenter.initAddTriggers(alreadyAddedDevicesId)
        }
    }

    /**
     * Membership uses SmartDevice equality. Example: with a limit of 2 and A, B selected, clicking
     * C gives [A, B, C], size 3 > 2, so A is removed to leave [B, C]. Clicking B again then leaves
     * [C].
     */
    override fun onDeviceClick(device: SmartDevice) {
        if (devices.contains(device)) {
            devices.remove(device)
        } else {
            devices.add(device)
            // over the limit: drop the oldest selection
            if (devices.size > allowedNumberOfDevices) {
                devices.removeAt(0)
            }
        }
    }

    /**
     * The parameter shadows the selection field; only the adapter's list is replaced and the
     * current selection is kept.
     */
    override fun showAllDevices(devices: ArrayList<SmartDevice>) {
        goneViews(binding.noDevicesFoundTv)
        addDevicesAdapter.setDevices(devices)
    }

    /**
     * Only reveals the empty-state text; the adapter's list is left as it was.
     */
    override fun showNoDevicesView() {
        showViews(binding.noDevicesFoundTv)
    }

    /**
     * The limit is kept in two places: onDeviceClick enforces it here, and the adapter receives
     * the same number.
     */
    override fun setAllowedNumberOfDevices(allowedNumber: Int) {
        allowedNumberOfDevices = allowedNumber
        addDevicesAdapter.setMaximumSelectedDevicesNumber(allowedNumber)
    }

    override fun showError(msg: Int) {
        requireContext().showToast(getString(msg))
    }

    /**
     * sendResult reads the fragment's own selection field, then the dialog closes.
     */
    override fun onSaveClick(devices: ArrayList<SmartDevice>) {
        sendResult()
        dismiss()
    }

    /**
     * If there is no target fragment, nothing is delivered. The ArrayList is passed as
     * Serializable so it fits into the Intent extra.
     */
    private fun sendResult() {
        if (launchMode == TYPE_ADD_DEVICES) {
            targetFragment?.onActivityResult(REQUEST_DEVICES_CODE, Activity.RESULT_OK, Intent().apply {
                putExtra(TO_ADD_DEVICES_KEY, devices as Serializable)
            })
        } else {
            targetFragment?.onActivityResult(REQUEST_TRIGGERS_CODE, Activity.RESULT_OK, Intent().apply {
                putExtra(TO_ADD_DEVICES_KEY, devices as Serializable)
            })
        }
    }

    private fun initViews() {
        binding.apply {
            buttonAddDevice.apply {
                // Texts depend on the target's type; any target other than the scene or automation
                // editor gets empty strings.
                text = when (targetFragment) {
                    is EditCreateSceneFragment -> getString(R.string.add_to_scene_btn_title)
                    is EditCreateAutomationFragment -> getString(R.string.add_to_automation_btn_title)
                    else -> ""
                }

                // Passes the live selection list, so the result reflects every toggle made up to
                // the click.
                setOnClickListener { onSaveClick(devices) }
            }

            addDeviceToTypeTv.text = when (targetFragment) {
                is EditCreateSceneFragment -> getString(R.string.add_devices_to_scene)
                is EditCreateAutomationFragment -> getString(R.string.add_devices_to_automation)
                else -> ""
            }

            welcomeDescTv.text = when (targetFragment) {
                is EditCreateSceneFragment -> getString(R.string.welcome_to_all_scenes)
                else -> ""
            }

            addDevicesRecyclerView.apply {
                adapter = addDevicesAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
        }
    }
}
