/*
 * Shows the parental-control device list in a RecyclerView and forwards user actions to a Moxy
 * presenter. The presenter pushes list items, progress state and messages through the view
 * methods. The fragment hands each list to its adapter, which diffs it, and routes device taps,
 * retry taps and progress-dialog cancellation back to the presenter. The adapter lives as long as
 * the fragment, while the view binding exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.databinding.FragmentDevicesParentalControlBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.ParentalControlDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.adapter.model.ParentalControlDeviceListItem

class ParentalControlDevicesFragment : BaseFragment(), ParentalControlDevicesView {

    /**
     * Filled by inject(); dagger.Lazy holds off building the presenter until the moxyPresenter
     * factory first asks for it.
     */
    @Inject
    lateinit var presenterProvider: dagger.Lazy<ParentalControlDevicesPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    // Presenter is resolved on click, not while the fragment is being constructed
    private val devicesAdapter: ParentalControlDevicesAdapter =
        ParentalControlDevicesAdapter(
            onDeviceClicked = { presenter.onDeviceInfoClick(it) },
            onRetryClicked = { presenter.onRetryLoadDevicesClicked() }
        )

    private var _binding: FragmentDevicesParentalControlBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentDevicesParentalControlBinding
        get() = _binding!!

    companion object {
        fun create(): ParentalControlDevicesFragment {
            return ParentalControlDevicesFragment()
        }
    }

    override fun inject() {
        ComponentManager.ParentalControl.parentalControlComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDevicesParentalControlBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun showProgress(progress: Boolean) {
        // The dialog is cancelable; a user cancel arrives in onCancelProgressDialog and is passed
        // on to the presenter.
        showProgressDialog(progress = progress, isCancelable = true)
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    override fun showDevices(devices: List<ParentalControlDeviceListItem>) {
        devicesAdapter.submitList(devices)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    /**
     * Runs on every onCreateView, so a recreated RecyclerView is attached to the same adapter and
     * its current list.
     */
    private fun initViews() {
        binding.devicesRv.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = devicesAdapter
        }
    }
}
