/*
 * Shows a horizontal device selector above a vertical list of threats, sends every click to a Moxy
 * presenter, and draws whatever the presenter pushes back through ThreatsView. A device can be
 * handed in through create as JSON in the arguments; it is decoded and given to the presenter when
 * the presenter is built. Reporting a false positive and requesting a report both pass through a
 * confirmation dialog before they reach the presenter. The view binding exists only between
 * onCreateView and onDestroyView, while both adapters live as long as the fragment.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.threats

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenlavo.cybersecurity.model.device.Device
import com.zenlavo.cybersecurity.model.threat.Threat

import javax.inject.Inject

import kotlinx.serialization.json.Json

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentThreatBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.CyberDevicesHorizontalAdapter
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.devices.model.CyberThreatsDeviceListItem
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.CyberThreatsAdapter
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.adapters.threats.model.ThreatsListItem
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.SupervisionDevicesDecorator

class ThreatsFragment : BaseFragment(), ThreatsView {

    /**
     * Filled by inject(); dagger.Lazy puts off building the presenter until the moxyPresenter
     * block first asks for it.
     */
    @Inject
    lateinit var presenterProvider: dagger.Lazy<ThreatsPresenter>

    /**
     * The block runs when Moxy has to create the presenter, so the device from the arguments is
     * applied at creation time. A presenter Moxy already keeps is reused without running the block
     * again.
     */
    private val presenter: ThreatsPresenter by moxyPresenter {
        presenterProvider.get().apply {
            arguments?.getString(deviceKey)?.let {
                val device: Device = Json.decodeFromString(Device.serializer(), it)
                setSelectedDevice(device)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed. The binding getter throws if it is read outside that window.
     */
    private var _binding: FragmentThreatBinding? = null
    private val binding get() = _binding!!
    /**
     * A one-time flag for the fragment instance: only the first device list that is submitted
     * scrolls to the selected device. Later lists leave the user's scroll position alone.
     */
    private var scrollToSelectedDevice = true

    /**
     * The adapters are created with the fragment and outlive its views. Their click lambdas read
     * presenter only when a click arrives.
     */
    private val devicesSelectorAdapter =
        CyberDevicesHorizontalAdapter {
            presenter.onDeviceClicked(it)
        }

    private val threatsAdapter =
        CyberThreatsAdapter(onThreatClicked = { device: Device?, threat: Threat ->
            presenter.onThreatClicked(device, threat)
        }, onRetryClicked = {
            presenter.onRetryLoadThreatsClicked()
        }, onReportRequestClicked = { device: Device ->
            showSendRequestConfirmation(device)
        }, onWrongDetectionClicked = { device: Device, threat: Threat ->
            showConfirmationDialog(device, threat)
        })


    override fun inject() {
        ComponentManager.CyberSecurity.getCyberSecurityComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThreatBinding.inflate(inflater, container, false)
        // Layout managers and adapters are attached before the root is returned, so the lists are
        // ready when the presenter starts sending data.
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.motionLayout.transitionToEnd()
    }

    override fun showDevices(devices: List<CyberThreatsDeviceListItem>) {
        // The callback runs after the diff has been applied, so getSelectedDevicePosition sees the
        // new list.
        devicesSelectorAdapter.submitList(devices) {
            if (scrollToSelectedDevice) {
                scrollToSelectedDevice = false
                binding.devicesRv.scrollToPosition(devicesSelectorAdapter.getSelectedDevicePosition())
            }
        }
    }

    override fun showThreats(threats: List<ThreatsListItem>) {
        threatsAdapter.submitList(threats)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    /**
     * OK sends the false-positive report and closes the dialog; Cancel only closes it.
     */
    private fun showConfirmationDialog(device: Device, threat: Threat) {
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.ok) { d: DialogInterface, _: Int ->
                presenter.reportAsFalsePositive(device, threat)
                d.dismiss()
            }
            .setNegativeButton(R.string.cancel) { d: DialogInterface, _: Int -> d.dismiss() }
            .setTitle(R.string.report_false_positive_confirmation).show()
    }

    /**
     * The title holds the device name and the message holds the user's email. If the presenter
     * returns null for the email, the "unknown" string is shown instead. Only the device id goes
     * to the presenter.
     */
    private fun showSendRequestConfirmation(device: Device) {
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.ok) { d: DialogInterface, _: Int ->
                presenter.onRequestReportClicked(device.id)
                d.dismiss()
            }
            .setNegativeButton(R.string.cancel) { d: DialogInterface, _: Int -> d.dismiss() }
            .setTitle(String.format(getString(R.string.send_report_builder), device.name))
            .setMessage(
                String.format(
                    getString(R.string.report_will_be_send_to),
                    presenter.getUserEmail() ?: getString(R.string.unknown)
                )
            )
            .show()
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    /**
     * Returning true consumes the back press, so the presenter alone decides where to navigate.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        val recyclerView: RecyclerView = binding.threatsRecyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = threatsAdapter


        // The device selector scrolls sideways, and SupervisionDevicesDecorator adds its item
        // spacing.
        with(binding.devicesRv) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(SupervisionDevicesDecorator())
            adapter = devicesSelectorAdapter
        }
    }

    companion object {

        /**
         * The argument key under which create stores the device JSON and the presenter block reads
         * it.
         */
        private const val deviceKey = "deviceKey"

        /**
         * With a null device no arguments are set, so the presenter block skips setSelectedDevice.
         */
        fun create(device: Device?): ThreatsFragment {
            return ThreatsFragment().apply {
                if (device != null) {
                    arguments = Bundle().apply {
                        putString(deviceKey, Json.encodeToString(Device.serializer(), device))
                    }
                }
            }
        }
    }
}
