/*
 * Runs the camera call screen: it binds to CameraCallService, rings and vibrates for an incoming
 * call, and switches to live audio and talk controls once the call is accepted. Binding starts in
 * onCreate. When the service connects, the fragment reads the service's incoming call and
 * initialises the presenter with its camera. It then either accepts at once, when the "ACTION"
 * argument is "accept", or starts ringing. Accept, decline and end are reported back to the
 * service through startService intents carrying the gateway and camera ids. Microphone permission
 * gates acceptance, and the speakerphone, the binding and audio focus are released on teardown.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.zenlavo.gateway.AuthenticatorProvider

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCameraCallBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.utils.animateFadeIn
import zenlavo.com.smarthomeapp.helpers.utils.animateFadeout
import zenlavo.com.smarthomeapp.helpers.utils.goneViews
import zenlavo.com.smarthomeapp.helpers.utils.showViews
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.service.CameraCallService

/**
 * Serves as the presenter's CameraCallView and as its own audio focus listener, so AudioManager
 * reports focus changes straight into hasAudioFocus.
 */
class CameraCallFragment : BaseFragment(), CameraCallView, AudioManager.OnAudioFocusChangeListener {

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var authenticatorProvider: AuthenticatorProvider

    @Inject
    lateinit var presenterProvider: Lazy<CameraCallPresenter>

    private var _binding: FragmentCameraCallBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentCameraCallBinding get() = _binding!!

    /**
     * Arguments are read once, on first access; requireArguments throws without an arguments
     * bundle, and a missing key yields null, which is passed unchanged into the service intents.
     */
    private val gwUid by lazy { requireArguments().getString("arg_gw_uid") }
    private val cameraId by lazy { requireArguments().getString("arg_camera_id") }

    private val cameraPassword by lazy { requireArguments().getString("arg_camera_password") }
    private val imageUrl by lazy { requireArguments().getString("image_url") }

    private val action by lazy { requireArguments().getString("ACTION") }

    /**
     * Resolved on first use through the activity, so that first use must happen while the fragment
     * is attached.
     */
    private val am: AudioManager by lazy { activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    private var ringtonePlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    /**
     * Guards every use of callService, which is lateinit and assigned only in onServiceConnected.
     */
    private var bound = false
    private var hasAudioFocus = false

    private lateinit var callService: CameraCallService

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            val binder = iBinder as CameraCallService.LocalBinder
            callService = binder.service
            bound = true

            // The service must already hold an incoming call when the fragment binds; a null call
            // throws here.
            val incoming = callService.incomingCall!!
            val camera = incoming.camera
            presenter.init(camera, requireContext())

            // On the accept path the service is marked in progress first, and the call UI starts
            // only if RECORD_AUDIO is held; otherwise the permission result later runs
            // onAcceptCall.
            if (action == "accept") {
                callService.setInProgressState()
                if (isRecordAudioGranted) {
                    showCall()
                    presenter.playAudio()
                    waitForCameraIsReadyToTalk()
                    sendActionIntent("accept")
                    requestAudioFocus()
                }
            } else {
                // Any other action, including a missing one, rings until the user accepts or
                // declines.
                Thread {
                    startRingtoneAndVibration()
                }.run()
            }

            // A timeout reported by the binder closes the screen the same way the end-call button
            // does, minus the intent.
            binder.addTimeoutListener {
                // timeout handling
                finish()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bound = false
        }

    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the microphone request.
         */
        private const val PERMISSION_RECORD_AUDIO = 0x21
    }

    /**
     * Moxy creates the presenter through the dagger Lazy only when it has no retained instance.
     */
    private val presenter: CameraCallPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Each value the ready flow emits turns on talking to the camera; collection runs in
     * lifecycleScope, so it stops when the fragment is destroyed.
     */
    private fun waitForCameraIsReadyToTalk() {
        lifecycleScope.launch {
            presenter
                .observeCameraIsReadyToTalk()
                .collect {
                    presenter.talkToCamera()
                }
        }
    }

    override fun openScope() {
        ComponentManager.Main.createMainComponent()
    }

    override fun inject() {
        ComponentManager.Main.getMainComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(requireActivity(), CameraCallService::class.java)
        // BIND_AUTO_CREATE starts the service if it is not running; the matching unbind happens in
        // onDestroy.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCameraCallBinding.inflate(inflater, container, false)

        binding.acceptDeclineView.setScreenWasWakeup(true)

        binding.acceptDeclineView.setListener(object : AcceptDeclineView.Listener {
            override fun onAccept() {
                // The permission check can show a dialog or start a request and return false, in
                // which case acceptance completes in onRequestPermissionsResult.
                if (isRecordAudioGranted) {
                    onAcceptCall()
                    if (bound) {
                        callService.setInProgressState()
                    }
                }
            }

            override fun onDecline() {
                stopRinging()
                sendActionIntent("decline")
                finish()
            }
        })

        // The still image from the arguments shows until showsnapshot replaces it.
        imageUrl?.let { Glide.with(requireContext()).load(it).into(binding.imageView) }

        binding.endCall.setOnClickListener {
            sendActionIntent("end call")
            finish()
        }

        binding.soundOff.setOnClickListener {
            presenter.playAudio()
        }

        binding.micOff.setOnClickListener {
            presenter.talkToCamera()
        }


        return binding.root
    }

    /**
     * Order matters: the call UI appears and audio starts before ringing stops and the service is
     * told the call was accepted.
     */
    private fun onAcceptCall() {
        showCall()
        presenter.playAudio()
        waitForCameraIsReadyToTalk()
        stopRinging()
        sendActionIntent("accept")
        // hasAudioFocus is set when a request is granted and kept current by the focus callback,
        // so focus already granted while ringing is not requested again.
        if (!hasAudioFocus) {
            requestAudioFocus()
        }
    }

    /**
     * The caller's string ("accept", "decline" or "end call") becomes the intent action that the
     * service receives through startService, together with the ids from the arguments.
     */
    private fun sendActionIntent(action: String) {
        val activity = requireActivity()
        val intent = Intent(requireActivity(), CameraCallService::class.java)
        intent.action = action
        intent.putExtra("arg_gw_uid", gwUid)
        intent.putExtra("arg_camera_id", cameraId)
        activity.startService(intent)
    }

    /**
     * Leaves the foreground state only when bound, since callService is unset before connection.
     */
    override fun finish() {
        if (bound)
            callService.stopForeground()

        activity?.finish()
    }

    override fun showsnapshot(snapshot: Bitmap) {
        binding.imageView.setImageBitmap(snapshot)
    }

    /**
     * Called by the presenter when media is ready; it hides the loading title set in showCall and
     * reveals the sound and mic toggles.
     */
    override fun hideLoadingMessage() {
        goneViews(binding.title)
        showViews(
            binding.soundOff,
            binding.micOff
        )
    }

    /**
     * Speakerphone follows the play-audio state. Enabled gives a white button with a black icon;
     * disabled gives a translucent button with a white icon.
     */
    override fun showPlayAudioState(enabled: Boolean) {
        binding.soundOffImage.setImageResource(if (enabled) R.drawable.ic_sound else R.drawable.ic_sound_off)
        toggleSpeaker(enabled)
        binding.soundOff.background.setTint(if (enabled) getColor(R.color.colorWhite) else getColor(R.color.colorWhiteAlpha_10))
        binding.soundOffImage.drawable.setTint(if (enabled) getColor(R.color.colorBlack) else getColor(R.color.colorWhite))

    }

    override fun showTalkToCameraState(enabled: Boolean) {
        binding.micOffImage.setImageResource(if (enabled) R.drawable.ic_microphone_on else R.drawable.ic_microphone_off)
        binding.textToggleMic.text = if (enabled) getString(R.string.camera_mute) else getString(R.string.camera_unmute)
        binding.micOff.background.setTint(if (enabled) getColor(R.color.colorWhite) else getColor(R.color.colorWhiteAlpha_10))
        binding.micOffImage.drawable.setTint(if (enabled) getColor(R.color.colorBlack) else getColor(R.color.colorWhite))
    }

    override fun showMessage(message: String) {
        toast(message)
    }

    override fun showProgress(progress: Boolean) {
        showProgressDialog(progress)
    }

    /**
     * Video mode needs no change in this view.
     */
    override fun setShowVideoMode(enabled: Boolean) {}

    private fun showCall() {
        // switch buttons
        animateFadeout(binding.acceptDeclineView)
        goneViews(binding.acceptDeclineView)
        animateFadeIn(
            binding.soundOff,
            binding.micOff,
            binding.endCall
        )
        showViews(
            binding.endCall,
            binding.textToggleMic,
            binding.textToggleSound
        )
        // Stays until hideLoadingMessage removes the title.
        binding.title.text = getString(R.string.camera_loading_message)
    }

    override fun onDestroyView() {
        _binding = null
        // Speakerphone is reset here so it does not stay on after the screen's views are gone.
        am.isSpeakerphoneOn = false

        super.onDestroyView()
    }

    private fun toggleSpeaker(enabled: Boolean) {
        am.isSpeakerphoneOn = enabled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown stops ringing, leaves the foreground state, unbinds and gives up focus; bound
        // is cleared so later finish calls skip the service.
        stopRinging()
        if (bound) {
            callService.stopForeground()
        }
        requireActivity().unbindService(serviceConnection)
        bound = false

        if (hasAudioFocus) {
            am.abandonAudioFocus(this)
        }
    }

    /**
     * Any earlier player and vibration are released first, so calling this again does not leave a
     * second ringtone or pattern running.
     */
    private fun startRingtoneAndVibration() {

        if (ringtonePlayer != null) {
            // Stop
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
            ringtonePlayer = null
        }

        if (vibrator != null) {
            vibrator?.cancel()
            vibrator = null
        }

        // In silent mode no player is created, so the safe calls below do nothing and no focus is
        // requested.
        if (am.ringerMode != AudioManager.RINGER_MODE_SILENT) {

            ringtonePlayer = MediaPlayer().also {
                // Playback starts only after asynchronous preparation finishes, following a 100 ms
                // pause; a failure is logged and the screen stays silent.
                it.setOnPreparedListener {
                    try {
                        Thread.sleep(100)
                        ringtonePlayer?.start()
                    } catch (e: Throwable) {
                        Timber.e(e, "cant start ringtone player")
                    }
                }
            }

            ringtonePlayer?.isLooping = true

            ringtonePlayer?.setAudioStreamType(AudioManager.STREAM_RING)

            // Focus is taken on the ring stream while ringing, which is why hasAudioFocus may
            // already be true when the call is accepted.
            requestAudioFocus()
        }

        try {
            ringtonePlayer?.setDataSource(requireContext(), Uri.parse(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString()))
            ringtonePlayer?.prepareAsync()
        } catch (e: Exception) {
            Timber.e(e)
            ringtonePlayer?.release()
            ringtonePlayer = null
        }

        // Vibration runs in vibrate and normal modes. The pattern waits 0 ms, vibrates 700 ms and
        // pauses 500 ms, and repeat index 0 restarts it from the beginning.
        if (am.ringerMode == AudioManager.RINGER_MODE_VIBRATE || am.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator?.vibrate(longArrayOf(0, 700, 500), 0 /* Repeat forever */)
        }
    }

    private fun requestAudioFocus() {
        // Only a granted result sets the flag; any other result leaves it false.
        hasAudioFocus = am.requestAudioFocus(this, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN) ==
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * Can be called repeatedly: after the first call both fields are null and nothing happens.
     */
    private fun stopRinging() {
        if (ringtonePlayer != null) {
            ringtonePlayer?.stop()
            ringtonePlayer?.release()
            ringtonePlayer = null
        }

        if (vibrator != null) {
            vibrator?.cancel()
            vibrator = null
        }
    }

    /**
     * Public entry point that silences ringing without changing the call state.
     */
    fun onKeyDown() {
        stopRinging()
    }

    /**
     * getOrNull treats an empty result array, as from a cancelled request, as not granted; a
     * denial leaves the ringing screen in place.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSION_RECORD_AUDIO) {
            if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                onAcceptCall()
                if (bound) {
                    callService.setInProgressState()
                }
            }
        } else {
            finish()
        }
    }

    override fun onRendererCreate(renderer: SurfaceView) {
        // The renderer is sized to fill its container before being added.
        renderer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.surfaceViewContainer.addView(renderer)
    }

    /**
     * This getter has side effects. When RECORD_AUDIO is missing on Android M and later, it shows
     * a rationale dialog or requests the permission directly, then returns false. Below M it
     * always returns true.
     */
    private val isRecordAudioGranted: Boolean get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                AlertDialog.Builder(requireContext())
                    .setTitle("Need audio recording permission")
                    .setMessage("The app needs this permission to transmit your voice to the camera!")
                    .setPositiveButton(
                        "Grant"
                    ) { dialog, which ->
                        dialog.cancel()
                        requestRecordAudioPermission()
                    }
                    .setNegativeButton("Cancel") { dialog, which ->
                        dialog.cancel()
                    }
                    .show()

            } else {
                requestRecordAudioPermission()
            }

            return false
        }

        return true
    }

    private fun requestRecordAudioPermission() {
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), PERMISSION_RECORD_AUDIO)
    }

    // OnAudioFocusChangeListener

    override fun onAudioFocusChange(focusChange: Int) {
        // Any change other than a full gain, including transient losses, clears the flag, so
        // onDestroy abandons focus only when the last reported state was a gain.
        hasAudioFocus = focusChange == AudioManager.AUDIOFOCUS_GAIN
    }
}
