/*
 * Wraps WifiManager and ConnectivityManager for a camera setup wizard: it reports Wi-Fi state,
 * scans for nearby 2.4 GHz networks that are not camera access points, and joins a camera's access
 * point. startScan stores the caller's callback and registers a broadcast receiver that passes
 * filtered scan results to it, until stopScan clears the callback and unregisters the receiver.
 * connectToCameraAccessPointNetwork requests a Wi-Fi network without internet capability, and its
 * NetworkCallback binds the whole process to that network once the SSID is confirmed.
 * disconnectFromCameraAccessPointNetwork undoes the bind and drops the request, using the callback
 * and bind flag that the connect path sets.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.Handler
import android.os.Looper
import timber.log.Timber

class WifiManagerUtils(private val context: Context) {

    /**
     * Connection is judged only by a non-null BSSID, so enabled Wi-Fi with no BSSID counts as
     * ENABLED_NOT_CONNECTED.
     */
    fun getWifiConnectionState() = when {
        !wifiManager.isWifiEnabled -> WifiConnectionState.DISABLED
        wifiManager.connectionInfo.bssid != null -> WifiConnectionState.CONNECTED
        else -> WifiConnectionState.ENABLED_NOT_CONNECTED
    }

    fun getCurrentNetworkAsScanResult(): ScanResult? {
        // Looks up the connected BSSID in the last scan results, so this returns null when no
        // scanned entry has that BSSID.
        return wifiManager.scanResults.find {
            it.BSSID == wifiManager.connectionInfo.bssid
        }
    }

    private val wifiManager: WifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    private val connectivityManager: ConnectivityManager by lazy {
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Starts as a no-op and is reset to one by stopScan, so a broadcast that arrives after
     * stopping delivers nothing.
     */
    private var scanResultsReceiver: (List<ScanResult>) -> Unit = {}
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            // Only named 2.4 GHz networks, one per SSID, without camera access points
            wifiManager.scanResults.asSequence()
                .filter { it.frequency in 2400..2500 }
                .filter { it.SSID.isNotEmpty() }
                .distinctBy { it.SSID }
                .filter { scanResult ->
                    VSTARCAM_AP_PREFIXES.none { scanResult.SSID.startsWith(it, ignoreCase = true) }
                }
                .toList()
                .run(scanResultsReceiver)
        }
    }

    /**
     * The receiver is registered before the scan starts, so the results broadcast from this scan
     * is not missed; stopScan must follow to unregister it.
     */
    fun startScan(resultReceiver: (List<ScanResult>) -> Unit) {
        val intentFilter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        scanResultsReceiver = resultReceiver
        context.registerReceiver(wifiScanReceiver, intentFilter)
        wifiManager.startScan()
    }

    fun stopScan() {
        scanResultsReceiver = {}
        // unregisterReceiver throws if the receiver is not registered, for example when stopScan
        // runs twice, so the error is only logged.
        runCatching { context.unregisterReceiver(wifiScanReceiver) }
            .exceptionOrNull()?.let {
                Timber.tag(TAG).e("unregisterReceiver error: $it")
            }
    }

    /**
     * Holds the outstanding request so that a later connect or disconnect can unregister it.
     */
    private var networkCallback: NetworkCallback? = null
    private var isBoundToNetwork = false

    fun connectToCameraAccessPointNetwork(scanResult: ScanResult, onConnected: () -> Unit, onFailedToConnect: () -> Unit) {
        Timber.tag(TAG).d("connect to camera access point")

        // If we were previously connected to another hotspot network, remove it
        networkCallback?.let(connectivityManager::unregisterNetworkCallback)

        // Below Q, the open network is added and enabled through WifiManager, and the request
        // matches any Wi-Fi network. From Q on, the specifier pins the SSID.
        val networkRequest: NetworkRequest = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            connectToNetworkPreQ(scanResult.SSID)

            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        } else {
            val specifier = WifiNetworkSpecifier.Builder()
                .setSsid(scanResult.SSID)
                .build()

            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build()
        }

        val callback = NetworkCallback(scanResult.SSID, onConnected, onFailedToConnect)
        networkCallback = callback
        // onAvailable runs off the main thread, which is why the callback posts the caller's
        // lambdas to the main looper.
        connectivityManager.requestNetwork(networkRequest, callback)
    }

    fun disconnectFromCameraAccessPointNetwork() {
        Timber.tag(TAG).d("disconnect from camera access point")
        // Only a successful bind is undone; the request of a failed attempt is unregistered all
        // the same.
        if (isBoundToNetwork) {
            isBoundToNetwork = false

            unbindNetwork()
        }

        networkCallback?.let(connectivityManager::unregisterNetworkCallback)
        networkCallback = null
    }

    inner class NetworkCallback(
        private val ssid: String,
        private val onConnected: () -> Unit,
        private val onFailedToConnect: () -> Unit
    ) : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            Timber.tag(TAG).d("onAvailable() called with: network = $network currentNetwork = ${getCurrentNetworkAsScanResult()}")

            // The network now connected, found by BSSID in the latest scan, must carry the
            // requested SSID, ignoring case. Otherwise the process is unbound and failure is
            // reported.
            if (ssid.equals(getCurrentNetworkAsScanResult()?.SSID.orEmpty(), ignoreCase = true)) {
                bindNetwork(network)

                Handler(Looper.getMainLooper()).post {// to run in main thread
                    onConnected.invoke()
                }

                // Set after the post is queued, so it can still be false when onConnected runs;
                // disconnectFromCameraAccessPointNetwork unbinds only once this flag is true.
                isBoundToNetwork = true

            } else {
                // This unbinds but keeps the request registered;
                // disconnectFromCameraAccessPointNetwork or the next connect unregisters it.
                unbindNetwork()
                Handler(Looper.getMainLooper()).post {
                    onFailedToConnect.invoke()
                }
            }
        }
    }

    private fun bindNetwork(network: Network) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Binding routes the process's network traffic over the camera network even though it
            // has no internet.
            connectivityManager.bindProcessToNetwork(network)
        } else {
            @Suppress("DEPRECATION")
            ConnectivityManager.setProcessDefaultNetwork(network)
        }
    }

    private fun unbindNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Binding to null returns the process to default routing.
            connectivityManager.bindProcessToNetwork(null)
        } else {
            @Suppress("DEPRECATION")
            ConnectivityManager.setProcessDefaultNetwork(null)
        }
    }

    @Suppress("DEPRECATION")
    private fun connectToNetworkPreQ(ssid: String) {
        val conf = WifiConfiguration()
        conf.SSID = quote(ssid)
        conf.status = WifiConfiguration.Status.ENABLED
        // KeyMgmt.NONE makes this an open-network configuration with no password.
        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)

        var networkId = wifiManager.addNetwork(conf)
        // -1 is addNetwork's failure value. The lookup can also return -1, which is then passed to
        // enableNetwork.
        if (networkId == -1) {
            // add network fails if exact AP config exists
            networkId = getExistingNetworkId(ssid)
        }
        Timber.tag("WifiManagerUtils").d("add network result :$networkId")
        wifiManager.disconnect()
        // Disconnect, then enable with attemptConnect true, then reconnect; this order makes the
        // device switch to this network rather than stay on the current one.
        wifiManager.enableNetwork(networkId, true)
        wifiManager.reconnect()
    }

    @Suppress("DEPRECATION")
    private fun getExistingNetworkId(ssid: String): Int {
        wifiManager.configuredNetworks?.let { configuredNetworks ->
            for (existingConfig in configuredNetworks) {
                // Configured SSIDs are stored in quotes
                if (existingConfig.SSID.equals(quote(ssid), ignoreCase = true)) {
                    return existingConfig.networkId
                }
            }
        }
        return -1
    }

    /**
     * For example, Cam becomes "Cam" wrapped in double quotes, the form WifiConfiguration uses for
     * SSIDs.
     */
    private fun quote(s: String) = "\"$s\""

    companion object {
        private const val TAG = "WifiManagerUtils"

        /**
         * The scan filter matches each entry as a case-insensitive SSID prefix, so both the plain
         * and the "@" forms are excluded.
         */
        private val VSTARCAM_AP_PREFIXES = listOf(
            "DoorBell-", "@DoorBell-",
            "MC-", "@MC-",
            "IPC-", "@IPC-"
        )
    }
}
