/*
 * Shows the Z-Wave device inclusion screen and redraws it in response to the state calls its Moxy
 * presenter makes. When the view is created, the fragment inflates the binding and wires a
 * two-column device grid, the search button and the header. After that, the presenter drives the
 * screen through the include countdown, the set-up countdown, the found-devices result, the empty
 * state and the error state. Each of these calls rewrites the instruction text and button label
 * and toggles the logo, timer and device card. The search button reports back to the presenter
 * with the secured flag taken from the fragment arguments.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlavo.gateway.model.device.SmartDevice
import dagger.Lazy
import java.util.ArrayList
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentIncludeZwaveBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.animateFadeIn
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.helpers.utils.typeToIcon
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.FoundDeviceItemDecoration
import zenlavo.com.smarthomeapp.screen.smarthome.include.FoundDevicesAdapter

class IncludeZwaveFragment : BaseFragment(), IncludeZwaveView,
    FoundDevicesAdapter.FoundDeviceClickListener {

    companion object {
        private const val IS_SECURED_KEY = "IS_SECURED_KEY"
        private const val PORTRAIT_COLOUMN_NUMBER = 2

        /**
         * The flag goes into the arguments bundle rather than a field, so it survives fragment
         * recreation; it is read lazily below.
         */
        fun newInstance(isSecured: Boolean) =
            IncludeZwaveFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_SECURED_KEY, isSecured)
                }
            }
    }

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    @Inject
    lateinit var presenterProvider: Lazy<IncludeZwavePresenter>

    /**
     * The Lazy provider is resolved only when moxyPresenter's factory runs, so injection must have
     * filled presenterProvider before the presenter is first accessed.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentIncludeZwaveBinding? = null
    /**
     * This throws if used outside the span between onCreateView and onDestroyView, so presenter
     * view calls must arrive only while the view exists.
     */
    private val binding get() = _binding!!
    private lateinit var foundDevicesAdapter: FoundDevicesAdapter

    /**
     * requireArguments throws if the fragment was built without arguments, as it would be without
     * newInstance.
     */
    private val isSecured: Boolean by lazy { requireArguments().getBoolean(IS_SECURED_KEY) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentIncludeZwaveBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onFoundDeviceClick(device: SmartDevice) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Zero devices gives the "no devices" text and the logo; otherwise the count is formatted into
     * the text, so 3 devices shows "3". The timer is hidden in every case.
     */
    override fun showDevices(foundDevices: ArrayList<SmartDevice>) {
        binding.apply {
            if (foundDevices.isEmpty()) {
                instructionText.text = getString(R.string.no_devices_found)
                searchButton.text = getString(R.string.search_again)
                setVisible(zwaveLogo, true)
            } else {
                instructionText.text =
                    getString(
                        R.string.include_connected_devices,
                        foundDevices.size.toString()
                    )
                searchButton.text = getString(R.string.assign_to_room)
                setVisible(zwaveLogo, false)
            }

            hideViews(timerContainer, timerText)

            // With exactly one device, only the card is filled and faded in and the adapter is
            // left as it was. Zero devices, or two or more, go to the adapter instead, so an empty
            // result also resets the list.
            if (foundDevices.size == 1) {
                //Если обнаружено ровно одно устройство, то показываем его карточку
                foundDevices[0].apply {
                    foundDeviceTitle.text = this.title
                    foundDeviceIcon.setImageResource(this.functionType.typeToIcon())
                }

                showViews(foundDeviceContainer)
                animateFadeIn(foundDeviceContainer)
            } else {
                // в этом случае показываем их в списке
                foundDevicesAdapter.changeDataSet(foundDevices)
            }
        }
    }

    /**
     * Clears the adapter and hides the single-device card, so no earlier result stays visible
     * alongside the tip text.
     */
    override fun showEmptyState() {
        foundDevicesAdapter.clear()
        binding.apply {
            instructionText.text = getString(R.string.include_zwave_tip)
            searchButton.text = getString(R.string.search_again)

            hideViews(timerContainer, timerText, foundDeviceContainer)

            setVisible(zwaveLogo, true)
        }
    }

    override fun showIncludeCountDown(timer: Int) {
        binding.apply {
            searchButton.text = getString(R.string.cancel)
            instructionText.text = getString(R.string.searching_for_devices)

            // Selected is false here and true in showSetUpCountDown, so the container's selected
            // state tells the two countdown phases apart.
            with(timerContainer) {
                isSelected = false
            }

            setVisible(zwaveLogo, false)
            showViews(timerContainer, timerText)

            timerText.text = timer.toString()
        }
    }

    /**
     * Keeps the cancel label and leaves the instruction text unchanged; only the timer views
     * disappear.
     */
    override fun hideIncludeCountDown() {
        binding.apply {
            searchButton.text = getString(R.string.cancel)

            hideViews(timerContainer, timerText)
        }
    }

    override fun showSetUpCountDown(timer: Int) {
        binding.apply {
            instructionText.text = getString(R.string.setting_found_devices)

            with(timerContainer) {
                isSelected = true
            }

            showViews(timerContainer, timerText)
            setVisible(zwaveLogo, false)

            timerText.text = timer.toString()
        }
    }

    /**
     * Ending the set-up countdown switches the screen to the include error text with a
     * search-again button.
     */
    override fun hideSetUpCountDown() {
        binding.apply {
            hideViews(timerContainer, timerText)

            instructionText.text = getString(R.string.zwave_include_error)
            searchButton.text = getString(R.string.search_again)
            setVisible(zwaveLogo, true)
        }
    }

    override fun showError(msg: Int) {
        toast(msg)
    }

    override fun showProgress() {
        showProgressDialog(true, null, true)
    }

    override fun hideProgress() {
        showProgressDialog(false, null, true)
    }

    /**
     * Returning true consumes the back press, and the presenter decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        // The adapter starts empty and reports clicks back to this fragment as its listener.
        foundDevicesAdapter = FoundDevicesAdapter(
            requireContext(),
            arrayListOf(),
            this
        )

        binding.apply {
            foundDevicesRecyclerView.apply {
                adapter = foundDevicesAdapter
                layoutManager = GridLayoutManager(
                    /* context = */ requireContext(),
                    /* spanCount = */ PORTRAIT_COLOUMN_NUMBER
                )
                addItemDecoration(FoundDeviceItemDecoration(context))
            }

            // Every click forwards the same secured flag, and the presenter chooses the action
            // from its own state.
            searchButton.setOnClickListener {
                presenter.onButtonClicked(isSecured)
            }

            includeExcludeHeader.text = getString(
                R.string.include_z_wave,
                getString(R.string.app_company_name)
            )
        }
    }
}
