/*
 * Hosts the main screen in one container and keeps the splash screen up until the presenter says
 * the data is ready. The presenter adds the main fragment only on a fresh start. New intents are
 * passed on to that fragment, and back presses go to a visible back-press listener first. A
 * companion flag records whether an instance is alive.
 */
package zenlavo.com.smarthomeapp.screen.main.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.base.OnBackPressListener
import zenlavo.com.smarthomeapp.screen.main.MainFragment

class MainActivity : MvpAppCompatActivity(), MainActivityView, SkipSplashScreenExecutor {

    @InjectPresenter
    lateinit var presenter: MainActivityPresenter

    private var isDataLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set first, so isRunning() already reports true while the rest of onCreate runs.
        isRunning = true

        // The splash screen library needs this call before super.onCreate, which is why it comes
        // first.
        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.layout_container)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            presenter.onFirstCreate()
        }

        // The splash screen stays until executeSkipSplashScreen() is called
        splashScreen.setKeepOnScreenCondition { isDataLoading }
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Only the first fragment is checked; if it is not a MainFragment, the intent is just
        // stored through setIntent.
        supportFragmentManager.fragments.firstOrNull()?.let { fragment ->
            if (fragment is MainFragment) {
                fragment.onNewIntent(intent)
            }
        }
    }

    override fun addMainContainer() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, MainFragment.create())
            .commitNow()
    }

    override fun executeSkipSplashScreen() {
        isDataLoading = false
    }

    override fun onBackPressed() {
        // Only the first back-press listener is asked, and only while it is visible
        val isHandled = supportFragmentManager.fragments
            .find { it is OnBackPressListener }
            ?.takeIf { it.isVisible }
            ?.let { it as OnBackPressListener }
            ?.onBackPressed()
            ?: false

        // Falls back to the default behaviour, such as finishing the activity, when no visible
        // listener returned true.
        if (!isHandled) super.onBackPressed()
    }

    companion object {
        const val ACTION_AUTHENTICATOR_ADD =
            "zenlavo.authenticator.add"
        private var isRunning = false

        fun isRunning(): Boolean {
            return isRunning
        }

        fun setRunning(isRunning: Boolean) {
            Companion.isRunning = isRunning
        }
    }
}
