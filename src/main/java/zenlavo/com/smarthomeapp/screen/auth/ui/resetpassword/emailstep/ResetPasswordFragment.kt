/*
 * Shows the email step of password reset. It puts an optional message from its arguments into the
 * description text and passes the typed email to the presenter for validation on each tap of the
 * restore button. It requests a reset code only when that validation passes. Presenter callbacks
 * then drive the field error, a progress dialog and toasts. Views are looked up lazily through
 * rootView, so they can only be touched after onCreateView has assigned it.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import dagger.Lazy

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ResetPasswordFragment : BaseFragment(), ResetPasswordView {

    companion object {
        private const val ARG_MESSAGE = "ARG_MESSAGE"

        /**
         * newInstance stores the message under ARG_MESSAGE; a fragment created without it leaves
         * descriptionText null and keeps the layout's own description.
         */
        fun newInstance(message: String) =
            ResetPasswordFragment().apply {
                arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
            }
    }

    /**
     * Dagger fills this in inject(); Lazy delays building the presenter until the presenter binder
     * asks providePresenter for it.
     */
    @Inject
    lateinit var daggerPresenter: Lazy<ResetPasswordPresenter>

    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter

    @ProvidePresenter
    fun providePresenter() = daggerPresenter.get()

    private lateinit var rootView: View

    override val layoutRes: Int = R.layout.reset_password_email_step_fragment

    private val emailInputLayout: TextInputLayout by lazy {
        rootView.findViewById<TextInputLayout>(R.id.email_input_layout)
    }

    private val emailEditText: TextInputEditText by lazy {
        rootView.findViewById<TextInputEditText>(R.id.email_edit_text)
    }

    private val restoreButton: Button by lazy {
        rootView.findViewById<Button>(R.id.button_restore)
    }

    private val descriptionTextView: TextView by lazy {
        rootView.findViewById<TextView>(R.id.description_text_view)
    }

    private val descriptionText: String? by lazy { arguments?.getString(ARG_MESSAGE) }


    override fun inject() {
        ComponentManager.getAuthComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView has to be set before any lazy view below is read, because each lookup goes
        // through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        restoreButton.setOnClickListener {
            val email = emailEditText.text.toString()

            presenter.onEmailChanged(email)

            // onEmailChanged returns the validation result and also sets or clears the field
            // error, so an invalid email shows the error and sends no request.
            if (presenter.onEmailChanged(email)) presenter.requestResetCode(email)
        }

        // With no message argument the description keeps the text from the layout.
        descriptionText?.let {
            descriptionTextView.text = it
        }

        return rootView
    }

    override fun setEmailValidationError(message: String?) {
        emailInputLayout.error = message
    }

    override fun showProgress(message: String) {
        showProgressDialog(true, message)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    override fun showError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestCompleted() {
        toast(getString(R.string.reset_success_requested), Toast.LENGTH_LONG)
    }

    /**
     * Returning true marks Back as handled here, and the presenter decides the navigation, which
     * leads to the main auth screen.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }
}
