/*
 * Supplies DownloadManager objects built by PlatformModule.provideDownloadManager from a Context
 * and a NetworkDetailsProvider, both drawn from providers when get() runs. DownloadManager is also
 * one of the inputs of the camera events interactor factory in this package. If the module returns
 * null, get() and the static helper throw NullPointerException.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import com.zenlavo.networkintefaces.NetworkDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager;

public final class PlatformModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field is a Provider of NetworkDetailsProvider, so the value passed on is
   * networkDetailsProvider.get(), not the field itself.
   */
  private final Provider<NetworkDetailsProvider> networkDetailsProvider;

  public PlatformModule_ProvideDownloadManagerFactory(PlatformModule module,
      Provider<Context> contextProvider, Provider<NetworkDetailsProvider> networkDetailsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkDetailsProvider = networkDetailsProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is fetched before the network details, in Java's left-to-right order, and
    // neither is stored.
    return provideDownloadManager(module, contextProvider.get(), networkDetailsProvider.get());
  }

  public static PlatformModule_ProvideDownloadManagerFactory create(PlatformModule module,
      Provider<Context> contextProvider, Provider<NetworkDetailsProvider> networkDetailsProvider) {
    return new PlatformModule_ProvideDownloadManagerFactory(module, contextProvider, networkDetailsProvider);
  }

  public static DownloadManager provideDownloadManager(PlatformModule instance,
      Context context, NetworkDetailsProvider networkDetailsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, networkDetailsProvider));
  }
}
