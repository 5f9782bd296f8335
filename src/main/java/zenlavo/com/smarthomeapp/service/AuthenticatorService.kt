/*
 * Injects the refresh-token interactor when the service is created, then gives each binding client
 * the binder of a new AccountAuthenticator built with it.
 */
package zenlavo.com.smarthomeapp.service

import android.accounts.AccountManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import zenlavo.com.smarthomeapp.di.ComponentManager
import zenlavo.com.smarthomeapp.screen.auth.authenticator.AccountAuthenticator
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor

/**
 * Binds the app's account type to the system AccountManager.
 */
class AuthenticatorService : Service() {

    @Inject
    lateinit var refreshTokenInteractor: IRefreshTokenInteractor

    override fun onCreate() {
        super.onCreate()
        // Must run in onCreate, which the system calls before onBind, so the lateinit field is set
        // before the authenticator is built.
        ComponentManager.appComponent.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder =
        AccountAuthenticator(this, AccountManager.get(this), refreshTokenInteractor).iBinder
}
