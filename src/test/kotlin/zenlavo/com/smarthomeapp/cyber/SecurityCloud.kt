package zenlavo.com.smarthomeapp.cyber

import org.robolectric.RuntimeEnvironment
import com.zenlavo.InternetSecurityManagement
import com.zenlavo.core.http.auth.AuthTokenHandler
import com.zenlavo.core.log.AndroidLogcatLogger
import com.zenlavo.useragent.InternetSecurityUserAgent
import java.io.File
import java.util.Locale
import stubs.cloud.CloudServer
import stubs.cloud.HomeNetworkState

const val ROUTER_MAC = "a4:91:b1:00:00:01"
const val GW_UID = "gw-0001"

/** The cloud stand-in (one per JVM), emptied, with a signed-in user owning gateway [GW_UID]. */
class SecurityCloud {
    val server: CloudServer = CloudServer.shared(File(System.getProperty("tlsDir") ?: "target/tls")).also { it.reset() }
    val user = server.identity.createUser("kim.park@example.org", "Kim", "Park", "Secret123", emailVerified = true)!!
    val network: HomeNetworkState get() = server.part(HomeNetworkState::class) { HomeNetworkState(server) }

    init {
        server.iot.addGateway(GW_UID, "Home", ROUTER_MAC, ownerEmail = user.email)
    }

    private val tokens = object : AuthTokenHandler {
        override suspend fun getToken(): String = server.identity.openSession(user, "YOUR_CLIENT_ID")["access_token"] as String
        override suspend fun refreshToken(): String = getToken()
    }

    /** The library as the gateway module builds it, against the production host name. */
    fun management() = InternetSecurityManagement(
        RuntimeEnvironment.getApplication(), GW_UID, ROUTER_MAC, "https://cyberv1p.stc.cloud.example",
        tokens, InternetSecurityUserAgent(Locale.US, "Zenlavo", "2.5.4.218"), AndroidLogcatLogger(), false
    )
}
