package stubs.cloud

// Stand-in for the Keycloak-like sign-in server (realm zenlavoAndroidApp): accounts, sessions and
// tokens kept in memory. Access tokens are HS256 JWTs signed with this process's own key; mails
// (verify e-mail, reset password) are recorded in [outbox], not sent.

import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Identity(private val server: CloudServer) {

    class User(
        val id: String,
        val username: String,
        val email: String,
        var firstName: String,
        var lastName: String,
        var password: String,
        var emailVerified: Boolean,
        var enabled: Boolean = true,
    )

    class Session(val id: String, val userId: String, val clientId: String, var refreshToken: String, var refreshExpiresAt: Long)

    class AccessToken(val sessionId: String, val userId: String, val expiresAt: Long)

    /** A mail the server would have sent; [link] carries the action key. */
    data class Mail(val to: String, val kind: String, val link: String)

    val issuer get() = "https://${Hosts.SSO}/auth/realms/$REALM"
    var accessTokenLifetime = 300L
    var refreshTokenLifetime = 1800L

    /** Confidential clients: id to secret (the app ships APIFields.CLIENT_ID / CLIENT_SECRET). */
    val clients = mutableMapOf("YOUR_CLIENT_ID" to "YOUR_CLIENT_SECRET")

    val users = LinkedHashMap<String, User>()
    val sessions = LinkedHashMap<String, Session>()
    private val accessTokens = HashMap<String, AccessToken>()
    val outbox = mutableListOf<Mail>()
    /** Action keys of mailed links: key to (kind, user id). */
    private val actionKeys = HashMap<String, Pair<String, String>>()

    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }

    fun findByUsername(name: String): User? =
        users.values.firstOrNull { it.username.equals(name, true) || it.email.equals(name, true) }

    /** Adds an account, as the admin users endpoint does; returns null if the name is taken. */
    fun createUser(email: String, firstName: String, lastName: String, password: String, emailVerified: Boolean): User? = synchronized(server.lock) {
        if (findByUsername(email) != null) return null
        User(UUID.randomUUID().toString(), email.lowercase(), email.lowercase(), firstName, lastName, password, emailVerified)
            .also { users[it.id] = it }
    }

    fun mail(user: User, kind: String) {
        val key = token(24)
        actionKeys[key] = kind to user.id
        outbox += Mail(user.email, kind, "https://${Hosts.SSO}/auth/realms/$REALM/login-actions/action-token?key=$key")
    }

    /** Carries out a mailed action (what the user's click on the link does). */
    fun runAction(key: String, newPassword: String?): Boolean = synchronized(server.lock) {
        val (kind, userId) = actionKeys[key] ?: return false
        val user = users[userId] ?: return false
        when (kind) {
            VERIFY_EMAIL -> user.emailVerified = true
            UPDATE_PASSWORD -> { user.password = newPassword ?: return false; user.emailVerified = true }
        }
        actionKeys.remove(key)
        true
    }

    /** Opens a session and returns the token response body. */
    fun openSession(user: User, clientId: String): Map<String, Any?> {
        val now = server.nowSeconds()
        val session = Session(UUID.randomUUID().toString(), user.id, clientId, token(32), now + refreshTokenLifetime)
        sessions[session.id] = session
        return tokenResponse(session, user)
    }

    /** Rotates the session's refresh token; null when it is unknown, ended or expired. */
    fun refresh(refreshToken: String): Map<String, Any?>? {
        val session = sessionByRefreshToken(refreshToken) ?: return null
        val user = users[session.userId]?.takeIf { it.enabled } ?: return null
        // Keycloak by default leaves the previous refresh token usable until it expires; here it
        // stops working once a new one is issued.
        session.refreshToken = token(32)
        session.refreshExpiresAt = server.nowSeconds() + refreshTokenLifetime
        return tokenResponse(session, user)
    }

    fun sessionByRefreshToken(refreshToken: String): Session? =
        sessions.values.firstOrNull { it.refreshToken == refreshToken && it.refreshExpiresAt > server.nowSeconds() }

    fun endSession(session: Session) {
        sessions.remove(session.id)
        accessTokens.values.removeIf { it.sessionId == session.id }
    }

    /** Ends every session of a user (admin "sign out"): later refreshes are refused. */
    fun endSessionsOf(email: String) = synchronized(server.lock) {
        val user = findByUsername(email) ?: return
        sessions.values.filter { it.userId == user.id }.forEach { endSession(it) }
    }

    /** The user an access token was issued to, if it is valid now (signature, expiry, session). */
    fun userForAccessToken(jwt: String?): User? {
        if (jwt == null) return null
        val parts = jwt.split('.')
        if (parts.size != 3 || sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        val record = accessTokens[jwt] ?: return null
        if (record.expiresAt <= server.nowSeconds() || !sessions.containsKey(record.sessionId)) return null
        return users[record.userId]?.takeIf { it.enabled }
    }

    /** The user of a request's bearer token, else 401 as PostgREST answers. */
    fun requireUser(request: Request): User =
        userForAccessToken(request.bearer) ?: throw HttpError(
            401, mapOf("code" to "PGRST301", "details" to null, "hint" to null, "message" to "JWT expired"),
            mapOf("WWW-Authenticate" to "Bearer error=\"invalid_token\"")
        )

    private fun tokenResponse(session: Session, user: User): Map<String, Any?> {
        val now = server.nowSeconds()
        val claims = linkedMapOf<String, Any?>(
            "exp" to now + accessTokenLifetime, "iat" to now, "jti" to UUID.randomUUID().toString(),
            "iss" to issuer, "sub" to user.id, "typ" to "Bearer", "azp" to session.clientId,
            "session_state" to session.id, "scope" to "profile email", "email_verified" to user.emailVerified,
            "name" to "${user.firstName} ${user.lastName}", "preferred_username" to user.username,
            "given_name" to user.firstName, "family_name" to user.lastName, "email" to user.email,
        )
        // Keycloak signs access tokens with the realm's RSA key (RS256) by default, which clients
        // can check against its published keys; here they are HS256 with a key made per process,
        // so only this server can check them, and none survives a restart.
        val unsigned = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            b64(CloudServer.gson.toJson(claims).toByteArray())
        val jwt = "$unsigned.${sign(unsigned)}"
        accessTokens[jwt] = AccessToken(session.id, user.id, now + accessTokenLifetime)
        return linkedMapOf(
            "access_token" to jwt, "expires_in" to accessTokenLifetime,
            "refresh_expires_in" to refreshTokenLifetime, "refresh_token" to session.refreshToken,
            "token_type" to "Bearer", "not-before-policy" to 0, "session_state" to session.id, "scope" to "profile email",
        )
    }

    private fun sign(data: String): String =
        b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }.doFinal(data.toByteArray()))

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun token(n: Int) = b64(ByteArray(n).also { random.nextBytes(it) })

    companion object {
        const val REALM = "zenlavoAndroidApp"
        const val VERIFY_EMAIL = "VERIFY_EMAIL"
        const val UPDATE_PASSWORD = "UPDATE_PASSWORD"
    }
}
