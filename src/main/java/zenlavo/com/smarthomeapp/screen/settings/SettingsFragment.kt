/*
 * Hosts the settings screen. It shows the list of settings rows and sends user actions to a Moxy
 * presenter, which pushes rows back through showItems and reports progress and errors through the
 * SettingsView methods. Row clicks reach the fragment through
 * SettingsAdapter.OnSettingsClickListener. Destructive actions first open a ConfirmationFragment.
 * Log out uses the fragment itself as the confirmation listener, so confirmed() signs out. Each
 * reset action passes its own anonymous listener, so confirming it calls only that reset.
 */
package zenlavo.com.smarthomeapp.screen.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSettingsBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.common.ConfirmationFragment
import zenlavo.com.smarthomeapp.screen.settings.model.SettingsItem

class SettingsFragment : BaseFragment(), SettingsView,
    SettingsAdapter.OnSettingsClickListener,
    ConfirmationFragment.ConfirmationListener {

    @Inject
    lateinit var presenterProvider: Lazy<SettingsPresenter>
    /**
     * The presenter is made through the injected Lazy provider, so inject() must have filled
     * presenterProvider before Moxy first asks for it.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read while _binding is null, for example before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, because requireContext() throws until the fragment is attached. The first use happens
     * in initViews.
     */
    private val settingsAdapter: SettingsAdapter by lazy {
        SettingsAdapter(requireContext(), listener = this)
    }

    override fun inject() {
        ComponentManager.Settings.getSettingsComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Must run after _binding is set, because initViews reads binding.
        initViews()
        return binding.root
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

    /**
     * Receives only the log-out confirmation. The reset dialogs carry their own listeners.
     */
    override fun confirmed() {
        presenter.signOut()
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true marks the back press as handled, so the presenter alone decides where to
        // go.
        return true
    }

    override fun onChangePasswordClick() {
        presenter.navigateToChangePassword()
    }

    override fun onResetGatewayClick() {
        // The empty second argument gives this dialog no extra text, unlike log out, which shows
        // the user's email there.
        ConfirmationFragment.configure(
            getString(R.string.reset_gateway_confirmation),
            "",
            R.drawable.ic_smart_home,
            null,
            object : ConfirmationFragment.ConfirmationListener {
                override fun confirmed() {
                    presenter.resetGateway()
                }
            }
        ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
    }

    override fun onResetRouterClick() {
        ConfirmationFragment.configure(
            getString(R.string.reset_router_confirmation),
            "",
            R.drawable.ic_router,
            null,
            object : ConfirmationFragment.ConfirmationListener {
                override fun confirmed() {
                    presenter.resetRouter()
                }
            }
        ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
    }

    override fun showItems(items: List<SettingsItem>) {
        settingsAdapter.submitList(items)
    }

    override fun onEnergySettingsClicked() {
        presenter.onEnergySettingsClicked()
    }

    override fun onStartWizardClick() {
        presenter.onStartWizardClicked()
    }

    override fun onDeviceSecuritySetupClicked() {
        presenter.navigateToSetupSecurityDevices()
    }

    private fun initViews() {
        with(binding) {
            settingsRecyclerView.run {
                adapter = settingsAdapter
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
            buttonLogOut.setOnClickListener {
                // A null email from the presenter becomes an empty string through orEmpty before
                // it is passed to the dialog.
                ConfirmationFragment.configure(
                    getString(R.string.log_out_confirm_message),
                    presenter.getUserEmail().orEmpty(),
                    R.drawable.ic_delete,
                    null,
                    this@SettingsFragment
                ).show(parentFragmentManager, "CONFIRMATION FRAGMENT")
            }
        }
    }

    companion object {
        fun create() = SettingsFragment()
    }
}
