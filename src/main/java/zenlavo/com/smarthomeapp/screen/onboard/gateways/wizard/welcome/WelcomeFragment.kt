/*
 * Shows the wizard's welcome screen and passes taps to WelcomePresenter, which answers through
 * WelcomeView calls. Avatar picking runs in a loop: a tap on the image opens a bottom sheet, and
 * its camera or storage item starts an external activity. onActivityResult then reports the
 * outcome back to the presenter, which stores the avatar and asks the view to show it. The binding
 * lives only between onCreateView and onDestroyView. The sheet view is inflated in onViewCreated
 * before the presenter is told the screen is ready.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.Lazy

import javax.inject.Inject

import moxy.ktx.moxyPresenter

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.WizardWelcomeFragmentBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences

/**
 * Welcome step of the wizard: lets the user set an avatar from the camera or the gallery, then
 * start gateway setup or skip the wizard.
 */
class WelcomeFragment : BaseFragment(), WelcomeView {

    /**
     * Lazy defers building the presenter until moxyPresenter first asks for it, after inject has
     * filled this field.
     */
    @Inject
    lateinit var presenterProvider: Lazy<WelcomePresenter>

    private var bottomSheetDialog: BottomSheetDialog? = null

    private lateinit var bottomSheetView: View

    private var _binding: WizardWelcomeFragmentBinding? = null
    /**
     * Throws if used outside the view's lifetime, that is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun inject() {
        ComponentManager.GatewaysManagement.getGatewayWizardComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WizardWelcomeFragmentBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated without a parent because it is attached later to the BottomSheetDialog built in
        // showBottomSheet.
        bottomSheetView = layoutInflater.inflate(R.layout.avatar_bottom_sheet, null)
        bottomSheetView.findViewById<LinearLayout>(R.id.camera_item).setOnClickListener {
            presenter.onCameraClick()
        }
        bottomSheetView.findViewById<LinearLayout>(R.id.storage_item).setOnClickListener {
            presenter.onStorageClick()
        }
        // Called after the binding and the sheet exist, since the presenter answers with
        // showUserAvatar or showEmptyUserAvatar, which use the binding.
        presenter.onInitScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val isResultOk: Boolean = resultCode == Activity.RESULT_OK
        when {
            isResultOk && requestCode == STORAGE_CODE -> {
                // A pick that returns no URI is ignored.
                val uri = data?.data ?: return
                presenter.onPictureSelected(uri)
            }
            isResultOk && requestCode == CAMERA_CODE -> {
                // The camera writes to the URI passed in onTakePicture and returns no data, so the
                // presenter uses the path it kept.
                presenter.onCameraPictureTaken()
            }
            else -> {}
        }
    }

    override fun showBottomSheet() {
        // The dialog is built once and reused on later taps.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(requireContext())
            bottomSheetDialog?.setContentView(bottomSheetView)
            bottomSheetDialog?.show()
        } else {
            bottomSheetDialog?.show()
        }
    }

    override fun onTakePicture(uri: Uri) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera is started only if some activity can handle the capture intent; the sheet is
        // dismissed either way.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, CAMERA_CODE)
        }
        bottomSheetDialog?.dismiss()
    }

    override fun showStorageBottomSheet() {
        val intent = Intent(Intent.ACTION_PICK)
        // The generic image type lets pickers list images, and EXTRA_MIME_TYPES narrows the choice
        // to JPEG and PNG.
        intent.type = "image/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf("image/jpeg", "image/png")
        )
        startActivityForResult(intent, STORAGE_CODE)
        bottomSheetDialog?.dismiss()
    }

    override fun showUserAvatar(path: String) {
        binding.emptyImage.visibility = View.GONE
        binding.arrowIcon.visibility = View.GONE
        binding.setProfileImageText.visibility = View.GONE
        Glide.with(requireContext())
            .load(path)
            .apply(RequestOptions.circleCropTransform())
            .into(binding.userImageContainer)
    }

    override fun showEmptyUserAvatar() {
        binding.emptyImage.visibility = View.VISIBLE
        binding.arrowIcon.visibility = View.VISIBLE
        binding.setProfileImageText.visibility = View.VISIBLE
        // Clearing removes any image Glide loaded earlier, so no old avatar stays under the
        // placeholder.
        Glide.with(requireContext()).clear(binding.userImageContainer)
    }

    private fun initViews() {
        with(binding) {
            getStartedButton.setOnClickListener {
                presenter.onStartClick()
            }
            // This button reloads the stored avatar path, then leaves the tutorial.
            skipTutorButton.setOnClickListener {
                val context = skipTutorButton.context
                val avatarPreferences = AvatarPreferences(context)
                val avatarPath = avatarPreferences.getAvatarPath()
                Timber.d(avatarPath.toString())
                if (avatarPath != null) {
                    showUserAvatar(avatarPath)
                }
                presenter.onSkipTutorialClick()
            }
            userImageContainer.setOnClickListener {
                presenter.onAvatarClick()
            }
        }
    }

    override fun navigateToSetAvatarFragment() {}

    override fun skipTutorial() {}

    companion object {

        /**
         * Request codes that let onActivityResult tell a gallery pick from a camera shot.
         */
        private const val STORAGE_CODE = 1
        private const val CAMERA_CODE = 0

        fun create() = WelcomeFragment()
    }
}
