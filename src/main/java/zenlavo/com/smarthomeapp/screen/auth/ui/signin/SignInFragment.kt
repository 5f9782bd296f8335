/*
 * Shows the sign-in form and passes user actions to SignInPresenter, which answers through
 * SignInView with field errors, progress and toasts. inject() must run before the presenter is
 * first used, because the Moxy delegate builds it from the injected Dagger Lazy. The binding is
 * set from onCreateView on.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.databinding.FragmentLoginBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class SignInFragment: BaseFragment(), SignInView {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var daggerPresenter: dagger.Lazy<SignInPresenter>
    /**
     * Moxy owns the presenter and calls this factory only when it has none yet.
     */
    private val presenter: SignInPresenter by moxyPresenter {
        daggerPresenter.get()
    }

    /**
     * Refreshed from the text fields on each login click.
     */
    private var email = ""
    private var password = ""

    override fun inject() {
        ComponentManager.getAuthComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.dontHaveAccContainer.setOnClickListener {
            presenter.onSignUpClicked()
        }
        binding.forgotPassTextView.setOnClickListener {
            presenter.onForgotPasswordPressed()
        }
        binding.loginButton.setOnClickListener {
            email = binding.emailEditText.text.toString()
            password = binding.passwordEditText.text.toString()
            presenter.onEmailChanged(email)
            presenter.onPasswordChanged(password)
            // Sign-in starts only if both checks return true; a valid email with a blank password
            // gives false here, so nothing is sent and the empty-password error stays shown.
            if(presenter.onEmailChanged(email) && presenter.onPasswordChanged(password))
                presenter.signIn(email, password)
        }

    }

    override fun setEmailValidationError(message: String?) {
        // A null message, sent for valid input, clears the shown error.
        binding.emailInputLayout.isErrorEnabled = true
        binding.emailInputLayout.error = message
    }

    override fun setPasswordValidationError(message: String?) {
        binding.passwordInputLayout.isErrorEnabled = true
        binding.passwordInputLayout.error = message
    }

    override fun showError(message: String) =
        toast(message)

    /**
     * The dialog can be cancelled; a cancel reaches the presenter through onCancelProgressDialog,
     * which stops signInJob.
     */
    override fun showProgress(message: String?) =
        showProgressDialog(progress = true, message = message, isCancelable = true)

    override fun onCancelProgressDialog() =
        presenter.onCancelProgressDialog()

    override fun hideProgress() =
        showProgressDialog(false)

    /**
     * Returning true marks the press as handled; the presenter routes to the main auth screen
     * instead.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

}
