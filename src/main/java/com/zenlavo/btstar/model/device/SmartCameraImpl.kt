/*
 * Models a camera device whose address is built from its uid rather than passed in, and whose
 * function type is fixed to CAMERA. Camera actions such as changing the password, toggling
 * notifications, renaming and exclusion are delegated to the injected CommandFactory. Edits go
 * through copyBuilder and CameraBuilder to produce a new instance. Equality adds an id comparison
 * to the superclass check.
 */
package com.zenlavo.btstar.model.device

import com.zenlavo.btstar.model.DeviceAddress
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.model.device.FunctionType
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import io.reactivex.Completable
import java.util.Date

internal class SmartCameraImpl(id: String,
                               override val manufacturerId: Int = -1,
                               override val productId: Int = -1,
                               commandFactory: CommandFactory,
                               override val title: String,
                               override val isLost: Boolean,
                               override val lastBeatTime: Date = Date(0),
                               override val batteryLevel: Int = 100,
                               override val batteryInfo: SmartDevice.BatteryInfo? = null,
                               override val cameraBatteryLevel: Int?,
                               override val uid: String,
                               override val login: String,
                               override val password: String,
                               override val isLowPowerDevice: Boolean,
                               override val lowPowerUid: String?,
                               override val isNotificationEnabled: Boolean,
                               override val snapshotUrl: String?,
                               override val isOnline: Boolean,
                               override val modelName: String?
) : SmartDeviceImpl(id,
        manufacturerId, productId, FunctionType.CAMERA,
        commandFactory, DeviceAddress("cam", uid, "device", 1, 1, 1, 1)),
        SmartCamera {

    /**
     * Always false, whatever batteryLevel or cameraBatteryLevel hold.
     */
    override val isLowBattery: Boolean
        get() = false

    companion object {
        /**
         * Copies every camera-specific field from the source device, so build yields the same
         * camera apart from the fields edited on the builder.
         */
        open class CameraBuilder<T : SmartCameraImpl>(device: SmartCameraImpl)
            : BaseCopyBuilder<SmartCameraImpl>(device) {
            var uid = device.uid
            var login = device.login
            var password = device.password
            var isLowPowerDevice = device.isLowPowerDevice
            var lowPowerUid = device.lowPowerUid
            var isNotificationEnabled = device.isNotificationEnabled
            var isOnline = device.isOnline
            var snapshotUrl = device.snapshotUrl
            var cameraBatteryLevel = device.cameraBatteryLevel
            var modelName = device.modelName

            override fun build(): SmartCameraImpl {
                // Uses named arguments because manufacturerId and productId have defaults ahead of
                // required parameters. Both are carried over from the source camera.
                return SmartCameraImpl(id, manufacturerId = manufacturerId, productId = productId,
                        commandFactory = commandFactory, title = title, isLost = isLost,
                        lastBeatTime = lastBeatTime, batteryLevel = batteryLevel, batteryInfo = batteryInfo,
                        cameraBatteryLevel = cameraBatteryLevel, uid = uid, login = login,
                        password = password, isLowPowerDevice = isLowPowerDevice, lowPowerUid = lowPowerUid,
                        isNotificationEnabled = isNotificationEnabled, snapshotUrl = snapshotUrl,
                        isOnline = isOnline, modelName = modelName
                )
            }
        }
    }

    /**
     * The command is built and executed here, as in exclude.
     */
    override fun changePassword(newPassword: String) =
            commandFactory.changeCameraPassword(newPassword, this).execute()

    /**
     * The factory's result is returned as is, with no execute() call here, unlike changePassword
     * and exclude.
     */
    override fun enableNotification(isEnabled: Boolean): Completable =
            commandFactory.enableCameraNotifications(isEnabled, this)

    override fun exclude(): Completable =
            commandFactory.excludeTutkCameraCommand(this).execute()

    /**
     * As with enableNotification, the factory's result is returned without calling execute().
     */
    override fun rename(newName: String): Completable =
            commandFactory.renameCamera(newName, this)

    /**
     * Calls excludeCamera, a different factory command from the one exclude uses.
     */
    override fun deleteLostDevice() =
            commandFactory.excludeCamera(this)

    override fun copyBuilder() = CameraBuilder<SmartCameraImpl>(this)

    /**
     * Requires the same runtime class and a passing SmartDeviceImpl equals; beyond that, the only
     * field compared here is id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SmartCameraImpl

        if (id != other.id) return false

        return true
    }

    /**
     * Mixes id into the superclass hash, covering the same fields equals checks; for example, a
     * super hash of 7 and an id hash of 3 give 31 * 7 + 3 = 220.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    /**
     * Prints uid and low-power fields but leaves out login, password and snapshotUrl.
     */
    override fun toString(): String {
        return "SmartCameraImpl(address='$NECCCCI', title='$title', isLost=$isLost, lastBeatTime=$lastBeatTime, batteryLevel=$batteryLevel, " +
                "uid='$uid', isLowPowerDevice=$isLowPowerDevice" +
                "lowPowerUid=$lowPowerUid)"
    }
}
