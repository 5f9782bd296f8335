/*
 * Injects MainFragment with three members: a NavigatorHolder, a lazily resolved MainPresenter and
 * a DeepLinkExtractor. injectMembers resolves the navigator holder and the deep-link extractor
 * straight away. The presenter is only wrapped in a Lazy and is built on first use. Each member
 * has its own static setter that writes the fragment's field directly, so none of those fields can
 * be private.
 */
package zenlavo.com.smarthomeapp.screen.main;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.main.di.MainNavigation;
import zenlavo.com.smarthomeapp.screen.main.navigation.deeplinks.DeepLinkExtractor;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<DeepLinkExtractor> deepLinkExtractorProvider;

  public MainFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<DeepLinkExtractor> deepLinkExtractorProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.presenterProvider = presenterProvider;
    this.deepLinkExtractorProvider = deepLinkExtractorProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider, Provider<MainPresenter> presenterProvider,
      Provider<DeepLinkExtractor> deepLinkExtractorProvider) {
    return new MainFragment_MembersInjector(navigatorHolderProvider, presenterProvider, deepLinkExtractorProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The holder and extractor providers run during injection, so a failure building either one
    // shows up here rather than later, when the fragment uses it.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    injectDeepLinkExtractor(instance, deepLinkExtractorProvider.get());
  }

  @MainNavigation
  public static void injectNavigatorHolder(MainFragment instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  public static void injectPresenterProvider(MainFragment instance,
      Lazy<MainPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Stores the extractor as a ready instance, not a Lazy, so it exists as soon as injection ends.
   */
  public static void injectDeepLinkExtractor(MainFragment instance,
      DeepLinkExtractor deepLinkExtractor) {
    instance.deepLinkExtractor = deepLinkExtractor;
  }
}
