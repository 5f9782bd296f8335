/*
 * Shows a waiting-for-mail screen. create packs the email, password and optional description into
 * a parcelable argument, and the lazy component reads it back to build the graph that inject
 * fills. The presenter comes from the injected Lazy through moxyPresenter, so inject must run
 * before the presenter is first requested. The presenter drives the screen through WaitingMailView
 * calls that set the description, show toasts and toggle a progress dialog, and back presses are
 * forwarded to it.
 */
package zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentWaitingMailBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.di.WaitingMailComponent
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.domain.WaitingMailParams
import zenlavo.com.smarthomeapp.screen.base.BaseFragment

class WaitingMailFragment : BaseFragment(), WaitingMailView {

    @Inject
    lateinit var presenterProvider: Lazy<WaitingMailPresenter>

    /**
     * The lambda reads presenterProvider, so this must not be touched before inject has set it, or
     * the lateinit access throws.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private val component by lazy {
        // Needs the params put by create: a missing bundle makes requireArguments throw, and a
        // missing entry fails the !! check.
        ComponentFinder.find<WaitingMailComponent.ComponentProvider>(this)
            .provideWaitingMailComponent(requireArguments().getParcelable<WaitingMailParams>(ARG_SCREEN_PARAMS)!!)
    }

    private var _binding: FragmentWaitingMailBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: FragmentWaitingMailBinding
        get() = _binding!!

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWaitingMailBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to views that are already destroyed.
        _binding = null
    }

    override fun showDescription(description: String) {
        binding.descriptionTextView.text = description
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always returns true, so the press counts as handled and what happens next is left to the
        // presenter.
        return true
    }

    fun initViews() {
        with(binding) {
            waitingEmailButton.setOnClickListener {
                // ACTION_MAIN with CATEGORY_APP_EMAIL targets mail apps, and the chooser lets the
                // user pick one instead of opening a default.
                val email = Intent(Intent.ACTION_MAIN)
                email.addCategory(Intent.CATEGORY_APP_EMAIL)
                email.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(
                    Intent.createChooser(
                        email,
                        getString(R.string.choose_email_client)
                    )
                )
            }
        }
    }

    companion object {
        private const val ARG_SCREEN_PARAMS = "arg_screen_params"

        /**
         * descriptionMessage may be null; it becomes the params' description field.
         */
        fun create(email: String, password: String, descriptionMessage: String?): WaitingMailFragment =
            WaitingMailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        ARG_SCREEN_PARAMS,
                        WaitingMailParams(email, password, descriptionMessage)
                    )
                }
            }
    }
}
