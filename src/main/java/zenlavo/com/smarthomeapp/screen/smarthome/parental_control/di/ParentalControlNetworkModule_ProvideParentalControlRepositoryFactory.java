/*
 * Builds the ParentalControlRepository from an InternetSecurityManagement instance. The other
 * factories here each take a Provider of this same repository type. get resolves the
 * security-management provider and passes it through the static provide method to the module.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di;

import com.zenlavo.InternetSecurityManagement;
import com.zenlavo.parentalcontrol.repository.ParentalControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory implements Factory<ParentalControlRepository> {
  private final ParentalControlNetworkModule module;

  private final Provider<InternetSecurityManagement> internetSecurityManagementProvider;

  public ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory(
      ParentalControlNetworkModule module,
      Provider<InternetSecurityManagement> internetSecurityManagementProvider) {
    this.module = module;
    this.internetSecurityManagementProvider = internetSecurityManagementProvider;
  }

  @Override
  public ParentalControlRepository get() {
    // Both the provider lookup and the module call are repeated on every get; this class holds no
    // repository.
    return provideParentalControlRepository(module, internetSecurityManagementProvider.get());
  }

  public static ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory create(
      ParentalControlNetworkModule module,
      Provider<InternetSecurityManagement> internetSecurityManagementProvider) {
    return new ParentalControlNetworkModule_ProvideParentalControlRepositoryFactory(module, internetSecurityManagementProvider);
  }

  public static ParentalControlRepository provideParentalControlRepository(
      ParentalControlNetworkModule instance, InternetSecurityManagement internetSecurityManagement) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing repository shows up at injection rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideParentalControlRepository(internetSecurityManagement));
  }
}
