/*
 * Enumerates Wi-Fi as off, on without a connection, or connected.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain

enum class WifiConnectionState {
    DISABLED, ENABLED_NOT_CONNECTED, CONNECTED
}
