/*
 * Serves the platform's account requests for the app's account type. addAccount allows a single
 * account: with none present it hands back an intent to MainActivity carrying the framework's
 * response object, and otherwise it returns an error and shows a toast. getAuthToken keeps no
 * token of its own. It trades the stored refresh token for a new pair through the interactor,
 * saves the new refresh token and returns the access token, turning failures into error bundles.
 * Credential, property and label operations are not supported and return null.
 */
package zenlavo.com.smarthomeapp.screen.auth.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import java.io.IOException
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.refreshtoken.IRefreshTokenInteractor
import zenlavo.com.smarthomeapp.screen.main.activity.MainActivity

/**
 * The authenticator is a component of account managers
 * to perform various operations on accounts such as add, remove,
 * and provide auth tokens.
 */
class AccountAuthenticator(
    private val context: Context,
    private val accountManager: AccountManager,
    private val refreshTokenInteractor: IRefreshTokenInteractor
) : AbstractAccountAuthenticator(context) {


    /**
     * Always answers true, so removals that consult the authenticator are never refused.
     */
    override fun getAccountRemovalAllowed(
        response: AccountAuthenticatorResponse?,
        account: Account?
    ): Bundle? {
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        return result
    }

    /**
     * The token type and options are ignored; the account must still be among those the manager
     * lists, compared by name and type.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        //a new token is always obtained using the stored refresh token

        val accounts = accountManager.accounts

        if (!accounts.contains(account)) {
            return accountNotExistBundle()
        }

        return if (!accounts.contains(account)) {
            accountNotExistBundle()
        } else tokenResultBundle(account)

    }

    private fun tokenResultBundle(account: Account): Bundle {
        // Without a stored refresh token the account is kept and a bad-authentication error is
        // returned.
        val refreshToken = accountManager.getUserData(account, "refresh_token") ?: return noRefreshTokenBundle()

        // runBlocking holds the calling thread until the suspending refresh finishes, because this
        // method returns its bundle directly.
        return runBlocking {
            try {
                val refreshTokenResult = refreshTokenInteractor.refreshToken(refreshToken)
                // The new refresh token is stored before the access token is returned; if the old
                // one were kept, the next refresh would reuse it.
                accountManager.setUserData(account, "refresh_token", refreshTokenResult.refreshToken)
                tokenBundle(refreshTokenResult.token, account)
            } catch (e: Exception) {
                // Network failures keep the account so a later call can retry. Any other failure
                // is treated as unrecoverable, so the account is removed and the exception message
                // is passed back.
                if (e is IOException) {
                    IOErrorBundle()
                } else {
                    Timber.e(e, "exception occurred during refresh token")
                    removeAccount(account)
                    unknownErrorBundle(e.message)
                }
            }
        }
    }

    /**
     * The access token placed here is what the framework caches and hands to later token reads
     * through the wrapper.
     */
    private fun tokenBundle(token: String?, account: Account): Bundle =
        Bundle().apply {
            putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            putString(AccountManager.KEY_AUTHTOKEN, token)
        }

    /**
     * Uses the same code as other failures but a distinct message, and leaves the account in
     * place.
     */
    private fun IOErrorBundle(): Bundle =
        Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_REQUEST)
            putString(AccountManager.KEY_ERROR_MESSAGE, "IO Exception occured")
        }

    private fun accountNotExistBundle() =
        Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_REQUEST)
            putString(AccountManager.KEY_ERROR_MESSAGE, "no such account")
        }

    private fun noRefreshTokenBundle() =
        Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_AUTHENTICATION)
            putString(AccountManager.KEY_ERROR_MESSAGE, "refresh token is null")
        }

    private fun unknownErrorBundle(message: String?) =
        Bundle().apply {
            putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_BAD_REQUEST)
            putString(AccountManager.KEY_ERROR_MESSAGE, message)
        }

    /**
     * Credential confirmation is not supported, so null is returned.
     */
    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    /**
     * Reports false for any requested feature list, including an empty one.
     */
    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ): Bundle? {
        //"hasFeatures" checks that an account supports a given feature.
        //no features are supported
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)

        return result


    }

    override fun editProperties(
        response: AccountAuthenticatorResponse?,
        accountType: String?
    ): Bundle? {
        return null
    }


    /**
     *
     * @param response to send result back to AccountManager
     * @param accountType the account type this authenticator handles
     * @param authTokenType the type of authentication token to return
     * @param options authenticator specific options for the request
     * @param requiredFeatures required optional features
     * @return intent for the actual credentials or a Bundle containing the result or error code
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String?>?,
        options: Bundle?
    ): Bundle {

        val result: Bundle
        // Any existing account of the requested type blocks a new one.
        val accounts = accountManager.getAccountsByType(accountType)

        if (accounts.size == 0) {

            result = Bundle().apply {

                val intent = Intent(context, MainActivity::class.java)
                    // lets the activity report the result back to the account manager
                    .putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
                    .setAction("zenlavo.authenticator.add")

                putParcelable(AccountManager.KEY_INTENT, intent)
            }
        } else {
            val err_text = context.getString(R.string.error_allow_one_account)
            result = Bundle().apply {
                // The error code is this class's own constant, not one of the framework's codes.
                putInt(AccountManager.KEY_ERROR_CODE, ERROR_ONE_ACCOUNT_IS_ALLOWED)
                putString(AccountManager.KEY_ERROR_MESSAGE, err_text)
            }
            // The toast is posted to the main looper because this method may run on a thread
            // without a Looper, which Toast needs.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, err_text, Toast.LENGTH_SHORT).show()
            }
        }
        return result
    }


    /**
     * Mirrors the wrapper's deleteAccount: explicit removal from API 22, otherwise the
     * asynchronous call with no callback.
     */
    private fun removeAccount(account: Account) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            accountManager.removeAccountExplicitly(account)
        } else {
            accountManager.removeAccount(account, null, null)
        }
    }

    /**
     * No label is provided for any token type.
     */
    override fun getAuthTokenLabel(authTokenType: String?): String? {
        return null
    }

    companion object {
        const val ERROR_ONE_ACCOUNT_IS_ALLOWED = 1
    }
}
