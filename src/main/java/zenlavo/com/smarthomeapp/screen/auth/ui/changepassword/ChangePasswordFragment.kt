/*
 * Shows the change-password form and forwards its input to ChangePasswordPresenter, which Moxy
 * obtains from the injected Dagger Lazy. On the button click the fragment reads the three fields
 * and lets the presenter validate them. It asks for the change only when all three pass. The
 * presenter answers through the ChangePasswordView methods, which set field errors, show toasts or
 * toggle the progress dialog. The view binding exists only between onCreateView and onDestroyView,
 * so these callbacks must not run outside that window.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.changepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentChangePasswordBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class ChangePasswordFragment : BaseFragment(), ChangePasswordView {

    companion object {

        private const val ARG_MESSAGE = "ARG_MESSAGE"

        /**
         * Only a non-null message is stored, so create(null) leaves arguments unset and the title
         * falls back to the default text.
         */
        fun create(message: String?): ChangePasswordFragment =
            ChangePasswordFragment().apply {
                message?.let {
                    arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
                }
            }
    }

    @Inject
    lateinit var presenterProvider: Lazy<ChangePasswordPresenter>

    private val presenter by moxyPresenter { presenterProvider.get() }

    private val descriptionText by lazy { arguments?.getString(ARG_MESSAGE) ?: "Change password" }

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: FragmentChangePasswordBinding
        get() = _binding!!

    override fun inject() {
        ComponentManager.Main.getMainComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    override fun setOldPasswordValidationError(message: String?) {
        binding.oldPasswordInputLayout.isErrorEnabled = true
        binding.oldPasswordInputLayout.error = message
    }

    override fun setNewPasswordValidationError(message: String?) {
        binding.newPasswordInputLayout.isErrorEnabled = true
        binding.newPasswordInputLayout.error = message
    }

    override fun setNewPasswordConfirmValidationError(message: String?) {
        binding.confirmNewPasswordInputLayout.isErrorEnabled = true
        binding.confirmNewPasswordInputLayout.error = message
    }

    override fun onPasswordChanged() {
        toast(getString(R.string.success_password_changed))
    }

    override fun showError(message: String?) {
        toast("Error: $message")
    }

    override fun showProgress(message: String?) {
        showProgressDialog(true, message)
    }

    override fun hideProgress() {
        showProgressDialog(false)
    }

    /**
     * Returns true and leaves navigation to the presenter, which goes back through its router.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        binding.titleText.text = descriptionText

        binding.buttonChangePassword.setOnClickListener {
            // trimEnd strips only trailing whitespace, so "pass " becomes "pass" while leading
            // spaces stay part of the password.
            val oldPassword = binding.oldPasswordEditText.text.toString().trimEnd()
            val newPassword = binding.newPasswordEditText.text.toString().trimEnd()
            val confirmNewPassword = binding.confirmNewPasswordEditText.text.toString().trimEnd()
            // These unconditional calls set the error state of all three fields. The && chain
            // below stops at the first failure and would leave the later fields unchecked.
            presenter.onOldPasswordChanged(oldPassword)
            presenter.onNewPasswordChanged(newPassword)
            presenter.onNewPasswordConfirmChanged(confirmNewPassword)
            if (presenter.onOldPasswordChanged(oldPassword)
                && presenter.onNewPasswordChanged(newPassword)
                && presenter.onNewPasswordConfirmChanged(confirmNewPassword)
            ) {
                presenter.changePassword(
                    password = oldPassword,
                    newPassword = newPassword
                )
            }
        }
    }
}
