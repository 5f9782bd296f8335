/*
 * Mutable holder for the chosen network, device ID and transaction ID; each stays null until set.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.domain

import com.zenlavo.smartcamera.model.NetworkModel

data class ConfigModel(
    var networkModel: NetworkModel? = null,
    var deviceId: String? = null,
    var transactionId: String? = null,
)
