/*
 * Builds the gateway's concrete command objects for the abstract CommandFactory by pairing each
 * caller's arguments with the collaborators injected into this factory. Most overrides only
 * construct a BtStar command subclass and return it. The factory calls nothing on the returned
 * command, so when and how the command runs is up to the caller. Three camera methods differ: they
 * call cameraSourceProvider directly and return its Completable. The factory holds no mutable
 * state of its own, so its methods can be called in any order and any number of times.
 */
package com.zenlavo.btstar.commands

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.commands.devices.BtStarCameraChangePasswordCommand
import com.zenlavo.btstar.commands.devices.BtStarCameraExcludeCommand
import com.zenlavo.btstar.commands.devices.BtStarCameraIncludeCommand
import com.zenlavo.btstar.commands.devices.BtStarCameraRenameCommand
import com.zenlavo.btstar.commands.devices.BtStarDeleteLostDeviceCommand
import com.zenlavo.btstar.commands.devices.BtStarEnableAlwaysOnCommand
import com.zenlavo.btstar.commands.devices.BtStarRenameDeviceCommand
import com.zenlavo.btstar.commands.devices.BtStarStartExcludeZWaveModeCommand
import com.zenlavo.btstar.commands.devices.BtStarStartExcludeZigbeeCommand
import com.zenlavo.btstar.commands.devices.BtStarStartIncludeZWaveModeCommand
import com.zenlavo.btstar.commands.devices.BtStarStartIncludeZigbeeModeCommand
import com.zenlavo.btstar.commands.devices.BtStarTurnSwitchCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateCurtainPositionCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateDimmerBrightnessCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateDimmerColorCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateSecurityStateCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateSensorNotificationCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateThermostatFanCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateThermostatModeCommand
import com.zenlavo.btstar.commands.devices.BtStarUpdateThermostatTemperatureCommand
import com.zenlavo.btstar.commands.devices.BtstarGetAvailableConfigurationCommand
import com.zenlavo.btstar.commands.devices.CameraSourceProvider
import com.zenlavo.btstar.commands.devices.DeviceChangeTracker
import com.zenlavo.btstar.commands.devices.configuration.BTstarGetConfigurationCommand
import com.zenlavo.btstar.commands.devices.configuration.BTstarSetBitmaskConfigurationCommand
import com.zenlavo.btstar.commands.devices.configuration.BTstarSetConfugirationCommand
import com.zenlavo.btstar.commands.devices.smartstart.BtStarAddSmartStartProvision
import com.zenlavo.btstar.commands.devices.smartstart.BtStarGetSmartStartProvisionList
import com.zenlavo.btstar.commands.devices.smartstart.BtStarRemoveSmartStartProvision
import com.zenlavo.btstar.commands.gatewaywide.BtStarResetGatewayCommand
import com.zenlavo.btstar.commands.macros.BtStarAddMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarDisableMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarEnableMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarRemoveMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarRenameMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarSetActionsToPerformToMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarSetDurationToMacroCommand
import com.zenlavo.btstar.commands.macros.BtStarSetTriggersToMacroCommand
import com.zenlavo.btstar.commands.rooms.BtStarAddDeviceToRoomCommand
import com.zenlavo.btstar.commands.rooms.BtStarAddDevicesToRoomCommand
import com.zenlavo.btstar.commands.rooms.BtStarAddRoomCommand
import com.zenlavo.btstar.commands.rooms.BtStarRemoveDeviceFromRoomCommand
import com.zenlavo.btstar.commands.rooms.BtStarRemoveRoomCommand
import com.zenlavo.btstar.commands.rooms.BtStarRenameRoomCommand
import com.zenlavo.btstar.commands.rooms.BtStarUpdateNameAndTypeCommand
import com.zenlavo.btstar.commands.rooms.BtStarUpdateRoomTypeCommand
import com.zenlavo.btstar.commands.scenes.BtStarAddSceneCommand
import com.zenlavo.btstar.commands.scenes.BtStarDeleteSceneCommand
import com.zenlavo.btstar.commands.scenes.BtStarPerformSceneCommand
import com.zenlavo.btstar.commands.scenes.BtStarRemoveDevicesFromSceneCommand
import com.zenlavo.btstar.commands.scenes.BtStarRenameSceneCommand
import com.zenlavo.btstar.commands.scenes.BtStarSetActionsSceneCommand
import com.zenlavo.btstar.commands.scenes.BtStarSetSceneTypeCommand
import com.zenlavo.btstar.commands.schedules.BtStarAddScheduleCommand
import com.zenlavo.btstar.commands.schedules.BtStarRemoveScheduleCommand
import com.zenlavo.btstar.commands.schedules.BtStarRenameScheduleCommand
import com.zenlavo.btstar.commands.schedules.BtStarSetActionsToPerformToPerfrormToScheduleCommand
import com.zenlavo.btstar.commands.schedules.BtStarSetScheduleToScheduleCommand
import com.zenlavo.btstar.http.api.ConfigurationApi
import com.zenlavo.btstar.model.device.SmartDeviceImpl
import com.zenlavo.btstar.mqtt.NotificationProvider
import com.zenlavo.btstar.mqtt.RequestSender
import com.zenlavo.gateway.commands.CommandFactory
import com.zenlavo.gateway.commands.device.CameraChangePasswordCommand
import com.zenlavo.gateway.commands.device.CameraExcludeCommand
import com.zenlavo.gateway.commands.device.CameraIncludeCommand
import com.zenlavo.gateway.commands.device.DeleteLostDeviceCommand
import com.zenlavo.gateway.commands.device.EnableAlwaysOnCommand
import com.zenlavo.gateway.commands.device.RenameDeviceCommand
import com.zenlavo.gateway.commands.device.StartExcludeZWaveModeCommand
import com.zenlavo.gateway.commands.device.StartExcludeZigbeeModeCommand
import com.zenlavo.gateway.commands.device.StartIncludeZWaveModeCommand
import com.zenlavo.gateway.commands.device.StartIncludeZigbeeModeCommand
import com.zenlavo.gateway.commands.device.TurnSwitchCommand
import com.zenlavo.gateway.commands.device.UpdateCurtainPositionCommand
import com.zenlavo.gateway.commands.device.UpdateDimmerBrightnessCommand
import com.zenlavo.gateway.commands.device.UpdateDimmerColorCommand
import com.zenlavo.gateway.commands.device.UpdateSecurityStateCommand
import com.zenlavo.gateway.commands.device.UpdateSensorNotificationCommand
import com.zenlavo.gateway.commands.device.UpdateThermostatFanCommand
import com.zenlavo.gateway.commands.device.UpdateThermostatModeCommand
import com.zenlavo.gateway.commands.device.UpdateThermostatTemperatureCommand
import com.zenlavo.gateway.commands.device.configuration.GetAvailableConfigurationCommand
import com.zenlavo.gateway.commands.device.configuration.GetConfigurationCommand
import com.zenlavo.gateway.commands.device.configuration.SetBitmaskConfigurationCommand
import com.zenlavo.gateway.commands.device.configuration.SetConfigurationCommand
import com.zenlavo.gateway.commands.device.smartstart.AddSmartStartProvision
import com.zenlavo.gateway.commands.device.smartstart.GetSmartStartProvisionList
import com.zenlavo.gateway.commands.device.smartstart.RemoveSmartStartProvision
import com.zenlavo.gateway.commands.gatewaywide.ResetGatewayCommand
import com.zenlavo.gateway.commands.macro.AddMacroCommand
import com.zenlavo.gateway.commands.macro.RemoveScheduleFromMacroCommand
import com.zenlavo.gateway.commands.macro.SetDurationToMacroCommand
import com.zenlavo.gateway.commands.macro.SetScheduleToMacroCommand
import com.zenlavo.gateway.commands.room.AddDeviceToRoomCommand
import com.zenlavo.gateway.commands.room.AddDevicesToRoomCommand
import com.zenlavo.gateway.commands.room.RemoveDeviceFromRoomCommand
import com.zenlavo.gateway.commands.scenes.CreateSceneCommand
import com.zenlavo.gateway.commands.scenes.DeleteSceneCommand
import com.zenlavo.gateway.commands.scenes.PerformSceneCommand
import com.zenlavo.gateway.commands.scenes.RemoveDevicesFromSceneCommand
import com.zenlavo.gateway.commands.scenes.RenameSceneCommand
import com.zenlavo.gateway.commands.scenes.SetActionsCommand
import com.zenlavo.gateway.commands.scenes.SetSceneTypeCommand
import com.zenlavo.gateway.commands.schedule.AddScheduleCommand
import com.zenlavo.gateway.commands.schedule.RemoveScheduleCommand
import com.zenlavo.gateway.commands.schedule.RenameScheduleCommand
import com.zenlavo.gateway.commands.schedule.SetActionsToPerfrormToScheduleCommand
import com.zenlavo.gateway.commands.schedule.SetScheduleCommand
import com.zenlavo.gateway.model.AutomatorAction
import com.zenlavo.gateway.model.CameraIncludeParams
import com.zenlavo.gateway.model.SmartStartProvisionEntry
import com.zenlavo.gateway.model.device.ColorDimmer
import com.zenlavo.gateway.model.device.Curtain
import com.zenlavo.gateway.model.device.Dimmer
import com.zenlavo.gateway.model.device.SecurityDevice
import com.zenlavo.gateway.model.device.Sensor
import com.zenlavo.gateway.model.device.SensorNotification
import com.zenlavo.gateway.model.device.SmartCamera
import com.zenlavo.gateway.model.device.SmartDevice
import com.zenlavo.gateway.model.device.Switch
import com.zenlavo.gateway.model.device.Thermostat
import com.zenlavo.gateway.model.macro.DeviceTargetState
import com.zenlavo.gateway.model.macro.SmartMacro
import com.zenlavo.gateway.model.macro.Trigger
import com.zenlavo.gateway.model.room.RoomType
import com.zenlavo.gateway.model.room.SmartRoom
import com.zenlavo.gateway.model.scene.SceneType
import com.zenlavo.gateway.model.scene.SmartScene
import com.zenlavo.gateway.model.schedule.Schedule
import com.zenlavo.gateway.model.schedule.ScheduleCrontab
import com.zenlavo.gateway.model.schedule.SmartSchedule

import io.reactivex.Completable

/**
 * The six constructor dependencies are shared by every command this factory creates. requestSender
 * goes to nearly all of them. notificationProvider goes to the inclusion, exclusion, lost-device,
 * configuration, smart-start list and reset commands. deviceChangeTracker goes to the commands
 * that change device state or names. api is used only by getAvailableConfiguration.
 * cameraSourceProvider and gatewayUidProvider serve the camera paths.
 */
class BtStarCommandFactory(
        private val requestSender: RequestSender,
        private val notificationProvider: NotificationProvider,
        private val deviceChangeTracker: DeviceChangeTracker,
        private val api: ConfigurationApi,
        private val cameraSourceProvider: CameraSourceProvider,
        private val gatewayUidProvider: GatewayUidProvider

) : CommandFactory() {

    /**
     * The constructor takes scheduleCrontab before actionsToPerform, which is the reverse of this
     * override's parameter order. Keep the named order in mind when editing this call, because the
     * two types differ and a swap will not compile silently.
     */
    override fun addScheduleCommand(title: String,
                                    actionsToPerform: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
                                    scheduleCrontab: ScheduleCrontab): AddScheduleCommand = BtStarAddScheduleCommand(title, scheduleCrontab, actionsToPerform, requestSender)


    /**
     * The new title and the existing schedule are forwarded as given; this factory does no check
     * for an empty or unchanged title.
     */
    override fun renameScheduleCommand(newTitle: String, schedule: SmartSchedule): RenameScheduleCommand = BtStarRenameScheduleCommand(newTitle, schedule, requestSender)

    /**
     * Only the schedule object and requestSender are needed, so how the schedule is identified to
     * the gateway is decided inside the command.
     */
    override fun removeScheduleCommand(schedule: SmartSchedule): RemoveScheduleCommand = BtStarRemoveScheduleCommand(schedule, requestSender)

    /**
     * The actions list is passed by reference, not copied here, so changes the caller makes to it
     * before the command uses it may be visible to the command.
     */
    override fun setActionsToScheduleCommand(schedule: SmartSchedule, actions: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>): SetActionsToPerfrormToScheduleCommand =
            BtStarSetActionsToPerformToPerfrormToScheduleCommand(schedule, actions, requestSender)

    /**
     * Takes only the schedule, so any new timing must already be set on the SmartSchedule instance
     * before this is called.
     */
    override fun setScheduleCommand(schedule: SmartSchedule): SetScheduleCommand = BtStarSetScheduleToScheduleCommand(schedule, requestSender)

    /**
     * duration and schedule are both nullable and are forwarded unchanged, so a macro with no
     * duration or no schedule reaches the command as null rather than as a default value.
     */
    override fun addMacroCommand(title: String,
                                 triggers: List<Trigger>,
                                 actionsToPerform: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>,
                                 duration: Pair<Int, Int>?,
                                 schedule: Schedule?): AddMacroCommand = BtStarAddMacroCommand(title, triggers, actionsToPerform, duration, schedule, requestSender)

    /**
     * No return type is declared here, so Kotlin infers the concrete BtStarRenameMacroCommand
     * type, which overrides the base method's return type covariantly; the same applies to the
     * macro and room overrides below that leave out a type.
     */
    override fun renameMacroCommand(newTitle: String, macro: SmartMacro) = BtStarRenameMacroCommand(newTitle, macro, requestSender)

    override fun removeMacroCommand(macro: SmartMacro) = BtStarRemoveMacroCommand(macro, requestSender)

    /**
     * Enabling and disabling are separate command classes with the same (macro, requestSender)
     * inputs, not one command with a flag.
     */
    override fun enableMacroCommand(macro: SmartMacro) = BtStarEnableMacroCommand(macro, requestSender)

    override fun disableMacroCommand(macro: SmartMacro) = BtStarDisableMacroCommand(macro, requestSender)

    override fun setActionsToPerformToMacroCommand(macro: SmartMacro, actions: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>) =
            BtStarSetActionsToPerformToMacroCommand(macro, actions, requestSender)

    /**
     * Triggers are a read-only List, while actions elsewhere are an ArrayList; the factory passes
     * each through without converting it.
     */
    override fun setTriggersToMacroCommand(macro: SmartMacro, triggers: List<Trigger>) = BtStarSetTriggersToMacroCommand(macro, triggers, requestSender)

    /**
     * The duration pair is required here, unlike addMacroCommand, where it may be null.
     */
    override fun setDurationToMacroCommand(macro: SmartMacro, duration: Pair<Int, Int>): SetDurationToMacroCommand = BtStarSetDurationToMacroCommand(macro, duration, requestSender)

    override fun setScheduleToMacroCommand(macro: SmartMacro, schedule: Schedule): SetScheduleToMacroCommand {
        TODO("not implemented")
    }

    override fun removeScheduleFromMacroCommand(macro: SmartMacro): RemoveScheduleFromMacroCommand {
        TODO("not implemented")
    }

    /**
     * Scene creation maps onto BtStarAddSceneCommand, although the base type is named
     * CreateSceneCommand.
     */
    override fun createSceneCommand(
            name: String,
            sceneType: SceneType,
            actions: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>
    ): CreateSceneCommand = BtStarAddSceneCommand(name, sceneType, actions, requestSender)

    /**
     * Performing a scene needs only the scene and requestSender; no device change tracking is
     * attached, unlike the per-device commands further down.
     */
    override fun performSceneCommand(scene: SmartScene): PerformSceneCommand = BtStarPerformSceneCommand(scene, requestSender)

    override fun deleteSceneCommand(scene: SmartScene): DeleteSceneCommand = BtStarDeleteSceneCommand(scene, requestSender)

    /**
     * Argument order is scene first and then name here, while the schedule and macro renames take
     * the new title first.
     */
    override fun renameSceneCommand(scene: SmartScene, newName: String): RenameSceneCommand = BtStarRenameSceneCommand(scene, newName, requestSender)

    override fun setActionsCommand(scene: SmartScene, actions: java.util.ArrayList<Pair<AutomatorAction, DeviceTargetState>>): SetActionsCommand =
            BtStarSetActionsSceneCommand(scene, actions, requestSender)

    /**
     * The scene type is forwarded as given and is not compared with the scene's current type.
     */
    override fun setSceneTypeCommand(scene: SmartScene, sceneType: SceneType): SetSceneTypeCommand = BtStarSetSceneTypeCommand(scene, sceneType, requestSender)

    /**
     * The devices list goes straight to the command; an empty list is not filtered out here.
     */
    override fun removeDevicesFromSceneCommand(scene: SmartScene, devices: List<SmartDevice>): RemoveDevicesFromSceneCommand = BtStarRemoveDevicesFromSceneCommand(scene, devices, requestSender)


    /**
     * The room commands take requestSender last, but the device-to-room commands below take it
     * first, so check each constructor's order when adding parameters.
     */
    override fun removeRoomCommand(room: SmartRoom) = BtStarRemoveRoomCommand(room, requestSender)

    override fun addRoomCommand(name: String, roomType: RoomType) = BtStarAddRoomCommand(name, roomType, requestSender)

    override fun renameRoomCommand(room: SmartRoom, newName: String) = BtStarRenameRoomCommand(room, newName, requestSender)

    /**
     * Changes only the type; updateNameAndType below sends both fields through a single command
     * instead of two separate ones.
     */
    override fun updateRoomType(room: SmartRoom, roomType: RoomType) = BtStarUpdateRoomTypeCommand(room, roomType, requestSender)

    override fun updateNameAndType(room: SmartRoom, newName: String, roomType: RoomType) = BtStarUpdateNameAndTypeCommand(room, newName, roomType, requestSender)

    /**
     * This overload and the one that takes a List share the same name and are told apart only by
     * the parameter type. This one returns the single-device AddDeviceToRoomCommand.
     */
    override fun addDevicesToRoomCommand(room: SmartRoom, device: SmartDevice): AddDeviceToRoomCommand = BtStarAddDeviceToRoomCommand(requestSender, room, device)

    override fun removeDeviceFromRoomCommand(room: SmartRoom, device: SmartDevice): RemoveDeviceFromRoomCommand = BtStarRemoveDeviceFromRoomCommand(requestSender, room, device)

    /**
     * This overload takes a list of devices and builds one BtStarAddDevicesToRoomCommand for all
     * of them, not one command per device.
     */
    override fun addDevicesToRoomCommand(room: SmartRoom, devices: List<SmartDevice>): AddDevicesToRoomCommand = BtStarAddDevicesToRoomCommand(requestSender, room, devices)

    /**
     * Camera inclusion does not use requestSender. It relies on cameraSourceProvider and the
     * gateway uid supplied by gatewayUidProvider.
     */
    override fun includeTutkCameraCommand(cameraIncludeParams: CameraIncludeParams): CameraIncludeCommand = BtStarCameraIncludeCommand(cameraIncludeParams, cameraSourceProvider, gatewayUidProvider)

    override fun excludeTutkCameraCommand(smartCamera: SmartCamera): CameraExcludeCommand = BtStarCameraExcludeCommand(smartCamera, cameraSourceProvider, gatewayUidProvider)

    /**
     * Unlike the other camera operations, the password change goes through requestSender rather
     * than cameraSourceProvider.
     */
    override fun changeCameraPassword(newPassword: String, smartCamera: SmartCamera): CameraChangePasswordCommand = BtStarCameraChangePasswordCommand(requestSender, newPassword, smartCamera)

    /**
     * The secure flag is passed unchanged to the Z-Wave inclusion command; exclusion and Zigbee
     * inclusion take no such flag.
     */
    override fun startIncludeZWaveModeCommand(secure: Boolean): StartIncludeZWaveModeCommand = BtStarStartIncludeZWaveModeCommand(requestSender, notificationProvider, secure)

    override fun startExcludeZWaveModeCommand(): StartExcludeZWaveModeCommand = BtStarStartExcludeZWaveModeCommand(requestSender, notificationProvider)

    override fun startIncludeZigbeeModeCommand(): StartIncludeZigbeeModeCommand = BtStarStartIncludeZigbeeModeCommand(requestSender, notificationProvider)

    /**
     * The cast to SmartDeviceImpl throws ClassCastException if the caller passes any other
     * SmartDevice implementation, so only devices created as SmartDeviceImpl can be excluded
     * through this path.
     */
    override fun startExcludeZigbeeModeCommand(smartDevice: SmartDevice): StartExcludeZigbeeModeCommand = BtStarStartExcludeZigbeeCommand(requestSender, notificationProvider, smartDevice as SmartDeviceImpl)

    /**
     * Chooses the command by runtime type. A SmartCamera is renamed through cameraSourceProvider,
     * and every other device through requestSender with deviceChangeTracker. For example, a Switch
     * takes the second branch.
     */
    override fun renameDeviceCommand(smartDevice: SmartDevice, newName: String): RenameDeviceCommand {
        return if (smartDevice is SmartCamera) {
            // Kotlin's smart cast lets smartDevice be passed as SmartCamera here without an
            // explicit cast.
            BtStarCameraRenameCommand(cameraSourceProvider, smartDevice, newName)
        } else {
            BtStarRenameDeviceCommand(deviceChangeTracker, requestSender, smartDevice, newName)
        }

    }

    /**
     * No command object is built. The camera's uid and the current gateway uid, read from
     * gatewayUidProvider at call time, go straight to cameraSourceProvider, and its Completable is
     * returned as is.
     */
    override fun excludeCamera(smartCamera: SmartCamera): Completable = cameraSourceProvider.removeCamera(smartCamera.uid, gatewayUidProvider.gatewayUid)

    /**
     * Uses id rather than uid, unlike excludeCamera; the two identifiers are not
     * interchangeable for cameraSourceProvider calls.
     */
    override fun renameCamera(newName: String, smartCamera: SmartCamera): Completable {
        return cameraSourceProvider.renameCamera(smartCamera.id, newName)
    }

    override fun enableCameraNotifications(isEnabled: Boolean, smartCamera: SmartCamera): Completable {
        // Like renameCamera, this returns the provider's Completable directly, so the caller
        // handles its completion and errors.
        return cameraSourceProvider.enableNotifications(smartCamera.id, isEnabled)
    }

    /**
     * This and the state-change commands that follow take deviceChangeTracker before
     * requestSender, and then the device and its target value.
     */
    override fun turnSwitchCommand(switch: Switch, on: Boolean): TurnSwitchCommand {
        return BtStarTurnSwitchCommand(deviceChangeTracker, requestSender, switch, on)
    }

    override fun enableAlwaysOnCommand(aSwitch: Switch, alwaysOn: Boolean): EnableAlwaysOnCommand {
        return BtStarEnableAlwaysOnCommand(deviceChangeTracker, requestSender, aSwitch, alwaysOn)
    }

    /**
     * brightness is passed as an Int with no range check in this factory; any bounds are left to
     * the command or to the gateway.
     */
    override fun updateBrightnessCommand(dimmer: Dimmer, brightness: Int): UpdateDimmerBrightnessCommand {
        return BtStarUpdateDimmerBrightnessCommand(deviceChangeTracker, requestSender, dimmer, brightness)
    }

    /**
     * The ColorDimmer.ColorValue is handed over unchanged; converting it into a request format, if
     * needed, happens in the command.
     */
    override fun updateDimmerColorCommand(colorDimmer: ColorDimmer, colorValue: ColorDimmer.ColorValue): UpdateDimmerColorCommand {
        return BtStarUpdateDimmerColorCommand(deviceChangeTracker, requestSender, colorDimmer, colorValue)
    }

    /**
     * position, like brightness, is forwarded without clamping.
     */
    override fun updateCurtainPositionCommand(curtain: Curtain, position: Int): UpdateCurtainPositionCommand {
        return BtStarUpdateCurtainPositionCommand(deviceChangeTracker, requestSender, curtain, position)
    }

    /**
     * Fan, mode and temperature are three separate commands, so changing several thermostat
     * settings means building and running one command for each.
     */
    override fun updateThermostatFanCommand(thermostat: Thermostat, fan: Thermostat.Fan): UpdateThermostatFanCommand {
        return BtStarUpdateThermostatFanCommand(deviceChangeTracker, requestSender, thermostat, fan)

    }

    override fun updateThermostatModeCommand(thermostat: Thermostat, mode: Thermostat.Mode): UpdateThermostatModeCommand {
        return BtStarUpdateThermostatModeCommand(deviceChangeTracker, requestSender, thermostat, mode)

    }

    /**
     * The value is already in Celsius as the parameter name states; no unit conversion takes place
     * in this factory.
     */
    override fun updateThermostatTemperatureCommand(thermostat: Thermostat, temperatureInCelsius: Float): UpdateThermostatTemperatureCommand {
        return BtStarUpdateThermostatTemperatureCommand(deviceChangeTracker, requestSender, thermostat, temperatureInCelsius)

    }

    override fun deleteLostDeviceCommand(smartDevice: SmartDevice): DeleteLostDeviceCommand {
        // Deleting a lost device gets notificationProvider but not deviceChangeTracker, unlike the
        // device state commands.
        return BtStarDeleteLostDeviceCommand(requestSender, notificationProvider, smartDevice)

    }

    /**
     * Here, and in updateSecurityStateCommand, requestSender comes before deviceChangeTracker,
     * which is the reverse of the switch, dimmer, curtain and thermostat commands.
     */
    override fun updateSensorNotificationCommand(sensor: Sensor, notification: SensorNotification): UpdateSensorNotificationCommand {
        return BtStarUpdateSensorNotificationCommand(requestSender, deviceChangeTracker, sensor, notification)
    }

    override fun updateSecurityStateCommand(securityDevice: SecurityDevice, isSecured: Boolean): UpdateSecurityStateCommand {
        return BtStarUpdateSecurityStateCommand(requestSender, deviceChangeTracker, securityDevice, isSecured)
    }

    override fun getConfiguration(
            device: SmartDevice,
            index: Int
    ): GetConfigurationCommand {
        // The parameter index is forwarded unchanged, so its valid range is whatever the command
        // and the device accept.
        return BTstarGetConfigurationCommand(requestSender, notificationProvider, device, index)
    }

    override fun setConfiguration(
            device: SmartDevice,
            index: Int,
            size: Int,
            value: Int
    ): SetConfigurationCommand {
        // index, size and value are passed through without checks. For example, (device, 5, 1, 0)
        // reaches the command exactly as given.
        return BTstarSetConfugirationCommand(requestSender, notificationProvider, device, index, size, value)
    }

    override fun setBitMaskConfiguration(device: SmartDevice, index: Int, size: Int, value: Int, bitNumber: Int): SetBitmaskConfigurationCommand {
        // Takes the same arguments as setConfiguration plus bitNumber, which is forwarded
        // unchanged for the command to use.
        return BTstarSetBitmaskConfigurationCommand(requestSender, notificationProvider, device, index, size, value, bitNumber)
    }

    override fun getAvailableConfiguration(device: SmartDevice): GetAvailableConfigurationCommand {
        // Available configuration is read through the HTTP ConfigurationApi, not through
        // requestSender, so it is the one command here that does not depend on the messaging
        // collaborators.
        return BtstarGetAvailableConfigurationCommand(device, api)
    }

    override fun getSmartStartProvisionList(): GetSmartStartProvisionList {
        // Listing smart-start provisions receives notificationProvider as well as requestSender;
        // adding and removing a provision receive requestSender only.
        return BtStarGetSmartStartProvisionList(requestSender, notificationProvider)
    }

    override fun addSmartStartProvision(title: String, dsk: String): AddSmartStartProvision {
        // title and dsk are passed as raw strings; this factory does not validate their format.
        return BtStarAddSmartStartProvision(requestSender, title, dsk)
    }

    override fun removeSmartStartProvision(entry: SmartStartProvisionEntry): RemoveSmartStartProvision {
        // Removal is driven by the whole SmartStartProvisionEntry, not by a bare key string.
        return BtStarRemoveSmartStartProvision(requestSender, entry)
    }

    /**
     * The reset command receives both requestSender and notificationProvider and no device or
     * other argument.
     */
    override fun resetGatewayCommand(): ResetGatewayCommand = BtStarResetGatewayCommand(requestSender, notificationProvider)
}
