/*
 * Hosts the parental control analytics screen: it inflates a view binding, shows a horizontal list
 * of supervised devices and relays progress, messages and back presses between the screen and its
 * Moxy presenter. The presenter pushes device lists through showDevices, which hands them to the
 * list adapter; the fragment keeps no list state of its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentAnalyticsParentalControlBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.SupervisionDevicesDecorator
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.SupervisionDevicesAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.adapters.devices.model.SupervisionDeviceListItem

class ParentalControlAnalyticsFragment : BaseFragment(),
    ParentalControlAnalyticsView {

    /**
     * Holds the binding only between onCreateView and onDestroyView; binding dereferences it with
     * !!, so touching views outside that window throws.
     */
    private var _binding: FragmentAnalyticsParentalControlBinding? = null

    @Inject
    lateinit var presenterProvider: Lazy<ParentalControlAnalyticsPresenter>
    /**
     * The Dagger Lazy delays building the presenter until Moxy asks for it, and that needs
     * presenterProvider to have been injected first.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * The click callback is empty, so tapping a device here does nothing.
     */
    private val mDevicesAdapter = SupervisionDevicesAdapter { }

    private val binding: FragmentAnalyticsParentalControlBinding get() = _binding!!

    override fun inject() {
        ComponentManager.ParentalControl.getParentalControlComponent().inject(this)
    }

    companion object {
        fun create(): ParentalControlAnalyticsFragment {
            return ParentalControlAnalyticsFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnalyticsParentalControlBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // survives.
        _binding = null
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    override fun showProgress(progress: Boolean, message: String) {
        showProgressDialog(progress, message)
    }

    override fun showDevices(devices: List<SupervisionDeviceListItem>) {
        mDevicesAdapter.submitList(devices)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun onBackPressed(): Boolean {
        // Always reports the back press as handled; the presenter decides where to navigate.
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        binding.devicesRv.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mDevicesAdapter
            addItemDecoration(SupervisionDevicesDecorator())
        }
    }

}
