/*
 * Edit screen for a single gateway. Its GatewayDetails travel as a JSON string in the fragment
 * arguments, are decoded once on first use, and also seed the Dagger component built in inject().
 * initViews() fills the name and uid fields and the auto-login checkbox from those details and
 * Prefs. The save and delete buttons pass the edited values to EditGatewayPresenter, which reports
 * back through EditGatewayView.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.Lazy
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentEditGatewayBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class EditGatewayFragment : BaseFragment(), EditGatewayView {

    @Inject
    lateinit var presenterProvider: Lazy<EditGatewayPresenter>

    @Inject
    lateinit var prefs: Prefs

    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Arrives as a JSON string written by newInstance(), as GatewayFlowFragment receives it.
     */
    private val details: GatewayDetails by lazy {
        // requireNotNull throws if the argument is missing, and decoding throws on malformed JSON;
        // lazy keeps the decoded object, so every later read reuses it.
        Json.decodeFromString<GatewayDetails>(requireNotNull(requireArguments().getString(ARG_DETAILS)))
    }

    private var _binding: FragmentEditGatewayBinding? = null
    private val binding get() = _binding!!

    override fun inject() {
        // The component is built from `details`, so the arguments must already hold ARG_DETAILS
        // when this runs.
        ComponentManager.GatewaysManagement.createEditGatewayComponent(details).inject(this)
    }

    override fun closeScope() = ComponentManager.GatewaysManagement.releaseEditGatewayComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditGatewayBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() = with(binding) {
        homeNameTv.text = details.gatewayName
        gatewayUid.text = details.uid
        gatewayNameEditText.setText(details.gatewayName)
        // Checked only when the stored auto-login uid equals this gateway's uid, so an auto-login
        // set on another gateway leaves the box unchecked.
        autologinCheckBox.isChecked = prefs.getAutoLoginUid() == details.uid
        saveChangesButton.setOnClickListener {
            // The name is trimmed here, so "  Home " arrives as "Home", and an all-space entry
            // arrives empty, which the presenter rejects as blank.
            presenter.onSaveClicked(details, gatewayNameEditText.text.toString().trim(), autologinCheckBox.isChecked)
        }
        deleteButton.setOnClickListener { presenter.onDeleteClicked(details) }
    }

    override fun showProgress() {
        showProgressDialog(true)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun setNameValidationError(message: String?) {
        // A null message clears the field's error.
        binding.gatewayNameEditText.error = message
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    companion object {
        private const val ARG_DETAILS = "arg_gateway_details"

        fun newInstance(details: GatewayDetails) = EditGatewayFragment().apply {
            // The only way shown to set ARG_DETAILS, which `details` requires, so this fragment
            // has to be created through newInstance().
            arguments = Bundle().apply { putString(ARG_DETAILS, Json.encodeToString(details)) }
        }
    }
}
