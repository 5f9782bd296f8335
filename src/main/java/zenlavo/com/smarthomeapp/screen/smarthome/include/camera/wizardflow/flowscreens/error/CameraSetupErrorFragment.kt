/*
 * Shows the camera wizard's setup-error screen: a header with an error icon, a fixed title and
 * either the message passed to create or a default description, plus a close button. The fragment
 * gets its injected members from the wizard's Dagger component, found through ComponentFinder. The
 * presenter is built lazily through Moxy. Both the close button and the system back action call
 * the presenter, which asks the wizard router to go back. The fragment must be built with create,
 * because the message is read from its arguments bundle when the views are set up.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.MvpView
import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraWizardSetupErrorBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.widgets.HeaderView

class CameraSetupErrorFragment : BaseFragment(), MvpView {

    companion object {
        /**
         * A null message is stored as null, and initViews then falls back to the default
         * description.
         */
        fun create(message:String?) = CameraSetupErrorFragment().apply {
            arguments = Bundle().apply { putString(ARG_MESSAGE, message)  }
        }

        private const val ARG_MESSAGE = "arg_message"
    }

    /**
     * requireArguments throws if the fragment was made without arguments, so direct construction
     * fails here; lazy reads the value once, on first use in initViews.
     */
    private val detailedMessage by lazy{requireArguments().getString(ARG_MESSAGE)}

    private val component by lazy {
        ComponentFinder.find<CameraWizardComponent.CameraWizardComponentHolder>(this)
            .cameraWizardComponent
    }

    @Inject
    lateinit var presenterProvider: Lazy<CameraSetupErrorPresenter>

    /**
     * presenterProvider must already be injected when Moxy first asks for the presenter, and the
     * dagger Lazy builds it only at that point.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentCameraWizardSetupErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCameraWizardSetupErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself may live on.
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackClick()
        // Back is sent to the presenter, and true is returned whatever the router does.
        return true
    }

    private fun initViews() {

        val headerText = getString(R.string.camera_wizard_setup_error_title)
        // Falls back to the generic description when no message was passed
        val descriptionText = detailedMessage?:
        getString(R.string.camera_wizard_setup_error_description)

        binding.headerView.setHeaderContent(
            HeaderView.HeaderContent(
                R.drawable.ic_wireless_connect_error,
                headerText,
                descriptionText
            )
        )

        binding.btnClose.setOnClickListener {
            presenter.onBackClick()
        }

    }
}
