/*
 * Signs in through the repository and, on success, records the result with the platform account
 * manager. An account named after the username keeps the refresh token as extra data and the
 * access token as its auth token. The login result is returned unchanged. If login throws, nothing
 * is stored and no background work starts.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signin

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import zenlavo.com.smarthomeapp.interactors.LaunchInteractor
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository
import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails

class SignInInteractor(
    private val repository: IAuthRepository,
    private val launchInteractor: LaunchInteractor,
    private val accountManager: AccountManager
) : ISignInInteractor {
    override suspend fun execute(username: String, password: String): AuthDetails = repository.run {
        login(username, password).also {
            val account =
                Account(username, "zenlavo.com.smarthomeapp")
            accountManager.addAccountExplicitly(account, null, Bundle().apply {
                putString("refresh_token", it.refreshToken)
            })
            accountManager.setAuthToken(
                account,
                "authtoken",
                it.token
            )
            // This is launched outside the caller's scope, so sign-in returns without waiting for
            // it, and runCatching swallows any failure of the token upload.
            GlobalScope.launch {
                runCatching {
                    launchInteractor.sendFirebaseToken()
                }
            }
        }
    }
}
