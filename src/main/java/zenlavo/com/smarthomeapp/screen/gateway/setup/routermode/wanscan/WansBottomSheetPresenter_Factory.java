/*
 * Builds WansBottomSheetPresenter instances from two providers, a ResourceProvider and an IRouter.
 * get() pulls a value from each provider and passes both to newInstance, the one place the
 * constructor is called. create() only wraps the providers and builds nothing.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan;

import com.smarthome.routerutil.IRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;

public final class WansBottomSheetPresenter_Factory implements Factory<WansBottomSheetPresenter> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IRouter> smartHomeRouterProvider;

  public WansBottomSheetPresenter_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IRouter> smartHomeRouterProvider) {
    this.resourceProvider = resourceProvider;
    this.smartHomeRouterProvider = smartHomeRouterProvider;
  }

  @Override
  public WansBottomSheetPresenter get() {
    // Both providers are read on every call, in argument order, so each call returns a new
    // presenter unless the bindings themselves are scoped.
    return newInstance(resourceProvider.get(), smartHomeRouterProvider.get());
  }

  public static WansBottomSheetPresenter_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IRouter> smartHomeRouterProvider) {
    return new WansBottomSheetPresenter_Factory(resourceProvider, smartHomeRouterProvider);
  }

  public static WansBottomSheetPresenter newInstance(ResourceProvider resourceProvider,
      IRouter smartHomeRouter) {
    return new WansBottomSheetPresenter(resourceProvider, smartHomeRouter);
  }
}
