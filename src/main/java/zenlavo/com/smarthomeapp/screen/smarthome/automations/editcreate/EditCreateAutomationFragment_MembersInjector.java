/*
 * Gives an EditCreateAutomationFragment its presenter dependency. injectMembers wraps the stored
 * Provider with DoubleCheck.lazy and passes the result to the static setter. As a result, no
 * presenter is built during injection: it is created on the first Lazy.get() call and that same
 * instance is returned afterwards.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.editcreate;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EditCreateAutomationFragment_MembersInjector implements MembersInjector<EditCreateAutomationFragment> {
  private final Provider<EditCreateAutomationPresenter> presenterProvider;

  public EditCreateAutomationFragment_MembersInjector(
      Provider<EditCreateAutomationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCreateAutomationFragment> create(
      Provider<EditCreateAutomationPresenter> presenterProvider) {
    return new EditCreateAutomationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCreateAutomationFragment instance) {
    // A new Lazy is made on every call, so two injected fragments each hold their own cached
    // presenter rather than sharing one.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(EditCreateAutomationFragment instance,
      Lazy<EditCreateAutomationPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
