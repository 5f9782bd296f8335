/*
 * Renames a device through the API and throws IllegalStateException carrying the reply's message
 * unless the reply code is exactly OK.
 */
package com.zenlavo.cybersecurity.commands

import com.zenlavo.cybersecurity.api.CyberSecurityApi
import com.zenlavo.cybersecurity.api.model.RenameRequestModel

class RenameDeviceRequest(
    private val api: CyberSecurityApi
) : Command<RenameRequestModel, Unit> {

    override suspend fun execute(params: RenameRequestModel) {
        api.renameDevice(params.deviceId, params.newName).let {
            if (it.code != "OK") {
                throw IllegalStateException(it.message)
            }
        }
    }
}
