/*
 * Builds the object graph for the BtStar gateway and injects it into a BtStarGateway. A caller
 * gets a Builder from builder(), supplies five inputs (context, authenticator, the MQTT and IoT
 * base URLs, and a gateway UID provider), and build() checks all five before creating the
 * component. The component's initialize step wires one Provider per binding. Caller inputs go
 * through InstanceFactory, and module-provided objects go through DoubleCheck, so each is created
 * lazily and then shared. Nothing is constructed until inject() pulls fourteen dependencies out of
 * the providers, which in turn build the REST, MQTT, repository and creator layers they depend on.
 */
package com.zenlavo.btstar.di;

import android.content.Context;

import com.google.gson.Gson;
import com.zenlavo.btstar.BtStarGateway;
import com.zenlavo.btstar.BtStarGateway_MembersInjector;
import com.zenlavo.btstar.GatewayInitializer;
import com.zenlavo.btstar.GatewayUidProvider;
import com.zenlavo.btstar.commands.devices.CameraSourceProvider;
import com.zenlavo.btstar.commands.devices.DeviceChangeTracker;
import com.zenlavo.btstar.creators.SmartDeviceCreator;
import com.zenlavo.btstar.creators.SmartMacrosCreator;
import com.zenlavo.btstar.creators.SmartRoomsCreator;
import com.zenlavo.btstar.creators.SmartScenesCreator;
import com.zenlavo.btstar.creators.SmartSchedulesCreator;
import com.zenlavo.btstar.creators.updaters.Updater;
import com.zenlavo.btstar.http.api.CameraRestApi;
import com.zenlavo.btstar.http.api.ConfigurationApi;
import com.zenlavo.btstar.http.api.EnergyApi;
import com.zenlavo.btstar.http.api.GatewayApi;
import com.zenlavo.btstar.http.api.SensorHistoryApi;
import com.zenlavo.btstar.http.requestsenders.EnergyUsageRequestSender;
import com.zenlavo.btstar.http.requestsenders.GatewaySettingsRequestSender;
import com.zenlavo.btstar.http.requestsenders.SensorHistoryRequestSender;
import com.zenlavo.btstar.mqtt.AliveStatusProvider;
import com.zenlavo.btstar.mqtt.GatewayModeProvider;
import com.zenlavo.btstar.mqtt.NotificationProvider;
import com.zenlavo.btstar.mqtt.NotificationsParser;
import com.zenlavo.btstar.mqtt.RequestSender;
import com.zenlavo.btstar.mqtt.ResponseParser;
import com.zenlavo.btstar.mqtt.dto.DtoConverter;
import com.zenlavo.btstar.mqtt.mqttclient.AbstractMqttApiClient;
import com.zenlavo.btstar.repositories.CameraCallRepository;
import com.zenlavo.btstar.repositories.DeviceRepository;
import com.zenlavo.btstar.repositories.DeviceStatesRepository;
import com.zenlavo.btstar.repositories.EnergyUsageRepository;
import com.zenlavo.btstar.repositories.EventsRepository;
import com.zenlavo.btstar.repositories.MacrosRepository;
import com.zenlavo.btstar.repositories.RoomRepository;
import com.zenlavo.btstar.repositories.SceneRepository;
import com.zenlavo.btstar.repositories.ScheduleRepository;
import com.zenlavo.gateway.AuthenticatorProvider;
import com.zenlavo.gateway.ResourceProvider;
import com.zenlavo.gateway.commands.CommandFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

import retrofit2.Retrofit;

/**
 * Serves only as the holder of builder(); the private constructor prevents instances, and all
 * state lives in the nested component.
 */
@SuppressWarnings("unchecked")
public final class DaggerBtStarComponent {
  private DaggerBtStarComponent() {
  }

  /**
   * Each call returns a fresh Builder, and each component built from it has its own providers, so
   * two components never share memoized objects such as the MQTT client or Retrofit.
   */
  public static BtStarComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five required inputs through fluent setters that each return this. Setters may be
   * called in any order, and calling one again overwrites its value, but build() fails unless
   * every input has been set.
   */
  private static final class Builder implements BtStarComponent.Builder {
    private Context context;

    private AuthenticatorProvider authenticator;

    /**
     * Becomes the server URL for the MqttAsyncClient, paired with the client id from
     * NetworkModule.
     */
    private String baseMqttUrl;

    /**
     * Becomes the base URL of the single Retrofit instance, so every REST API in the component
     * resolves against it.
     */
    private String baseIoTUrl;

    private GatewayUidProvider gatewayUidProvider;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException at once, so a null is rejected at the setter
      // rather than surfacing later in build() as a missing requirement.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder authenticator(AuthenticatorProvider authenticator) {
      this.authenticator = Preconditions.checkNotNull(authenticator);
      return this;
    }

    @Override
    public Builder baseMqttUrl(String baseMqttUrl) {
      this.baseMqttUrl = Preconditions.checkNotNull(baseMqttUrl);
      return this;
    }

    @Override
    public Builder baseIoTUrl(String baseIoTUrl) {
      this.baseIoTUrl = Preconditions.checkNotNull(baseIoTUrl);
      return this;
    }

    @Override
    public Builder gatewayUidProvider(GatewayUidProvider uidProvider) {
      // The parameter name differs from the field; the stored provider is what the component later
      // wraps with InstanceFactory.
      this.gatewayUidProvider = Preconditions.checkNotNull(uidProvider);
      return this;
    }

    @Override
    public BtStarComponent build() {
      // Each check throws IllegalStateException for the first input still null, in this order.
      // Both URL checks pass String.class, so the message for a missing MQTT URL and for a missing
      // IoT URL names the same type and does not say which one is absent.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(authenticator, AuthenticatorProvider.class);
      Preconditions.checkBuilderRequirement(baseMqttUrl, String.class);
      Preconditions.checkBuilderRequirement(baseIoTUrl, String.class);
      Preconditions.checkBuilderRequirement(gatewayUidProvider, GatewayUidProvider.class);
      // The four modules are created here with no-argument constructors rather than passed in, so
      // callers cannot substitute module instances; only the five inputs vary between components.
      return new BtStarComponentImpl(new ContextModule(), new NetworkModule(), new RepositoriesModule(), new BtStarModule(), context, authenticator, baseMqttUrl, baseIoTUrl, gatewayUidProvider);
    }
  }

  /**
   * Holds one Provider per binding, all assigned once by initialize(). Caller inputs are plain
   * instance providers, while every module-provided binding is wrapped in DoubleCheck, making it a
   * per-component singleton created on its first get().
   */
  private static final class BtStarComponentImpl implements BtStarComponent {
    private final BtStarComponentImpl btStarComponentImpl = this;

    /**
     * These fields stay null until initialize() runs from the constructor, and nothing shown reads
     * them before that.
     */
    private Provider<Context> contextProvider;

    private Provider<DtoConverter> provideDtoConverterProvider;

    private Provider<GatewayApi> provideGatewayApi$btstar_debugProvider;

    private Provider<EnergyApi> provideEnergyApi$btstar_debugProvider;

    private Provider<ConfigurationApi> provideConfigurationApi$btstar_debugProvider;

    private Provider<SensorHistoryApi> provideIoTApi$btstar_debugProvider;

    private Provider<OkHttpClient> provideOkHttpClient$btstar_debugProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofit$btstar_debugProvider;

    private Provider<SensorHistoryRequestSender> provideIoTCloudRequestSender$btstar_debugProvider;

    private Provider<CameraRestApi> provideCameraCallRestApi$btstar_debugProvider;

    private Provider<CameraCallRepository> provideCameraCallRepository$btstar_debugProvider;

    private Provider<EnergyUsageRequestSender> provideEnergyUsageRequestSender$btstar_debugProvider;

    private Provider<EnergyUsageRepository> provideEnergyUsageRepository$btstar_debugProvider;

    private Provider<EventsRepository> provideEventsRepository$btstar_debugProvider;

    private Provider<ResourceProvider> provideResourceProvider$btstar_debugProvider;

    private Provider<NotificationProvider> provideNotificationProvider$btstar_debugProvider;

    private Provider<RoomRepository> provideRoomsRepository$btstar_debugProvider;

    private Provider<CommandFactory> provideCommandFactory$btstar_debugProvider;

    private Provider<DeviceChangeTracker> provideDeviceChangeTracker$btstar_debugProvider;

    private Provider<Updater> provideUpdatersChain$btstar_debugProvider;

    private Provider<NotificationsParser> provideMessageParser$btstar_debugProvider;

    private Provider<SmartDeviceCreator> provideSmartDeviceCreator$btstar_debugProvider;

    private Provider<RequestSender> provideRequestSender$btstar_debugProvider;

    private Provider<AliveStatusProvider> provideAliveStatusProvider$btstar_debugProvider;

    private Provider<GatewayModeProvider> provideGatewayModeProvider$btstar_debugProvider;

    private Provider<SmartRoomsCreator> provideSmartRoomsCreator$btstar_debugProvider;

    private Provider<MqttAsyncClient> provideMqttAsyncClientProvider;

    private Provider<GatewayInitializer> provideGatewayInitializer$btstar_debugProvider;

    private Provider<DeviceRepository> provideDeviceRepository$btstar_debugProvider;

    private Provider<DeviceStatesRepository> provideDeviceStatesRepository$btstar_debugProvider;

    private Provider<AuthenticatorProvider> authenticatorProvider;

    /**
     * Memoized, so the MqttAsyncClient and the MQTT API client both receive the string returned by
     * the first clientId() call, even if later calls would differ.
     */
    private Provider<String> clientIdProvider;

    private Provider<String> baseMqttUrlProvider;

    private Provider<GatewayUidProvider> gatewayUidProvider;

    private Provider<AbstractMqttApiClient> provideMqttApiClient$btstar_debugProvider;

    private Provider<ResponseParser> provideResponseParserProvider;

    private Provider<SmartScenesCreator> provideSmartScenesCreator$btstar_debugProvider;

    private Provider<CameraSourceProvider> provideCameraSourceProvider$btstar_debugProvider;

    private Provider<SceneRepository> provideScenesRepository$btstar_debugProvider;

    private Provider<ScheduleRepository> provideSchedulesRepository$btstar_debugProvider;

    private Provider<MacrosRepository> provideMacrosRepository$btstar_debugProvider;

    private Provider<SmartMacrosCreator> provideSmartMacrosCreator$btstar_debugProvider;

    private Provider<SmartSchedulesCreator> provideSmartSchedulesCreator$btstar_debugProvider;

    private Provider<String> baseIoTUrlProvider;

    private Provider<GatewaySettingsRequestSender> provideGatewaySettingsRequestSender$btstar_debugProvider;

    /**
     * Only delegates to initialize(); no dependency object is created during construction, because
     * every provider it assigns is lazy.
     */
    private BtStarComponentImpl(ContextModule contextModuleParam, NetworkModule networkModuleParam,
        RepositoriesModule repositoriesModuleParam, BtStarModule btStarModuleParam, Context contextParam,
        AuthenticatorProvider authenticatorParam, String baseMqttUrlParam,
        String baseIoTUrlParam, GatewayUidProvider gatewayUidProviderParam) {
      initialize(contextModuleParam, networkModuleParam, repositoriesModuleParam, btStarModuleParam, contextParam, authenticatorParam, baseMqttUrlParam, baseIoTUrlParam, gatewayUidProviderParam);

    }

    /**
     * Each factory captures the provider references it is given at create() time, so a provider
     * must be assigned before any line that passes it on. Moving a line above its dependencies
     * would leave that factory holding a null provider. For example, Retrofit needs OkHttp, Gson
     * and the IoT URL, and all three are assigned just above it.
     */
    private void initialize(final ContextModule contextModuleParam,
        final NetworkModule networkModuleParam, final RepositoriesModule repositoriesModuleParam,
        final BtStarModule btStarModuleParam, final Context contextParam,
        final AuthenticatorProvider authenticatorParam, final String baseMqttUrlParam,
        final String baseIoTUrlParam, final GatewayUidProvider gatewayUidProviderParam) {
      // Needs no other binding, so it can be assigned first; many later bindings take it as input.
      this.provideDeviceRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideDeviceRepository$btstar_debugFactory.create(repositoriesModuleParam));
      // InstanceFactory returns the caller's object on every get(), so supplied inputs need no
      // DoubleCheck.
      this.authenticatorProvider = InstanceFactory.create(authenticatorParam);
      // The authenticator is bound into the OkHttp client, which the Retrofit instance below uses
      // for every REST call.
      this.provideOkHttpClient$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClient$btstar_debugFactory.create(networkModuleParam, authenticatorProvider));
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.baseIoTUrlProvider = InstanceFactory.create(baseIoTUrlParam);
      // One memoized Retrofit combines OkHttp, Gson and the IoT base URL; the IoT, configuration,
      // camera, energy and gateway APIs are all created from it.
      this.provideRetrofit$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofit$btstar_debugFactory.create(networkModuleParam, provideOkHttpClient$btstar_debugProvider, provideGsonProvider, baseIoTUrlProvider));
      this.provideIoTApi$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideIoTApi$btstar_debugFactory.create(networkModuleParam, provideRetrofit$btstar_debugProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      // Besides the sensor-history API, this sender also receives the caller's Context.
      this.provideIoTCloudRequestSender$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideIoTCloudRequestSender$btstar_debugFactory.create(networkModuleParam, provideIoTApi$btstar_debugProvider, contextProvider));
      // Its only wired dependency is the sensor-history request sender.
      this.provideDeviceStatesRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideDeviceStatesRepository$btstar_debugFactory.create(repositoriesModuleParam, provideIoTCloudRequestSender$btstar_debugProvider));
      this.clientIdProvider = DoubleCheck.provider(NetworkModule_ClientIdFactory.create(networkModuleParam));
      this.baseMqttUrlProvider = InstanceFactory.create(baseMqttUrlParam);
      // Combines the memoized client id with the caller's MQTT URL.
      this.provideMqttAsyncClientProvider = DoubleCheck.provider(NetworkModule_ProvideMqttAsyncClientFactory.create(networkModuleParam, clientIdProvider, baseMqttUrlProvider));
      this.gatewayUidProvider = InstanceFactory.create(gatewayUidProviderParam);
      // Shares the single Gson instance with Retrofit and the message parser.
      this.provideDtoConverterProvider = DoubleCheck.provider(NetworkModule_ProvideDtoConverterFactory.create(networkModuleParam, provideGsonProvider));
      // Receives the same async client, authenticator and client id used elsewhere, plus the
      // gateway UID and the converter. Because it is memoized, the request sender and the
      // notification provider below share one instance of it.
      this.provideMqttApiClient$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideMqttApiClient$btstar_debugFactory.create(networkModuleParam, provideMqttAsyncClientProvider, authenticatorProvider, clientIdProvider, gatewayUidProvider, provideDtoConverterProvider));
      this.provideResponseParserProvider = DoubleCheck.provider(NetworkModule_ProvideResponseParserFactory.create(networkModuleParam, provideDtoConverterProvider));
      // Pairs the shared MQTT API client with a response parser that uses the same DtoConverter.
      this.provideRequestSender$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideRequestSender$btstar_debugFactory.create(networkModuleParam, provideMqttApiClient$btstar_debugProvider, provideResponseParserProvider, gatewayUidProvider));
      this.provideMessageParser$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideMessageParser$btstar_debugFactory.create(networkModuleParam, provideGsonProvider));
      // Uses the same shared MQTT API client, but parses with the Gson-based message parser rather
      // than the DtoConverter.
      this.provideNotificationProvider$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideNotificationProvider$btstar_debugFactory.create(networkModuleParam, provideMqttApiClient$btstar_debugProvider, provideMessageParser$btstar_debugProvider));
      // Must follow the notification provider, request sender and device repository assignments it
      // captures.
      this.provideDeviceChangeTracker$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideDeviceChangeTracker$btstar_debugFactory.create(btStarModuleParam, provideNotificationProvider$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider));
      this.provideConfigurationApi$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideConfigurationApi$btstar_debugFactory.create(networkModuleParam, provideRetrofit$btstar_debugProvider));
      this.provideCameraCallRestApi$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideCameraCallRestApi$btstar_debugFactory.create(networkModuleParam, provideRetrofit$btstar_debugProvider));
      // Camera sources combine the REST camera API with the MQTT request sender and the gateway
      // UID.
      this.provideCameraSourceProvider$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideCameraSourceProvider$btstar_debugFactory.create(btStarModuleParam, provideCameraCallRestApi$btstar_debugProvider, provideRequestSender$btstar_debugProvider, gatewayUidProvider));
      // Takes six inputs and comes after the change tracker, configuration API and camera source
      // provider, so those fields are already set. Every smart creator, and the scenes, rooms,
      // macros and schedules repositories, take it.
      this.provideCommandFactory$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideCommandFactory$btstar_debugFactory.create(btStarModuleParam, provideDeviceChangeTracker$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider, provideConfigurationApi$btstar_debugProvider, provideCameraSourceProvider$btstar_debugProvider, gatewayUidProvider));
      this.provideSmartScenesCreator$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideSmartScenesCreator$btstar_debugFactory.create(btStarModuleParam, provideCommandFactory$btstar_debugProvider));
      // Scenes are assigned before macros and schedules because both of those repositories take
      // the scenes repository as input.
      this.provideScenesRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideScenesRepository$btstar_debugFactory.create(repositoriesModuleParam, provideRequestSender$btstar_debugProvider, provideCommandFactory$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider, provideSmartScenesCreator$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider));
      this.provideSmartRoomsCreator$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideSmartRoomsCreator$btstar_debugFactory.create(btStarModuleParam, provideCommandFactory$btstar_debugProvider));
      this.provideRoomsRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideRoomsRepository$btstar_debugFactory.create(repositoriesModuleParam, provideCommandFactory$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideSmartRoomsCreator$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider));
      this.provideSmartMacrosCreator$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideSmartMacrosCreator$btstar_debugFactory.create(btStarModuleParam, provideCommandFactory$btstar_debugProvider));
      this.provideMacrosRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideMacrosRepository$btstar_debugFactory.create(repositoriesModuleParam, provideCommandFactory$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider, provideScenesRepository$btstar_debugProvider, provideSmartMacrosCreator$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider));
      this.provideSmartSchedulesCreator$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideSmartSchedulesCreator$btstar_debugFactory.create(btStarModuleParam, provideCommandFactory$btstar_debugProvider));
      this.provideSchedulesRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideSchedulesRepository$btstar_debugFactory.create(repositoriesModuleParam, provideCommandFactory$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider, provideScenesRepository$btstar_debugProvider, provideSmartSchedulesCreator$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider));
      this.provideEnergyApi$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideEnergyApi$btstar_debugFactory.create(networkModuleParam, provideRetrofit$btstar_debugProvider));
      this.provideEnergyUsageRequestSender$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideEnergyUsageRequestSender$btstar_debugFactory.create(networkModuleParam, provideEnergyApi$btstar_debugProvider, gatewayUidProvider));
      // Depends on the rooms repository, so it must stay after the rooms assignment above.
      this.provideEnergyUsageRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideEnergyUsageRepository$btstar_debugFactory.create(repositoriesModuleParam, provideEnergyUsageRequestSender$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider, provideRoomsRepository$btstar_debugProvider));
      this.provideEventsRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideEventsRepository$btstar_debugFactory.create(repositoriesModuleParam, provideNotificationProvider$btstar_debugProvider));
      this.provideCameraCallRepository$btstar_debugProvider = DoubleCheck.provider(RepositoriesModule_ProvideCameraCallRepository$btstar_debugFactory.create(repositoriesModuleParam, provideCameraCallRestApi$btstar_debugProvider, gatewayUidProvider, provideNotificationProvider$btstar_debugProvider));
      this.provideResourceProvider$btstar_debugProvider = DoubleCheck.provider(ContextModule_ProvideResourceProvider$btstar_debugFactory.create(contextModuleParam, contextProvider));
      // Takes no inputs besides the module; only the smart device creator consumes it.
      this.provideUpdatersChain$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideUpdatersChain$btstar_debugFactory.create(btStarModuleParam));
      // Takes eight inputs, mixing MQTT commands, notifications and requests, REST-backed camera
      // sources, Android resources and the updaters chain.
      this.provideSmartDeviceCreator$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideSmartDeviceCreator$btstar_debugFactory.create(btStarModuleParam, provideCommandFactory$btstar_debugProvider, provideDeviceRepository$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideResourceProvider$btstar_debugProvider, provideUpdatersChain$btstar_debugProvider, provideCameraSourceProvider$btstar_debugProvider, gatewayUidProvider));
      this.provideAliveStatusProvider$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideAliveStatusProvider$btstar_debugFactory.create(networkModuleParam, provideRequestSender$btstar_debugProvider));
      this.provideGatewayModeProvider$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideGatewayModeProvider$btstar_debugFactory.create(networkModuleParam, provideRequestSender$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider));
      // Takes thirteen providers, so its first get() builds a large part of the graph, including
      // the MQTT client, unless those objects already exist.
      this.provideGatewayInitializer$btstar_debugProvider = DoubleCheck.provider(BtStarModule_ProvideGatewayInitializer$btstar_debugFactory.create(btStarModuleParam, provideSmartDeviceCreator$btstar_debugProvider, provideRoomsRepository$btstar_debugProvider, provideDeviceStatesRepository$btstar_debugProvider, provideScenesRepository$btstar_debugProvider, provideMacrosRepository$btstar_debugProvider, provideSchedulesRepository$btstar_debugProvider, provideEventsRepository$btstar_debugProvider, provideEnergyUsageRepository$btstar_debugProvider, provideMqttApiClient$btstar_debugProvider, provideAliveStatusProvider$btstar_debugProvider, provideGatewayModeProvider$btstar_debugProvider, provideRequestSender$btstar_debugProvider, provideNotificationProvider$btstar_debugProvider));
      this.provideGatewayApi$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideGatewayApi$btstar_debugFactory.create(networkModuleParam, provideRetrofit$btstar_debugProvider));
      // The gateway API and the settings sender are wired last because nothing else in
      // initialize() consumes them; only inject() reads the settings sender.
      this.provideGatewaySettingsRequestSender$btstar_debugProvider = DoubleCheck.provider(NetworkModule_ProvideGatewaySettingsRequestSender$btstar_debugFactory.create(networkModuleParam, provideGatewayApi$btstar_debugProvider, gatewayUidProvider));
    }

    /**
     * Entry point for field injection; the instance returned by the helper is ignored, since the
     * caller already holds the object.
     */
    @Override
    public void inject(BtStarGateway object) {
      injectBtStarGateway(object);
    }

    /**
     * Each get() builds its binding on first use and afterwards returns the same per-component
     * instance. Calling inject on several gateways from one component therefore gives them shared
     * repositories and MQTT objects.
     */
    private BtStarGateway injectBtStarGateway(BtStarGateway instance) {
      // This get() builds nothing beyond the device repository itself, since that binding has no
      // inputs.
      BtStarGateway_MembersInjector.injectDeviceRepository(instance, provideDeviceRepository$btstar_debugProvider.get());
      // The first device-states get() creates OkHttp, Gson, Retrofit and the sensor-history
      // sender, which later REST bindings reuse.
      BtStarGateway_MembersInjector.injectDeviceStatesRepository(instance, provideDeviceStatesRepository$btstar_debugProvider.get());
      // The scenes repository is the first injection to construct the MQTT client, request sender,
      // notification provider and command factory.
      BtStarGateway_MembersInjector.injectScenesRepository(instance, provideScenesRepository$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectRoomsRepository(instance, provideRoomsRepository$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectMacrosRepository(instance, provideMacrosRepository$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectScheduleRepository(instance, provideSchedulesRepository$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectEnergyUsageRepository(instance, provideEnergyUsageRepository$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectEventsRepository(instance, provideEventsRepository$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectCameraCallsRepository(instance, provideCameraCallRepository$btstar_debugProvider.get());
      // By this point most of the initializer's inputs already exist, so this get() mainly
      // constructs the smart device creator and the alive-status and gateway-mode providers.
      BtStarGateway_MembersInjector.injectGatewayInitializer(instance, provideGatewayInitializer$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectCommandFactory(instance, provideCommandFactory$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectRequestSender(instance, provideRequestSender$btstar_debugProvider.get());
      BtStarGateway_MembersInjector.injectGatewayModeProvider(instance, provideGatewayModeProvider$btstar_debugProvider.get());
      // Builds the gateway API from the shared Retrofit on first use, since no earlier injection
      // needs it.
      BtStarGateway_MembersInjector.injectGatewaySettingsRequestSender(instance, provideGatewaySettingsRequestSender$btstar_debugProvider.get());
      return instance;
    }
  }
}
