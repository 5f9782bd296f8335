/*
 * Shows the camera wizard's setup guide screen: a header with a camera icon, a fixed title and
 * description, and a next button. Injected members come from the wizard's Dagger component through
 * ComponentFinder, and Moxy builds the presenter lazily. The next button asks the presenter to
 * open the camera configure screen, and the system back action asks it to go back, both through
 * the wizard router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.Lazy

import javax.inject.Inject

import moxy.MvpView
import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraWizardSetupGuidlineBinding
import zenlavo.com.smarthomeapp.di.vmcomponent.ComponentFinder
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent
import zenlavo.com.smarthomeapp.widgets.HeaderView

class CameraSetupGuideFragment : BaseFragment(), MvpView {

    companion object {
        fun create() = CameraSetupGuideFragment()
    }

    private val component by lazy {
        ComponentFinder.find<CameraWizardComponent.CameraWizardComponentHolder>(this)
            .cameraWizardComponent
    }

    @Inject
    lateinit var presenterProvider: Lazy<CameraSetupGuidePresenter>
    /**
     * Works only after inject has filled presenterProvider, and the dagger Lazy builds the
     * presenter on Moxy's first request.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentCameraWizardSetupGuidlineBinding? = null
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
        _binding = FragmentCameraWizardSetupGuidlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references once its view is gone.
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackClick()
        return true
    }

    private fun initViews() {

        val headerText = getString(R.string.camera_wizard_guide_title)
        val descriptionText = getString(R.string.camera_wizard_guide_description)

        binding.headerView.setHeaderContent(
            HeaderView.HeaderContent(
                R.drawable.ic_camera,
                headerText,
                descriptionText
            )
        )

        binding.btnNext.setOnClickListener {
            // Forward navigation happens only through this button.
            presenter.onNextClick()
        }

    }
}
