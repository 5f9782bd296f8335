/*
 * Turns MainModule's provideDeepLinkExtractor into a Factory; get and the static helper both call
 * the module afresh and reject null.
 */
package zenlavo.com.smarthomeapp.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor;

public final class MainModule_ProvideDeepLinkExtractorFactory implements Factory<DeepLinkExtractor> {
  private final MainModule module;

  public MainModule_ProvideDeepLinkExtractorFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkExtractor get() {
    return provideDeepLinkExtractor(module);
  }

  public static MainModule_ProvideDeepLinkExtractorFactory create(MainModule module) {
    return new MainModule_ProvideDeepLinkExtractorFactory(module);
  }

  public static DeepLinkExtractor provideDeepLinkExtractor(MainModule instance) {
    // Nothing is stored between calls, so whether callers share one extractor depends only on what
    // the module returns.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkExtractor());
  }
}
