/*
 * Models the rows of the smart home device list as a sealed hierarchy of device rows, camera
 * stream rows and section titles, each exposing an id and a layout type. The companion's two
 * checks take a pair of old and new rows: the first decides whether they are the same item, and
 * the second decides whether their visible content changed, which is what list diffing needs.
 * Device rows choose their layout type from the device's class when they are constructed. Camera
 * rows and titles each use a fixed type. Content checks compare only the fields listed for each
 * device type, so a change to any other field does not count as a change.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.devices

import com.zenlavo.gateway.model.device.BinarySensor
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.ElectricMeter
import com.zenlavo.gateway.model.device.MeterDimmer
import com.zenlavo.gateway.model.device.MeterSensor
import com.zenlavo.gateway.model.device.MeterSwitch
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.smartcamera.base.MediaCamera

sealed class DeviceListItem {

    /**
     * Stable key of a row: the device id for device and camera rows, and a caller-given id for
     * section titles.
     */
    abstract val id: String

    /**
     * Selects the row layout and is always one of the TYPE_ constants below.
     */
    abstract val viewType: Int

    companion object {

        const val TAG = "DEVICE_LIST_ITEM"

        /**
         * Layout codes, one per row kind; each value must stay unique so that every row kind maps
         * to exactly one layout.
         */
        const val TYPE_STREAM_CAMERA = 2
        const val TYPE_TITLE = 3
        const val TYPE_CURTAIN = 4
        const val TYPE_DIMMER = 5
        const val TYPE_SENSOR = 6
        const val TYPE_SWITCH = 7
        const val TYPE_THERMOSTAT = 8

        /**
         * Identity check for list diffing: device rows compare by device equality, section titles
         * compare by id, and any other pairing, such as a title against a device, is not the same item.
         */
        fun isItemsSame(leftItem: DeviceListItem, rightItem: DeviceListItem): Boolean {
            // Device rows are matched with ==, so sameness follows SmartDevice equality rather
            // than the id property.
            return if (leftItem is DeviceItem && rightItem is DeviceItem) {
                leftItem.device == rightItem.device
            } else if (leftItem is CameraItem && rightItem is CameraItem) {
                leftItem.device == rightItem.device
            } else if (leftItem is DeviceSectionTitle && rightItem is DeviceSectionTitle) {
                leftItem.id == rightItem.id
            } else {
                false
            }
        }

        /**
         * Decides whether a row's displayed data changed: device rows compare the fields their
         * type shows, camera rows also compare the stream state, and every other pair counts as
         * unchanged.
         */
        fun isContentSame(oldItem: DeviceListItem, newItem: DeviceListItem): Boolean {
            return if (oldItem is DeviceItem && newItem is DeviceItem) {
                val oldDevice = oldItem.device
                val newDevice = newItem.device
                // Branches are tried top to bottom and the first matching type pair picks the
                // compared fields, so a type placed below another type it extends would never be
                // reached.
                when {
                    oldDevice is ColorDimmer && newDevice is ColorDimmer ->
                        oldDevice.blue == newDevice.blue
                                && oldDevice.cold == newDevice.cold
                                && oldDevice.green == newDevice.green
                                && oldDevice.red == newDevice.red
                                && oldDevice.warm == newDevice.warm
                                && oldDevice.brightness == newDevice.brightness
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                    oldDevice is MeterDimmer && newDevice is MeterDimmer ->
                        (oldDevice.power == newDevice.power
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.brightness == newDevice.brightness
                                && oldDevice.title == newDevice.title)
                    oldDevice is Dimmer && newDevice is Dimmer ->
                        (oldDevice.brightness == newDevice.brightness
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title)
                    oldDevice is Curtain && newDevice is Curtain ->
                        (oldDevice.curtainPosition == newDevice.curtainPosition
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title)
                    oldDevice is MeterSwitch && newDevice is MeterSwitch ->
                        (oldDevice.power == newDevice.power
                                && oldDevice.amountOfSpentEnergy == newDevice.amountOfSpentEnergy
                                && oldDevice.isOn == newDevice.isOn
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                                && oldDevice.isSecured == newDevice.isSecured)
                    oldDevice is ElectricMeter && newDevice is ElectricMeter ->
                        oldDevice.power == newDevice.power
                                && oldDevice.amountOfSpentEnergy == newDevice.amountOfSpentEnergy
                                && oldDevice.power == newDevice.power
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                    oldDevice is MeterSensor && newDevice is MeterSensor ->
                        oldDevice.power == newDevice.power
                                && oldDevice.sensorValue == newDevice.sensorValue
                                && oldDevice.amountOfSpentEnergy == newDevice.amountOfSpentEnergy
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                                && oldDevice.sensorNotification == newDevice.sensorNotification
                    oldDevice is Switch && newDevice is Switch ->
                        oldDevice.isOn == newDevice.isOn
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                                && oldDevice.isSecured == newDevice.isSecured
                    oldDevice is BinarySensor && newDevice is BinarySensor ->
                        oldDevice.isTriggered == newDevice.isTriggered
                                && oldDevice.sensorValue == newDevice.sensorValue
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                                && oldDevice.sensorNotification == newDevice.sensorNotification
                    oldDevice is Sensor && newDevice is Sensor ->
                        oldDevice.sensorValue == newDevice.sensorValue
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                                && oldDevice.sensorNotification == newDevice.sensorNotification
                    oldDevice is Thermostat && newDevice is Thermostat ->
                        oldDevice.fan == newDevice.fan
                                && oldDevice.mode == newDevice.mode
                                && oldDevice.temperature == newDevice.temperature
                                && oldDevice.isLost == newDevice.isLost
                                && oldDevice.title == newDevice.title
                    // A camera wrapped in a DeviceItem is compared only by its connection fields
                    // and title, without any stream state.
                    oldDevice is SmartCamera && newDevice is SmartCamera ->
                        oldDevice.uid == newDevice.uid
                                && oldDevice.password == newDevice.password
                                && oldDevice.title == newDevice.title
                                && oldDevice.login == newDevice.login
                    // Reached when no typed branch matched, including pairs of different device
                    // types; for example, an old Switch and a new Curtain with equal title, isLost
                    // and battery level count as unchanged, and null battery info on both sides
                    // also compares equal.
                    oldDevice.title == newDevice.title && oldDevice.isLost == newDevice.isLost && oldDevice.batteryInfo?.batteryLevel == newDevice.batteryInfo?.batteryLevel && oldDevice.isLost == newDevice.isLost ->
                        true
                    else -> false
                }
            } else if (oldItem is CameraItem && newItem is CameraItem) {
                // Besides the device fields, the stream's currentState is compared, so a change in
                // the media camera's state alone marks the row as changed.
                oldItem.device.uid == newItem.device.uid
                        && oldItem.device.password == newItem.device.password
                        && oldItem.device.title == newItem.device.title
                        && oldItem.device.login == newItem.device.login
                        && oldItem.mediaCamera.currentState == newItem.mediaCamera.currentState
            } else {
                // Section titles and mixed row kinds end up here and always count as unchanged;
                // the title text is not compared.
                true
            }
        }
    }

    /**
     * Row wrapping one device, with its layout type fixed when it is constructed.
     */
    data class DeviceItem(val device: SmartDevice) : DeviceListItem() {

        override val id = device.id

        /**
         * Evaluated in the constructor, so a device matching none of these types makes DeviceItem
         * construction throw; for a device matching several checks, the first listed type wins.
         */
        override val viewType = when (device) {
            is Switch -> TYPE_SWITCH
            is Curtain -> TYPE_CURTAIN
            is Dimmer -> TYPE_DIMMER
            is Sensor -> TYPE_SENSOR
            is Thermostat -> TYPE_THERMOSTAT
            else -> throw IllegalArgumentException("Unsupported type: $device")
        }

    }

    /**
     * Camera row that pairs the device with its MediaCamera, whose state feeds the content check.
     */
    data class CameraItem(val device: SmartCamera, val mediaCamera: MediaCamera) : DeviceListItem() {

        override val viewType = TYPE_STREAM_CAMERA

        override val id = device.id

    }

    /**
     * Title row whose caller-chosen id is what isItemsSame compares, so titles need distinct ids
     * to be told apart.
     */
    data class DeviceSectionTitle(val title: String, override val id: String) : DeviceListItem() {

        override val viewType = TYPE_TITLE

    }

}
