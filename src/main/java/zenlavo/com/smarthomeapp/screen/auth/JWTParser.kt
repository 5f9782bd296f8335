/*
 * Reads claims from a JWT by Base64-decoding its payload segment with the URL-safe alphabet and
 * parsing the result as JSON. The key constants name the claims the account wrapper uses to build
 * a user.
 */
package zenlavo.com.smarthomeapp.screen.auth

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import zenlavo.com.smarthomeapp.screen.auth.domain.model.exceptions.AuthException

object JWTParser {
    const val USERNAME_EMAIL_CLAIM_KEY = "email"
    const val FIRST_NAME = "given_name"
    const val LAST_NAME = "family_name"
    const val USER_ID = "sub"

    /**
     * part of the JWT the contains info about the user
     */
    private const val PAYLOAD_POSITION = 1

    @Throws(AuthException::class)
    fun getPayload(jwt: String): JSONObject =
        try {
            // For "a.b.c" the parts are a, b and c, and the payload is b; a token with no dot has
            // no index 1, so the generic branch throws.
            val parts: List<String> = jwt.split(".")
            val authData = Base64.decode(parts[PAYLOAD_POSITION], Base64.URL_SAFE)
            JSONObject(String(authData, Charset.forName("UTF-8")))
        } catch (e: UnsupportedEncodingException) {
            throw AuthException(e.message)
        } catch (e: JSONException) {
            throw AuthException(e.message)
        } catch (e: Exception) {
            throw AuthException("error in parsing JSON")
        }

    /**
     * Any failure, including a claim missing from the payload, gives null instead of an exception.
     */
    fun getClaim(jwt: String, claim: String): String? = runCatching {
        getPayload(jwt).get(claim).toString()
    }.getOrNull()


}
