/*
 * Models a dimmer that also holds cold, warm, red, green and blue channels plus a capability list,
 * on top of DimmerImpl's brightness. A colour change is sent through the command factory as a
 * Completable. Local state changes go through copyBuilder(): ColorDimmerBuilder copies the
 * channels and capabilities from the device, and build() combines them with the inherited dimmer
 * builder fields into a new ColorDimmerImpl.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import java.util.Date

open class ColorDimmerImpl(

  id: String,

  override val manufacturerId: Int = -1,
  override val productId: Int = -1,

  functionType: FunctionType,
  commandFactory: CommandFactory,
  deviceAddress: DeviceAddress,

  override val title: String,
  override val isLost: Boolean,
  override val lastBeatTime: Date = Date(0),
  override val batteryLevel: Int = 100,
  override val batteryInfo: SmartDevice.BatteryInfo? = null,
  override val brightness: Int = 0,

  override val cold: Int = 0,
  override val warm: Int = 0,
  override val red: Int = 0,
  override val green: Int = 0,
  override val blue: Int = 0,

  override val capabilities: List<ColorDimmer.ColorDimmerCapabilities>

) : DimmerImpl(
  id = id,
  manufacturerId = manufacturerId,
  productId = productId,
  functionType = functionType,
  commandFactory = commandFactory,
  deviceAddress = deviceAddress,
  title = title,
  isLost = isLost,
  lastBeatTime = lastBeatTime,
  batteryLevel = batteryLevel,
  batteryInfo = batteryInfo,
  brightness = brightness
), ColorDimmer {

  override fun updateColor(colorValue: ColorDimmer.ColorValue): Completable {
    // Builds a command from this device and the requested colour and runs it, and the returned
    // Completable reports the outcome. The channel values here are vals, so this call never
    // updates them.
    return commandFactory.updateDimmerColorCommand(this, colorValue).execute()
  }

  override fun copyBuilder(): ColorDimmerBuilder<out ColorDimmerImpl> {
    return ColorDimmerBuilder<ColorDimmerImpl>(this)
  }

  override fun toString(): String {
    // The cold channel appears in the text under the label cool.
    return "ColorDimmerImpl(address='$NECCCCI', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, brightness=$brightness, capabilities=$capabilities cool=$cold, warm=$warm, red=$red, green=$green, blue=$blue)"
  }

  companion object {

    open class ColorDimmerBuilder<T : ColorDimmerImpl>(
      device: ColorDimmerImpl
    ) : DimmerImpl.Companion.DimmerBuilder<ColorDimmerImpl>(device) {

      /**
       * Each channel starts from the source device's value, so build() with no edits reproduces
       * the same colours.
       */
      var warm: Int = device.warm

      var cold: Int = device.cold

      var red: Int = device.red

      var green: Int = device.green

      var blue: Int = device.blue

      /**
       * Private with no setter, so every rebuilt dimmer carries the source device's capability
       * list.
       */
      private val capabilities: List<ColorDimmer.ColorDimmerCapabilities> = device.capabilities

      /**
       * Named arguments keep this mapping independent of constructor order. T is unused, and the
       * result is always a plain ColorDimmerImpl.
       */
      override fun build(): ColorDimmerImpl {
        // manufacturerId and productId are carried over from the source device.
        return ColorDimmerImpl(
          id = this.id,
          manufacturerId = this.manufacturerId,
          productId = this.productId,
          functionType = this.functionType,
          commandFactory = this.commandFactory,
          deviceAddress = this.deviceAddress,
          title = this.title,
          isLost = this.isLost,
          lastBeatTime = this.lastBeatTime,
          batteryLevel = this.batteryLevel,
          batteryInfo = this.batteryInfo,
          brightness = this.brightness,
          warm = this.warm,
          cold = this.cold,
          red = this.red,
          green = this.green,
          blue = this.blue,
          capabilities = this.capabilities
        )
      }
    }
  }
}
