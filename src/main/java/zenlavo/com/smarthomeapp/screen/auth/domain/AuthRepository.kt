/*
 * Wraps the KeyCloakApi endpoints for sign-in, token refresh, password change, sign-out, sign-up
 * and email requests, turning HTTP failures from login and sign-up into AuthException where a
 * mapping exists. Sign-out combines the remote logout with local cleanup: it clears the auto-login
 * preference, deletes the Firebase instance id in the background and removes the stored account.
 */
package zenlavo.com.smarthomeapp.screen.auth.domain

import android.net.Uri
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper
import zenlavo.com.smarthomeapp.screen.auth.domain.api.KeyCloakApi
import zenlavo.com.smarthomeapp.screen.auth.domain.model.AuthDetails
import zenlavo.com.smarthomeapp.screen.auth.domain.model.ChangePasswordRequest
import zenlavo.com.smarthomeapp.screen.auth.domain.model.SignUpRequest
import zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions.AuthException
import zenlavo.com.smarthomeapp.screen.auth.domain.utils.unwrap

class AuthRepository(
   private val api: KeyCloakApi,
   private val accountManagerWrapper: AccountManagerWrapper,
   private val prefs: Prefs
) :
   IAuthRepository {

   override suspend fun login(email: String, password: String): AuthDetails {
      return try {
         api.signIn(username = email, password = password)
      } catch (exception: Exception) {
         if (exception is HttpException) {
            // When fromHttpException has no mapping and returns null, the original HttpException
            // is rethrown unchanged.
            throw (AuthException.fromHttpException(exception) ?: exception)
         }
         throw exception
      }
   }

   override suspend fun refreshToken(token: String): AuthDetails =
      api.refreshToken(refreshToken = token)


   override suspend fun changePassword(oldPassword: String, newPassword: String) {
      withContext(Dispatchers.IO) {
         coroutineScope {
            // The token fetch runs inside coroutineScope, so a failure there cancels the scope and
            // propagates out of changePassword.
            val token = async { accountManagerWrapper.getAuthToken() }
            api.changePassword(
               changePassword = ChangePasswordRequest(oldPassword, newPassword, newPassword),
               token = "Bearer ${token.await()}"
            ).unwrap()
         }
      }
   }

   override suspend fun signOut() {
      prefs.clearAutoLogin()
      var exceptionToThrow: Throwable? = null
      try {
         // If no refresh token is stored, the !! throws a NullPointerException, which the next
         // catch swallows, so local cleanup still runs.
         api.signOut(accountManagerWrapper.getRefreshToken()!!).unwrap()
      } catch (e: Exception) {
         e.printStackTrace()
      } catch (otherThrowable: Throwable) {
         exceptionToThrow = otherThrowable
      }
      // Local cleanup runs even when the remote sign-out fails
      GlobalScope.launch {
         // Launched on GlobalScope, so signOut does not wait for this deletion, and a failure is
         // only logged.
         try {
            FirebaseInstanceId.getInstance().deleteInstanceId()
         } catch (e: Exception) {
            Timber.e(e, "could not delete instance id of firebase")
         }
      }
      accountManagerWrapper.deleteAccount()
      exceptionToThrow?.let { throw it }
   }

   override suspend fun signUp(
      firstName: String,
      lastName: String,
      email: String,
      password: String
   ): String {
      try {
         val response = api.signUp(
            signUpRequest = SignUpRequest(
               email = email,
               firstName = firstName,
               lastName = lastName,
               password = password
            )
         ).unwrap()
         // The user id is the last path segment of the Location header, so ".../users/abc" yields
         // "abc"; an empty path makes last() throw NoSuchElementException.
         return Uri.parse(response.headers()["Location"]).pathSegments.last()
      } catch (exception: Exception) {
         if (exception is HttpException) {
            throw (AuthException.fromHttpException(exception) ?: exception)
         }
         throw exception
      }
   }

   /**
    * Unlike login and signUp, failures here are not mapped to AuthException.
    */
   override suspend fun sendConfirmationEmail(userId: String) {
      api.sendConfirmationEmail(userId).unwrap()
   }

   override suspend fun requestResetPassword(email: String) {
      api.requestResetPassword(email).unwrap()
   }
}
