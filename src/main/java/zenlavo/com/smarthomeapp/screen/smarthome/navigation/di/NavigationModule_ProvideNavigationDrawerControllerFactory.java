/*
 * Builds a NavigationDrawerController for Dagger by passing a CoroutineScope from the injected
 * provider to NavigationModule.provideNavigationDrawerController. The component graph uses
 * create() and get(), while the static provide method can be called directly when a scope is
 * already at hand.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import zenlavo.com.smarthomeapp.screen.smarthome.navigation.NavigationDrawerController;

public final class NavigationModule_ProvideNavigationDrawerControllerFactory implements Factory<NavigationDrawerController> {
  private final NavigationModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NavigationModule_ProvideNavigationDrawerControllerFactory(NavigationModule module,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NavigationDrawerController get() {
    // A scope is fetched from coroutineScopeProvider on every call, and this factory caches
    // nothing. The controller's lifetime is therefore set by the module method and by any scoping
    // applied around this factory.
    return provideNavigationDrawerController(module, coroutineScopeProvider.get());
  }

  public static NavigationModule_ProvideNavigationDrawerControllerFactory create(
      NavigationModule module, Provider<CoroutineScope> coroutineScopeProvider) {
    return new NavigationModule_ProvideNavigationDrawerControllerFactory(module, coroutineScopeProvider);
  }

  public static NavigationDrawerController provideNavigationDrawerController(
      NavigationModule instance, CoroutineScope coroutineScope) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationDrawerController(coroutineScope));
  }
}
