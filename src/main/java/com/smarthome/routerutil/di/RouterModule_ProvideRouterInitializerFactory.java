/*
 * Builds a RouterInitializer from an AbstractMqttApiClient, the routerutil RequestSender and a
 * kotlinx CoroutineScope. All three are fetched from providers when get() runs and passed to
 * RouterModule.provideRouterInitializer. The RequestSender factory in this package also takes an
 * AbstractMqttApiClient, so that client type reaches the initializer both directly and through the
 * sender's binding.
 */
package com.smarthome.routerutil.di;

import com.smarthome.routerutil.RouterInitializer;
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient;
import com.smarthome.routerutil.requests.RequestSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RouterModule_ProvideRouterInitializerFactory implements Factory<RouterInitializer> {
  private final RouterModule module;

  private final Provider<AbstractMqttApiClient> mqttApiClientProvider;

  private final Provider<RequestSender> requestSenderProvider;

  /**
   * The CoroutineScope is injected rather than created here, so the initializer receives whatever
   * scope the graph binds; this factory never cancels or ends it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public RouterModule_ProvideRouterInitializerFactory(RouterModule module,
      Provider<AbstractMqttApiClient> mqttApiClientProvider,
      Provider<RequestSender> requestSenderProvider, Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.mqttApiClientProvider = mqttApiClientProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RouterInitializer get() {
    // Providers are called in the order client, sender, scope before the module method runs, and
    // none of the results are cached.
    return provideRouterInitializer(module, mqttApiClientProvider.get(), requestSenderProvider.get(), scopeProvider.get());
  }

  public static RouterModule_ProvideRouterInitializerFactory create(RouterModule module,
      Provider<AbstractMqttApiClient> mqttApiClientProvider,
      Provider<RequestSender> requestSenderProvider, Provider<CoroutineScope> scopeProvider) {
    return new RouterModule_ProvideRouterInitializerFactory(module, mqttApiClientProvider, requestSenderProvider, scopeProvider);
  }

  public static RouterInitializer provideRouterInitializer(RouterModule instance,
      AbstractMqttApiClient mqttApiClient, RequestSender requestSender, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterInitializer(mqttApiClient, requestSender, scope));
  }
}
