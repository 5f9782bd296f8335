/*
 * Hosts the parental control settings screen. Dependencies come in through inject(), and Moxy
 * takes the presenter from the injected lazy provider. The view binding exists only between
 * onCreateView and onDestroyView. Back presses are always consumed and passed to the presenter,
 * which routes to the smart home flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentSupervisionsParentalControlBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ParentalControlSettingsFragment : BaseFragment(), ParentalControlSettingsView {

    /**
     * Non-null only while the view exists, so binding throws if it is read outside that window.
     */
    private var _binding: FragmentSupervisionsParentalControlBinding? = null

    private val binding: FragmentSupervisionsParentalControlBinding
        get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<SettingsParentalControlPresenter>

    /**
     * Moxy calls this factory only when it holds no presenter for this fragment, so
     * presenterProvider must already be injected by then.
     */
    private val presenter: SettingsParentalControlPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun inject() {
        ComponentManager.ParentalControl.getParentalControlComponent().inject(fragment = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSupervisionsParentalControlBinding.inflate(inflater, container, false)

        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the old view hierarchy after its view is
        // destroyed.
        _binding = null
    }

    /**
     * Returns true to mark the press as handled, after the presenter has routed to the smart home
     * flow.
     */
    override fun onBackPressed() = true.also {
        presenter.onBackPressed()
    }

    private fun initViews() {
        with(binding) {

        }
    }

    companion object {
        fun create(): ParentalControlSettingsFragment {
            return ParentalControlSettingsFragment()
        }
    }
}
