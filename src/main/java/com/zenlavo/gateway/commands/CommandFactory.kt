/*
 * Declares one factory method per gateway operation, so callers can build a command for a room,
 * scene, macro, device, configuration, camera, SmartStart, schedule or gateway-wide change and
 * leave construction to a concrete subclass. Each method takes the target model object plus the
 * new values. Most methods return a dedicated command type from the commands packages. A few
 * return the general Command type, and some camera operations return an RxJava Completable
 * directly, which runs when subscribed instead of being handed over as a command object.
 */
package com.zenlavo.gateway.commands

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
import com.zenlavo.gateway.commands.macro.DisableMacroCommand
import com.zenlavo.gateway.commands.macro.EnableMacroCommand
import com.zenlavo.gateway.commands.macro.RemoveMacroCommand
import com.zenlavo.gateway.commands.macro.RemoveScheduleFromMacroCommand
import com.zenlavo.gateway.commands.macro.RenameMacroCommand
import com.zenlavo.gateway.commands.macro.SetActionsToPerformToMacroCommand
import com.zenlavo.gateway.commands.macro.SetDurationToMacroCommand
import com.zenlavo.gateway.commands.macro.SetScheduleToMacroCommand
import com.zenlavo.gateway.commands.macro.SetTriggersToMacroCommand
import com.zenlavo.gateway.commands.room.AddDeviceToRoomCommand
import com.zenlavo.gateway.commands.room.AddRoomCommand
import com.zenlavo.gateway.commands.room.RemoveDeviceFromRoomCommand
import com.zenlavo.gateway.commands.room.RemoveRoomCommand
import com.zenlavo.gateway.commands.room.RenameRoomCommand
import com.zenlavo.gateway.commands.room.UpdateRoomNameAndTypeCommand
import com.zenlavo.gateway.commands.room.UpdateRoomTypeCommand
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

import java.util.ArrayList

import kotlin.Pair

/**
 * Abstract, with no constructor parameters or fields, so any dependency needed to build commands
 * has to live in the subclass, which must implement every member.
 */
abstract class CommandFactory {

    /**
     * Room commands take the SmartRoom model rather than an id, so callers need a loaded room;
     * only addRoomCommand starts from a plain name and RoomType.
     */
    abstract fun addRoomCommand(name: String, roomType: RoomType): AddRoomCommand
    abstract fun addDevicesToRoomCommand(room: SmartRoom, device: SmartDevice): AddDeviceToRoomCommand
    /**
     * The list overload returns the general Command type, not AddDeviceToRoomCommand, so members
     * specific to the single-device command are not available on its result.
     */
    abstract fun addDevicesToRoomCommand(room: SmartRoom, devices: List<SmartDevice>): Command
    abstract fun removeDeviceFromRoomCommand(room: SmartRoom, device: SmartDevice): RemoveDeviceFromRoomCommand
    abstract fun removeRoomCommand(room: SmartRoom): RemoveRoomCommand
    abstract fun renameRoomCommand(room: SmartRoom, newName: String): RenameRoomCommand
    /**
     * updateNameAndType changes both fields in one command, while renameRoomCommand and
     * updateRoomType each change one field.
     */
    abstract fun updateNameAndType(room: SmartRoom, newName: String, roomType: RoomType): UpdateRoomNameAndTypeCommand
    abstract fun updateRoomType(room: SmartRoom, roomType: RoomType): UpdateRoomTypeCommand



    /**
     * Scenes, macros and schedules all take actions as an ArrayList of AutomatorAction paired with
     * DeviceTargetState; the parameter type is ArrayList, not List, so a read-only list has to be
     * copied into one first.
     */
    abstract fun createSceneCommand(name: String, sceneType: SceneType, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): CreateSceneCommand
    abstract fun deleteSceneCommand(scene: SmartScene): DeleteSceneCommand
    abstract fun performSceneCommand(scene: SmartScene): PerformSceneCommand
    /**
     * Devices are removed from a scene by passing SmartDevice objects, while setActionsCommand
     * replaces the scene's actions with a full action list.
     */
    abstract fun removeDevicesFromSceneCommand(scene: SmartScene, devices: List<SmartDevice>): RemoveDevicesFromSceneCommand
    abstract fun renameSceneCommand(scene: SmartScene, newName: String): RenameSceneCommand
    abstract fun setActionsCommand(scene: SmartScene, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): SetActionsCommand
    abstract fun setSceneTypeCommand(scene: SmartScene, sceneType: SceneType): SetSceneTypeCommand

    /**
     * For a new macro, duration and schedule are nullable and may be left out; the later setters
     * require non-null values, and dropping a schedule has its own command instead of a null
     * argument.
     */
    abstract fun addMacroCommand(title: String, triggers: List<Trigger>, actionsToPerform: ArrayList<Pair<AutomatorAction, DeviceTargetState>>, duration: Pair<Int, Int>?, schedule: Schedule?): AddMacroCommand
    /**
     * Enabling and disabling are two separate commands with no flag argument, unlike
     * enableAlwaysOnCommand, which takes a Boolean.
     */
    abstract fun disableMacroCommand(macro: SmartMacro): DisableMacroCommand
    abstract fun enableMacroCommand(macro: SmartMacro): EnableMacroCommand
    abstract fun removeMacroCommand(macro: SmartMacro): RemoveMacroCommand
    abstract fun removeScheduleFromMacroCommand(macro: SmartMacro): RemoveScheduleFromMacroCommand
    /**
     * Argument order here is new title, then macro, which is the reverse of renameSceneCommand and
     * renameRoomCommand; renameScheduleCommand follows this macro order.
     */
    abstract fun renameMacroCommand(newTitle: String, macro: SmartMacro): RenameMacroCommand
    abstract fun setActionsToPerformToMacroCommand(macro: SmartMacro, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>): SetActionsToPerformToMacroCommand
    abstract fun setDurationToMacroCommand(macro: SmartMacro, duration: Pair<Int, Int>): SetDurationToMacroCommand
    abstract fun setScheduleToMacroCommand(macro: SmartMacro, schedule: Schedule): SetScheduleToMacroCommand
    abstract fun setTriggersToMacroCommand(macro: SmartMacro, triggers: List<Trigger>): SetTriggersToMacroCommand

    /**
     * Device commands are typed to the model they control, so a Switch, Dimmer, ColorDimmer,
     * Curtain, Sensor, SecurityDevice or Thermostat must be resolved before a command can be
     * built.
     */
    abstract fun turnSwitchCommand(aSwitch: Switch, on: Boolean): TurnSwitchCommand
    abstract fun updateDimmerColorCommand(colorDimmer: ColorDimmer, colorValue: ColorDimmer.ColorValue): UpdateDimmerColorCommand
    /**
     * Brightness is a plain Int, and this signature enforces no range on it; colour instead comes
     * as a ColorDimmer.ColorValue.
     */
    abstract fun updateBrightnessCommand(dimmer: Dimmer, brightness: Int): UpdateDimmerBrightnessCommand

    /**
     * getAvailableConfiguration needs only the device, whereas getConfiguration and both setters
     * also address a parameter by index.
     */
    abstract fun getAvailableConfiguration(device: SmartDevice): GetAvailableConfigurationCommand
    abstract fun getConfiguration(device: SmartDevice, index: Int): GetConfigurationCommand
    abstract fun setConfiguration(device: SmartDevice, index: Int, size: Int, value: Int): SetConfigurationCommand
    /**
     * The bitmask variant takes the same index, size and value as setConfiguration plus a
     * bitNumber, so callers still supply the value's size explicitly.
     */
    abstract fun setBitMaskConfiguration(device: SmartDevice, index: Int, size: Int, value: Int, bitNumber: Int): SetBitmaskConfigurationCommand

    /**
     * Position is a plain Int, and this signature enforces no range on it.
     */
    abstract fun updateCurtainPositionCommand(curtain: Curtain, position: Int): UpdateCurtainPositionCommand

    /**
     * Deleting and renaming accept any SmartDevice rather than a specific device type.
     */
    abstract fun deleteLostDeviceCommand(smartDevice: SmartDevice): DeleteLostDeviceCommand
    abstract fun renameDeviceCommand(smartDevice: SmartDevice, newName: String): RenameDeviceCommand
    /**
     * Only Z-Wave inclusion takes a secure flag. Zigbee inclusion has no parameters, and of the
     * two exclusion commands only the Zigbee one names a device.
     */
    abstract fun startIncludeZWaveModeCommand(secure: Boolean): StartIncludeZWaveModeCommand
    abstract fun startIncludeZigbeeModeCommand(): StartIncludeZigbeeModeCommand
    abstract fun startExcludeZWaveModeCommand() : StartExcludeZWaveModeCommand
    abstract fun startExcludeZigbeeModeCommand(smartDevice: SmartDevice) : StartExcludeZigbeeModeCommand
    /**
     * A single command covers both directions: false is passed to turn always-on off, rather than
     * calling a second command.
     */
    abstract fun enableAlwaysOnCommand(aSwitch: Switch, alwaysOn: Boolean) : EnableAlwaysOnCommand
    abstract fun updateSensorNotificationCommand(sensor: Sensor, notification: SensorNotification): UpdateSensorNotificationCommand
    abstract fun updateSecurityStateCommand(securityDevice: SecurityDevice, isSecured: Boolean): UpdateSecurityStateCommand
    abstract fun updateThermostatFanCommand(thermostat: Thermostat, fan: Thermostat.Fan): UpdateThermostatFanCommand
    abstract fun updateThermostatModeCommand(thermostat: Thermostat, mode: Thermostat.Mode): UpdateThermostatModeCommand
    /**
     * Target temperature is a Float in Celsius, so Fahrenheit input must be converted first; for
     * example, 70 °F becomes (70 − 32) × 5 / 9 ≈ 21.1.
     */
    abstract fun updateThermostatTemperatureCommand(thermostat: Thermostat, temperatureInCelsius: Float): UpdateThermostatTemperatureCommand

    /**
     * Camera members mix return styles. enableCameraNotifications, renameCamera and excludeCamera
     * give a Completable to subscribe to, changeCameraPassword and excludeTutkCameraCommand give a
     * general Command, and includeTutkCameraCommand gives a CameraIncludeCommand.
     */
    abstract fun enableCameraNotifications(isEnabled: Boolean, smartCamera: SmartCamera): Completable
    abstract fun changeCameraPassword(newPassword: String, smartCamera: SmartCamera): Command
    /**
     * There are two exclusion members for a SmartCamera: excludeTutkCameraCommand yields a Command
     * and excludeCamera yields a Completable; neither signature refers to the other.
     */
    abstract fun excludeTutkCameraCommand(smartCamera: SmartCamera): Command
    /**
     * This is the only camera member that starts from CameraIncludeParams instead of an existing
     * SmartCamera.
     */
    abstract fun includeTutkCameraCommand(cameraIncludeParams: CameraIncludeParams): CameraIncludeCommand
    abstract fun renameCamera(newName: String, smartCamera: SmartCamera): Completable
    abstract fun excludeCamera(smartCamera: SmartCamera): Completable

    /**
     * SmartStart entries are added from a title and a dsk string but removed by passing a
     * SmartStartProvisionEntry, so removal needs an entry obtained from the list command first.
     */
    abstract fun getSmartStartProvisionList(): GetSmartStartProvisionList
    abstract fun addSmartStartProvision(title: String, dsk: String) : AddSmartStartProvision
    abstract fun removeSmartStartProvision(entry: SmartStartProvisionEntry) : RemoveSmartStartProvision

    /**
     * A new schedule needs a ScheduleCrontab up front, unlike addMacroCommand, where the schedule
     * is optional.
     */
    abstract fun addScheduleCommand(title: String, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>, scheduleCrontab: ScheduleCrontab) : AddScheduleCommand
    abstract fun removeScheduleCommand(schedule: SmartSchedule) : RemoveScheduleCommand
    abstract fun renameScheduleCommand(newTitle: String, schedule: SmartSchedule) : RenameScheduleCommand
    abstract fun setActionsToScheduleCommand(schedule: SmartSchedule, actions: ArrayList<Pair<AutomatorAction, DeviceTargetState>>) : SetActionsToPerfrormToScheduleCommand
    /**
     * setScheduleCommand takes no separate crontab, so whatever timing it applies can come only
     * from the SmartSchedule object passed in.
     */
    abstract fun setScheduleCommand(schedule: SmartSchedule): SetScheduleCommand

    /**
     * Takes no arguments and targets the gateway as a whole rather than any one model object.
     */
    abstract fun resetGatewayCommand(): ResetGatewayCommand
}
