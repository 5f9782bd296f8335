/*
 * Shows the local admin password step of the gateway wizard. Each edit is passed to a Moxy
 * presenter, which validates it. The presenter answers through view callbacks that fill in a
 * stored password or show or clear the input error. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSelectAdminConfBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class LocalAdminSetupFragment : BaseFragment(), LocalAdminSetupView {

    @Inject
    lateinit var presenterProvider: Lazy<LocalAdminSetupPresenter>
    /**
     * The presenter is built through the injected Lazy provider, so inject() must have filled
     * presenterProvider before the presenter is first accessed.
     */
    private val presenter: LocalAdminSetupPresenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentSelectAdminConfBinding? = null
    /**
     * Any access outside the created-view window throws, because _binding is null there.
     */
    private val binding: FragmentSelectAdminConfBinding get() = _binding!!

    override fun inject() {
        ComponentManager.GatewayWizard.setupGatewayComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectAdminConfBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed views while the fragment itself
        // may be kept.
        _binding = null
    }

    override fun showAdminPassword(password: String) {
        binding.adminPasswordEditText.setText(password)
    }

    override fun setError(message: String?) {
        binding.adminPasswordInputLayout.error = message
    }

    private fun initViews() {
        with(binding) {
            // The title string is formatted with the brand name as its argument.
            vTitle.text = getString(R.string.select_local_admin_password, getString(R.string.app_brand_name))

            // The listener runs on every text change, including text set by showAdminPassword, so
            // the presenter re-validates after each one.
            adminPasswordEditText.addTextChangedListener(
                onTextChanged = { text, _, _, _ ->
                    presenter.onAdminPasswordChanged(text?.toString())
                }
            )
        }
    }
}
