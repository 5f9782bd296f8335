/*
 * Declares a use case returning a device's security report text.
 */
package zenlavo.com.smarthomeapp.screen.cyber.interactors.threats

interface GetSecurityReportInteractor {
    suspend fun execute(deviceId: Long): String
}
