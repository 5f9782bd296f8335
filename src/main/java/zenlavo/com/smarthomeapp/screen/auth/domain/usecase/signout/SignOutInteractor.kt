/*
 * Signs the user out after first trying to clear the cache of an internet security management
 * client built from stored preferences. Cache clearing happens only when a current uid is stored.
 * Any exception raised while clearing is logged and swallowed, so the repository sign-out at the
 * end still runs.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout

import android.content.Context

import com.zenlavo.InternetSecurityManagement
import com.zenlavo.core.http.auth.AuthTokenHandler
import com.zenlavo.core.log.MppLogger
import com.zenlavo.useragent.InternetSecurityUserAgent

import timber.log.Timber

import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.utils.locale
import zenlavo.com.smarthomeapp.screen.auth.domain.IAuthRepository

class SignOutInteractor(
    private val context: Context,
    private val prefs: Prefs,
    private val repository: IAuthRepository,
    private val authTokenHandler: AuthTokenHandler,
    private val logger: MppLogger
) : ISignOutInteractor {
    override suspend fun execute() {
        prefs.currentUid?.let { uid ->
            try {
                // The non-null assertion throws when no MAC address is stored, and the catch below
                // absorbs that, so cache clearing is skipped.
                val pcHost = prefs.macAddress!!
                val baseUrl = prefs.baseCSUrl

                val userAgent = InternetSecurityUserAgent(
                    context.locale(),
                    context.getString(R.string.app_name),
                    "2.5.4.218"
                )

                val csManagement = InternetSecurityManagement(
                    context, uid, pcHost, baseUrl, authTokenHandler, userAgent, logger, false
                )

                csManagement.invalidateCache()

                Timber.d("cyber and pc caches successfully cleared")
            } catch (e: Exception) {
                Timber.e("error while clearing cache: $e")
            }
        }

        repository.signOut()
    }
}
