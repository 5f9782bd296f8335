package zenlavo.com.smarthomeapp.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AuthenticatorException
import android.accounts.AbstractAccountAuthenticator
import android.accounts.AccountAuthenticatorResponse
import android.accounts.IAccountAuthenticatorResponse
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager

/**
 * Stands in for the part of Android's account service that Robolectric leaves out: when no auth
 * token is cached, blockingGetAuthToken asks the account type's authenticator (the service the
 * manifest registers for android.accounts.AccountAuthenticator), caches the token it returns, and
 * throws AuthenticatorException for an error result, as AccountManager does.
 */
@Implements(AccountManager::class)
class SystemAccountManagerShadow : ShadowAccountManager() {

    @Implementation
    public override fun blockingGetAuthToken(account: Account?, authTokenType: String?, notifyAuthFailure: Boolean): String? {
        // A cached token is returned as is; the authenticator is asked only when nothing is
        // cached.
        super.blockingGetAuthToken(account, authTokenType, notifyAuthFailure)?.let { return it }
        // A null account, or one the manager doesn't hold, gets null without the authenticator
        // being asked.
        if (account == null || !getAccountsByType(account.type).contains(account)) return null

        // The response callbacks do nothing, so only a result the authenticator returns directly
        // counts; one that answers through the response leaves result null, which throws below.
        val result: Bundle? = authenticator().getAuthToken(
            AccountAuthenticatorResponse(object : IAccountAuthenticatorResponse.Stub() {
                override fun onResult(value: Bundle?) {}
                override fun onRequestContinued() {}
                override fun onError(errorCode: Int, errorMessage: String?) {}
            }), account, authTokenType, Bundle()
        )

        // A null bundle or one without a token throws, with the bundle's error message or null.
        val token = result?.getString(AccountManager.KEY_AUTHTOKEN)
            ?: throw AuthenticatorException(result?.getString(AccountManager.KEY_ERROR_MESSAGE))
        // The account is checked again because it may be removed while the authenticator runs; a
        // token is then returned but not cached.
        if (getAccountsByType(account.type).contains(account)) setAuthToken(account, authTokenType, token)
        return token
    }

    /**
     * The authenticator of the service the manifest registers; services are made on the main
     * thread (the caller runs on a background one and waits, while the test idles the main looper).
     */
    private fun authenticator(): AbstractAccountAuthenticator {
        // Posting and waiting from the main thread would block it, and the task would never run.
        if (Looper.myLooper() == Looper.getMainLooper()) return boundAuthenticator()
        val task = FutureTask { boundAuthenticator() }
        Handler(Looper.getMainLooper()).post(task)
        // Throws TimeoutException if the main looper isn't idled within 30 s.
        return task.get(30, TimeUnit.SECONDS)
    }

    private fun boundAuthenticator(): AbstractAccountAuthenticator {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(app.packageName)
        // Exactly one authenticator service in the app's package is expected; none or several
        // throws.
        val info = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>, intent).create().get()
        // The binder the service hands out wraps its authenticator; the system would call through
        // it after its own permission check, which has no counterpart here.
        val binder = service.onBind(intent)!!
        // Relies on the binder being an inner class of the authenticator, whose outer instance the
        // JVM keeps in "this$0".
        return binder.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }
            .get(binder) as AbstractAccountAuthenticator
    }
}
