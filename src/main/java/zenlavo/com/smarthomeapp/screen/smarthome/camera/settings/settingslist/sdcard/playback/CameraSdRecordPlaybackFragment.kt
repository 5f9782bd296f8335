/*
 * Plays back one SD card recording in a Moxy view that a presenter drives. create stores the
 * record as JSON in the fragment arguments. The presenter factory decodes it and also passes a
 * cache directory path. The presenter then calls back into the view to toggle play/pause, show
 * loading and push frames. Frames go to a MyRender attached to the surface view, and the
 * play/pause buttons forward clicks to the presenter. Rotation is unlocked only while the fragment
 * is resumed, and the surface height is recomputed after each configuration change.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import com.zenlavo.smartcamera.VStarCameraManager
import dagger.Lazy
import java.io.File
import javax.inject.Inject
import kotlinx.serialization.json.Json
import moxy.ktx.moxyPresenter
import timber.log.Timber
import zenlavo.com.smarthomeapp.databinding.FragmentSdCardPlaybackBinding
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.helpers.utils.setVisible
import zenlavo.com.smarthomeapp.screen.base.BaseFragment
import com.zenlavo.smartcamera.vstarcam.MyRender

class CameraSdRecordPlaybackFragment : BaseFragment(), CameraSdRecordPlaybackView {

    companion object {
        private const val sdRecordJsonKey = "sdRecordJsonKey"

        /**
         * The record goes into the arguments as a JSON string, so it is kept whenever the
         * arguments are kept; the presenter factory decodes it with the same serializer.
         */
        fun create(sdRecord: VStarCameraManager.SdRecord) = CameraSdRecordPlaybackFragment().apply {
            arguments = bundleOf(
                sdRecordJsonKey to Json.encodeToString(VStarCameraManager.SdRecord.serializer(), sdRecord)
            )
        }
    }

    private var _binding: FragmentSdCardPlaybackBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenterProvider: Lazy<CameraSdRecordPlaybackPresenter>

    /**
     * The presenter's sdRecord and cacheDirPath are assigned inside apply, before Moxy receives
     * the instance; the call fails if the fragment was built without create, because the arguments
     * or the JSON key are then missing.
     */
    private val presenter by moxyPresenter {
        presenterProvider.get().apply {
            sdRecord = Json.decodeFromString(VStarCameraManager.SdRecord.serializer(), requireArguments().getString(sdRecordJsonKey)!!)
            cacheDirPath = getDiskCacheDir()
        }
    }

    private lateinit var renderer: MyRender

    override fun inject() {
        ComponentManager.SmartHome.CameraSettings.getCameraSettingsComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSdCardPlaybackBinding.inflate(inflater, container, false)
        initViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The resize takes effect on the container's next layout, not immediately.
        updateSurfaceViewSize()
    }

    override fun onPause() {
        // Portrait is forced back before the fragment leaves the foreground, so other screens do
        // not inherit the unlocked orientation.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showPlayingState() {
        binding.playBtnIv.setVisible(false)
        binding.pauseBtnIv.setVisible(true)
    }

    override fun showPausedState() {
        binding.playBtnIv.setVisible(true)
        binding.pauseBtnIv.setVisible(false)
    }

    /**
     * Both progress values use the 0..10000 scale set in initViews; renderer must already exist,
     * so frames are only valid after onCreateView.
     */
    override fun drawFrame(playProgress: Int, cacheProgress: Int, frame: ByteArray, width: Int, height: Int) {
        binding.seekbar.progress = playProgress
        binding.seekbar.secondaryProgress = cacheProgress
        renderer.writeSample(frame, width, height)
    }

    /**
     * Loading and controls are mutually exclusive: while loading, buttons and seekbar are hidden.
     */
    override fun showProgress(show: Boolean) {
        binding.progressBar.setVisible(show)
        binding.buttonsContainerFl.setVisible(!show)
        binding.seekbar.setVisible(!show)
    }

    override fun showMessage(message: String) = toast(message)

    /**
     * Uses the external cache directory when external storage is mounted, else internal cache; the
     * directory is created if absent, and any failure is only logged while the path is still
     * returned.
     */
    private fun getDiskCacheDir() = run {
        (if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) requireContext().externalCacheDir!!.path else requireContext().cacheDir.path).also {
            try {
                File(it).also { dir ->
                    if (!dir.exists()) dir.mkdirs()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Always reports the back press as consumed; the reaction is left to the presenter.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    private fun initViews() {
        binding.apply {
            updateSurfaceViewSize()
            // Created after the first resize request and before any presenter frame can arrive.
            renderer = MyRender(surfaceView)
            surfaceView.setRenderer(renderer)
            playBtnIv.setOnClickListener { presenter.onPlayClicked() }
            pauseBtnIv.setOnClickListener { presenter.onPauseClicked() }
            // Matches the 0..10000 scale of playProgress and cacheProgress, e.g. 2500 fills a
            // quarter.
            seekbar.max = 10000
            // The seekbar only shows progress; touches are swallowed
            seekbar.setOnTouchListener { v, event ->
                return@setOnTouchListener true
            }
        }
    }

    private fun updateSurfaceViewSize() {
        binding.apply {
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            // The listener removes itself, so each call resizes once; isLandscape is captured at
            // call time, and in portrait a 1800px container gives a 600px surface.
            videoSurfaceContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    surfaceView.updateLayoutParams<FrameLayout.LayoutParams> {
                        width = FrameLayout.LayoutParams.MATCH_PARENT
                        height = if (isLandscape) FrameLayout.LayoutParams.MATCH_PARENT else videoSurfaceContainer.height / 3
                    }
                }
            })
        }
    }

}
