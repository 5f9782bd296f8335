/*
 * Models a binary sensor as a SensorImpl whose triggered state is derived from sensorValue.
 * Battery, unit and notification settings are held in constructor properties. Changes go through
 * copyBuilder(): the builder inherited from SensorImpl's SensorBuilder is edited, and build()
 * creates a new BinarySensorImpl from its fields instead of altering the existing one.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SensorUnit
import com.zenlavo.gateway.model.device.SmartDevice
import java.util.Date

open class BinarySensorImpl (
  id: String,
  manufacturerId: Int,
  productId: Int,
  functionType: FunctionType,
  commandFactory: CommandFactory,
  deviceAddress: DeviceAddress,
  override val title: String,
  override val isLost: Boolean,
  override val lastBeatTime: Date = Date(0),
  override val batteryLevel: Int = 100,
  override val batteryInfo: SmartDevice.BatteryInfo? = null,
  override val sensorValue: Float = 0f,
  override val sensorUnit: SensorUnit? = null,
  override val sensorNotification: SensorNotification = SensorNotification.NEVER

) : SensorImpl(id,
  manufacturerId,
  productId,
  functionType,
  commandFactory,
  deviceAddress,
  title,
  isLost,
  lastBeatTime), BinarySensor {

  /**
   * Triggered only when sensorValue truncates to exactly 255, so 255.7f counts as triggered while
   * 254f and 0f do not.
   */
  override val isTriggered: Boolean
    get() = this.sensorValue.toInt() == 255

  /**
   * Returns a builder constructed around this device; calling build() on it yields a new instance.
   */
  override fun copyBuilder(): BinarySensorBuilder<out BinarySensorImpl> {
    return BinarySensorBuilder<BinarySensorImpl>(this)
  }

  override fun toString(): String {
    // Takes the address text from NECCCCI; ids, functionType and batteryInfo are left out of the
    // string.
    return "BinarySensorImpl(address='$NECCCCI', " +
      "title='$title', " +
      "isLost=$isLost, " +
      "lastBeatTime=$lastBeatTime, " +
      "batteryLevel=$batteryLevel, " +
      "sensorValue=$sensorValue, " +
      "sensorUnit=$sensorUnit, " +
      "sensorNotification=$sensorNotification" +
      ")"
  }

  companion object {
    open class BinarySensorBuilder<T : BinarySensorImpl>(
      device: BinarySensorImpl
    ) : SensorImpl.Companion.SensorBuilder<BinarySensorImpl>(device) {

      /**
       * Arguments are positional, so their order must follow the BinarySensorImpl constructor:
       * lastBeatTime, then the battery fields, then the sensor fields. The type parameter T is not
       * used here, and the result is always a plain BinarySensorImpl.
       */
      override fun build(): BinarySensorImpl {
        return BinarySensorImpl(
          this.id,
          this.manufacturerId,
          this.productId,
          this.functionType,
          this.commandFactory,
          this.deviceAddress,
          this.title,
          this.isLost,
          this.lastBeatTime,
          this.batteryLevel,
          this.batteryInfo,
          this.sensorValue,
          this.sensorUnit,
          this.sensorNotification
        )
      }
    }
  }
}
