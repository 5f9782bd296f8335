/*
 * Dagger factory that builds a VStarCameraManager through GatewayModule.provideCameraManager. It
 * stores the module and four providers. get() resolves a CoroutineDispatcher, an Android Context,
 * a NetworkDetailsProvider and an MqttClient, then hands them to the module method through the
 * static provideCameraManager, which also rejects a null result.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di;

import android.content.Context;

import com.zenlavo.mqtt.MqttClient;
import com.zenlavo.networkintefaces.NetworkDetailsProvider;
import com.zenlavo.smartcamera.VStarCameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GatewayModule_ProvideCameraManagerFactory implements Factory<VStarCameraManager> {
  private final GatewayModule module;

  /**
   * Whichever CoroutineDispatcher binding the component supplies here becomes the dispatcher given
   * to the camera manager. This factory does not choose it.
   */
  private final Provider<CoroutineDispatcher> cameraDispatcherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkDetailsProvider> networkDetailsProvider;

  private final Provider<MqttClient> mqttClientProvider;

  public GatewayModule_ProvideCameraManagerFactory(GatewayModule module,
      Provider<CoroutineDispatcher> cameraDispatcherProvider, Provider<Context> contextProvider,
      Provider<NetworkDetailsProvider> networkDetailsProvider,
      Provider<MqttClient> mqttClientProvider) {
    this.module = module;
    this.cameraDispatcherProvider = cameraDispatcherProvider;
    this.contextProvider = contextProvider;
    this.networkDetailsProvider = networkDetailsProvider;
    this.mqttClientProvider = mqttClientProvider;
  }

  @Override
public VStarCameraManager get() {
    // Providers are called left to right: dispatcher, context, network details, MQTT client. If an
    // earlier one throws, the later ones are never called and no manager is built.
    return provideCameraManager(module, cameraDispatcherProvider.get(), contextProvider.get(), networkDetailsProvider.get(), mqttClientProvider.get());
  }

  public static GatewayModule_ProvideCameraManagerFactory create(GatewayModule module,
      Provider<CoroutineDispatcher> cameraDispatcherProvider, Provider<Context> contextProvider,
      Provider<NetworkDetailsProvider> networkDetailsProvider,
      Provider<MqttClient> mqttClientProvider) {
    return new GatewayModule_ProvideCameraManagerFactory(module, cameraDispatcherProvider, contextProvider, networkDetailsProvider, mqttClientProvider);
  }

  public static VStarCameraManager provideCameraManager(GatewayModule instance,
      CoroutineDispatcher cameraDispatcher, Context context, NetworkDetailsProvider networkDetails,
      MqttClient mqttClient) {
    // Arguments pass through in the order the module method declares them. A null manager from the
    // module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraManager(cameraDispatcher, context, networkDetails, mqttClient));
  }
}
