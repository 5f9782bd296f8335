/*
 * Shows the camera wizard step where the user picks the Wi‑Fi network for the camera, with a
 * header, a list of network choices and a button for another network. The fragment is a passive
 * Moxy view: clicks and back presses go to ConnectionConfigPresenter, and the presenter pushes
 * list content back through showItems. The list adapter forwards taps and retries to the presenter
 * as well. The view binding exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraWizardConnectionConfigBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.adapter.ConnectionsConfigAdapter
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.model.ConnectionConfigListItem
import zenlavo.com.smarthomeapp.utils.UtilsFlavors
import zenlavo.com.smarthomeapp.widgets.HeaderView

class ConnectionConfigFragment : BaseFragment(), ConnectionConfigView {

    private var _binding: FragmentCameraWizardConnectionConfigBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<ConnectionConfigPresenter>
    /**
     * presenterProvider is read only when the presenter is first needed, so inject() must have
     * filled it by then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val component by lazy {
        ComponentFinder.find<CameraWizardComponent.CameraWizardComponentHolder>(this).cameraWizardComponent
    }

    override fun inject() {
        component.inject(this)
    }

    companion object {
        fun create(): ConnectionConfigFragment = ConnectionConfigFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraWizardConnectionConfigBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment object itself stays
        // alive.
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // The press is always reported as handled here, and leaving the wizard is left to the
        // presenter, which finishes the flow.
        return true
    }

    override fun showItems(items: List<ConnectionConfigListItem>) {
        connectionsAdapter.submitList(items)
    }

    override fun showError(message: String) {
        toast(message)
    }

    /**
     * Built once per fragment. A tapped network goes to the presenter as the chosen one, and a
     * retry reloads the list from the router.
     */
    private val connectionsAdapter: ConnectionsConfigAdapter by lazy {
        ConnectionsConfigAdapter(
            onConnectionClick = { presenter.onNetworkSelected(it) },
            onRetryClick = { presenter.loadAvailableNetworks() }
        )
    }

    private fun initViews() {
        val headerContent = HeaderView.HeaderContent(
            icon = R.drawable.ic_camera,
            title = getString(R.string.fragment_connection_config_message),
            description = getString(R.string.fragment_connection_config_description),
        )
        binding.headerView.setHeaderContent(headerContent)

        with (binding) {
            btnAnotherNetwork.setOnClickListener { presenter.openNetworkPicker() }

            rvNetworks.adapter = connectionsAdapter
            rvNetworks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // When UtilsFlavors.isStcBuild() is true, the option to choose another network is
            // hidden and only the listed networks remain.
            if (UtilsFlavors.isStcBuild())
                btnAnotherNetwork.visibility = View.GONE
        }
    }
}
