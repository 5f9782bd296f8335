/*
 * Application entry point whose onCreate initializes WebRTC, sets Crashlytics collection, plants
 * the Crashlytics-backed Timber tree, installs a global RxJava error handler and finally hands the
 * Dagger graph to ComponentManager.
 */
package zenlavo.com.smarthomeapp

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.plugins.RxJavaPlugins

import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory

import timber.log.Timber

import zenlavo.com.smarthomeapp.di.AppComponent
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.di.DaggerAppComponent

class SmartHomeApp : Application() {

    // Crashlytics collection is turned on while this flag is false
    private var CRASHLYTICS_ENABLED = false

    /**
     * Built lazily with the application as its bound Context; the first access is the
     * ComponentManager.init call at the end of onCreate.
     */
    private val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .context(this)
            .build()
    }

    override fun onCreate() {
        super.onCreate()

        // WebRTC's global initialization has to run before any PeerConnectionFactory is built.
        val options = PeerConnectionFactory.InitializationOptions.builder(this)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(options)
        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(CRASHLYTICS_ENABLED.not())
        Timber.plant(TimberTreeFirebase())

        // Without a handler, RxJava passes undeliverable errors to the thread's uncaught-exception
        // handler, which crashes the app; here they are only logged.
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            Timber.e("Rx: undelivered throwable: $e")
        }

        ComponentManager.init(appComponent)
    }
}
