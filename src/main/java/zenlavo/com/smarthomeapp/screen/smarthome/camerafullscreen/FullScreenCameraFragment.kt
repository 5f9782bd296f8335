/*
 * Shows one camera's live video full screen in landscape and passes taps, back presses and button
 * actions to a Moxy presenter. The presenter calls back through FullScreenCameraView to show the
 * title, progress, surface and button states. The camera id is kept in the fragment arguments and
 * can be swapped by a camera deep link. While the view exists, the speakerphone and communication
 * audio mode stay on. Screenshot and recording wait for storage permission, and the microphone
 * permission result binds the video surface.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.base.CameraType
import com.zenlavo.smartcamera.usecase.pppp.VideoData
import dagger.Lazy
import javax.inject.Inject
import kotlin.math.hypot
import moxy.ktx.moxyPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentSmartFullScreenCameraBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.hide
import zenlavo.com.smarthomeapp.helpers.utils.isVisible
import zenlavo.com.smarthomeapp.helpers.utils.setGone
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.helpers.utils.show
import zenlavo.com.smarthomeapp.helpers.utils.vibrate
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkConsumer

class FullScreenCameraFragment : BaseFragment(), FullScreenCameraView, DeepLinkConsumer {

    companion object {

        private const val ARG_CAMERA_ID = "ARG_CAMERA_ID"
        private const val STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val MIC_PERMISSION = Manifest.permission.RECORD_AUDIO

        /**
         * The id is stored only in the arguments; deviceId reads it back with !!, so creating the
         * fragment any other way makes the first deviceId read throw.
         */
        fun newInstance(cameraId: String) = FullScreenCameraFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CAMERA_ID, cameraId)
            }
        }
    }

    private var _binding: FragmentSmartFullScreenCameraBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<FullScreenCameraPresenter>

    @Inject
    lateinit var cameraManager: VStarCameraManager

    /**
     * The presenter is built from presenterProvider, so inject must have filled that field before
     * the presenter is first accessed.
     */
    @delegate:Suppress("unused")
    private val presenter by moxyPresenter { presenterProvider.get() }

    /**
     * Read from the arguments on every access, so after a deep link replaces the id, every later
     * read returns the new camera.
     */
    private val deviceId: String
        get() = requireArguments().getString(ARG_CAMERA_ID)!!

    /**
     * Resolved on the first toggleSpeaker call and then reused, so it needs an attached activity
     * at that moment.
     */
    private val audioManager by lazy {
        requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun consume(deepLinkAction: DeepLinkAction) {
        // Only these two actions carry a camera uid; any other action throws, so callers must
        // route only camera actions here.
        when (deepLinkAction) {
            is DeepLinkAction.CameraPirActivityAction -> onDeepLinkActionReceived(deepLinkAction.cameraUid)
            is DeepLinkAction.CameraInteractionActivityAction -> onDeepLinkActionReceived(deepLinkAction.cameraUid)
            else -> throw IllegalArgumentException("Unknown deepLinkAction: $deepLinkAction")
        }
    }

    private fun onDeepLinkActionReceived(cameraUid: String) {
        val previousDeviceId = deviceId
        if (previousDeviceId != cameraUid) {
            // Stopping first lets the stream tied to the old camera id wind down; the id is
            // swapped in the arguments and the presenter, and restarting then uses the new id. The
            // same id is ignored, so a repeated deep link does not restart playback.
            onStop()
            requireArguments().putString(ARG_CAMERA_ID, cameraUid)
            presenter.changeDeviceId(cameraUid)
            onStart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Landscape is forced for the fragment's whole life, and onDestroy sets portrait rather
        // than the orientation that was active before.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The presenter receives the id from the arguments; a deep link later updates both the
        // arguments and the presenter.
        presenter.deviceId = deviceId
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmartFullScreenCameraBinding.inflate(inflater, container, false)

        initViews()

        // Speakerphone and communication mode are enabled for the lifetime of the view;
        // onDestroyView turns the speakerphone off and sets the audio mode back to normal.
        toggleSpeaker(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toggleSpeaker(false)
        _binding = null
    }

    // region: initializers
    private fun initViews() {
        with(binding) {
            videoSurfaceContainer.setOnClickListener {
                // The current visibility is passed so the presenter can decide whether to show or
                // hide the controls.
                presenter.onScreenTouched(buttonContainer.isVisible())
            }

            // A touch is reported as soon as the first finger goes down, and that event is
            // consumed; other motion events return false and fall through.
            videoSurfaceContainer.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    presenter.onScreenTouched(buttonContainer.isVisible())
                    true
                } else {
                    false
                }
            }

            sdCardRecord.setOnClickListener {
            }

            ibBack.setOnClickListener { onBackPressed() }

            ibVideoRecord.setOnClickListener { turnVideoRecording() }

            /**
             * Скриншоты
             */
            ibTakeScreenshot.setOnClickListener { checkStoragePermission { presenter.takeScreenshot(requireContext()) } }

            ibRxAudio.setOnClickListener { presenter.playAudio() }
            ibTxAudio.setOnClickListener { presenter.talkToCamera() }
        }
    }
    // endregion

    override fun setButtonsVisibility(isButtonsContainerVisible: Boolean, isMicButtonVisible: Boolean) {
        with(binding) {
            toolbarFl.setVisible(isButtonsContainerVisible)
            buttonContainer.setVisible(isButtonsContainerVisible)
            ibTxAudio.setVisible(isMicButtonVisible)
        }
    }

    override fun requestMicPermission() {
        checkAudioPermission()
    }

    //region: permissions
    /**
     * @param onGranted action that should be done when permission is granted
     */
    private fun checkStoragePermission(onGranted: () -> Unit) {
        // When the permission is already held, the action runs at once; otherwise it waits for the
        // launcher result.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                STORAGE_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else {
            // Only one pending action is kept, so a second request made before the dialog returns
            // replaces the first.
            pendingStorageAction = onGranted
            requestStoragePermissionLauncher.launch(STORAGE_PERMISSION)
        }
    }

    /**
     * @return false if permission is not granted
     */
    private fun checkAudioPermission(): Boolean {
        // The two outcomes differ: on grant, the surface is bound and the mic button shown right
        // away, and true is returned; otherwise the launcher result does that work later.
        return if (ContextCompat.checkSelfPermission(
                requireContext(),
                MIC_PERMISSION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.bindSurfaceToVideoStream(requireContext())
            binding.ibTxAudio.setVisible(true)
            true
        } else {
            requestAudioPermissionLauncher.launch(MIC_PERMISSION)
            false
        }
    }

    private var pendingStorageAction: (() -> Unit)? = null

    /**
     * Both launchers are registered as property initializers, which places registration before the
     * fragment is created, as the Activity Result API requires.
     */
    private val requestStoragePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        val action = pendingStorageAction
        // Cleared before it runs, so an action is never replayed by a later result and is not held
        // after a denial.
        pendingStorageAction = null
        if (isGranted) {
            // The storage result callback runs the action that requested the permission.
            action?.invoke()
        }
    }

    private val requestAudioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        presenter.bindSurfaceToVideoStream(requireContext())
        binding.ibTxAudio.setVisible(isGranted)
    }
    // endregion: permissions

    // region: update UI
    override fun showCameraTitle(title: String) {
        binding.tvCameraTitle.text = title
    }

    override fun showProgressBar(isEnabled: Boolean) {
        binding.progressBar.setVisible(isEnabled)
    }

    override fun showTalkToCameraState(isEnabled: Boolean) {
        if (isEnabled) {
            // Enabling and disabling pass different vibration arrays, so switching talk mode on
            // and off feels different.
            requireContext().vibrate(longArrayOf(0, 45, 55, 45))
            binding.ibTxAudio.setImageResource(R.drawable.ic_microphone_on)
        } else {
            requireContext().vibrate(longArrayOf(0, 55))
            binding.ibTxAudio.setImageResource(R.drawable.ic_microphone_off)
        }
    }

    override fun showPlayAudioState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.ibRxAudio.setImageResource(R.drawable.ic_speak_on)
        } else {
            binding.ibRxAudio.setImageResource(R.drawable.ic_speak_off)
        }
    }

    /**
     * Shows the record icon while SD card recording is on and the SD card icon otherwise.
     */
    override fun showRecordIntoSdCard(isEnabled: Boolean) {
        if (isEnabled) {
            binding.sdCardRecord.setImageDrawable(getDrawable(R.drawable.ic_record))
        } else {
            binding.sdCardRecord.setImageDrawable(getDrawable(R.drawable.ic_sd_card))
        }
    }

    override fun onRendererCreate(surfaceView: SurfaceView) {
        // The presenter supplies the renderer surface; it is sized to fill the container and added
        // as that container's child.
        surfaceView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding.videoSurfaceContainer.addView(surfaceView)
    }

    override fun updateCameraFunctions(cameraType: CameraType) {
        // Only the XDVR type changes anything here: it hides local recording and its separator,
        // and other types leave both views as they are.
        if (cameraType == CameraType.XDVR) {
            setGone(binding.ibVideoRecord, binding.videoRecordSeparator)
        }
    }

    override fun showVideoData(videoData: VideoData) {
    }

    override fun showMessage(message: String) {
        toast(message)
    }
    // endregion

    override fun onBackPressed(): Boolean {
        // Returns true every time, so the back event is consumed and the presenter decides where
        // to navigate.
        presenter.onBackPressed()
        return true
    }

    /**
     * Включает или выключает запись видео с камеры
     */
    private fun turnVideoRecording() {
        // The presenter decides whether this call starts or stops recording; the fragment only
        // ensures storage permission first.
        checkStoragePermission { presenter.recordVideo(requireContext()) }
    }

    /**
     * Показать действия, которые происходят при записи видео
     */
    override fun showRecordLocalVideoState(isEnabled: Boolean) {
        // The chronometer follows the state the presenter reports, not the button press, so it
        // starts and stops with actual recording.
        requireContext().vibrate(50)
        turnChronometer(isEnabled)
        if (isEnabled) {
            binding.ibVideoRecord.setImageResource(R.drawable.ic_rec_on)
        } else {
            binding.ibVideoRecord.setImageResource(R.drawable.ic_rec_off)
        }
    }

    /**
     * The speakerphone flag and the audio mode are always switched together, so the view never has
     * one without the other.
     */
    private fun toggleSpeaker(isOn: Boolean) {
        if (isOn) {
            audioManager.isSpeakerphoneOn = true
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_NORMAL
        }
    }

    private fun turnChronometer(isTurnedOn: Boolean) {
        with(binding) {
            if (isTurnedOn) {
                // Resetting base to the current elapsedRealtime makes each recording count up from
                // zero.
                recordingChronometer.base = SystemClock.elapsedRealtime()
                recordingChronometer.start()
                recordingChronometer.show()
            } else {
                recordingChronometer.stop()
                recordingChronometer.hide()
            }
        }
    }

    override fun animateScreenshot() {
        requireContext().vibrate(50)
        getScreenshotAnimation().start()
    }

    private fun getScreenshotAnimation(): Animator {
        val screenshotButtonCoordinates = intArrayOf(0, 0)
        // The button's position is read in screen coordinates; cx is its horizontal center and cy
        // its top edge.
        binding.ibTakeScreenshot.getLocationOnScreen(screenshotButtonCoordinates)
        val cx = screenshotButtonCoordinates[0] + binding.ibTakeScreenshot.width / 2
        val cy = screenshotButtonCoordinates[1]

        // The view's diagonal is the radius that covers the whole view from any center; for a 1920
        // by 1080 view, hypot gives about 2203 pixels.
        val finalRadius = hypot(requireView().width.toDouble(), requireView().height.toDouble()).toFloat()

        // view is the fragment's root. A 30 ms reveal from radius 0 to 0 keeps the root hidden
        // briefly, then the second reveal grows it back from the button, giving a flash.
        val animatorForInvisible = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, 0f)
        animatorForInvisible.duration = 30
        val animatorForVisible = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)

        val animatorSet = AnimatorSet()
        // Sequential play makes the hide finish before the reveal starts.
        animatorSet.playSequentially(animatorForInvisible, animatorForVisible)

        return animatorSet
    }
}
