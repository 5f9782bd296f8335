/*
 * Supplies a CyberRepository on demand: get() pulls an InternetSecurityManagement from its
 * provider, hands it to the module's provideCyberRepository method, and rejects a null result. The
 * static create and provideCyberRepository methods let callers build the factory or run the
 * provision without holding an instance.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di;

import com.zenlavo.InternetSecurityManagement;
import com.zenlavo.cybersecurity.repository.CyberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CyberSecurityModule_ProvideCyberRepositoryFactory implements Factory<CyberRepository> {
  private final CyberSecurityModule module;

  private final Provider<InternetSecurityManagement> internetSecurityManagementProvider;

  public CyberSecurityModule_ProvideCyberRepositoryFactory(
      CyberSecurityModule module,
      Provider<InternetSecurityManagement> internetSecurityManagementProvider) {
    this.module = module;
    this.internetSecurityManagementProvider = internetSecurityManagementProvider;
  }

  @Override
  public CyberRepository get() {
    // The dependency is fetched on each call rather than at construction, and this class keeps no
    // copy, so every get() runs the module method again.
    return provideCyberRepository(module, internetSecurityManagementProvider.get());
  }

  public static CyberSecurityModule_ProvideCyberRepositoryFactory create(
      CyberSecurityModule module,
      Provider<InternetSecurityManagement> internetSecurityManagementProvider) {
    return new CyberSecurityModule_ProvideCyberRepositoryFactory(module, internetSecurityManagementProvider);
  }

  public static CyberRepository provideCyberRepository(CyberSecurityModule instance,
      InternetSecurityManagement internetSecurityManagement) {
    return Preconditions.checkNotNullFromProvides(instance.provideCyberRepository(internetSecurityManagement));
  }
}
