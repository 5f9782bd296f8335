/*
 * Renders the Z-Wave exclude screen and forwards its button and back presses to the presenter,
 * which moxyPresenter obtains from a Dagger-injected Lazy. The presenter calls back the
 * ExcludeZwaveView methods to swap the instruction text, button label and timer visibility between
 * idle, counting and finished states. inject() must fill presenterProvider before the presenter is
 * first read.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentExcludeZwaveBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.hideViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ExcludeZwaveFragment : BaseFragment(), ExcludeZwaveView {

    private var _binding: FragmentExcludeZwaveBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<ExcludeZvawePresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun inject() {
        ComponentManager.SmartHome.IncludeExclude.includeExcludeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExcludeZwaveBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initViews() {
        binding.excludeButton.setOnClickListener { presenter.onButtonClicked() }
        // The header is the exclude_z_wave string formatted with the company name string.
        binding.includeExcludeHeader.text =
            getString(R.string.exclude_z_wave, getString(R.string.app_company_name))
    }

    override fun showEmptyState() {
        binding.instructionText.text = getString(R.string.exclude_zwave_tip)
        binding.excludeButton.text = getString(R.string.exclude)
        hideViews(binding.timerContainer, binding.timerText)
    }

    override fun showExcludeCountDown(timer: Int) {
        binding.excludeButton.text = getString(R.string.cancel)
        binding.instructionText.text = getString(R.string.excluding_device)
        showViews(binding.timerContainer, binding.timerText)
        binding.timerText.text = timer.toString()
    }

    /**
     * Same layout as the empty state, except the button reads exclude_again and a success toast is
     * shown.
     */
    override fun finishExcluding() {
        binding.instructionText.text = getString(R.string.exclude_zwave_tip)
        binding.excludeButton.text = getString(R.string.exclude_again)
        hideViews(binding.timerContainer, binding.timerText)
        toast(R.string.success_exclude)
    }

    override fun showError(msg: Int) {
        toast(msg)
    }

    /**
     * Always reports the press as handled and leaves navigation to the presenter's finishFlow
     * route.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    companion object {
        fun create() = ExcludeZwaveFragment()
    }
}
