/*
 * Produces a ParentalControlRouter by handing a NavigationRouter to
 * ParentalControlNavigationModule.provideParentalControlRouter. On every get(), the
 * NavigationRouter is resolved first, then the module builds the router, and the result is
 * null-checked before it is returned.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter;
import zenlavo.com.smarthomeapp.screen.smarthome.parental_control.navigation.ParentalControlRouter;

public final class ParentalControlNavigationModule_ProvideParentalControlRouterFactory implements Factory<ParentalControlRouter> {
  private final ParentalControlNavigationModule module;

  /**
   * Source of the NavigationRouter argument; it is only resolved inside get(), never when the
   * factory is created.
   */
  private final Provider<NavigationRouter> parentalRouterProvider;

  public ParentalControlNavigationModule_ProvideParentalControlRouterFactory(
      ParentalControlNavigationModule module,
      Provider<NavigationRouter> parentalRouterProvider) {
    this.module = module;
    this.parentalRouterProvider = parentalRouterProvider;
  }

  @Override
  public ParentalControlRouter get() {
    // Resolving the NavigationRouter happens before the module call, so a failure while building
    // it stops here and the module method never runs.
    return provideParentalControlRouter(module, parentalRouterProvider.get());
  }

  public static ParentalControlNavigationModule_ProvideParentalControlRouterFactory create(
      ParentalControlNavigationModule module,
      Provider<NavigationRouter> parentalRouterProvider) {
    return new ParentalControlNavigationModule_ProvideParentalControlRouterFactory(module, parentalRouterProvider);
  }

  public static ParentalControlRouter provideParentalControlRouter(
      ParentalControlNavigationModule instance, NavigationRouter navigationRouter) {
    // The static form lets a caller that already holds a NavigationRouter get the router directly;
    // a null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalControlRouter(navigationRouter));
  }
}
