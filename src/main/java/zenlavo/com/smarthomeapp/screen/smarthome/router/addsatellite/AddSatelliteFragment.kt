/*
 * Renders a mesh setup flow. A Moxy presenter, built from the Dagger-injected provider, pushes
 * MeshSetupState objects to this fragment. The fragment shows each one as a title, a subtitle, up
 * to two buttons and a looping Lottie animation. Active states also tint the logo with the state's
 * mesh colour and mark it with a close or check icon, and clearUIState puts back the default logo.
 * Back presses and progress-dialog cancels go to the presenter.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieDrawable

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentAddSatelliteBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.color
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColor
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshColorModel
import zenlavo.com.smarthomeapp.screen.smarthome.router.model.MeshSetupState

class AddSatelliteFragment : BaseFragment(), AddSatelliteView {

    companion object {
        fun create(): AddSatelliteFragment = AddSatelliteFragment()
    }

    @Inject
    lateinit var presenterProvider: Lazy<AddSatellitePresenter>

    /**
     * The moxyPresenter delegate calls presenterProvider.get() when it needs a presenter instance,
     * so inject() must have filled presenterProvider before then.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    private var _binding: FragmentAddSatelliteBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any view callback that arrives outside
     * that window throws here.
     */
    private val binding get() = _binding!!

    override fun inject() {
        ComponentManager.Router.getRouterComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddSatelliteBinding.inflate(inflater, container, false)

        with(binding) {
            // The loop settings are applied once per view, so each later state only swaps the
            // animation file and restarts playback.
            lottie.repeatCount = LottieDrawable.INFINITE
            lottie.repeatMode = LottieDrawable.RESTART
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showMeshState(meshState: MeshSetupState) = with(binding) {
        title.text = meshState.title
        subTitle.text = meshState.subTitle

        actionButton.setVisible(meshState.isActionButtonVisible)
        subActionButton.setVisible(meshState.isSubActionButtonVisible)

        // A null text or listener leaves the one set by the previous state in place, so states
        // override these values rather than clear them.
        meshState.actionButtonText?.let { actionButton.text = it }
        meshState.subActionText?.let { subActionButton.text = it }

        meshState.actionButtonClickListener?.let { actionButton.setOnClickListener(it) }
        meshState.subActionClickListener?.let { subActionButton.setOnClickListener(it) }

        val animationResource = meshState.animationResource
        if (animationResource != null) {
            lottie.setAnimation(animationResource)
            lottie.playAnimation()
        } else {
            lottie.visibility = View.GONE
        }

        // Only ActiveState touches the logo; other states keep the last tint and icon until
        // clearUIState resets them.
        if (meshState is MeshSetupState.ActiveState) {
            logoInclude.logoContainer.setColorFilter(color(requireContext(), meshState.meshColor.colorRes))

            if (meshState.meshColor is MeshColor.Red) {
                logoInclude.logo.setImageResource(R.drawable.ic_close)
            } else {
                logoInclude.logo.setImageResource(R.drawable.ic_check)
            }
        }
    }

    override fun clearUIState() = with(binding) {
        logoInclude.logoContainer.setColorFilter(color(requireContext(), R.color.colorLogoContainer))
        logoInclude.logo.setImageResource(R.drawable.ic_logo)
    }

    override fun showResultColorPicker(model: List<MeshColorModel>) {
        MeshStateColorPickerFragment.create(model)
            .show(parentFragmentManager, "MESH_STATE_COLOR_PICKER_FRAGMENT")
    }

    override fun setUiVisible(visible: Boolean) = binding.root.setVisible(visible)

    override fun showMessage(message: String) = toast(message)

    override fun onCancelProgressDialog() = presenter.onCancelProgressDialog()

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        // Always reports the back press as handled after passing it on, so the presenter alone
        // decides what back does.
        return true
    }
}
