/*
 * Serves as the catalogue of navigation destinations. Each function returns a Cicerone
 * FragmentScreen whose creator lambda builds one fragment, so callers hand the result to a router
 * instead of building fragments themselves. The functions are grouped into nested objects by
 * feature area; those named as flows sit mostly in Flows but also appear in other groups. The
 * lambda captures the arguments when the function is called and passes them to the fragment's
 * factory only when the navigator runs the creator, so each run builds a fresh fragment. The
 * object and its groups hold no fields, so nothing here keeps state between calls.
 */
package zenlavo.com.smarthomeapp

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenlavo.parentalcontrol.model.device.Device
import com.zenlavo.smartcamera.VStarCameraManager
import com.zenlavo.smartcamera.model.CameraInfo
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.screen.auth.ui.changepassword.ChangePasswordFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.flow.AuthFlowFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.main.AuthFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.resetpassword.emailstep.ResetPasswordFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.signin.SignInFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.signup.SignUpFragment
import zenlavo.com.smarthomeapp.screen.auth.ui.waitingmail.WaitingMailFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.CyberDevicesFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.devices.rename.RenameCyberDeviceFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.flow.CyberFlowFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.stats.CyberStatsFragment
import zenlavo.com.smarthomeapp.screen.cyber.screen.threats.ThreatsFragment
import zenlavo.com.smarthomeapp.screen.gateway.GatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkAction
import zenlavo.com.smarthomeapp.screen.onboard.flow.GatewaysManagementFlowFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.GatewaysListFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.ConnectGatewayFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.congrats.CongratsFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset.ResetGatewayStepFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow.GatewayWizardFlowFragment
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.welcome.WelcomeFragment
import zenlavo.com.smarthomeapp.screen.settings.SettingsFragment
import zenlavo.com.smarthomeapp.screen.settings.flow.SettingsFlowFragment
import zenlavo.com.smarthomeapp.screen.settings.security.SetupSecurityDevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.action.SelectActionFragment
import zenlavo.com.smarthomeapp.screen.smarthome.addroom.CreateRoomFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.all.AllAutomationsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate.EditCreateAutomationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.automations.flow.AutomationsFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.player.CameraCloudVideoPlayerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.CameraCloudRecordingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerapassword.ChangeCameraPasswordFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.camerawifi.ChangeCameraWifiNetworkFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.datetime.CameraCameraDateTimeSettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.flow.CameraSettingsFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.CameraSettingsListFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.CameraSdRecordListFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.settingslist.sdcard.playback.CameraSdRecordPlaybackFragment
import zenlavo.com.smarthomeapp.screen.smarthome.camerafullscreen.FullScreenCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.configuration.DeviceConfigurationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.device_history.DeviceHistoryFragment
import zenlavo.com.smarthomeapp.screen.smarthome.devices.DevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.editdevice.EditDeviceFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.devices.DevicesEnergyFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.flow.EnergyManagementFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.rooms.RoomsEnergyFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.settings.EnergySettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.energy.totalusage.TotalEnergyUsageFragment
import zenlavo.com.smarthomeapp.screen.smarthome.flow.SmartHomeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.HomeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.home.flow.HomeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.assignroom.AssignRoomFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.manual.IncludeCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow.CameraIncludeWizardFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.configure.ConfigureCameraFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.connectionConfig.ConnectionConfigFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.error.CameraSetupErrorFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.guide.CameraSetupGuideFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.qrScanner.CameraQrScannerFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flowscreens.wirelessconnectionconfig.WirelessConnectionConfigFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.flow.IncludeExcludeFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.select_device.SelectDeviceTypeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude.ExcludeZigbeeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include.IncludeZigbeeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.exclude.ExcludeZwaveFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.IncludeZwaveFragment
import zenlavo.com.smarthomeapp.screen.smarthome.include.zwave.include.smartinclude.SmartIncludeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.analytics.ParentalControlAnalyticsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.ParentalControlDevicesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.flow.DeviceControlFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.info.ParentalControlDeviceInfoFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.flow.ParentalControlFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.home.ParentalControlHomeFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.ParentalControlSettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.settings.pin.PinSettingsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.ParentalControlSupervisionsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.social.SocialActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.time.TimeActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions.web.WebActivityFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.addsatellite.AddSatelliteFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.flow.RouterFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.router.stats.RouterStatsFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.all.AllScenesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.editcreate.EditCreateSceneFragment
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.flow.ScenesFlowFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.allschedules.AllSchedulesFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.editcreate.EditCreateScheduleFragment
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.flow.SchedulesFlowFragment
import com.zenlavo.cybersecurity.model.device.Device as CyberDevice

/**
 * The nested objects act only as namespaces, so a destination is reached as
 * Screens.Group.function(...). Functions with the same name in different groups do not clash:
 * devicesScreen, homeScreen and settingsScreen each appear in more than one group.
 */
object Screens {

    object Flows {

        /**
         * This flow is built with its no-argument constructor, unlike most flows here, which go
         * through a companion create function.
         */
        fun authFlowScreen(): FragmentScreen = FragmentScreen { AuthFlowFragment() }

        /**
         * The flag defaults to false, so callers outside the sign-up path can omit it; it is
         * passed unchanged to create. GatewayScreens.gatewaysScreen forwards a flag with the same
         * name but gives it no default.
         */
        fun gatewaysManagementFlow(isRedirectFromSignUp: Boolean = false): FragmentScreen =
            FragmentScreen { GatewaysManagementFlowFragment.create(isRedirectFromSignUp) }

        /**
         * This function takes no arguments, and the fragment always comes from
         * startFromConnectGateway, the only factory of this class used here.
         */
        fun gatewayWizardFlow(): FragmentScreen =
            FragmentScreen { GatewayWizardFlowFragment.startFromConnectGateway() }

        /**
         * Only gatewayDetails is required; deepLinkAction defaults to null and needToSetupGateway
         * to false. All three reach create in declaration order; for example, gatewayFlow(details)
         * yields create(details, null, false).
         */
        fun gatewayFlow(
            gatewayDetails: GatewayDetails,
            deepLinkAction: DeepLinkAction? = null,
            needToSetupGateway: Boolean = false
        ): FragmentScreen =
            FragmentScreen {
                GatewayFlowFragment.create(
                    gatewayDetails,
                    deepLinkAction,
                    needToSetupGateway
                )
            }

        /**
         * Unlike gatewayFlow, needToSetupGateway has no default here and comes first, so every
         * caller must state it. The optional deep link follows and defaults to null.
         */
        fun navigationFlow(
            needToSetupGateway: Boolean,
            deepLinkAction: DeepLinkAction? = null
        ): FragmentScreen =
            FragmentScreen { NavigationFragment.create(needToSetupGateway, deepLinkAction) }

        /**
         * The nullable action is forwarded as is, so smartHomeFlow() builds the fragment with
         * create(null).
         */
        fun smartHomeFlow(action: DeepLinkAction? = null): FragmentScreen =
            FragmentScreen { SmartHomeFlowFragment.create(action) }

        /**
         * includeDeviceFlow and excludeDeviceFlow share one fragment class and differ only in the
         * Boolean given to create: false here and true in excludeDeviceFlow.
         * DevicesScreens.excludeZwaveFlow reaches the same class through createExcludeZwave
         * instead.
         */
        fun includeDeviceFlow(): FragmentScreen =
            FragmentScreen { IncludeExcludeFlowFragment.create(false) }

        fun excludeDeviceFlow(): FragmentScreen =
            FragmentScreen { IncludeExcludeFlowFragment.create(true) }

        fun homeFlow(): FragmentScreen = FragmentScreen { HomeFlowFragment() }

        /**
         * The three editCreate flows share one pattern: the id defaults to null and is passed
         * unchanged. Calling with no argument yields create(null), while passing an id yields
         * create(id).
         */
        fun editCreateScenesFlow(sceneId: String? = null): FragmentScreen =
            FragmentScreen { ScenesFlowFragment.create(sceneId) }

        fun editCreateAutomationsFlow(automationId: String? = null): FragmentScreen =
            FragmentScreen { AutomationsFlowFragment.create(automationId) }

        fun editCreateSchedulesFlow(scheduleId: String? = null): FragmentScreen =
            FragmentScreen { SchedulesFlowFragment.create(scheduleId) }

        /**
         * deviceId is required here, while the camera settings screens in CameraScreens take no
         * identifier from their factory functions.
         */
        fun cameraSettingsFlowScreen(deviceId: String): FragmentScreen =
            FragmentScreen { CameraSettingsFlowFragment.create(deviceId) }

    }

    object GatewayScreens {
        /**
         * The flag is required here, unlike Flows.gatewaysManagementFlow, which defaults its flag
         * of the same name to false.
         */
        fun gatewaysScreen(isRedirectFromSignUp: Boolean): FragmentScreen =
            FragmentScreen { GatewaysListFragment.create(isRedirectFromSignUp) }

        /**
         * The whole GatewayDetails object is passed to newInstance rather than an id.
         */
        fun editGatewayScreen(gatewayDetails: GatewayDetails): FragmentScreen =
            FragmentScreen { EditGatewayFragment.newInstance(gatewayDetails) }
    }

    object WizardScreens {
        /**
         * This function is a flow placed in WizardScreens rather than in Flows, and its Boolean
         * has no default.
         */
        fun setupGatewayFlow(isRedirectFromSettings: Boolean): FragmentScreen =
            FragmentScreen { SetupGatewayFlowFragment.create(isRedirectFromSettings) }

        fun welcomeScreen(): FragmentScreen = FragmentScreen { WelcomeFragment.create() }
        /**
         * uid defaults to null and is forwarded as is, so connectGatewayScreen() and
         * connectGatewayScreen(uid) reach the same factory with different arguments.
         * resetGatewayScreen on the next line requires its uid.
         */
        fun connectGatewayScreen(uid: String? = null): FragmentScreen = FragmentScreen { ConnectGatewayFragment.create(uid) }
        fun resetGatewayScreen(gatewayUid: String): FragmentScreen = FragmentScreen { ResetGatewayStepFragment.create(gatewayUid) }
        fun setupGatewayScreen(): FragmentScreen = FragmentScreen { SetupGatewayFragment.create() }
        fun congratsScreen(): FragmentScreen = FragmentScreen { CongratsFragment.create() }
    }

    object AuthScreens {
        /**
         * authScreen, signUpScreen and signInScreen use plain constructors, so these screens
         * receive no arguments from here.
         */
        fun authScreen(): FragmentScreen = FragmentScreen { AuthFragment() }
        fun signUpScreen(): FragmentScreen = FragmentScreen { SignUpFragment() }
        fun signInScreen(): FragmentScreen = FragmentScreen { SignInFragment() }
        /**
         * restorePasswordScreen and restorePasswordWithMessage build the same fragment class: the
         * first uses the constructor, and the second calls newInstance with a non-null message.
         */
        fun restorePasswordScreen(): FragmentScreen = FragmentScreen { ResetPasswordFragment() }
        fun restorePasswordWithMessage(message: String): FragmentScreen =
            FragmentScreen { ResetPasswordFragment.newInstance(message) }

        /**
         * The lambda captures the email and password and hands them to create when the navigator
         * builds the fragment. descriptionMessage may be null and is passed through as null.
         */
        fun waitingMailScreen(email: String, password: String, descriptionMessage: String?): FragmentScreen =
            FragmentScreen { WaitingMailFragment.create(email, password, descriptionMessage) }

        /**
         * The message may be null and is forwarded without a check.
         */
        fun changePasswordScreen(message: String?): FragmentScreen =
            FragmentScreen { ChangePasswordFragment.create(message) }
    }

    /**
     * homeScreen and devicesScreen share their names with functions in ParentalControlScreens and
     * CyberScreens, so the enclosing object decides which fragment is built.
     */
    object MainScreens {
        fun devicesScreen(): FragmentScreen = FragmentScreen { DevicesFragment.create() }
        fun homeScreen(): FragmentScreen = FragmentScreen { HomeFragment() }
        fun automationsScreen(): FragmentScreen = FragmentScreen { AllAutomationsFragment.create() }
        fun schedulesScreen(): FragmentScreen = FragmentScreen { AllSchedulesFragment.create() }
    }

    object EnergyScreens {
        /**
         * currency is the only argument in this group; the three energy screens that follow take
         * none.
         */
        fun energyManagementFlow(currency: String): FragmentScreen =
            FragmentScreen { EnergyManagementFlowFragment.create(currency) }

        fun devicesEnergyScreen(): FragmentScreen =
            FragmentScreen { DevicesEnergyFragment.create() }

        fun roomsEnergyScreen(): FragmentScreen =
            FragmentScreen { RoomsEnergyFragment.create() }

        fun consumptionScreen(): FragmentScreen = FragmentScreen {
            TotalEnergyUsageFragment.create()
        }
    }

    object DevicesScreens {
        /**
         * Every per-device screen here takes a required String deviceId; history and configuration
         * use newInstance, while edit uses create.
         */
        fun deviceHistoryScreen(deviceId: String): FragmentScreen =
            FragmentScreen { DeviceHistoryFragment.newInstance(deviceId) }

        fun editDeviceScreen(deviceId: String): FragmentScreen =
            FragmentScreen { EditDeviceFragment.create(deviceId) }

        fun editConfigurationScreen(deviceId: String): FragmentScreen =
            FragmentScreen { DeviceConfigurationFragment.newInstance(deviceId) }

        /**
         * This builds the include/exclude flow fragment through createExcludeZwave instead of
         * create(Boolean), while excludeZwaveScreen builds the exclude screen fragment directly.
         */
        fun excludeZwaveFlow(): FragmentScreen =
            FragmentScreen { IncludeExcludeFlowFragment.createExcludeZwave() }

        fun excludeZwaveScreen(): FragmentScreen =
            FragmentScreen { ExcludeZwaveFragment.create() }

        fun excludeZigbeeScreen(): FragmentScreen =
            FragmentScreen { ExcludeZigbeeFragment.create() }

        /**
         * This follows the same false/true split as Flows.includeDeviceFlow and excludeDeviceFlow:
         * false here for include and true in selectDeviceTypeForExclude.
         */
        fun selectDeviceTypeForInclude(): FragmentScreen =
            FragmentScreen { SelectDeviceTypeFragment.create(false) }

        fun selectDeviceTypeForExclude(): FragmentScreen =
            FragmentScreen { SelectDeviceTypeFragment.create(true) }

        /**
         * isSecured is required and forwarded to newInstance, while smartIncludeScreen and
         * includeZigbeeScreen take no flag.
         */
        fun includeZwaveScreen(isSecured: Boolean): FragmentScreen =
            FragmentScreen { IncludeZwaveFragment.newInstance(isSecured) }

        fun smartIncludeScreen(): FragmentScreen =
            FragmentScreen { SmartIncludeFragment.create() }

        fun includeZigbeeScreen(): FragmentScreen =
            FragmentScreen { IncludeZigbeeFragment.create() }
    }

    object CameraScreens {

        /**
         * cameraInfo may be null and goes to create unchanged.
         */
        fun includeConfiguredCameraScreen(cameraInfo: CameraInfo?): FragmentScreen =
            FragmentScreen { IncludeCameraFragment.create(cameraInfo) }

        /**
         * fullScreenCamera and cloudVideosScreen take a String camera id. The settings list,
         * password, date-time, SD card list and Wi-Fi screens take no argument here.
         */
        fun fullScreenCamera(cameraId: String): FragmentScreen =
            FragmentScreen { FullScreenCameraFragment.newInstance(cameraId) }

        fun cameraSettingsListScreen(): FragmentScreen =
            FragmentScreen { CameraSettingsListFragment() }

        fun changeCameraPasswordScreen(): FragmentScreen =
            FragmentScreen { ChangeCameraPasswordFragment() }

        fun cameraSettingsDateTimeScreen(): FragmentScreen =
            FragmentScreen { CameraCameraDateTimeSettingsFragment.create() }

        fun sdCardRecordScreen(): FragmentScreen =
            FragmentScreen { CameraSdRecordListFragment() }

        fun cloudVideosScreen(cameraId: String): FragmentScreen =
            FragmentScreen { CameraCloudRecordingsFragment.create(cameraId) }

        /**
         * The url is forwarded to create unchanged, and its form is not checked here.
         */
        fun cloudVideoPlayerScreen(url: String): FragmentScreen =
            FragmentScreen { CameraCloudVideoPlayerFragment.create(url) }

        fun changeCameraWifiNetworkScreen(): FragmentScreen =
            FragmentScreen { ChangeCameraWifiNetworkFragment() }

        /**
         * This takes an SdRecord object nested in VStarCameraManager rather than an id, and the
         * lambda captures that object for create.
         */
        fun sdCardRecordPlaybackScreen(sdRecord: VStarCameraManager.SdRecord): FragmentScreen =
            FragmentScreen { CameraSdRecordPlaybackFragment.create(sdRecord) }

        /**
         * This group is nested inside CameraScreens, so callers reach it as
         * Screens.CameraScreens.SetupWizard.function(). Only setupErrorScreen takes an argument.
         */
        object SetupWizard {

            fun cameraIncludeWizardFlowScreen(): FragmentScreen =
                FragmentScreen { CameraIncludeWizardFlowFragment.create() }

            fun connectionConfigScreen(): FragmentScreen =
                FragmentScreen { ConnectionConfigFragment.create() }

            /**
             * The function name differs from the fragment it builds,
             * WirelessConnectionConfigFragment, so trace this screen by the fragment class.
             */
            fun networkPickerScreen(): FragmentScreen =
                FragmentScreen { WirelessConnectionConfigFragment.create() }

            fun qrScannerScreen(): FragmentScreen =
                FragmentScreen { CameraQrScannerFragment.create() }

            fun guideScreen(): FragmentScreen =
                FragmentScreen { CameraSetupGuideFragment.create() }

            /**
             * The message may be null and goes to create as is.
             */
            fun setupErrorScreen(message: String?): FragmentScreen =
                FragmentScreen { CameraSetupErrorFragment.create(message) }

            fun configureScreen(): FragmentScreen =
                FragmentScreen { ConfigureCameraFragment.create() }
        }
    }

    object RoomsScreens {

        /**
         * The lambda captures the ArrayList reference without copying it. Any change made to the
         * list after this call and before the navigator builds the fragment is seen by create.
         */
        fun assignRoomScreen(foundDevicesIds: ArrayList<String>): FragmentScreen =
            FragmentScreen { AssignRoomFragment.create(foundDevicesIds) }

        /**
         * createRoomScreen and editRoomScreen share CreateRoomFragment: the first uses the
         * no-argument constructor, and the second calls newEditInstance with the room title.
         */
        fun createRoomScreen(): FragmentScreen =
            FragmentScreen { CreateRoomFragment() }

        fun editRoomScreen(roomTitle: String): FragmentScreen =
            FragmentScreen { CreateRoomFragment.newEditInstance(roomTitle) }

        fun selectActionScreen(): FragmentScreen =
            FragmentScreen { SelectActionFragment.create() }
    }

    object AutomationsScreens {

        /**
         * Create and edit are separate functions over one fragment class: newCreateInstance takes
         * nothing, and newEditInstance takes a required id. Flows.editCreateAutomationsFlow takes
         * a single nullable id instead.
         */
        fun createAutomationScreen(): FragmentScreen =
            FragmentScreen { EditCreateAutomationFragment.newCreateInstance() }

        fun editAutomationScreen(automationId: String): FragmentScreen =
            FragmentScreen { EditCreateAutomationFragment.newEditInstance(automationId) }
    }

    object ScenesScreens {

        fun allScenesScreen(): FragmentScreen =
            FragmentScreen { AllScenesFragment.create() }

        /**
         * Scenes follow the same create/edit split as automations, with a required sceneId for
         * editing.
         */
        fun createSceneScreen(): FragmentScreen =
            FragmentScreen { EditCreateSceneFragment.newCreateInstance() }

        fun editSceneScreen(sceneId: String): FragmentScreen =
            FragmentScreen { EditCreateSceneFragment.newEditInstance(sceneId) }
    }

    object ScheduleScreens {

        /**
         * The create variant here is named newScheduleInstance, not newCreateInstance as in the
         * automation and scene groups.
         */
        fun createScheduleScreen(): FragmentScreen =
            FragmentScreen {
                EditCreateScheduleFragment.newScheduleInstance()
            }

        fun editScheduleScreen(scheduleId: String): FragmentScreen =
            FragmentScreen {
                EditCreateScheduleFragment.newEditInstance(scheduleId)
            }
    }

    object SettingsScreens {

        /**
         * settingsFlow lives in this group rather than in Flows.
         */
        fun settingsFlow(): FragmentScreen =
            FragmentScreen { SettingsFlowFragment.create() }

        fun settingsScreen(): FragmentScreen =
            FragmentScreen { SettingsFragment.create() }

        fun setupSecurityDevicesScreen(): FragmentScreen =
            FragmentScreen { SetupSecurityDevicesFragment.create() }

        /**
         * Energy settings are reached from the settings group, while the other energy screens sit
         * in EnergyScreens.
         */
        fun energySettingsScreen(): FragmentScreen =
            FragmentScreen { EnergySettingsFragment.create() }

    }

    /**
     * Device in this group is the parental-control model type, imported without an alias. The
     * cybersecurity Device is imported as CyberDevice and used only in CyberScreens.
     */
    object ParentalControlScreens {

        fun parentalControlFlow(): FragmentScreen =
            FragmentScreen { ParentalControlFlowFragment.create() }

        fun devicesScreen(): FragmentScreen = FragmentScreen {
            ParentalControlDevicesFragment.create()
        }

        /**
         * deviceControlFlow and deviceInfoScreen pass the whole Device object, which the lambda
         * captures when the function is called.
         */
        fun deviceControlFlow(device: Device): FragmentScreen = FragmentScreen {
            DeviceControlFlowFragment.create(device)
        }

        fun deviceInfoScreen(device: Device): FragmentScreen = FragmentScreen {
            ParentalControlDeviceInfoFragment.create(device)
        }

        fun supervisionsScreen(): FragmentScreen = FragmentScreen {
            ParentalControlSupervisionsFragment.create()
        }

        /**
         * deviceId is a nullable Long, unlike the String ids elsewhere in this file, and a null is
         * forwarded unchanged to create. timeActivityScreen and webActivityScreen follow the same
         * pattern.
         */
        fun socialActivityScreen(deviceId: Long?): FragmentScreen = FragmentScreen {
            SocialActivityFragment.create(deviceId)
        }

        fun timeActivityScreen(deviceId: Long?): FragmentScreen = FragmentScreen {
            TimeActivityFragment.create(deviceId)
        }

        fun webActivityScreen(deviceId: Long?): FragmentScreen = FragmentScreen {
            WebActivityFragment.create(deviceId)
        }

        fun homeScreen(): FragmentScreen = FragmentScreen {
            ParentalControlHomeFragment.create()
        }

        fun analyticsScreen(): FragmentScreen = FragmentScreen {
            ParentalControlAnalyticsFragment.create()
        }

        fun settingsScreen(): FragmentScreen = FragmentScreen {
            ParentalControlSettingsFragment.create()
        }

        /**
         * This screen is built with its constructor, while the other screens in this group use
         * create.
         */
        fun pinSettingsScreen(): FragmentScreen = FragmentScreen {
            PinSettingsFragment()
        }
    }

    /**
     * No function here takes an argument, and each one calls a companion create.
     */
    object RouterScreens {

        fun routerFlow(): FragmentScreen = FragmentScreen {
            RouterFlowFragment.create()
        }

        fun routerStatsScreen(): FragmentScreen = FragmentScreen {
            RouterStatsFragment.create()
        }

        fun addSatelliteScreen(): FragmentScreen = FragmentScreen {
            AddSatelliteFragment.create()
        }
    }

    /**
     * flowScreen, cyberStatsScreen and devicesScreen use plain constructors, while the two device
     * screens accept a nullable CyberDevice.
     */
    object CyberScreens {

        fun flowScreen(): FragmentScreen = FragmentScreen {
            CyberFlowFragment()
        }

        fun cyberStatsScreen(): FragmentScreen = FragmentScreen {
            CyberStatsFragment()
        }

        fun devicesScreen(): FragmentScreen = FragmentScreen {
            CyberDevicesFragment()
        }

        // Falls back to a plain fragment when there is no device or creation yields nothing
        fun renameDeviceScreen(device: CyberDevice?): FragmentScreen = FragmentScreen {
            // For example, renameDeviceScreen(null) skips create and uses the constructor. A
            // non-null device goes to create(device), and the constructor is used only if that
            // call returns null.
            device?.let { RenameCyberDeviceFragment.create(device) } ?: RenameCyberDeviceFragment()
        }

        /**
         * Unlike renameDeviceScreen, this passes the nullable device straight to create with no
         * fallback, so a null device reaches ThreatsFragment.create as null.
         */
        fun threatsScreen(device: CyberDevice?): FragmentScreen = FragmentScreen {
            ThreatsFragment.create(device)
        }
    }
}
