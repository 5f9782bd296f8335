package zenlavo.com.smarthomeapp.screen.main.activity

/**
 * Lets a screen end the splash screen of its activity.
 */
interface SkipSplashScreenExecutor {
    /**
     * Implementations end the splash screen, so callers need not know the activity.
     */
    fun executeSkipSplashScreen()
}
