/*
 * Screen that lists Zigbee devices with checkboxes, lets the user pick some or all of them, and
 * asks the presenter to exclude the picked ones. The presenter pushes devices, progress and
 * messages through the view methods. The fragment hands the devices to ExcludeDeviceAdapter, whose
 * selection callback keeps the select-all row's checkbox in step. The binding is set in
 * onCreateView and cleared in onDestroyView, while the adapter lives as long as the fragment
 * itself.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlavo.gateway.model.device.SmartDevice
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentExcludeZigbeeBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ExcludeZigbeeFragment : BaseFragment(), ExcludeZigbeeView {

    companion object {
        fun create(): ExcludeZigbeeFragment =
            ExcludeZigbeeFragment()
    }

    @Inject
    lateinit var presenterProvider: Lazy<ExcludeZigbeePresenter>
    private val presenter: ExcludeZigbeePresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentExcludeZigbeeBinding?
        get() = _binding

    /**
     * Non-null only while the view exists.
     */
    private var _binding: FragmentExcludeZigbeeBinding? = null

    /**
     * The adapter reports whether every row is ticked, and the select-all box mirrors that.
     */
    private val devicesAdapter = ExcludeDeviceAdapter {
        binding!!.selectAll.deviceCheckbox.isChecked = it
    }

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExcludeZigbeeBinding.inflate(inflater, container, false)
        initViews()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showProgress() {
        binding?.progressBar!!.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progressBar!!.visibility = View.GONE
    }

    /**
     * The select-all row is shown only when there are at least two devices.
     */
    override fun showDevices(devices: List<SmartDevice>) = with(binding!!) {
        selectAll.root.setVisible(devices.size > 1)
        devicesAdapter.showDevices(devices)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgressBar(message: String) {
        showProgressDialog(true, message)
    }

    override fun hideProgressBar() {
        showProgressDialog(false)
    }

    /**
     * Returns true so the back press counts as handled here; the presenter then closes the flow
     * through the router.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() = with(binding!!) {

        // A tap anywhere on the select-all row flips its box and pushes the new state to every
        // row.
        selectAll.root.setOnClickListener {
            selectAll.deviceCheckbox.isChecked = !selectAll.deviceCheckbox.isChecked
            devicesAdapter.selectAll(selectAll.deviceCheckbox.isChecked)
        }

        // This is a click listener, not a checked-change listener, so when the adapter callback
        // sets this box from code it does not call selectAll again.
        selectAll.deviceCheckbox.setOnClickListener {
            devicesAdapter.selectAll(selectAll.deviceCheckbox.isChecked)
        }

        selectAll.deviceIcon.setImageResource(R.drawable.ic_all_devices)
        selectAll.deviceTitle.text = getString(R.string.general_select_all_devices)

        with(devicesRecyclerView) {
            // With no item animator, the clear-and-resubmit in ExcludeDeviceAdapter.selectAll
            // redraws the rows without change animations.
            itemAnimator = null
            adapter = devicesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        excludeButton.setOnClickListener {
            // Passes a snapshot of the ticked devices; the presenter rejects an empty set with a
            // message.
            presenter.onExcludeDevicesClicked(devicesAdapter.checkedDevices)
        }
    }
}
