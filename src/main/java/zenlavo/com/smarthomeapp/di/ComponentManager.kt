/*
 * Keeps one live instance of each dependency-injection component the app's screens use, building
 * it from its parent on demand and dropping it when its flow ends. Every nested object follows the
 * same cycle. createX builds the component once and returns the cached one on later calls. getX,
 * or the matching property, returns it or throws IllegalStateException when none is held, and
 * releaseX clears it. The components form a tree that fixes the order of calls: init comes first,
 * then Main before Gateway, Gateway before Navigation, Navigation before the screen flows, and
 * SmartHome before its sub-screens, while Auth and GatewaysManagement hang directly off the app
 * component. All state lives in the private nullable fields, and releasing a parent never clears
 * the children already built from it.
 */
package zenlavo.com.smarthomeapp.di

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import zenlavo.com.smarthomeapp.http.model.GatewayDetails
import zenlavo.com.smarthomeapp.model.GatewayParams
import zenlavo.com.smarthomeapp.screen.auth.di.AuthComponent
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayComponent
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayComponent
import zenlavo.com.smarthomeapp.screen.main.di.MainComponent
import zenlavo.com.smarthomeapp.screen.onboard.di.EditGatewayComponent
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysListComponent
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementComponent
import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardComponent
import zenlavo.com.smarthomeapp.screen.settings.di.SettingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsComponent
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementComponent
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeComponent
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di.DeviceControlComponent
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlComponent
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterComponent
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesComponent
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesComponent

/**
 * ComponentManager
 * Save and provide references to components and correctly dispose of them.
 */
internal object ComponentManager {

    // Callers read the components both with getX() and as properties; the properties have other
    // JVM names so that both can exist.

    // App
    private lateinit var _appComponent: AppComponent

    /**
     * Must run before any other member is used, because every create chain reaches
     * getAppComponent, either directly or through a parent. Reading the lateinit field before this
     * assignment throws UninitializedPropertyAccessException. A second call replaces the root, but
     * components already cached stay built from the earlier one until they are released.
     */
    fun init(appComponent: AppComponent) {
        _appComponent = appComponent
    }

    /**
     * Reads through getAppComponent, so it fails the same way as the function when init has not
     * run.
     */
    val appComponent: AppComponent @JvmName("appComponent") get() = getAppComponent()

    fun getAppComponent(): AppComponent {
        return _appComponent
    }

    /**
     * Auth
     */

    private var _oauthComponent: AuthComponent? = null

    /**
     * Builds the auth component from the app root only while none is cached; later calls return
     * the same instance until releaseOAuthComponent clears it. This is the only member here that
     * can bring an AuthComponent into being, so getAuthComponent succeeds only after this has run.
     */
    fun createAuthComponent(): AuthComponent {
        if (_oauthComponent == null) {
            _oauthComponent = getAppComponent().createOAuthComponent().create()
            Timber.d("created new instance of AuthComponent: ${_oauthComponent.hashCode()}")
        }
        // The !! is needed because Kotlin does not smart-cast a mutable property after a null
        // check. The branch above guarantees the field is set by this point.
        return _oauthComponent!!
    }

    val authComponent: AuthComponent @JvmName("authComponent") get() = getAuthComponent()

    /**
     * Builds nothing. Called before createAuthComponent or after releaseOAuthComponent, it throws
     * IllegalStateException instead of returning a fresh component.
     */
    fun getAuthComponent(): AuthComponent =
        _oauthComponent ?: throw IllegalStateException("Component manager doesn't have AuthComponent")

    fun releaseOAuthComponent() {
        // Kotlin's hashCode on a null reference returns 0, so a release with nothing cached just
        // logs 0 and otherwise changes nothing.
        Timber.d("AuthComponent has been released: ${_oauthComponent.hashCode()} ")
        // Only this reference is dropped, and any caller still holding the old instance keeps
        // using it. The next createAuthComponent builds a separate instance.
        _oauthComponent = null
    }

    /**
     * Main
     */

    object Main {
        /**
         * Parent of the gateway flow. Gateway.createGatewayComponent reads it through
         * getMainComponent, so this slot must be filled before a gateway is opened.
         */
        private var _mainComponent: MainComponent? = null

        /**
         * Built straight from the app root, so it needs only init to have run.
         */
        fun createMainComponent(): MainComponent {
            if (_mainComponent == null) {
                _mainComponent = getAppComponent().createMainComponent().create()
                Timber.d("created new instance of MainComponent: ${_mainComponent.hashCode()}")
            }
            return _mainComponent!!
        }

        val mainComponent: MainComponent @JvmName("mainComponent") get() = getMainComponent()

        fun getMainComponent(): MainComponent =
            _mainComponent ?: throw IllegalStateException("Component manager doesn't have MainComponent")

        /**
         * Clearing this slot does not release a GatewayComponent already built from it; that one
         * stays cached until releaseGatewayComponent is called.
         */
        fun releaseMainComponent() {
            Timber.d("MainComponent has been released: ${_mainComponent.hashCode()}")
            _mainComponent = null
        }
    }

    /**
     * GatewayFlow
     */

    object Gateway {
        /**
         * Root of everything tied to one opened gateway. Navigation is built from it, and every
         * screen flow below Navigation is built from that.
         */
        private var _gatewayComponent: GatewayComponent? = null

        /**
         * The three arguments are applied only when nothing is cached. For example, opening
         * gateway A and then calling this for gateway B, with no releaseGatewayComponent in
         * between, returns A's component, still carrying A's params, scope and title.
         */
        fun createGatewayComponent(
            gatewayParams: GatewayParams,
            gatewayName: String,
            componentScope: CoroutineScope
        ): GatewayComponent {
            if (_gatewayComponent == null) {
                // Throws IllegalStateException from getMainComponent if Main.createMainComponent
                // has not run or its result was released.
                _gatewayComponent = Main.getMainComponent()
                    .plusGatewayFlowComponent()
                    .withGatewayParams(gatewayParams)
                    .withCoroutineScope(componentScope)
                    .withTitle(gatewayName)
                    .build()
                Timber.d("created new instance of GatewayComponent: ${_gatewayComponent.hashCode()}")
            }
            return _gatewayComponent!!
        }

        val gatewayComponent: GatewayComponent @JvmName("gatewayComponent") get() = getGatewayComponent()

        fun getGatewayComponent(): GatewayComponent =
            _gatewayComponent ?: throw IllegalStateException("Component manager doesn't have GatewayComponent")

        /**
         * Stops the gateway and router objects the component provides, then drops the reference.
         * The stop calls must come first, because once the field is null those objects can no
         * longer be reached from here. With nothing cached, the safe calls skip both stops and
         * only the log runs.
         */
        fun releaseGatewayComponent() {
            _gatewayComponent?.getGateway()?.stop()
            _gatewayComponent?.getRouter()?.stop()
            Timber.d("GatewayComponent has been released: ${_gatewayComponent.hashCode()} ")
            _gatewayComponent = null
        }
    }

    /**
     * Gateway setup wizard
     */

    object GatewayWizard {
        /**
         * Although it is grouped under gateway setup, this component is built from the navigation
         * component, so it can exist only inside an open gateway flow.
         */
        private var _setupGatewayComponent: SetupGatewayComponent? = null

        /**
         * isRedirectFromSettings is used only in the first build. A later call with a different
         * flag returns the cached component with the old flag until releaseSetupGatewayComponent
         * runs.
         */
        fun createSetupGatewayComponent(
            isRedirectFromSettings: Boolean
        ): SetupGatewayComponent {
            if (_setupGatewayComponent == null) {
                // Throws IllegalStateException from getNavigationComponent when
                // Navigation.createNavigationComponent has not run.
                _setupGatewayComponent = Navigation.getNavigationComponent()
                    .plusSetupGatewayComponent()
                    .with(isRedirectFromSettings)
                    .build()
                Timber.d("created new instance of SetupGatewayComponent: ${_setupGatewayComponent.hashCode()}")
            }
            return _setupGatewayComponent!!
        }

        val setupGatewayComponent: SetupGatewayComponent @JvmName("setupGatewayComponent") get() = getSetupGatewayComponent()

        fun getSetupGatewayComponent(): SetupGatewayComponent = _setupGatewayComponent
            ?: throw IllegalStateException("Component manager doesn't have SetupGatewayComponent")

        fun releaseSetupGatewayComponent() {
            // Drops only the setup component; the navigation component it came from stays cached.
            Timber.d("SetupGatewayComponent has been released: ${_setupGatewayComponent.hashCode()} ")
            _setupGatewayComponent = null
        }
    }

    object GatewaysManagement {
        /**
         * Four independent slots. The management component is built from the app root, and the
         * list, edit and wizard components are each built from it, so
         * createGatewaysManagementComponent must run before any of the other three builders.
         */
        private var gatewaysManagementComponent: GatewaysManagementComponent? = null
        private var gatewaysListComponent: GatewaysListComponent? = null
        private var editGatewayComponent: EditGatewayComponent? = null
        private var _gatewayWizardComponent: GatewayWizardComponent? = null

        /**
         * Unlike the gateway flow, this branch needs no Main or Gateway component, only the app
         * root set by init.
         */
        fun createGatewaysManagementComponent(): GatewaysManagementComponent {
            if (gatewaysManagementComponent == null) {
                gatewaysManagementComponent = getAppComponent().createGatewaysManagementComponent()
                    .create()
                Timber.d("created new instance of GatewaysManagementComponent: ${gatewaysManagementComponent.hashCode()}")
            }
            return gatewaysManagementComponent!!
        }

        /**
         * Throws when the management component is absent, and that exception is what makes the
         * three child builders below fail in the same case.
         */
        fun getGatewaysManagementComponent(): GatewaysManagementComponent = gatewaysManagementComponent
            ?: throw IllegalStateException("Component manager doesn't have GatewaysManagementComponent")

        /**
         * The list, edit and wizard components keep their cached instances after this call, and
         * each one needs its own release.
         */
        fun releaseGatewaysManagementComponent() {
            Timber.d("GatewaysManagementComponent has been released: ${gatewaysManagementComponent.hashCode()} ")
            gatewaysManagementComponent = null
        }

        /**
         * No getter exists for this component, so callers rely on the instance this returns;
         * repeated calls hand back that same instance until releaseGatewaysListComponent.
         */
        fun createGatewaysListComponent(): GatewaysListComponent {
            if (gatewaysListComponent == null) {
                gatewaysListComponent = getGatewaysManagementComponent()
                    .plusGatewaysList()
                    .create()
                Timber.d("created new instance of GatewaysListComponent: ${gatewaysListComponent.hashCode()}")
            }
            return gatewaysListComponent!!
        }

        fun releaseGatewaysListComponent() {
            Timber.d("GatewaysListComponent has been released: ${gatewaysListComponent.hashCode()} ")
            gatewaysListComponent = null
        }

        /**
         * details takes effect only when nothing is cached. Editing gateway X and then calling
         * this for gateway Y, without releaseEditGatewayComponent in between, returns the
         * component built with X's details.
         */
        fun createEditGatewayComponent(details: GatewayDetails): EditGatewayComponent {
            if (editGatewayComponent == null) {
                editGatewayComponent = getGatewaysManagementComponent()
                    .plusEditGateway()
                    .create(details)
                Timber.d("created new instance of EditGatewayComponent: ${editGatewayComponent.hashCode()}")
            }
            return editGatewayComponent!!
        }

        fun releaseEditGatewayComponent() {
            Timber.d("EditGatewayComponent has been released: ${editGatewayComponent.hashCode()} ")
            editGatewayComponent = null
        }

        /**
         * A separate slot from GatewayWizard's SetupGatewayComponent: this wizard hangs off the
         * management component, not off navigation, so it works without an open gateway.
         */
        fun createGatewayWizardComponent(): GatewayWizardComponent {
            if (_gatewayWizardComponent == null) {
                _gatewayWizardComponent = getGatewaysManagementComponent()
                    .plusGatewayWizardComponent()
                    .create()
                Timber.d("created new instance of GatewayWizardComponent: ${_gatewayWizardComponent.hashCode()}")
            }
            return _gatewayWizardComponent!!
        }

        val gatewayWizardComponent: GatewayWizardComponent @JvmName("gatewayWizardComponent") get() = getGatewayWizardComponent()

        fun getGatewayWizardComponent(): GatewayWizardComponent = _gatewayWizardComponent
            ?: throw IllegalStateException("Component manager doesn't have GatewayWizardComponent")

        /**
         * Leaves the management component cached, so a later create builds a new wizard component
         * from that same parent.
         */
        fun releaseGatewayWizardComponent() {
            Timber.d("GatewayWizardComponent has been released: ${_gatewayWizardComponent.hashCode()} ")
            _gatewayWizardComponent = null
        }
    }

    /**
     * Navigation
     */

    object Navigation {
        /**
         * Hub of the gateway flow. The setup wizard, SmartHome, energy management, router, cyber
         * security, parental control, device control and settings components are all built from
         * it.
         */
        private var _navigationComponent: NavigationComponent? = null

        /**
         * The scope given here is used only in the first build, and it is separate from the scope
         * passed to createGatewayComponent.
         */
        fun createNavigationComponent(
            coroutineScope: CoroutineScope
        ): NavigationComponent {
            if (_navigationComponent == null) {
                // Throws IllegalStateException from getGatewayComponent when no gateway component
                // is cached, so a gateway must be opened first.
                _navigationComponent = Gateway.getGatewayComponent()
                    .plusNavigationComponent()
                    .withScope(coroutineScope)
                    .build()
                Timber.d("created new instance of NavigationComponent: ${_navigationComponent.hashCode()}")
            }
            return _navigationComponent!!
        }

        val navigationComponent: NavigationComponent @JvmName("navigationComponent") get() = getNavigationComponent()

        fun getNavigationComponent(): NavigationComponent = _navigationComponent
            ?: throw IllegalStateException("Component manager doesn't have NavigationComponent")

        /**
         * Does not cascade. Every component built from navigation stays cached, still tied to this
         * instance, until its own release is called.
         */
        fun releaseNavigationComponent() {
            Timber.d("NavigationComponent has been released: ${_navigationComponent.hashCode()} ")
            _navigationComponent = null
        }
    }

    /**
     * SmartHome
     */

    object SmartHome {
        /**
         * Parent of the six sub-screen objects nested below it: include/exclude, home, camera
         * settings, scenes, automations and schedules. Each of them reads this slot through
         * getSmartHomeComponent.
         */
        private var _smartHomeComponent: SmartHomeComponent? = null

        fun createSmartHomeComponent(): SmartHomeComponent {
            if (_smartHomeComponent == null) {
                // Built from navigation, so the gateway flow must already be open before
                // smart-home screens can start.
                _smartHomeComponent = Navigation.getNavigationComponent()
                    .plusSmartHomeComponent()
                    .create()
                Timber.d("created new instance of SmartHomeComponent: ${_smartHomeComponent.hashCode()}")
            }
            return _smartHomeComponent!!
        }

        val smartHomeComponent: SmartHomeComponent @JvmName("smartHomeComponent") get() = getSmartHomeComponent()

        fun getSmartHomeComponent(): SmartHomeComponent = _smartHomeComponent
            ?: throw IllegalStateException("Component manager doesn't have SmartHomeComponent")

        /**
         * The six nested sub-screen slots keep their instances after this call; each has its own
         * release.
         */
        fun releaseSmartHomeComponent() {
            Timber.d("SmartHomeComponent has been released: ${_smartHomeComponent.hashCode()} ")
            _smartHomeComponent = null
        }

        /**
         * SmartHome includeExclude
         */

        object IncludeExclude {
            /**
             * getSmartHomeComponent inside this object resolves to the enclosing SmartHome
             * object's function, so this slot fails with IllegalStateException until
             * createSmartHomeComponent has run.
             */
            private var _includeExcludeComponent: IncludeExcludeComponent? = null

            fun createIncludeExcludeComponent(): IncludeExcludeComponent {
                if (_includeExcludeComponent == null) {
                    _includeExcludeComponent = getSmartHomeComponent()
                        .plusIncludeExcludeComponent()
                        .create()
                    Timber.d(
                        "created new instance of IncludeExcludeComponent: ${_includeExcludeComponent.hashCode()}"
                    )
                }
                return _includeExcludeComponent!!
            }

            val includeExcludeComponent: IncludeExcludeComponent @JvmName("includeExcludeComponent") get() = getIncludeExcludeComponent()

            fun getIncludeExcludeComponent(): IncludeExcludeComponent = _includeExcludeComponent
                ?: throw IllegalStateException("Component manager doesn't have IncludeExcludeComponent")

            fun releaseIncludeExclude() {
                Timber.d("IncludeExcludeComponent has been released: ${_includeExcludeComponent.hashCode()} ")
                _includeExcludeComponent = null
            }
        }

        /**
         * SmartHome home
         */

        object Home {
            /**
             * The same lazy cycle as its siblings; the slot refills only after
             * releaseHomeComponent sets it back to null.
             */
            private var _homeComponent: HomeComponent? = null

            fun createHomeComponent(): HomeComponent {
                if (_homeComponent == null) {
                    // Throws if the SmartHome slot is empty, even though this slot may itself be
                    // null.
                    _homeComponent = getSmartHomeComponent()
                        .plusHomeComponent()
                        .create()
                    Timber.d("created new instance of HomeComponent: ${_homeComponent.hashCode()}")
                }
                return _homeComponent!!
            }

            val homeComponent: HomeComponent @JvmName("homeComponent") get() = getHomeComponent()

            fun getHomeComponent(): HomeComponent = _homeComponent
                ?: throw IllegalStateException("Component manager doesn't have HomeComponent")

            fun releaseHomeComponent() {
                Timber.d("HomeComponent has been released: ${_homeComponent.hashCode()} ")
                _homeComponent = null
            }
        }

        /**
         * SmartHome cameraSettings
         */

        object CameraSettings {
            /**
             * A single slot, so at most one camera's settings component is held at a time.
             */
            private var cameraSettingComponent: CameraSettingsComponent? = null

            /**
             * deviceId takes effect only in the first build. After
             * createCameraSettingsComponent("cam1"), a call with "cam2" still returns the cam1
             * component until releaseCameraSettingsComponent runs.
             */
            fun createCameraSettingsComponent(
                deviceId: String
            ): CameraSettingsComponent {
                if (cameraSettingComponent == null) {
                    cameraSettingComponent = getSmartHomeComponent()
                        .plusCameraSettingsComponent()
                        .create(deviceId)
                    Timber.d(
                        "created new instance of CameraSettingsComponent: ${cameraSettingComponent.hashCode()}"
                    )
                }
                return cameraSettingComponent!!
            }

            val cameraSettingsComponent: CameraSettingsComponent @JvmName("cameraSettingsComponent") get() = getCameraSettingsComponent()

            fun getCameraSettingsComponent(): CameraSettingsComponent = cameraSettingComponent
                ?: throw IllegalStateException("Component manager doesn't have CameraSettingsComponent")

            fun releaseCameraSettingsComponent() {
                Timber.d(
                    "CameraSettingsComponent has been released: ${cameraSettingComponent.hashCode()} "
                )
                // After this, the next create builds with whatever deviceId that call passes.
                cameraSettingComponent = null
            }
        }

        /**
         * SmartHome scenes
         */

        object Scenes {
            private var _scenesComponent: ScenesComponent? = null

            fun createScenesComponent(): ScenesComponent {
                if (_scenesComponent == null) {
                    // Only a null field triggers a build. If SmartHome was released after this
                    // component was built, the cached one is still returned here.
                    _scenesComponent = getSmartHomeComponent()
                        .plusScenesComponent()
                        .create()
                    Timber.d("created new instance of ScenesComponent: ${_scenesComponent.hashCode()}")
                }
                return _scenesComponent!!
            }

            val scenesComponent: ScenesComponent @JvmName("scenesComponent") get() = getScenesComponent()

            fun getScenesComponent(): ScenesComponent = _scenesComponent
                ?: throw IllegalStateException("Component manager doesn't have ScenesComponent")

            fun releaseScenesComponent() {
                Timber.d("ScenesComponent has been released: ${_scenesComponent.hashCode()} ")
                _scenesComponent = null
            }
        }

        /**
         * SmartHome automations
         */

        object Automations {
            private var _automationsComponent: AutomationsComponent? = null

            fun createAutomationsComponent(): AutomationsComponent {
                if (_automationsComponent == null) {
                    // Throws IllegalStateException from getSmartHomeComponent when
                    // SmartHome.createSmartHomeComponent has not run or was released before this
                    // slot was filled.
                    _automationsComponent = getSmartHomeComponent()
                        .plusAutomationsComponent()
                        .create()
                    Timber.d(
                        "created new instance of AutomationsComponent: ${_automationsComponent.hashCode()}"
                    )
                }
                return _automationsComponent!!
            }

            val automationsComponent: AutomationsComponent @JvmName("automationsComponent") get() = getAutomationsComponent()

            fun getAutomationsComponent(): AutomationsComponent = _automationsComponent
                ?: throw IllegalStateException("Component manager doesn't have AutomationsComponent")

            fun releaseAutomationsComponent() {
                Timber.d("AutomationsComponent has been released: ${_automationsComponent.hashCode()} ")
                _automationsComponent = null
            }
        }

        /**
         * SmartHome schedules
         */

        object Schedules {
            private var _schedulesComponent: SchedulesComponent? = null

            fun createSchedulesComponent(): SchedulesComponent {
                if (_schedulesComponent == null) {
                    // Built from the SmartHome component held at the moment of the first call;
                    // later calls never rebuild, even if that parent has since changed.
                    _schedulesComponent = getSmartHomeComponent()
                        .plusSchedulesComponent()
                        .create()
                    Timber.d("created new instance of SchedulesComponent: ${_schedulesComponent.hashCode()}")
                }
                return _schedulesComponent!!
            }

            val schedulesComponent: SchedulesComponent @JvmName("schedulesComponent") get() = getSchedulesComponent()

            fun getSchedulesComponent(): SchedulesComponent = _schedulesComponent
                ?: throw IllegalStateException("Component manager doesn't have SchedulesComponent")

            fun releaseSchedulesComponent() {
                Timber.d("SchedulesComponent has been released: ${_schedulesComponent.hashCode()} ")
                // Leaves the SmartHome parent untouched. If it is still cached, a later create
                // builds a fresh schedules component from that same instance.
                _schedulesComponent = null
            }
        }
    }

    /**
     * Energy management
     */

    object EnergyManagement {

        /**
         * Sits beside SmartHome rather than inside it, and is built from navigation.
         */
        private var energyManagement: EnergyManagementComponent? = null

        /**
         * currency is used only in the first build. createEnergyManagementComponent("EUR")
         * followed by createEnergyManagementComponent("USD") returns the EUR-built component until
         * releaseEnergyManagementComponent runs.
         */
        fun createEnergyManagementComponent(currency: String): EnergyManagementComponent {
            if (energyManagement == null) {
                energyManagement = Navigation.getNavigationComponent()
                    .plusEnergyManagementComponent()
                    .create(currency)
                Timber.d(
                    "created new instance of EnergyManagementComponent: ${energyManagement.hashCode()}"
                )
            }
            return energyManagement!!
        }

        val energyManagementComponent: EnergyManagementComponent @JvmName("energyManagementComponent") get() = getEnergyManagementComponent()

        fun getEnergyManagementComponent(): EnergyManagementComponent = energyManagement
            ?: throw IllegalStateException("Component manager doesn't have EnergyManagementComponent")

        fun releaseEnergyManagementComponent() {
            Timber.d(
                "EnergyManagementComponent has been released: ${energyManagement.hashCode()} "
            )
            energyManagement = null
        }

    }

    /**
     * Router
     */

    object Router {

        /**
         * No property wraps this slot, so it is read through getRouterComponent or the value that
         * create returns.
         */
        private var routerComponent: RouterComponent? = null

        fun createRouterComponent(): RouterComponent {
            if (routerComponent == null) {
                routerComponent = Navigation.getNavigationComponent()
                    .plusRouterComponent()
                    .create()
                Timber.d("created new instance of RouterComponent: ${routerComponent.hashCode()}")
            }
            return routerComponent!!
        }

        fun getRouterComponent(): RouterComponent = routerComponent
            ?: throw IllegalStateException("Component manager doesn't have RouterComponent")

        /**
         * Only clears the reference. Stopping the router object is done in
         * releaseGatewayComponent, not here.
         */
        fun releaseRouterComponent() {
            Timber.d("RouterComponent has been released: ${routerComponent.hashCode()} ")
            routerComponent = null
        }

    }

    /**
     * CyberSecurity
     */

    object CyberSecurity {

        private var _cyberSecurityComponent: CyberSecurityComponent? = null

        fun createCyberSecurityComponent(): CyberSecurityComponent {
            if (_cyberSecurityComponent == null) {
                // Throws IllegalStateException from getNavigationComponent when no gateway flow is
                // open.
                _cyberSecurityComponent = Navigation.getNavigationComponent()
                    .plusCyberSecurityComponent()
                    .create()
                Timber.d(
                    "created new instance of CyberSecurityComponent: ${_cyberSecurityComponent.hashCode()}"
                )
            }
            return _cyberSecurityComponent!!
        }

        val cyberSecurityComponent: CyberSecurityComponent @JvmName("cyberSecurityComponent") get() = getCyberSecurityComponent()

        fun getCyberSecurityComponent(): CyberSecurityComponent = _cyberSecurityComponent
            ?: throw IllegalStateException("Component manager doesn't have CyberSecurityComponent")

        fun releaseCyberSecurityComponent() {
            Timber.d("CyberSecurityComponent has been released: ${_cyberSecurityComponent.hashCode()} ")
            _cyberSecurityComponent = null
        }

    }

    /**
     * ParentalControl
     */

    object ParentalControl {

        /**
         * Built from navigation. The nested DeviceControl object does not depend on this slot.
         */
        private var _parentalControlComponent: ParentalControlComponent? = null

        fun createParentalControlComponent(): ParentalControlComponent {
            if (_parentalControlComponent == null) {
                _parentalControlComponent = Navigation.getNavigationComponent()
                    .plusParentalControlComponent()
                    .create()
                Timber.d(
                    "created new instance of ParentalControlComponent: ${_parentalControlComponent.hashCode()}"
                )
            }
            return _parentalControlComponent!!
        }

        val parentalControlComponent: ParentalControlComponent @JvmName("parentalControlComponent") get() = getParentalControlComponent()

        fun getParentalControlComponent(): ParentalControlComponent = _parentalControlComponent
            ?: throw IllegalStateException("Component manager doesn't have ParentalControlComponent")

        /**
         * Leaves any cached DeviceControl component in place, because that one is held in its own
         * slot.
         */
        fun releaseParentalControlComponent() {
            Timber.d(
                "ParentalControlComponent has been released: ${_parentalControlComponent.hashCode()} "
            )
            _parentalControlComponent = null
        }

        /**
         * ParentalControl DeviceControl
         */

        object DeviceControl {

            /**
             * Nested here, yet built from the navigation component rather than the
             * parental-control one, so it can be created and kept whether or not this parent slot
             * is filled.
             */
            private var _deviceControlComponent: DeviceControlComponent? = null

            fun createDeviceControlComponent(): DeviceControlComponent {
                if (_deviceControlComponent == null) {
                    _deviceControlComponent = Navigation.getNavigationComponent()
                        .plusDeviceControlComponent()
                        .create()
                    Timber.d(
                        "created new instance of DeviceControlComponent: ${_deviceControlComponent.hashCode()}"
                    )
                }
                return _deviceControlComponent!!
            }

            val deviceControlComponent: DeviceControlComponent @JvmName("deviceControlComponent") get() = getDeviceControlComponent()

            fun getDeviceControlComponent(): DeviceControlComponent = _deviceControlComponent
                ?: throw IllegalStateException("Component manager doesn't have DeviceControlComponent")

            fun releaseDeviceControlComponent() {
                Timber.d(
                    "DeviceControlComponent has been released: ${_deviceControlComponent.hashCode()} "
                )
                _deviceControlComponent = null
            }
        }
    }

    /**
     * Settings
     */

    object Settings {

        private var _settingsComponent: SettingsComponent? = null

        fun createSettingsComponent(): SettingsComponent {
            if (_settingsComponent == null) {
                // Like the other navigation children, throws if
                // Navigation.createNavigationComponent has not run, and otherwise caches one
                // instance until releaseSettingsComponent.
                _settingsComponent = Navigation.getNavigationComponent()
                    .plusSettingsComponent()
                    .create()
                Timber.d(
                    "created new instance of SettingsComponent: ${_settingsComponent.hashCode()}"
                )
            }
            return _settingsComponent!!
        }

        val settingsComponent: SettingsComponent @JvmName("settingsComponent") get() = getSettingsComponent()

        fun getSettingsComponent(): SettingsComponent = _settingsComponent
            ?: throw IllegalStateException("Component manager doesn't have SettingsComponent")

        fun releaseSettingsComponent() {
            Timber.d("SettingsComponent has been released: ${_settingsComponent.hashCode()} ")
            // Once cleared, getSettingsComponent and the settingsComponent property throw
            // IllegalStateException until createSettingsComponent runs again.
            _settingsComponent = null
        }

    }

}
