/*
 * Shows the account-creation form and passes its input to SignUpPresenter, which answers through
 * the SignUpView callbacks implemented here. Dagger fills presenterProvider in inject(), and Moxy
 * builds the presenter from it on first use, so injection must happen before the presenter is
 * touched. Tapping register reads all five fields, asks the presenter to validate them in turn and
 * starts sign-up only if every check passes. Field errors go to the matching input layouts,
 * failures to a toast and long work to a progress dialog.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.Lazy
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentCreateAccountBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class SignUpFragment : BaseFragment(), SignUpView {

    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null otherwise.
     */
    private var _binding: FragmentCreateAccountBinding? = null

    @Inject
    lateinit var presenterProvider: Lazy<SignUpPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Throws if read while _binding is null, so it must not be used after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.getAuthComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun setEmailValidationError(message: String?) {
        binding.apply {
            emailInputLayout.isErrorEnabled = true
            // A null message clears the shown error text.
            emailInputLayout.error = message
        }
    }

    override fun setNameValidationError(message: String?) {
        binding.apply {
            firstNameInputLayout.isErrorEnabled = true
            firstNameInputLayout.error = message
        }
    }

    override fun setFamilyNameValidationError(message: String?) {
        binding.apply {
            lastNameInputLayout.isErrorEnabled = true
            lastNameInputLayout.error = message
        }
    }

    override fun setPasswordConfirmValidationError(message: String?) {
        binding.apply {
            confirmPassInputLayout.isErrorEnabled = true
            confirmPassInputLayout.error = message
        }
    }

    override fun setPasswordValidationError(message: String?) {
        binding.apply {
            passwordInputLayout.isErrorEnabled = true
            passwordInputLayout.error = message
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Returning true marks the back press as handled here, and the presenter's router does the
        // navigation.
        return true
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showProgress(message: String) {
        showProgressDialog(true, message)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    private fun initViews() = with(binding) {
        registerButton.setOnClickListener {
            val email = emailEditText.text.toString()
            val name = firstNameEditText.text.toString()
            val familyName = lastNameEditText.text.toString()
            val password = passwordEditText.text.toString()
            val passwordConfirm = confirmPassEditText.text.toString()
            // The && chain stops at the first failing check, so on that tap later fields are not
            // validated and their errors are not updated.
            val isValid =
                presenter.onEmailChanged(email) &&
                presenter.onNameChanged(name) &&
                presenter.onFamilyNameChanged(familyName) &&
                presenter.onPasswordChanged(password) &&
                presenter.onPasswordConfirmChanged(passwordConfirm)
            if (isValid) {
                presenter.signUp(email, password, name, familyName)
            }
        }

        loginContainer.setOnClickListener { presenter.onLoginPressed() }
    }
}
