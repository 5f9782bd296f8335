/*
 * Shows the congratulations screen at the end of gateway connection. Its presenter is created
 * through Moxy from a Dagger Lazy provider. inject has to run before the presenter is first
 * requested, because presenterProvider is lateinit and reading it earlier throws. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentCongratsConnectBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class CongratsFragment : BaseFragment(), CongratsView {

    /**
     * Lazy defers building CongratsPresenter until moxyPresenter first asks for it. Moxy then
     * keeps that instance across view recreation.
     */
    @Inject
    lateinit var presenterProvider: Lazy<CongratsPresenter>
    private val presenter: CongratsPresenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentCongratsConnectBinding? = null
    /**
     * This getter throws if it is read outside the view's lifetime, when _binding is null.
     */
    private val binding
        get() = _binding!!

    /**
     * Fills presenterProvider from the gateway wizard component.
     */
    override fun inject() {
        ComponentManager
            .GatewaysManagement
            .getGatewayWizardComponent()
            .inject(this)
    }

    @SuppressLint("NewApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCongratsConnectBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }

    private fun initViews() {
        binding.startSmartHomeButton.setOnClickListener {  }
        binding.continueTutorButton.setOnClickListener {  }
    }

    companion object {
        fun create(): CongratsFragment {
            return CongratsFragment()
        }
    }
}
