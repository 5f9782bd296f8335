/*
 * Wraps the platform AccountManager for the app's account type and always acts on the first
 * account found. Token reads go through the framework's token cache. A blocking read with an empty
 * cache makes the framework ask the app's authenticator for a token, and invalidateAuthToken
 * empties the cache so that happens on the next read. getUser decodes name and id claims from that
 * token and takes the email from the account name, while authStateObserver turns account list
 * changes into signed-in flags.
 */
package zenlavo.com.smarthomeapp.screen.auth.accountmanager

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.OnAccountsUpdateListener
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import zenlavo.com.smarthomeapp.screen.auth.Consts
import zenlavo.com.smarthomeapp.screen.auth.JWTParser
import zenlavo.com.smarthomeapp.screen.auth.domain.model.User

class AccountManagerWrapper(private val accountManager: AccountManager) : IAccountManager {

    /**
     * The listener is registered only on first access. Replay 0 means a new collector gets no
     * current state, only later changes. The one-slot buffer lets tryEmit succeed from the
     * listener without suspending, and distinctUntilChanged drops repeats such as two updates that
     * both leave an account present.
     */
    val authStateObserver: Flow<Boolean> by lazy {
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1
        ).also { sharedFlow ->
            val callback = OnAccountsUpdateListener {
                sharedFlow.tryEmit(value = getAccount() != null)
            }

            accountManager.addOnAccountsUpdatedListener(
                /* listener = */ callback,
                /* handler = */ null,
                /* updateImmediately = */ false
            )
        }.distinctUntilChanged()
    }

    /**
     * Only the first account of this type is used; the authenticator refuses to add a second one.
     */
    // Callers use both the functions and property syntax; the properties have other JVM names so
    // that both can exist.
    val account: Account? @JvmName("account") get() = getAccount()
    val authToken: String? @JvmName("authToken") get() = getAuthToken()
    val cachedAuthToken: String? @JvmName("cachedAuthToken") get() = getCachedAuthToken()

    override fun getAccount(): Account? =
        accountManager.getAccountsByType(Consts.ACCOUNT_TYPE).getOrNull(0)

    /**
     * Blocks while the framework may fetch a new token from the authenticator, so it must not run
     * on the main thread; it is null when no account exists.
     */
    override fun getAuthToken(): String? =
        getAccount()?.let { accountManager.blockingGetAuthToken(it, "authtoken", false) }

    override fun getRefreshToken(): String? =
        getAccount()?.let { accountManager.getUserData(it, "refresh_token") }

    /**
     * Returns only what is in the framework cache and never triggers a refresh.
     */
    override fun getCachedAuthToken(): String? =
        getAccount()?.let { accountManager.peekAuthToken(it, "authtoken") }

    override fun invalidateAuthToken(token: String) {
        accountManager.invalidateAuthToken(Consts.ACCOUNT_TYPE, token)
    }

    /**
     * Below API 22 removal goes through the asynchronous call with no callback, so it may still be
     * in progress when this returns.
     */
    override suspend fun deleteAccount() {
        this.getAccount()?.let { account ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account)
            } else {
                accountManager.removeAccount(account, null, null)
            }
        }
    }

    /**
     * Runs on the IO dispatcher because the token read can block; each missing piece throws a
     * NullPointerException.
     */
    override suspend fun getUser(): User = withContext(Dispatchers.IO) {
        val cachedToken = getAuthToken() ?: throw NullPointerException("cached token is null")

        val username = JWTParser.getClaim(cachedToken, JWTParser.FIRST_NAME)
            ?: throw NullPointerException("username is null")

        val lastname = JWTParser.getClaim(cachedToken, JWTParser.LAST_NAME)
            ?: throw NullPointerException("lastname is null")

        val userId = JWTParser.getClaim(cachedToken, JWTParser.USER_ID)
            ?: throw NullPointerException("user id is null")

        val email = getAccount()?.name ?: throw NullPointerException("account is null")

        User(
            firstName = username,
            lastName = lastname,
            userId = userId,
            email = email,
        )
    }
}
