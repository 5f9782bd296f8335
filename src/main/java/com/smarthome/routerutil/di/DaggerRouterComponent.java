/*
 * Assembles the objects one Router needs. The builder collects four caller-supplied values,
 * build() checks them and creates RouterComponentImpl, whose initialize() chains factories: Gson
 * feeds the DTO converter, the converter feeds the parser and the MQTT API client, those two feed
 * one RequestSender, and that sender feeds the RouterInitializer and every executor. Caller values
 * are wrapped in InstanceFactory and module-made objects in DoubleCheck, so each module-made
 * object exists at most once per component. Nothing module-made is built until inject() first asks
 * the providers for their objects; the expected order is setters, then build(), then inject().
 */
package com.smarthome.routerutil.di;

import android.content.Context;

import com.google.gson.Gson;
import com.smarthome.routerutil.NetworkContextStorage;
import com.smarthome.routerutil.Router;
import com.smarthome.routerutil.RouterInitializer;
import com.smarthome.routerutil.Router_MembersInjector;
import com.smarthome.routerutil.converter.DtoConverter;
import com.smarthome.routerutil.converter.ResponseParser;
import com.smarthome.routerutil.executors.AddSatelliteExecutor;
import com.smarthome.routerutil.executors.GetCellDataExecutor;
import com.smarthome.routerutil.executors.GetRouterConfigWithMeshExecutor;
import com.smarthome.routerutil.executors.GetRouterConfigurationExecutor;
import com.smarthome.routerutil.executors.GetRouterTimezoneExecutor;
import com.smarthome.routerutil.executors.ResetRouterExecutor;
import com.smarthome.routerutil.executors.SearchWanExecutor;
import com.smarthome.routerutil.executors.SendSatelliteRequestExecutor;
import com.smarthome.routerutil.executors.SetConfigurationExecutor;
import com.smarthome.routerutil.model.GatewayParams;
import com.smarthome.routerutil.model.mappers.MeshResponseMapper;
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;

/**
 * Component wiring for one router. Every binding below is wrapped in DoubleCheck, so each provided
 * object is created at most once per component instance and then shared by every dependent. Two
 * components built separately share nothing.
 */
@SuppressWarnings("unchecked")
public final class DaggerRouterComponent {
  /**
   * Never instantiated; builder() is the only way in.
   */
  private DaggerRouterComponent() {
  }

  /**
   * Entry point; all four builder setters must be called before build(), in any order.
   */
  public static RouterComponent.Builder builder() {
    // Each call returns a fresh Builder, and every build() from it yields a separate component
    // with its own UUID, MQTT client and executors.
    return new Builder();
  }

  /**
   * Fields stay null until their setter runs; calling a setter again replaces the earlier value.
   */
  private static final class Builder implements RouterComponent.Builder {
    private Context context;

    private GatewayParams gatewayParams;

    private CoroutineScope scope;

    private NetworkContextStorage networkStorage;

    private Builder() {
    }

    @Override
    public Builder context(Context context) {
      // Rejects null at once with NullPointerException, so build() only has to catch setters that
      // were never called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder gatewayParams(GatewayParams gatewayParams) {
      this.gatewayParams = Preconditions.checkNotNull(gatewayParams);
      return this;
    }

    @Override
    public Builder scope(CoroutineScope scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public Builder networkStorage(NetworkContextStorage networkContextStorage) {
      this.networkStorage = Preconditions.checkNotNull(networkContextStorage);
      return this;
    }

    @Override
    public RouterComponent build() {
      // Each check throws IllegalStateException naming the class whose setter was skipped; the
      // first missing one in this order is the one reported.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(gatewayParams, GatewayParams.class);
      Preconditions.checkBuilderRequirement(scope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(networkStorage, NetworkContextStorage.class);
      // The three modules are created here with no arguments, so every component gets its own
      // module instances and callers cannot supply them.
      return new RouterComponentImpl(new RouterModule(), new NetworkModule(), new ExecutorsModule(), context, gatewayParams, scope, networkStorage);
    }
  }

  private static final class RouterComponentImpl implements RouterComponent {
    private final RouterComponentImpl routerComponentImpl = this;

    /**
     * Memoised by DoubleCheck, so the one UUID string reaches the MQTT async client, the API
     * client and every executor of this component.
     */
    private Provider<String> clientUUIDProvider;

    private Provider<NetworkContextStorage> networkStorageProvider;

    private Provider<MqttAsyncClient> provideMqttAsyncClientProvider;

    private Provider<GatewayParams> gatewayParamsProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<DtoConverter> provideDtoConverterProvider;

    private Provider<CoroutineScope> scopeProvider;

    private Provider<AbstractMqttApiClient> provideMqttApiClientProvider;

    private Provider<ResponseParser> provideResponseParserProvider;

    /**
     * Single RequestSender shared by RouterInitializer and all executors, so they all send through
     * the same API client and response parser.
     */
    private Provider<RequestSender> provideRequestSender$routerutil_releaseProvider;

    private Provider<RouterInitializer> provideRouterInitializerProvider;

    private Provider<ResetRouterExecutor> provideResetRouterExecutorProvider;

    private Provider<GetRouterConfigurationExecutor> provideGetRouterConfigExecutorProvider;

    private Provider<MeshResponseMapper> provideMeshResponseMapperProvider;

    private Provider<GetRouterConfigWithMeshExecutor> provideGetRouterConfigWithMeshExecutorProvider;

    private Provider<GetRouterTimezoneExecutor> provideGetRouterTimezoneExecutorProvider;

    private Provider<SetConfigurationExecutor> provideSetConfigurationExecutorProvider;

    private Provider<SearchWanExecutor> provideSearchWanExecutorProvider;

    private Provider<AddSatelliteExecutor> provideAddSatelliteExecutorProvider;

    /**
     * Holds the SendSatelliteRequestExecutor binding, which injectRouter passes to
     * injectSendSatelliteRequestExecutor.
     */
    private Provider<SendSatelliteRequestExecutor> provideAddSatelliteRequestExecutorProvider;

    private Provider<GetCellDataExecutor> provideCellDataExecutorProvider;

    private RouterComponentImpl(RouterModule routerModuleParam, NetworkModule networkModuleParam,
        ExecutorsModule executorsModuleParam, Context contextParam,
        GatewayParams gatewayParamsParam, CoroutineScope scopeParam,
        NetworkContextStorage networkStorageParam) {
      // All providers are set up here, before inject() can be called.
      initialize(routerModuleParam, networkModuleParam, executorsModuleParam, contextParam, gatewayParamsParam, scopeParam, networkStorageParam);

    }

    /**
     * Each provider is assigned before any later line passes it in.
     */
    private void initialize(final RouterModule routerModuleParam,
        final NetworkModule networkModuleParam, final ExecutorsModule executorsModuleParam,
        final Context contextParam, final GatewayParams gatewayParamsParam,
        final CoroutineScope scopeParam, final NetworkContextStorage networkStorageParam) {
      // DoubleCheck calls the wrapped factory on the first get() and returns that same object
      // afterwards, locking so concurrent first calls still create only one.
      this.clientUUIDProvider = DoubleCheck.provider(RouterModule_ClientUUIDFactory.create(routerModuleParam));
      // InstanceFactory just returns the value handed to the builder, so no memoising is needed.
      this.networkStorageProvider = InstanceFactory.create(networkStorageParam);
      // The MQTT async client is built from the client UUID and the network storage, and only when
      // something first asks for it.
      this.provideMqttAsyncClientProvider = DoubleCheck.provider(NetworkModule_ProvideMqttAsyncClientFactory.create(networkModuleParam, clientUUIDProvider, networkStorageProvider));
      this.gatewayParamsProvider = InstanceFactory.create(gatewayParamsParam);
      // One Gson for this component, used by both the DTO converter and the mesh response mapper.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      this.provideDtoConverterProvider = DoubleCheck.provider(NetworkModule_ProvideDtoConverterFactory.create(networkModuleParam, provideGsonProvider));
      this.scopeProvider = InstanceFactory.create(scopeParam);
      // Takes the async client, UUID, gateway params, converter, scope and storage; a get() here
      // first builds any of those not yet created.
      this.provideMqttApiClientProvider = DoubleCheck.provider(NetworkModule_ProvideMqttApiClientFactory.create(networkModuleParam, provideMqttAsyncClientProvider, clientUUIDProvider, gatewayParamsProvider, provideDtoConverterProvider, scopeProvider, networkStorageProvider));
      // The parser shares the converter instance with the API client.
      this.provideResponseParserProvider = DoubleCheck.provider(NetworkModule_ProvideResponseParserFactory.create(networkModuleParam, provideDtoConverterProvider));
      this.provideRequestSender$routerutil_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideRequestSender$routerutil_releaseFactory.create(networkModuleParam, provideMqttApiClientProvider, provideResponseParserProvider));
      // The initializer gets the same API client as the sender, plus the caller's scope.
      this.provideRouterInitializerProvider = DoubleCheck.provider(RouterModule_ProvideRouterInitializerFactory.create(routerModuleParam, provideMqttApiClientProvider, provideRequestSender$routerutil_releaseProvider, scopeProvider));
      // Like most executors here, this one gets just the shared sender and the client UUID.
      this.provideResetRouterExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideResetRouterExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
      this.provideGetRouterConfigExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideGetRouterConfigExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
      this.provideMeshResponseMapperProvider = DoubleCheck.provider(ExecutorsModule_ProvideMeshResponseMapperFactory.create(executorsModuleParam, provideGsonProvider));
      // Also gets the mesh response mapper, which uses the shared Gson.
      this.provideGetRouterConfigWithMeshExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideGetRouterConfigWithMeshExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, provideMeshResponseMapperProvider, clientUUIDProvider));
      this.provideGetRouterTimezoneExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideGetRouterTimezoneExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
      this.provideSetConfigurationExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideSetConfigurationExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
      this.provideSearchWanExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideSearchWanExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
      // The only executor that also receives the gateway params.
      this.provideAddSatelliteExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideAddSatelliteExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, gatewayParamsProvider, clientUUIDProvider));
      this.provideAddSatelliteRequestExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideAddSatelliteRequestExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
      this.provideCellDataExecutorProvider = DoubleCheck.provider(ExecutorsModule_ProvideCellDataExecutorFactory.create(executorsModuleParam, provideRequestSender$routerutil_releaseProvider, clientUUIDProvider));
    }

    @Override
    public void inject(Router router) {
      // The Router returned by injectRouter is not needed here.
      injectRouter(router);
    }

    /**
     * Injecting a second Router from the same component hands it the very same executor and
     * initializer objects.
     */
    private Router injectRouter(Router instance) {
      // On the first inject this get() creates, through the nested providers, the UUID, MQTT
      // clients, Gson, converter, parser and sender before the initializer itself.
      Router_MembersInjector.injectRouterInitializer(instance, provideRouterInitializerProvider.get());
      // From here on the executor providers mostly reuse the already created sender and UUID.
      Router_MembersInjector.injectResetRouterExecutor(instance, provideResetRouterExecutorProvider.get());
      Router_MembersInjector.injectGetRouterConfigurationExecutor(instance, provideGetRouterConfigExecutorProvider.get());
      Router_MembersInjector.injectGetRouterConfigWithMeshExecutor(instance, provideGetRouterConfigWithMeshExecutorProvider.get());
      Router_MembersInjector.injectGetRouterTimezoneExecutor(instance, provideGetRouterTimezoneExecutorProvider.get());
      Router_MembersInjector.injectSetConfigurationExecutor(instance, provideSetConfigurationExecutorProvider.get());
      Router_MembersInjector.injectSearchWanExecutor(instance, provideSearchWanExecutorProvider.get());
      Router_MembersInjector.injectAddSatelliteExecutor(instance, provideAddSatelliteExecutorProvider.get());
      Router_MembersInjector.injectSendSatelliteRequestExecutor(instance, provideAddSatelliteRequestExecutorProvider.get());
      Router_MembersInjector.injectGetCellDataExecutor(instance, provideCellDataExecutorProvider.get());
      return instance;
    }
  }
}
