/*
 * Fragment screen for a Zigbee device search. It shows a search countdown, then a set-up
 * countdown, then the found devices, either as one highlighted card or in a two-column grid. The
 * presenter is supplied lazily through Dagger injection and moxyPresenter. Button taps and back
 * presses go to the presenter, which in turn calls the view methods here. The view binding exists
 * only between onCreateView and onDestroyView, so any view method called outside that window
 * throws.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlavo.gateway.model.device.SmartDevice
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentIncludeZigbeeBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateFadeIn
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.FoundDeviceItemDecoration
import zenlavo.com.smarthomeapp.screen.smarthome.include.FoundDevicesAdapter

class IncludeZigbeeFragment : BaseFragment(), IncludeZigbeeView,
    FoundDevicesAdapter.FoundDeviceClickListener {

    private var _binding: FragmentIncludeZigbeeBinding? = null
    /**
     * The !! makes this throw when it is read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in initViews during onCreateView; showDevice and showEmptyState use it, so they
     * need the view to have been created first.
     */
    private lateinit var foundDevicesAdapter: FoundDevicesAdapter

    /**
     * moxyPresenter calls presenterProvider only when Moxy needs a new presenter instance, so
     * inject must have filled presenterProvider before the presenter is first read.
     */
    private val presenter: IncludeZigbeePresenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Lazy<IncludeZigbeePresenter>

    companion object {

        // Number of grid columns in the found-devices list.
        private const val PORTRAIT_COLUMN_NUMBER = 2

        const val TAG = "INCLUDE_ZIGBEE_FRAGMENT"

        fun create(): IncludeZigbeeFragment {
            return IncludeZigbeeFragment()
        }
    }

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated before initViews runs, because initViews reads it to wire up the
        // adapter and the click listeners.
        _binding = FragmentIncludeZigbeeBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so that the fragment does not keep view references after its view is
        // destroyed.
        _binding = null
    }

    /**
     * Shows the result list, hiding the timer and offering room assignment; the search button is
     * shown again only when nothing was found.
     */
    override fun showDevice(foundDevices: ArrayList<SmartDevice>) {
        binding.assignToRoom.visibility = View.VISIBLE
        binding.searchButton.visibility = View.GONE
        // On an empty result the search button text becomes "search again" and the button is
        // shown again.
        if (foundDevices.isEmpty()) {
            binding.instructionText.text = getString(R.string.no_devices_found)
            binding.searchButton.text = getString(R.string.search_again)
            binding.searchButton.visibility = View.VISIBLE
            binding.zigbeeLogo.setVisible(true)
        } else {
            binding.zigbeeLogo.setVisible(false)
            binding.instructionText.text =
                getString(R.string.include_connected_devices, foundDevices.size.toString())
        }
        hideViews(binding.timerContainer, binding.timerText)
        // With exactly one device, its title and icon fill the single card, which fades in. With
        // zero or several devices, the list goes to the grid adapter instead; for example, three
        // devices give instruction text built from "3" and three grid items.
        if (foundDevices.size == 1) {
            val device = foundDevices[0]
            binding.foundDeviceTitle.text = device.title
            // typeToIcon turns the device's function type into a drawable resource id for the card
            // icon.
            val typeToIcon = typeToIcon(device.functionType)
            binding.foundDeviceIcon.setImageResource(typeToIcon)
            showViews(binding.foundDeviceContainer)
            animateFadeIn(binding.foundDeviceContainer)
        } else {
            foundDevicesAdapter.changeDataSet(foundDevices)
        }
    }

    override fun showEmptyState() {
        // Clears the adapter and hides the single-device card so that results from a previous
        // search do not stay on screen.
        foundDevicesAdapter.clear()
        binding.instructionText.text = getString(R.string.include_zigbee_tip)
        binding.searchButton.text = getString(R.string.search_again)
        binding.zigbeeLogo.setVisible(true)
        hideViews(
            binding.timerContainer,
            binding.timerText,
            binding.foundDeviceContainer
        )
    }

    override fun showSetUpCountDown(time: Int) {
        binding.instructionText.text = getString(R.string.setting_found_devices)
        // isSelected is true here and false in showIncludeCountDown; that is the only difference
        // in how the two countdowns set the timer container.
        binding.timerContainer.isSelected = true
        showViews(binding.timerContainer, binding.timerText)
        binding.zigbeeLogo.setVisible(false)
        binding.timerText.text = time.toString()
    }

    /**
     * During the search the button label becomes "cancel", but its click still goes to
     * onSearchButtonClicked, so the presenter decides what the tap means in each state.
     */
    override fun showIncludeCountDown(timer: Int) {
        binding.assignToRoom.visibility = View.GONE
        binding.searchButton.visibility = View.VISIBLE
        binding.searchButton.text = getString(R.string.cancel)
        binding.instructionText.text = getString(R.string.searching_for_devices)
        binding.timerContainer.isSelected = false
        binding.zigbeeLogo.setVisible(false)
        showViews(binding.timerContainer, binding.timerText)
        binding.timerText.text = timer.toString()
    }

    override fun hideSetUpCountDown() {
        binding.searchButton.text = getString(R.string.search_again)
        binding.instructionText.text = getString(R.string.include_zigbee_tip)
        hideViews(binding.timerContainer, binding.timerText)
        binding.zigbeeLogo.setVisible(true)
    }

    override fun onFoundDeviceClick(device: SmartDevice) {
    }

    override fun showError(msg: Int) {
        toast(msg)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returns true whatever the presenter does, leaving the handling of the back press to the
        // presenter.
        return true
    }

    private fun initViews() {
        // The adapter starts with an empty list and this fragment as its click listener; results
        // arrive later through showDevice.
        foundDevicesAdapter = FoundDevicesAdapter(
            this.requireContext(),
            ArrayList(), this
        )
        with(binding) {
            with(foundDevicesRecyclerView) {
                adapter = foundDevicesAdapter
                val layoutManager =
                    GridLayoutManager(
                        this@IncludeZigbeeFragment.requireContext(),
                        PORTRAIT_COLUMN_NUMBER
                    )
                setLayoutManager(layoutManager)
                addItemDecoration(FoundDeviceItemDecoration(context))
            }

            // The same handler serves the search, "search again" and "cancel" labels that the
            // button shows in different states.
            searchButton.setOnClickListener {
                presenter.onSearchButtonClicked()
            }
            assignToRoom.setOnClickListener {
                presenter.onAssignRoomClicked()
            }
            // The header is formatted from the include_zigbee string with the app company name
            // filled in as its argument.
            includeExcludeHeader.text =
                getString(R.string.include_zigbee, getString(R.string.app_company_name))
        }
    }
}
