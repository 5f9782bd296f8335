package zenlavo.com.smarthomeapp.di;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import zenlavo.com.smarthomeapp.model.GatewayParams;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityComponent;
import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayModule;
import zenlavo.com.smarthomeapp.screen.gateway.di.GatewayNavigationModule;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayComponent;
import zenlavo.com.smarthomeapp.screen.gateway.setup.di.SetupGatewayModule;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponent;
import zenlavo.com.smarthomeapp.screen.main.di.MainComponentModule;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.automations.di.AutomationsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.recordings.cloud.recordingList.di.CameraCloudRecordingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di.CameraSettingsModule;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.energy.di.EnergyManagementModule;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.flow.di.SmartHomeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.home.di.HomeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraNavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di.CameraWizardModule;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.include.di.IncludeExcludeModule;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.di.NavigationModule;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di.ParentalControlNetworkModule;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.router.di.RouterModule;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.scenes.di.ScenesModule;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesComponent;
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.di.SchedulesModule;

/**
 * Holds the component tree as nested factories and builders. Each one keeps the ancestor
 * implementations it was given and passes those same objects to the child it creates. The chain
 * runs app, main, gateway, navigation, smart home, include/exclude, then camera wizard, and a
 * child can only be made once all of its ancestors exist.
 */
public final class DaggerAppComponent {

  /**
   * Factory for the cyber security level, which sits directly below navigation and needs no
   * runtime argument.
   */
  private static final class CyberSecurityComponentFactory implements CyberSecurityComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private CyberSecurityComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    /**
     * Each call creates a new CyberSecurityModule, so repeated calls give independent components.
     * They share only the four ancestors held by this factory.
     */
    @Override
    public CyberSecurityComponent create() {
      return new CyberSecurityComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new CyberSecurityModule());
    }
  }

  /**
   * Factory for the router level below navigation. Every create call builds a new RouterModule.
   */
  private static final class RouterComponentFactory implements RouterComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private RouterComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public RouterComponent create() {
      return new RouterComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new RouterModule());
    }
  }

  private static final class EnergyManagementComponentFactory implements EnergyManagementComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private EnergyManagementComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    /**
     * The device id is the only runtime input. A null id throws NullPointerException before any
     * component object is created.
     */
    @Override
    public EnergyManagementComponent create(String deviceId) {
      Preconditions.checkNotNull(deviceId);
      return new EnergyManagementComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new EnergyManagementModule(), deviceId);
    }
  }

  private static final class CameraCloudRecordingsComponentFactory implements CameraCloudRecordingsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private CameraCloudRecordingsComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    /**
     * Unlike the other factories, this one builds no module of its own. The component is made only
     * from its ancestors and the device id.
     */
    @Override
    public CameraCloudRecordingsComponent create(String deviceId) {
      Preconditions.checkNotNull(deviceId);
      return new CameraCloudRecordingsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, deviceId);
    }
  }

  /**
   * Schedules, automations, scenes, camera settings, home and include/exclude all sit below the
   * smart home level. Each of them needs the smart home instance in addition to the four ancestors
   * above it.
   */
  private static final class SchedulesComponentFactory implements SchedulesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private SchedulesComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public SchedulesComponent create() {
      return new SchedulesComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new SchedulesModule());
    }
  }

  private static final class AutomationsComponentFactory implements AutomationsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private AutomationsComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public AutomationsComponent create() {
      return new AutomationsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new AutomationsModule());
    }
  }

  private static final class ScenesComponentFactory implements ScenesComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private ScenesComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public ScenesComponent create() {
      return new ScenesComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new ScenesModule());
    }
  }

  private static final class CameraSettingsComponentFactory implements CameraSettingsComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private CameraSettingsComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public CameraSettingsComponent create(String deviceId) {
      Preconditions.checkNotNull(deviceId);
      return new CameraSettingsComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new CameraSettingsModule(), deviceId);
    }
  }

  private static final class HomeComponentFactory implements HomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private HomeComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public HomeComponent create() {
      return new HomeComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new HomeModule());
    }
  }

  /**
   * This is the deepest level. It also needs the include/exclude instance, so it can only be
   * created from inside an include/exclude component.
   */
  private static final class CameraWizardComponentFactory implements CameraWizardComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private final IncludeExcludeComponentImpl includeExcludeComponentImpl;

    private CameraWizardComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl,
        IncludeExcludeComponentImpl includeExcludeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
      this.includeExcludeComponentImpl = includeExcludeComponentImpl;
    }

    @Override
    public CameraWizardComponent create() {
      // Two new modules are passed on each call: one for the wizard bindings and one for camera
      // navigation.
      return new CameraWizardComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, includeExcludeComponentImpl,
          new CameraWizardModule(), new CameraNavigationModule());
    }
  }

  private static final class IncludeExcludeComponentFactory implements IncludeExcludeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private final SmartHomeComponentImpl smartHomeComponentImpl;

    private IncludeExcludeComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl, SmartHomeComponentImpl smartHomeComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
      this.smartHomeComponentImpl = smartHomeComponentImpl;
    }

    @Override
    public IncludeExcludeComponent create() {
      return new IncludeExcludeComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, smartHomeComponentImpl, new IncludeExcludeModule());
    }
  }

  /**
   * Factory for the smart home level below navigation. The component it returns is the parent
   * handed to the schedules, scenes, home and camera factories.
   */
  private static final class SmartHomeComponentFactory implements SmartHomeComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private SmartHomeComponentFactory(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public SmartHomeComponent create() {
      return new SmartHomeComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new SmartHomeModule());
    }
  }

  /**
   * Builds the gateway setup level below navigation. It needs the single boolean given through
   * with before build.
   */
  private static final class SetupGatewayComponentBuilder implements SetupGatewayComponent.Builder {
    private Boolean with;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private final NavigationComponentImpl navigationComponentImpl;

    private SetupGatewayComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl,
        NavigationComponentImpl navigationComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
      this.navigationComponentImpl = navigationComponentImpl;
    }

    @Override
    public SetupGatewayComponentBuilder with(boolean value) {
      with = Preconditions.checkNotNull(Boolean.valueOf(value));
      return this;
    }

    @Override
    public SetupGatewayComponent build() {
      // Throws IllegalStateException if with was never called. Calling with(false) counts as set,
      // so false is a valid input and not the same as missing.
      Preconditions.checkBuilderRequirement(with, Boolean.class);
      return new SetupGatewayComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          navigationComponentImpl, new SetupGatewayModule(), with);
    }
  }

  /**
   * Builds the navigation level below a gateway. It needs a coroutine scope, which is passed into
   * the component unchanged.
   */
  private static final class NavigationComponentBuilder implements NavigationComponent.Builder {
    private CoroutineScope withScope;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private final GatewayComponentImpl gatewayComponentImpl;

    private NavigationComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl, GatewayComponentImpl gatewayComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
      this.gatewayComponentImpl = gatewayComponentImpl;
    }

    @Override
    public NavigationComponentBuilder withScope(CoroutineScope scope) {
      withScope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public NavigationComponent build() {
      // Throws IllegalStateException when withScope was never called.
      Preconditions.checkBuilderRequirement(withScope, CoroutineScope.class);
      // Both modules are created fresh on every build, so two navigation components never share
      // module instances. They share only the app, main and gateway objects passed in.
      return new NavigationComponentImpl(appComponentImpl, mainComponentImpl, gatewayComponentImpl,
          new NavigationModule(), new ParentalControlNetworkModule(), withScope);
    }
  }

  /**
   * Builds the gateway level from a title, gateway params and a coroutine scope. All three are
   * required, the setters can be called in any order, and only the app and main ancestors are
   * needed.
   */
  private static final class GatewayComponentBuilder implements GatewayComponent.Builder {
    private CoroutineScope withCoroutineScope;

    private GatewayParams withGatewayParams;

    private String withTitle;

    private final AppComponentImpl appComponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private GatewayComponentBuilder(AppComponentImpl appComponentImpl,
        MainComponentImpl mainComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public GatewayComponentBuilder withTitle(String title) {
      withTitle = Preconditions.checkNotNull(title);
      return this;
    }

    @Override
    public GatewayComponentBuilder withGatewayParams(GatewayParams params) {
      withGatewayParams = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public GatewayComponentBuilder withCoroutineScope(CoroutineScope scope) {
      withCoroutineScope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public GatewayComponent build() {
      // The checks run in the order title, params, scope. When several values are missing, only
      // the first missing one is reported, so a failure naming String can hide a missing scope as
      // well.
      Preconditions.checkBuilderRequirement(withTitle, String.class);
      Preconditions.checkBuilderRequirement(withGatewayParams, GatewayParams.class);
      Preconditions.checkBuilderRequirement(withCoroutineScope, CoroutineScope.class);
      // The builder keeps its fields after build, so a second build call returns another component
      // with the same title, params and scope. A setter called again before that build replaces
      // the earlier value.
      return new GatewayComponentImpl(appComponentImpl, mainComponentImpl, new GatewayNavigationModule(),
          new GatewayModule(), withTitle, withGatewayParams, withCoroutineScope);
    }
  }

  /**
   * The top level under the app component. It needs only the app instance, and every create call
   * builds a new MainComponentModule and a separate main component.
   */
  private static final class MainComponentFactory implements MainComponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MainComponent create() {
      return new MainComponentImpl(appComponentImpl, new MainComponentModule());
    }
  }
}
