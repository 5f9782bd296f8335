package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.model.device.SmartCamera

/**
 * Command to change camera password
 *
 * @param newPassword camera new password
 *
 * @constructor
 *
 * @param smartCamera reference of smartcamera to change password
 */
abstract class CameraChangePasswordCommand(protected val newPassword: String,
                                           smartCamera: SmartCamera) : SmartDeviceCommand<SmartCamera>(smartCamera)
