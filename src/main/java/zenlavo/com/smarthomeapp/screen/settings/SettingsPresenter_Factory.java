/*
 * Builds SettingsPresenter instances for Dagger. The constructor only stores the seven providers,
 * so no dependency is resolved until get() runs. get() then asks each provider in argument order
 * and hands the results to newInstance, which calls the presenter constructor. create() is the
 * static way to wire the providers in. newInstance lets a caller that already holds the
 * dependencies skip the providers.
 */
package zenlavo.com.smarthomeapp.screen.settings;

import com.smarthome.routerutil.IRouter;
import com.zenlavo.gateway.Gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.helpers.ResourceProvider;
import zenlavo.com.smarthomeapp.screen.auth.accountmanager.AccountManagerWrapper;
import zenlavo.com.smarthomeapp.screen.auth.domain.usecase.signout.ISignOutInteractor;
import zenlavo.com.smarthomeapp.screen.gateway.params.GatewayRestrictionsManager;
import zenlavo.com.smarthomeapp.screen.settings.navigation.SettingsRouter;

/**
 * Creates SettingsPresenter from the sign-out interactor, resources, the account wrapper, the
 * gateway, its router, the settings router and the gateway restrictions.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<ISignOutInteractor> signOutInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AccountManagerWrapper> accountManagerWrapperProvider;

  private final Provider<Gateway> gatewayProvider;

  private final Provider<IRouter> routerProvider;

  private final Provider<SettingsRouter> settingsRouterProvider;

  private final Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider;

  public SettingsPresenter_Factory(Provider<ISignOutInteractor> signOutInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Gateway> gatewayProvider, Provider<IRouter> routerProvider,
      Provider<SettingsRouter> settingsRouterProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider) {
    // Only references are stored here, so a provider that fails does so later inside get(), not
    // while the factory is being built.
    this.signOutInteractorProvider = signOutInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.accountManagerWrapperProvider = accountManagerWrapperProvider;
    this.gatewayProvider = gatewayProvider;
    this.routerProvider = routerProvider;
    this.settingsRouterProvider = settingsRouterProvider;
    this.gatewayRestrictionsManagerProvider = gatewayRestrictionsManagerProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call asks all seven providers again, so whether two presenters share a dependency
    // depends on how each provider is scoped, not on this factory. Java evaluates the arguments
    // left to right, so the sign-out interactor is resolved first and the restrictions manager
    // last.
    return newInstance(signOutInteractorProvider.get(), resourceProvider.get(),
        accountManagerWrapperProvider.get(), gatewayProvider.get(), routerProvider.get(),
        settingsRouterProvider.get(), gatewayRestrictionsManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; it does no checking of
   * its own.
   */
  public static SettingsPresenter_Factory create(
      Provider<ISignOutInteractor> signOutInteractorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AccountManagerWrapper> accountManagerWrapperProvider,
      Provider<Gateway> gatewayProvider, Provider<IRouter> routerProvider,
      Provider<SettingsRouter> settingsRouterProvider,
      Provider<GatewayRestrictionsManager> gatewayRestrictionsManagerProvider) {
    return new SettingsPresenter_Factory(signOutInteractorProvider, resourceProvider,
        accountManagerWrapperProvider, gatewayProvider, routerProvider, settingsRouterProvider,
        gatewayRestrictionsManagerProvider);
  }

  /**
   * The argument order must match the SettingsPresenter constructor.
   */
  public static SettingsPresenter newInstance(ISignOutInteractor signOutInteractor,
      ResourceProvider resourceProvider, AccountManagerWrapper accountManagerWrapper,
      Gateway gateway, IRouter router, SettingsRouter settingsRouter,
      GatewayRestrictionsManager gatewayRestrictionsManager) {
    // A new presenter is built on every call; nothing here caches an instance.
    return new SettingsPresenter(signOutInteractor, resourceProvider, accountManagerWrapper,
        gateway, router, settingsRouter, gatewayRestrictionsManager);
  }
}
