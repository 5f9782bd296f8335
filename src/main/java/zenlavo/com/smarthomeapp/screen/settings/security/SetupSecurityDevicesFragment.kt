/*
 * Binds the device-security screen and relays its input to the presenter, which Moxy builds from
 * the injected Lazy and keeps across view recreation. The adapter lives as long as the fragment
 * and is attached to each new RecyclerView. Its change callback both syncs the select-all box and
 * reports the changed devices. The presenter drives the screen back through the view methods, and
 * saveMode, set by the two button commands, decides whether the main button saves or goes back.
 */
package zenlavo.com.smarthomeapp.screen.settings.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlavo.gateway.model.device.SecurityDevice
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSetupSecurityDevicesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.settings.security.adapter.SecurityDevicesAdapter

/**
 * Lists the gateway's security devices with a checkbox each (secured or not) and a "select all"
 * row; the button saves the changes, or closes the screen when nothing changed.
 */
class SetupSecurityDevicesFragment : BaseFragment(), SecurityDevicesView {

    @Inject
    lateinit var presenterProvider: Lazy<SetupSecurityDevicesPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentSetupSecurityDevicesBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView. The adapter callback uses
     * _binding instead, so with no view it only skips the checkbox update.
     */
    private val binding get() = _binding!!

    /**
     * False until showSaveButton runs; it is read only by the main button's click handler.
     */
    private var saveMode = false

    private val devicesAdapter = SecurityDevicesAdapter { allSelected, changedDevices ->
        _binding?.selectAll?.deviceCheckbox?.isChecked = allSelected
        presenter.onDevicesChanged(changedDevices)
    }

    override fun inject() {
        ComponentManager.Settings.getSettingsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSetupSecurityDevicesBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() = with(binding) {
        securityDeviceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        securityDeviceRecyclerView.adapter = devicesAdapter
        selectAll.deviceTitle.setText(R.string.general_select_all_devices)
        selectAll.deviceIcon.visibility = View.GONE
        // Clicks only, so setting the box from the rows' state does not select them all again.
        selectAll.deviceCheckbox.setOnClickListener {
            // The checkbox has already toggled when this listener runs, so isChecked is the new
            // state. Once the adapter has applied it, the full changed list goes to the presenter.
            devicesAdapter.selectAll(selectAll.deviceCheckbox.isChecked) {
                presenter.onDevicesChanged(devicesAdapter.getChangedSecurityDevices())
            }
        }
        // A tap anywhere on the row goes through performClick, so it toggles the box and fires the
        // listener exactly like a direct tap.
        selectAll.root.setOnClickListener { selectAll.deviceCheckbox.performClick() }
        buttonSaveChanges.setOnClickListener {
            if (saveMode) presenter.onSaveButtonClicked(devicesAdapter.getChangedSecurityDevices())
            else presenter.onBackPressed()
        }
        // Each new view starts in close mode, with the flag and the label reset together.
        showCloseButton()
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The select-all row is hidden too, so it cannot be used when there are no devices;
     * showDevices restores all three views.
     */
    override fun showEmptyState() {
        binding.emptyText.visibility = View.VISIBLE
        binding.securityDeviceRecyclerView.visibility = View.GONE
        binding.selectAll.root.visibility = View.GONE
    }

    override fun showDevices(devices: List<SecurityDevice>) {
        binding.emptyText.visibility = View.GONE
        binding.securityDeviceRecyclerView.visibility = View.VISIBLE
        binding.selectAll.root.visibility = View.VISIBLE
        devicesAdapter.showDevices(devices)
    }

    override fun showSaveButton() {
        saveMode = true
        binding.buttonSaveChanges.setText(R.string.save_changes)
    }

    override fun showCloseButton() {
        saveMode = false
        binding.buttonSaveChanges.setText(R.string.close)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    companion object {
        fun create() = SetupSecurityDevicesFragment()
    }
}
