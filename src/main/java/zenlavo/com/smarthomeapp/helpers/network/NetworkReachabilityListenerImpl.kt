/*
 * Tracks whether the device can reach the network and publishes the result as a Boolean stream. A
 * platform network callback sets the state from the active network's transport. On Wi-Fi it also
 * starts a background loop that opens sockets to fixed addresses every few seconds and overwrites
 * the state with the result. Both writers share one state flow, so the latest write wins. onStop
 * cancels the loop, and onStart resumes it only if the last check saw Wi-Fi.
 */
package zenlavo.com.smarthomeapp.helpers.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.net.InetSocketAddress
import java.net.Socket
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NetworkReachabilityListenerImpl(context: Context) : CoroutineScope, NetworkReachabilityListener {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + handler

    private val job: CompletableJob = SupervisorJob()

    // Exceptions from launched coroutines are swallowed
    private val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
    private var pingJob: Job? = null

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts false and changes only in observeNetworkState's onEach, so it stays false until a
     * collector runs.
     */
    private var isConnectedNow = false
    private val stateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var canPing = false
    /**
     * Set by every network check, even while stopped, so onStart knows whether to resume pinging.
     */
    private var shouldPing = false
    private var isStopped = false
    private val connectTimeout = 2000
    private val pingInterval = 5_000L

    /**
     * Tried in list order, and only the last entry's failure marks the state false.
     */
    private val socketAddresses = listOf(
        InetSocketAddress("8.8.8.8", 53),
        InetSocketAddress("1.1.1.1", 53)
    )

    private val stateObserver: SharedFlow<Boolean> = stateFlow.asSharedFlow()

    /**
     * Must stay below the field declarations, because the callback's constructor at once reads
     * connectivityManager, writes stateFlow and may launch the ping job.
     */
    init {
        createNetworkListener()
    }

    /**
     * onEach records every value before the debounce, so isConnectedNow can hold a value that the
     * debounce drops. Collectors receive a state only after 2000 ms with no newer one.
     */
    override fun observeNetworkState(): Flow<Boolean> = stateObserver.onEach {
        isConnectedNow = it
    }.debounce(2000)

    override fun onStart() {
        isStopped = false
        // shouldPing is true only when the last check found Wi-Fi, so cellular or offline states
        // never restart pinging.
        if (shouldPing) {
            startPingTask()
        }
    }

    override fun onStop() {
        isStopped = true
        stopPingTask()
    }

    override fun isConnectedNow() = isConnectedNow

    private fun createNetworkListener() {
        val builder = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        connectivityManager.registerNetworkCallback(builder.build(), NetworkCallback())
    }

    private fun stopPingTask() {
        pingJob?.cancel()
        canPing = false
    }

    private fun startPingTask() {
        // While stopped, callbacks cannot start a loop, but shouldPing still records the need for
        // onStart.
        if (isStopped) return
        // Cancelling first keeps a single loop when repeated Wi-Fi checks call this again.
        pingJob?.cancel()
        canPing = true
        // Runs on IO rather than the scope's Main dispatcher, because the socket connects block.
        pingJob = launch(Dispatchers.IO) {
            while (canPing) {
                try {
                    // Each address is tried in turn until one connects
                    for (address in socketAddresses) {
                        val socket = Socket()
                        try {
                            socket.use {
                                // Blocks up to connectTimeout (2000 ms); an unreachable host throws,
                                // and when the last address also fails the state is set false.
                                socket.connect(address, connectTimeout)
                            }
                        } catch (e: Exception) {
                            // A failure on an earlier address moves on to the next one, and the
                            // last address's exception reaches the outer catch. Example: if both
                            // addresses time out, the state turns false after 4000 ms, and the
                            // 5000 ms delay makes one round 9000 ms.
                            if (address == socketAddresses.last()) throw e
                            continue
                        }
                        stateFlow.value = true
                        break
                    }
                } catch (_: Exception) {
                    stateFlow.value = false
                }
                delay(pingInterval)
            }
        }
    }

    private inner class NetworkCallback : ConnectivityManager.NetworkCallback() {

        /**
         * Runs at construction, so the initial state is set before any platform callback arrives.
         */
        init {
            checkNetworkState()
        }

        override fun onAvailable(network: Network) {
            checkNetworkState()
        }

        /**
         * Rechecks the current active network rather than the lost one.
         */
        override fun onLost(network: Network) {
            checkNetworkState()
        }

        private fun checkNetworkState() {
            // API 23 and above read the active network's capabilities, and older releases use
            // activeNetworkInfo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null) {
                    // Wi-Fi is tested first, so a network with both transports is pinged. A
                    // network with neither transport leaves the state and the pinging unchanged.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        stateFlow.update {
                            true
                        }
                        shouldPing = true
                        startPingTask()
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        stateFlow.update {
                            true
                        }
                        shouldPing = false
                        stopPingTask()
                    }
                } else {
                    // Null capabilities mark the device offline and stop pinging.
                    stateFlow.update {
                        false
                    }
                    shouldPing = false
                    stopPingTask()
                }
            } else {
                val isConnected = connectivityManager.activeNetworkInfo?.isConnected == true
                val type = connectivityManager.activeNetworkInfo?.type
                // Pinging starts only when the Wi-Fi info reports connected. Types other than
                // Wi-Fi, mobile or null change nothing.
                if (type == ConnectivityManager.TYPE_WIFI) {
                    stateFlow.update {
                        isConnected
                    }
                    if (isConnected) {
                        shouldPing = true
                        startPingTask()
                    } else {
                        shouldPing = false
                        stopPingTask()
                    }
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    stateFlow.update {
                        isConnected
                    }
                    shouldPing = false
                    stopPingTask()
                } else if (type == null) {
                    stateFlow.update {
                        false
                    }
                    shouldPing = false
                    stopPingTask()
                }
            }
        }
    }

}
