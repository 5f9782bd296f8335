/*
 * Displays an incoming camera call full-screen, even over the lock screen. It forwards the
 * launching intent's camera id, password, gateway uid, image URL and action to a
 * CameraCallFragment. It also routes the volume-down key to that fragment.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.calls

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.core.os.bundleOf
import moxy.MvpAppCompatActivity
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.smarthome.camera.calls.ui.CameraCallFragment

class CameraIncomingCallActivity : MvpAppCompatActivity() {

    /**
     * Read lazily on first access. Each value is null when the intent has no extras or lacks the
     * key.
     */
    private val cameraId by lazy { intent.extras?.getString("arg_camera_id") }
    private val cameraPassword by lazy { intent.extras?.getString("arg_camera_password") }
    private val gwUid by lazy { intent.extras?.getString("arg_gw_uid") }
    private val imageUrl by lazy { intent.extras?.getString("image_url") }
    private val action by lazy { intent.action }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the lock-screen and screen-on behaviour is set before the
        // window is shown.
        showWhenLockedAndTurnScreenOn()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_incoming_call)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                CameraCallFragment().apply {
                    // Values are forwarded under the same keys, nulls included; the intent action
                    // goes under "ACTION".
                    arguments = bundleOf(
                        "arg_camera_id" to cameraId,
                        "arg_gw_uid" to gwUid,
                        "image_url" to imageUrl,
                        "arg_camera_password" to cameraPassword,
                        "ACTION" to action
                    )
                }
            ).commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var consume = false
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Only the first attached fragment is checked. Volume-down is consumed only when that
            // fragment is a CameraCallFragment.
            val fragment = supportFragmentManager.fragments.firstOrNull() as? CameraCallFragment
            if (fragment != null) {
                consume = true
                fragment.onKeyDown()
            }
        }
        // Every other key, and volume-down with no call fragment, falls through to the default
        // handling.
        return if (consume) true else super.onKeyDown(keyCode, event)
    }

    private fun showWhenLockedAndTurnScreenOn() {
        // API 27 and later use the activity methods. Older versions fall back to window flags that
        // also dismiss the keyguard and keep the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
            }
        }
    }

}
