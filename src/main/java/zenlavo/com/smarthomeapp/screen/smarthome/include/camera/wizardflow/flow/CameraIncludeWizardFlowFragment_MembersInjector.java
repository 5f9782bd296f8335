/*
 * Injects the two fields the camera wizard flow fragment needs: a Cicerone NavigatorHolder,
 * resolved immediately, and a Lazy presenter, resolved on first use. injectMembers sets them in
 * that order. The static methods let other wiring code set either field on its own.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CameraIncludeWizardFlowFragment_MembersInjector implements MembersInjector<CameraIncludeWizardFlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<CameraIncludeWizardFlowPresenter> presenterProvider;

  public CameraIncludeWizardFlowFragment_MembersInjector(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CameraIncludeWizardFlowPresenter> presenterProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraIncludeWizardFlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<CameraIncludeWizardFlowPresenter> presenterProvider) {
    return new CameraIncludeWizardFlowFragment_MembersInjector(navigatorHolderProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CameraIncludeWizardFlowFragment instance) {
    // The holder is taken from its provider eagerly, so the fragment has it as soon as injection
    // returns, before any presenter exists.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    // Unlike the holder, the presenter is wrapped in a memoizing Lazy. Its provider runs on the
    // first get(), and later gets return that same presenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectNavigatorHolder(CameraIncludeWizardFlowFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(CameraIncludeWizardFlowFragment instance,
      Lazy<CameraIncludeWizardFlowPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
