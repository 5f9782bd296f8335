/*
 * Gateway-wizard screen that finds a gateway by QR scan, by LAN search or from a uid passed in its
 * arguments, and then shows a form for connection details. Moxy drives it as a passive view:
 * button clicks, list clicks and scan results go to ConnectGatewayPresenter, which calls back
 * through the ConnectGatewayView methods to show found uids, progress, errors and the form. The
 * presenter is built from the injected Dagger provider, so inject() must run before the presenter
 * is first used. Callbacks that touch views need the binding, which exists only between
 * onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentWizardConnectHomeBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.Validator
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.scanqr.ScanQrFragment

class ConnectGatewayFragment : BaseFragment(), ConnectGatewayView {

    companion object {

        private const val uidKey = "uidKey"

        /**
         * A null uid is stored as null, so uid reads null and checkGatewayUid does nothing.
         */
        fun create(uid: String?) = ConnectGatewayFragment().apply {
            arguments = bundleOf(uidKey to uid)
        }
    }

    @Inject
    lateinit var presenterProvider: Lazy<ConnectGatewayPresenter>
    private var _binding: FragmentWizardConnectHomeBinding? = null
    /**
     * moxyPresenter keeps the presenter across configuration changes, and the Lazy provider builds
     * it only when the delegate first asks.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Belongs to the fragment rather than the view, so the same adapter is reattached in initViews
     * each time the view is recreated.
     */
    private val gatewayAdapter = GatewayAdapter(arrayListOf()) { presenter.onGatewayClick(it) }
    private val uid: String? by lazy { requireArguments().getString(uidKey) }

    override fun inject() {
        ComponentManager.GatewaysManagement.getGatewayWizardComponent().inject(
            connectGatewayFragment = this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation notifies the presenter, so a recreated fragment doesn't repeat the
        // first-start call.
        if (savedInstanceState == null) presenter.onFirstCreate()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWizardConnectHomeBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showGateways(uIds: List<String>) {
        if (uIds.isNotEmpty()) {
            binding.gatewaysFoundTextView.visibility = View.VISIBLE
            binding.gatewayRecyclerView.visibility = View.VISIBLE
            gatewayAdapter.changeDataSet(uIds)
            // A single uid that passes validateBTStarUid is selected at once and the texts are
            // relabelled. Two uids, or one uid that fails the check, wait for the user to tap.
            if (uIds.size == 1 && Validator.validateBTStarUid(uIds[0])) {
                presenter.onGatewayClick(uIds[0])
                binding.vExplanationText.text = getString(R.string.found_gateway)
                binding.buttonConnect.text = getString(R.string.add_gateway)
            }

        } else {
            // An empty result only shows a toast and leaves the list's visibility as it was.
            showError(getString(R.string.gateway_not_found))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 805 is the QR scanner's request code
        if (requestCode == ScanQrFragment.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null)
            // Only an OK result with a uid extra reaches the presenter; a cancelled scan or a
            // missing extra is ignored.
            data.getStringExtra("KEY_UID_RESULT")?.let {
                presenter.onUidReceived(it)
            }
    }


    override fun showScanQrScreen() {
        // onActivityResult above handles only results carrying ScanQrFragment.REQUEST_CODE.
        ScanQrFragment.show(
            fragmentManager = parentFragmentManager,
            targetFragment = this,
            containerViewId = R.id.container
        )
    }

    override fun showSearchProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideSearchProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressDialog(message: String?) {
        showProgressDialog(true, message)
    }

    override fun hideProgressDialog() {
        showProgressDialog(false)
    }

    override fun showError(msg: String) {
        toast(msg)
    }

    override fun onReRouterPaired() {
        toast(getString(R.string.success_slave_unit_provisioning))
    }

    private fun onConnectClicked() {
        presenter.onConnectClick(binding.uid.text.toString())
    }

    override fun hideGateways() {
        binding.gatewaysFoundTextView.visibility = View.GONE
        binding.gatewayRecyclerView.visibility = View.GONE
    }

    override fun hideButtons() {
        binding.scanQrButton.visibility = View.GONE
        binding.lanSearchButton.visibility = View.GONE
    }

    override fun showHomeEditViews(gatewayUId: String) {
        binding.uid.setText(gatewayUId)
        binding.containerRequisites.visibility = View.VISIBLE
        binding.buttonConnect.visibility = View.VISIBLE
    }

    override fun showHomeViewsWithoutLoginAndPassword(uid: String) {
        binding.uid.setText(uid)
        binding.containerRequisites.visibility = View.VISIBLE
        binding.buttonConnect.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the space of the hidden fields, so the layout doesn't
        // shift.
        binding.gatewayNameEditText.visibility = View.INVISIBLE
        binding.userNameEditText.visibility = View.INVISIBLE
        binding.passwordEditText.visibility = View.INVISIBLE
        binding.passwordInputLayout.visibility = View.INVISIBLE
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // The back press is always reported as consumed; what happens next is up to the presenter.
        return true
    }

    override fun checkGatewayUid() {
        // A valid argument uid is added and selected just like a single search hit in
        // showGateways; an invalid one only shows a toast.
        uid?.apply {
            if (Validator.validateBTStarUid(this)) {
                binding.gatewayRecyclerView.visibility = View.VISIBLE
                binding.gatewaysFoundTextView.visibility = View.VISIBLE
                gatewayAdapter.addUId(this)
                presenter.onGatewayClick(this)
                binding.vExplanationText.text = getString(R.string.found_gateway)
                binding.buttonConnect.text = getString(R.string.add_gateway)
            } else {
                toast(R.string.error_incorrect_qr_code)
            }

        }
    }

    private fun initViews() {
        binding.gatewayRecyclerView.run {
            adapter = gatewayAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        binding.scanQrButton.setOnClickListener {
            presenter.onScanQrClicked()
        }
        binding.lanSearchButton.setOnClickListener {
            presenter.onLanSearchClicked()
        }
        binding.buttonConnect.setOnClickListener {
            onConnectClicked()
        }
        // The brand name fills both placeholders in each explanation string.
        val privider = getString(R.string.app_brand_name)
        binding.vExplanationText.text =
            getString(R.string.coonect_home_explanation, privider, privider)

        binding.vProvisioningText.text =
            getString(R.string.provision_gateway_inscruction, privider, privider)
    }

}
