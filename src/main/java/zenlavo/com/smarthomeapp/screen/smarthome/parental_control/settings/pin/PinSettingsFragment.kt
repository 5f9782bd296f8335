/*
 * Hosts the PIN settings screen and follows the same pattern as the settings fragment.
 * Dependencies come in through inject(), Moxy holds a presenter from the lazy provider, and the
 * view binding is valid only between onCreateView and onDestroyView. Back presses go to the
 * presenter, which finishes the flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentSettingsPinBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class PinSettingsFragment : BaseFragment(), PinSettingsView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * those points.
     */
    private var _binding: FragmentSettingsPinBinding? = null

    private val binding: FragmentSettingsPinBinding
        get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<PinSettingsPresenter>

    private val presenter: PinSettingsPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun inject() {
        ComponentManager.ParentalControl.getParentalControlComponent().inject(fragment = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSettingsPinBinding.inflate(inflater, container, false)

        initViews()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Always returns true after asking the presenter to finish the flow.
     */
    override fun onBackPressed() = true.also {
        presenter.onBackPressed()
    }

    private fun initViews() {

    }
}
