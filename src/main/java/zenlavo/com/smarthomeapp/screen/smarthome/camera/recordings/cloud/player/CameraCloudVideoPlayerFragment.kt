/*
 * Plays one recorded camera video, whose URL comes from the fragment arguments, in a VideoView
 * driven by CloudVideoMediaController. The controller's fullscreen button calls changeOrientation,
 * which rotates the activity and records which icon the button should show. Its back handling
 * calls onBackPressed, which leaves through the router. onPause captures the playback position,
 * and the instance state saves it with the icon id, so a recreated view seeks back and resumes.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.databinding.FragmentCloudVideoPlayerBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.fromAlphaFast
import zenlavo.com.smarthomeapp.helpers.utils.toAlphaFast
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter

class CameraCloudVideoPlayerFragment : BaseFragment() {

    companion object {
        private const val ARG_VIDEO_URL = "arg_video_url"
        private const val CURRENT_POSITION = "current_position"
        private const val FULLSCREEN_ICON_ID = "fullscreen_icon_id"
        /**
         * This is the only place the URL is supplied; videoUrl throws if the fragment was built
         * without it.
         */
        fun create(videoUrl: String) = CameraCloudVideoPlayerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_VIDEO_URL, videoUrl)
            }
        }
    }

    private var _binding: FragmentCloudVideoPlayerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var router: SmartHomeRouter

    private val videoUrl by lazy { requireArguments().getString(ARG_VIDEO_URL) ?: throw IllegalStateException("no video url arg!") }
    /**
     * Built on first use in initViews, with this fragment's own methods as the fullscreen and back
     * callbacks.
     */
    private val controller by lazy { CloudVideoMediaController(requireContext(), ::changeOrientation, ::onBackPressed) }
    private var fullscreenButtonIconId = R.drawable.ic_fullscreen
    /**
     * Milliseconds, the unit of VideoView.currentPosition and seekTo; 0 plays from the start.
     */
    private var currentVideoPosition = 0

    override fun inject() {
        ComponentManager.SmartHome.smartHomeComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCloudVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Returning in portrait lifts the portrait lock set by onPause so the device can rotate
        // freely again.
        if(requireActivity().resources.configuration.orientation != ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onPause() {
        super.onPause()
        currentVideoPosition = binding.videoView.currentPosition
        // During a configuration change the orientation is left alone. On a real pause it is
        // forced to portrait; a null activity compares unequal to false, so nothing is forced
        // then.
        if(activity?.isChangingConfigurations == false) {
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state, or a missing key, the field keeps its current value.
        currentVideoPosition = savedInstanceState?.getInt(CURRENT_POSITION, currentVideoPosition) ?: currentVideoPosition
        fullscreenButtonIconId = savedInstanceState?.getInt(FULLSCREEN_ICON_ID, fullscreenButtonIconId) ?: fullscreenButtonIconId
        initViews()
    }

    fun changeOrientation() {
        // Example: in portrait a tap sets the exit icon and requests landscape. If the activity is
        // recreated, the icon id travels through onSaveInstanceState.
        if(requireActivity().resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            fullscreenButtonIconId = R.drawable.ic_fullscreen_exit
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreenButtonIconId = R.drawable.ic_fullscreen
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            // Forcing portrait first turns the screen back. Unspecified then releases the lock.
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putInt(CURRENT_POSITION, currentVideoPosition)
            putInt(FULLSCREEN_ICON_ID, fullscreenButtonIconId)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed(): Boolean {
        // Always reports the back event as handled; the controller's callback discards the result.
        router.goBack()
        return true
    }

    private fun initViews() {
        binding.progressBar.fromAlphaFast()
        controller.setFullscreenButtonDrawable(getDrawable(fullscreenButtonIconId)!!)
        // Only the first rendered frame hides the progress bar; other info events return false and
        // are left to VideoView.
        binding.videoView.setOnInfoListener { _, what, _ ->
            if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                binding.progressBar.toAlphaFast()
                return@setOnInfoListener true
            }
            return@setOnInfoListener false
        }
        binding.videoView.setMediaController(controller)
        binding.videoView.setVideoPath(videoUrl)
        binding.videoView.requestFocus()
        // Seeking before start resumes at the saved position, or at 0 on a first run.
        binding.videoView.seekTo(currentVideoPosition)
        binding.videoView.start()
    }
}
