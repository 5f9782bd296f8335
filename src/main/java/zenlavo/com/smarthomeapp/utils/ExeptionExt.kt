/*
 * Turns a Throwable into a message string from resources. HTTP errors are mapped by status code,
 * I/O errors get a client-side message, and three auth exceptions get their own messages. Anything
 * else falls back to the unknown-error string.
 */
package zenlavo.com.smarthomeapp.utils

import java.io.IOException
import javax.net.ssl.HttpsURLConnection
import retrofit2.HttpException
import zenlavo.com.smarthomeapp.R
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions.InvalidUserDetailsException
import zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions.UserAlreadyRegistered
import zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions.UserNotConfirmedException

fun Throwable.readableMessage(
    resourceManager: ResourceProvider
): String {
    return if(this is HttpException) {
        // Only 401, 500 and 409 get specific messages; any other code, such as 404, falls to the
        // unknown-error string.
        when(this.code()) {
            HttpsURLConnection.HTTP_UNAUTHORIZED -> {
                resourceManager.getString(R.string.error_not_authorized)
            }
            HttpsURLConnection.HTTP_INTERNAL_ERROR -> {
                resourceManager.getString(R.string.error_service_exception)
            }
            HttpsURLConnection.HTTP_CONFLICT -> {
                resourceManager.getString(R.string.error_user_already_exist)
            }
            else -> resourceManager.getString(R.string.error_unknown_type)
        }
    } else if(this is IOException) {
        resourceManager.getString(R.string.error_client_exception)
    } else {
        when (this) {
            is InvalidUserDetailsException -> resourceManager.getString(R.string.error_wrong_password)
            is UserNotConfirmedException -> resourceManager.getString(R.string.error_email_not_confirmed)
            is UserAlreadyRegistered -> resourceManager.getString(R.string.error_user_already_exist)
            else -> resourceManager.getString(R.string.error_unknown_type)
        }
    }
}
