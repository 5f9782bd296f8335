/*
 * Shows the cyber security device list in a RecyclerView. Clicks, long clicks, retry taps, back
 * presses and progress-dialog cancels all go to a Moxy presenter. The presenter comes lazily from
 * a Dagger provider, which inject must fill first. The presenter sends device items back through
 * showDevices, which hands them to the adapter and plays the motion layout transition. The view
 * binding exists only from onCreateView until onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.databinding.FragmentCyberDevicesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.CyberDevicesAdapter
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.adapter.model.CyberDevicesListItem

class CyberDevicesFragment :
    BaseFragment(),
    CyberDevicesView {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding while this is null throws
     * a NullPointerException.
     */
    private var _binding: FragmentCyberDevicesBinding? = null
    private val binding: FragmentCyberDevicesBinding
        get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<CyberDevicesPresenter>

    /**
     * moxyPresenter calls presenterProvider.get() only when the presenter is first needed, so
     * inject must already have run.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * The adapter belongs to the fragment, not its view, so it lives through view recreation. Its
     * lambdas look up the presenter only when a click happens.
     */
    private val cyberAdapter = CyberDevicesAdapter(
        onDeviceClicked = { presenter.onDeviceClicked(it) },
        onDeviceLongClicked = { presenter.onDeviceLongClicked(it) },
        onRetryClicked = { presenter.onRetryLoadDevicesClicked() }
    )

    override fun inject() {
        ComponentManager.CyberSecurity.cyberSecurityComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCyberDevicesBinding.inflate(inflater, container, false)

        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun showDevices(data: List<CyberDevicesListItem>) {
        cyberAdapter.submitList(data)
        // Every call runs the motion layout to its end state, including repeated list updates.
        binding.motionLayout.transitionToEnd()
    }

    override fun showMessage(message: String) = toast(message)

    /**
     * Returning true marks the back press as handled; the presenter decides which navigation
     * follows.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    override fun onCancelProgressDialog() {
        presenter.onCancelProgressDialog()
    }

    private fun initViews() {
        binding.devicesRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            adapter = cyberAdapter
        }
    }
}
