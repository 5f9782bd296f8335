/*
 * Fills the two injectable fields of a GatewayWizardFlowFragment for Dagger. injectMembers reads a
 * NavigatorHolder from its provider right away and wraps the presenter provider in a lazy handle.
 * It then passes each value to a static setter that assigns the fragment field directly. Because
 * the setters are static, a component can also call them with values it already holds.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.di.GatewayWizardNavigation;

public final class GatewayWizardFlowFragment_MembersInjector implements MembersInjector<GatewayWizardFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<GatewayWizardFlowPresenter> presenterProvider;

  public GatewayWizardFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GatewayWizardFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GatewayWizardFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<GatewayWizardFlowPresenter> presenterProvider) {
    return new GatewayWizardFlowFragment_MembersInjector(
        navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GatewayWizardFlowFragment instance) {
    // The holder is resolved eagerly, so a failing binding throws during injection rather than
    // when the fragment first uses navigation.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // DoubleCheck.lazy builds no presenter yet. The fragment's first get() on the handle creates
    // it, and every later get() returns that same cached instance.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  @GatewayWizardNavigation
  public static void injectNavigatorHolder(
      GatewayWizardFlowFragment instance, NavigatorHolder navigatorHolder) {
    // This direct assignment only compiles because the fragment field is visible within this
    // package, so the field cannot be made private.
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(GatewayWizardFlowFragment instance,
      Lazy<GatewayWizardFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
