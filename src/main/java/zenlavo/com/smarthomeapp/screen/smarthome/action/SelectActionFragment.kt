/*
 * Shows a menu of smart-home actions and forwards each button tap to SelectActionPresenter, which
 * does the navigation. inject() fills presenterProvider, Moxy builds the presenter from it on
 * first use, and the view binding lives only between onCreateView and onDestroyView.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.databinding.FragmentSelectActionBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class SelectActionFragment : BaseFragment(), SelectActionView {

    companion object {
        fun create() = SelectActionFragment()
    }

    private var _binding: FragmentSelectActionBinding? = null
    @Inject
    lateinit var presenterProvider: Lazy<SelectActionPresenter>

    /**
     * Moxy creates and keeps the presenter, and it reads the Lazy provider only at that point, so
     * inject() must already have run.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * then.
     */
    private val binding
        get() = _binding!!

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectActionBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The presenter handles back navigation, and true is returned in every case.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        binding.apply {
            createRoomButton.setOnClickListener {
                presenter.onCreateRoomClicked()
            }
            includeDeviceButton.setOnClickListener {
                presenter.onIncludeDeviceClick()
            }
            excludeDeviceButton.setOnClickListener {
                presenter.onExcludeClicked()
            }
            cancelButton.setOnClickListener {
                presenter.onCancelClicked()
            }
        }
    }
}
