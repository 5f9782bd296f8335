/*
 * Screen listing energy usage per device for a selected period. The Moxy presenter comes from a
 * Dagger Lazy provider filled by inject(), and it drives the screen through the DevicesEnergyView
 * callbacks: progress, device list, empty state and messages. The time selection items and
 * swipe-to-refresh call presenter.loadEnergyData, and row clicks send the device id to the
 * presenter. The view binding exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.energy.DeviceEnergyUsage

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentDevicesEnergyBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateSlideRight
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.Period

class DevicesEnergyFragment : BaseFragment(), DevicesEnergyView, DevicesEnergyAdapter.DevicesEnergyClickListener {

    /**
     * Must be injected before the presenter delegate is first read; Lazy delays building the
     * presenter until moxyPresenter asks for it.
     */
    @Inject
    lateinit var presenterProvider: Lazy<DevicesEnergyPresenter>
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }


    override fun inject() {
        ComponentManager.EnergyManagement.energyManagementComponent.inject(this)
    }

    private var _binding: FragmentDevicesEnergyBinding? = null
    /**
     * Throws if read outside the view's lifetime, such as after onDestroyView.
     */
    private val binding: FragmentDevicesEnergyBinding get() = _binding!!

    /**
     * Created on first use in initViews, so the currency is read once and kept. The adapter lives
     * as long as the fragment and is reattached to each new RecyclerView when the view is
     * recreated.
     */
    private val devicesEnergyAdapter: DevicesEnergyAdapter by lazy {
        DevicesEnergyAdapter(
            this,
            presenter.getCurrentCurrency()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDevicesEnergyBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy so the fragment does not hold it.
        _binding = null
    }

    override fun showDevices(devices: List<DeviceEnergyUsage>) {
        devicesEnergyAdapter.changeDataSet(devices)
        // Brings the list back, since showProgress hides it.
        showViews(binding.devicesEnergyRecyclerView)
        animateSlideRight(binding.devicesEnergyRecyclerView)
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress() {
        binding.devicesEnergyRecyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.noDataTextView.visibility = View.GONE
    }

    /**
     * Does not restore the list or hide the empty message; the list only reappears through
     * showDevices.
     */
    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        if (binding.swipeToRefreshLayout.isRefreshing) {
            binding.swipeToRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Only shows the message and leaves the list's visibility as it is.
     */
    override fun showEmptyDataMessage() {
        binding.noDataTextView.visibility = View.VISIBLE
    }

    override fun onDeviceClick(device: SmartDevice?) {
        // Clicks on rows with no device are ignored.
        device?.let { presenter.onDeviceClick(it.id) }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always reports the back press as handled and leaves the response to the presenter.
        return true
    }

    private fun initViews() {

        // Pull-to-refresh reloads whichever period the presenter used last.
        binding.swipeToRefreshLayout.setOnRefreshListener { presenter.loadEnergyData(presenter.getLatestUsedPeriod()) }

        binding.timeSelectionView.apply {
            // Today is always marked selected first. A later item is also marked when it matches
            // the presenter's last period, for example LAST7DAYS after the view is recreated.
            addItem(getString(R.string.today)) {
                // Tapping the period already loaded does not reload it.
                if (presenter.getLatestUsedPeriod() != Period.TODAY) {
                    presenter.loadEnergyData(Period.TODAY)
                }
            }.makeSelected()
            addItem(getString(R.string.seven_days)) {
                if (presenter.getLatestUsedPeriod() != Period.LAST7DAYS) {
                    presenter.loadEnergyData(Period.LAST7DAYS)
                }
            }.also { if (presenter.getLatestUsedPeriod() == Period.LAST7DAYS) it.makeSelected() }
            addItem(getString(R.string.fourteen_days)) {
                if (presenter.getLatestUsedPeriod() != Period.LAST14DAYS) {
                    presenter.loadEnergyData(Period.LAST14DAYS)
                }
            }.also { if (presenter.getLatestUsedPeriod() == Period.LAST14DAYS) it.makeSelected() }
            addItem(getString(R.string.thirty_Days)) {
                if (presenter.getLatestUsedPeriod() != Period.LAST30DAYS) {
                    presenter.loadEnergyData(Period.LAST30DAYS)
                }
            }.also { if (presenter.getLatestUsedPeriod() == Period.LAST30DAYS) it.makeSelected() }

        }

        binding.devicesEnergyRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = devicesEnergyAdapter
        }

    }


    companion object {
        fun create() = DevicesEnergyFragment()
    }
}
