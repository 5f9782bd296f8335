/*
 * Full-screen dialog that lets the user pick one website for a device and hands it back to the
 * fragment that opened it. The presenter comes from a Lazy provider through Moxy, receives the
 * device id once the view exists, and pushes the site list back through showSites. Row taps keep a
 * one-element selection list here. The confirm button either shows a toast asking for a choice, or
 * sends the list to the target fragment as an activity result and dismisses.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.block_website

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

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAddBlockWebsitesBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseMvpFullScreenDialogFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.extensions.showToast

class AddBlockWebsiteFragment : BaseMvpFullScreenDialogFragment(), AddBlockWebsiteView {

    companion object {
        private const val ARG_DEVICE_ID = "ARG_DEVICE_ID"
        const val REQUEST_CODE = 33154
        const val ARG_SELECTED_WEBSITE = "ARG_SELECTED_WEBSITE"
        private const val TAG = "ADD_BLOCK_WEBSITE_FRAGMENT"

        /**
         * Creates, configures and shows the dialog in one call and returns nothing. The result
         * later arrives in the target fragment's onActivityResult under REQUEST_CODE.
         */
        @JvmStatic
        fun newInstance(deviceId: Long, fragmentManager: FragmentManager, targetFragment: Fragment) {
            val fragment = AddBlockWebsiteFragment()
            fragment.setTargetFragment(targetFragment, REQUEST_CODE)
            val args = Bundle().apply {
                putLong(ARG_DEVICE_ID, deviceId)
            }
            fragment.arguments = args
            fragment.show(fragmentManager, TAG)
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<AddBlockWebsitePresenter>

    /**
     * The presenter is resolved from the Lazy provider, so the injection in init must have run
     * before Moxy first reads this delegate.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get()
    }

    init {
        // Runs at construction, before any lifecycle callback, so presenterProvider is already set
        // when the presenter is first needed.
        ComponentManager.ParentalControl.DeviceControl.deviceControlComponent.inject(this)
    }

    /**
     * Always 0; the view is inflated in onCreateView instead.
     */
    override val layoutRes = 0
    private var _binding: FragmentAddBlockWebsitesBinding? = null
    /**
     * Throws while _binding is null, for example before onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * Mirrors the adapter's choice: it holds zero or one website, and sendResult returns it as is.
     */
    private val selectedWebsiteList = ArrayList<String>()
    private val mDeviceId by lazy { requireArguments().getLong(ARG_DEVICE_ID) }
    private val mBlockWebsiteAdapter =
        AddBlockWebsiteAdapter { website ->
            if (!selectedWebsiteList.contains(website)) {
                selectedWebsiteList.clear()
                selectedWebsiteList.add(website)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The views are set up here rather than in onViewCreated, so the adapter is attached
        // before the presenter can deliver any sites.
        _binding = FragmentAddBlockWebsitesBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id comes from the arguments bundle. requireArguments throws if no bundle was set.
        presenter.init(mDeviceId)
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    override fun showSites(websites: List<String>) {
        mBlockWebsiteAdapter.submitList(websites)
        // The confirm button is hidden when there are no sites to choose from.
        binding.addRecentlyVisitedSiteBtn.setVisible(
            websites.isNotEmpty()
        )
    }

    override fun showMessage(message: String) {
        requireContext().showToast(message)
    }

    private fun sendResult() {
        val intent = Intent()
        intent.putStringArrayListExtra(ARG_SELECTED_WEBSITE, selectedWebsiteList)
        // The result is delivered by calling the target fragment directly. It is skipped without
        // error when no target fragment is set.
        targetFragment?.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, intent)
    }

    private fun initViews() {
        binding.apply {
            recentlyVisitedSitesRv.apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = mBlockWebsiteAdapter
            }
            addRecentlyVisitedSiteBtn.setOnClickListener {
                if (selectedWebsiteList.isEmpty()) {
                    showMessage(it.resources.getString(R.string.select_website))
                } else {
                    sendResult()
                    dismiss()
                }
            }
        }
    }
}
