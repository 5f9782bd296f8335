/*
 * Sets the presenter field of an IncludeZigbeeFragment to a Lazy built by DoubleCheck over the
 * stored provider. Injection itself creates no presenter. The first Lazy.get builds one, and every
 * later get returns that same instance. injectPresenterProvider assigns the field directly and can
 * also be called alone with any Lazy.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.include;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class IncludeZigbeeFragment_MembersInjector implements MembersInjector<IncludeZigbeeFragment> {
  private final Provider<IncludeZigbeePresenter> presenterProvider;

  public IncludeZigbeeFragment_MembersInjector(
      Provider<IncludeZigbeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncludeZigbeeFragment> create(
      Provider<IncludeZigbeePresenter> presenterProvider) {
    return new IncludeZigbeeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncludeZigbeeFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(IncludeZigbeeFragment instance,
      Lazy<IncludeZigbeePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
