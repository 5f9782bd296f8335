package com.zenlavo.gateway.commands.device

import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorNotification

/**
 * Update sensor notification command
 *
 * @property sensor
 * @property notification
 */
abstract class UpdateSensorNotificationCommand(val sensor: Sensor, val notification: SensorNotification) :
    SmartDeviceCommand<Sensor>(sensor)
