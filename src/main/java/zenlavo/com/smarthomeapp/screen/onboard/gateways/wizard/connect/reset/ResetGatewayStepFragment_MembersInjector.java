/*
 * Fills the presenterProvider field of a ResetGatewayStepFragment with a Lazy built over the
 * stored presenter provider. injectMembers does the wrapping, and the static setter only assigns
 * the field.
 */
package zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.connect.reset;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ResetGatewayStepFragment_MembersInjector implements MembersInjector<ResetGatewayStepFragment> {
  private final Provider<ResetGatewayStepPresenter> presenterProvider;

  public ResetGatewayStepFragment_MembersInjector(
      Provider<ResetGatewayStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetGatewayStepFragment> create(
      Provider<ResetGatewayStepPresenter> presenterProvider) {
    return new ResetGatewayStepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetGatewayStepFragment instance) {
    // Through DoubleCheck.lazy, the presenter is built on the first get call, and that instance is
    // reused on every later call.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(ResetGatewayStepFragment instance,
      Lazy<ResetGatewayStepPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
