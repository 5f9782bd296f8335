/*
 * Injects a ParentalControlSupervisionsFragment with a deferred presenter. injectMembers wraps the
 * presenter provider in DoubleCheck.lazy and stores the result in the fragment's presenterProvider
 * field. The presenter is constructed on the first get() of that Lazy, and that same object is
 * returned on later reads.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.supervisions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ParentalControlSupervisionsFragment_MembersInjector implements MembersInjector<ParentalControlSupervisionsFragment> {
  private final Provider<ParentalControlSupervisionsPresenter> presenterProvider;

  public ParentalControlSupervisionsFragment_MembersInjector(
      Provider<ParentalControlSupervisionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentalControlSupervisionsFragment> create(
      Provider<ParentalControlSupervisionsPresenter> presenterProvider) {
    return new ParentalControlSupervisionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentalControlSupervisionsFragment instance) {
    // Creating the presenter is postponed until the fragment needs it. Because the Lazy memoizes,
    // repeated reads inside one fragment do not create more presenters.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ParentalControlSupervisionsFragment instance,
      Lazy<ParentalControlSupervisionsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
