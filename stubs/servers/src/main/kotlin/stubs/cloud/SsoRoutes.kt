package stubs.cloud

// Routes of the Keycloak-like sign-in stand-in on sso.stc.cloud.example (paths as
// screen/auth/domain/api/KeyCloakApi.kt calls them), answering from [Identity].

object SsoRoutes {

    fun register(server: CloudServer) {
        // State is looked up per request (CloudServer.reset() replaces it).
        val oidc = "auth/realms/${Identity.REALM}/protocol/openid-connect"

        server.route(Hosts.SSO, "POST", "$oidc/token") { req ->
            val id = req.server.identity
            // Client credentials are read only from the client_id and client_secret form fields.
            // Keycloak also accepts them in an HTTP Basic Authorization header; here such a
            // request counts as an unknown client.
            val clientId = checkClient(id, req)
            // Only the password and refresh_token grants are served, and other grants Keycloak
            // supports, such as authorization_code and client_credentials, get
            // unsupported_grant_type here. The refresh call is not given the client id, so a
            // refresh token opened for another registered client is accepted, whereas Keycloak
            // refuses it.
            when (req.form["grant_type"]) {
                "password" -> {
                    val user = id.findByUsername(req.form["username"].orEmpty())
                    if (user == null || user.password != req.form["password"]) oauthError(401, "invalid_grant", "Invalid user credentials")
                    if (!user.enabled) oauthError(400, "invalid_grant", "Account disabled")
                    if (!user.emailVerified) oauthError(400, "invalid_grant", "Account is not fully set up")
                    Response.json(id.openSession(user, clientId))
                }
                "refresh_token" -> Response.json(
                    id.refresh(req.form["refresh_token"].orEmpty()) ?: oauthError(400, "invalid_grant", "Session not active")
                )
                else -> oauthError(400, "unsupported_grant_type", "Unsupported grant_type")
            }
        }

        server.route(Hosts.SSO, "POST", "$oidc/logout") { req ->
            val id = req.server.identity
            checkClient(id, req)
            val session = id.sessionByRefreshToken(req.form["refresh_token"].orEmpty())
                ?: oauthError(400, "invalid_grant", "Invalid refresh token")
            id.endSession(session)
            Response.empty(204)
        }

        server.route(Hosts.SSO, "POST", "auth/realms/${Identity.REALM}/account/credentials/password") { req ->
            val id = req.server.identity
            val user = id.userForAccessToken(req.bearer) ?: throw HttpError(401, mapOf("error" to "HTTP 401 Unauthorized"))
            val body = req.json.asJsonObject
            val current = body.get("currentPassword")?.takeIf { !it.isJsonNull }?.asString
            val new = body.get("newPassword")?.takeIf { !it.isJsonNull }?.asString
            val confirmation = body.get("confirmation")?.takeIf { !it.isJsonNull }?.asString
            when {
                current != user.password -> accountError("invalidPasswordExistingMessage")
                new.isNullOrEmpty() -> accountError("missingPasswordMessage")
                new != confirmation -> accountError("invalidPasswordConfirmMessage")
            }
            user.password = new!!
            Response.empty(204)
        }

        // User administration as the app's own API exposes it (no bearer token is sent).
        server.route(Hosts.SSO, "POST", "api/Zenlavo/users") { req ->
            val id = req.server.identity
            val body = req.json.asJsonObject
            fun field(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
            val email = field("email") ?: field("username") ?: throw HttpError(400, mapOf("errorMessage" to "Invalid email address."))
            if (id.findByUsername(field("username") ?: email) != null) throw HttpError(409, mapOf("errorMessage" to "User exists with same username"))
            val password = body.getAsJsonArray("credentials")?.map { it.asJsonObject }
                ?.firstOrNull { it.get("type")?.asString == "password" }?.get("value")?.asString.orEmpty()
            val user = id.createUser(
                email, field("firstName").orEmpty(), field("lastName").orEmpty(), password,
                body.get("emailVerified")?.asBoolean ?: false
            ) ?: throw HttpError(409, mapOf("errorMessage" to "User exists with same username"))
            user.enabled = body.get("enabled")?.asBoolean ?: true
            Response.empty(201, mapOf("Location" to "https://${Hosts.SSO}/api/Zenlavo/users/${user.id}"))
        }

        server.route(Hosts.SSO, "PUT", "api/Zenlavo/users/execute-actions-email") { req ->
            val id = req.server.identity
            val user = id.findByUsername(req.query("email").orEmpty()) ?: throw HttpError(404, mapOf("errorMessage" to "User not found"))
            id.mail(user, Identity.UPDATE_PASSWORD)
            Response.empty(204)
        }

        server.route(Hosts.SSO, "PUT", "api/Zenlavo/users/{userId}/send-verify-email") { req ->
            val id = req.server.identity
            val user = id.users[req.pathParams["userId"]] ?: throw HttpError(404, mapOf("error" to "User not found"))
            id.mail(user, Identity.VERIFY_EMAIL)
            Response.empty(204)
        }

        // The links in the recorded mails: GET confirms an e-mail, POST (form password-new) sets a password.
        server.route(Hosts.SSO, "GET", "auth/realms/${Identity.REALM}/login-actions/action-token") { req ->
            val id = req.server.identity
            if (!id.runAction(req.query("key").orEmpty(), null)) throw HttpError(400, mapOf("error" to "invalid_code"))
            Response.text("Your email address has been verified.", contentType = "text/html")
        }
        server.route(Hosts.SSO, "POST", "auth/realms/${Identity.REALM}/login-actions/action-token") { req ->
            val id = req.server.identity
            if (!id.runAction(req.query("key").orEmpty(), req.form["password-new"])) throw HttpError(400, mapOf("error" to "invalid_code"))
            Response.text("Your password has been updated.", contentType = "text/html")
        }
    }

    private fun checkClient(id: Identity, req: Request): String {
        val clientId = req.form["client_id"].orEmpty()
        if (id.clients[clientId] == null || id.clients[clientId] != req.form["client_secret"]) {
            oauthError(401, "unauthorized_client", "Invalid client or Invalid client credentials")
        }
        return clientId
    }

    private fun oauthError(status: Int, error: String, description: String): Nothing =
        throw HttpError(status, mapOf("error" to error, "error_description" to description))

    private fun accountError(message: String): Nothing = throw HttpError(400, mapOf("errorMessage" to message))
}
