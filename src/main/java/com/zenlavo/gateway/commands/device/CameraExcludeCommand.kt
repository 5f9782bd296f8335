package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.model.device.SmartCamera

/**
 * Command to exclude camera from app
 *
 * @param smartCamera reference of the smartcamera to exclude
 */
abstract class CameraExcludeCommand(smartCamera: SmartCamera) : SmartDeviceCommand<SmartCamera>(smartCamera)
