/*
 * Runs the app's launch-time checks and background calls, using Prefs as shared state.
 * sendFirebaseToken runs on the IO dispatcher and checks Google Play services. It then gets a
 * Firebase token through getFirebaseToken, registers it with the stored device id and only then
 * sends user info. setCurrentUidFromAutologin copies the stored auto-login uid into the current
 * uid.
 */
package zenlavo.com.smarthomeapp.interactors

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.iid.FirebaseInstanceId

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.http.IoTRequestSender
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LaunchInteractor @Inject constructor(private val prefs: Prefs, private val requestSender: IoTRequestSender,
                                           private val context: Context,
                                           private val accountManagerWrapper: AccountManagerWrapper) {

    /**
     * Read once when the instance is built; true only when both the auto-login uid and the MAC
     * address are stored.
     */
    val isAutoLoginAvailable: Boolean = prefs.autoLoginUid != null && prefs.macAddress != null

    suspend fun sendFirebaseToken() = withContext(Dispatchers.IO) {
        val googleApiAvailability = GoogleApiAvailability.getInstance()

        val code = googleApiAvailability.isGooglePlayServicesAvailable(context)

        // Without Play services no token can be fetched, so the call ends quietly and sends
        // nothing.
        if (code != ConnectionResult.SUCCESS) {
            return@withContext
        }

        try {
            val token = getFirebaseToken()
            val deviceId = prefs.deviceId
            // await suspends until the token upload finishes, so user info goes out only after it
            // succeeds; any failure in this block is logged and not rethrown.
            requestSender.putTokenAndDeviceId(token, deviceId).await()

            requestSender.sendUserInfo(deviceId)
            Timber.w("userInfo has been sent!")
        } catch (ex: Exception) {
            Timber.e(ex, "Could send user info and firebase token")
        }
    }

    suspend fun sendUserInfo() = withContext(Dispatchers.IO) {
        val deviceId = prefs.deviceId

        requestSender.sendUserInfo(deviceId)
        Timber.w("userInfo has been sent!")
    }

    private suspend fun getFirebaseToken(): String = suspendCancellableCoroutine { cancelableContinuation ->
        FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener{
                    if (!it.isSuccessful) {
                        // A failed task resumes the caller with the task's own exception, or with
                        // a generic one when the task carries none.
                        cancelableContinuation.resumeWithException(it.exception ?: Exception("could get firebase token"))
                        return@addOnCompleteListener
                    }

                    it.result?.token?.let { token ->
                        cancelableContinuation.resume(token)
                    }
                }
    }

    fun setCurrentUidFromAutologin() {
        val uid = prefs.autoLoginUid
        // When no auto-login uid is stored, the current uid is left unchanged.
        uid?.let {
            prefs.currentUid = uid
        }
    }

    fun hasAccount(): Boolean {
        return accountManagerWrapper.account != null
    }
}
