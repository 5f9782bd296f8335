/*
 * Shows the authorization entry screen: the register and login buttons forward to AuthPresenter,
 * which navigates, and messages and alerts from the presenter arrive through showMessage and
 * showAlert. It injects from the existing auth component and consumes every back press by passing
 * it to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.main

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.databinding.FragmentAuthBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class AuthFragment : BaseFragment(), AuthView {
    
    @Inject
    lateinit var daggerPresenter: Lazy<AuthPresenter>
    
    private val presenter by moxyPresenter { daggerPresenter.get() }
    private var _binding: FragmentAuthBinding? = null
    private val binding get() = _binding!!
    private var clickCount = 0
    
    /**
     * Uses getAuthComponent rather than creating a component, unlike AuthFlowFragment.openScope.
     */
    override fun inject() {
        ComponentManager.getAuthComponent().inject(this)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthBinding.inflate(inflater, container, false)
        // Listeners are set again on each inflation, because each inflation creates new buttons.
        initViews()
        return binding.root
    }
    
    private fun initViews() {
        with(binding) {
            buttonRegister.setOnClickListener { presenter.onRegisterPressed() }
            loginButton.setOnClickListener { presenter.onLoginPressed() }
        }
    }
    
    // Every fifth click switches the set of backend domains
    private fun onSecretClick(view: View) {
        clickCount++
        if (clickCount % 5 == 0) presenter.replaceBaseUrl()
    }
    
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }
    
    override fun showMessage(message: String) {
        toast(message, Toast.LENGTH_LONG)
    }
    
    /**
     * Touching outside does not close the dialog; the ok button or the back key does.
     */
    override fun showAlert(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton("ok") { di, _ -> di.dismiss() }
            .create().apply {
                setCanceledOnTouchOutside(false)
            }.show()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates the view again.
        _binding = null
    }
}
