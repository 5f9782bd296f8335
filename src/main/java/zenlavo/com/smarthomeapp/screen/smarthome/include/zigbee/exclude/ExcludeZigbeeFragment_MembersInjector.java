/*
 * Injects the presenter field of an ExcludeZigbeeFragment. injectMembers gives the fragment a
 * DoubleCheck lazy over the stored provider. The presenter is not created during injection; it is
 * built on the first Lazy.get, and later calls return the cached one. The static
 * injectPresenterProvider writes the field directly, which needs that field to be visible from
 * this package.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.zigbee.exclude;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ExcludeZigbeeFragment_MembersInjector implements MembersInjector<ExcludeZigbeeFragment> {
  private final Provider<ExcludeZigbeePresenter> presenterProvider;

  public ExcludeZigbeeFragment_MembersInjector(
      Provider<ExcludeZigbeePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExcludeZigbeeFragment> create(
      Provider<ExcludeZigbeePresenter> presenterProvider) {
    return new ExcludeZigbeeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExcludeZigbeeFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ExcludeZigbeeFragment instance,
      Lazy<ExcludeZigbeePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
