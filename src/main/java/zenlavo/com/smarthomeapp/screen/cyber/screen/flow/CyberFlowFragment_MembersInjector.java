/*
 * Injects two fields into a CyberFlowFragment: a NavigatorHolder taken eagerly from its provider,
 * and a Lazy wrapper around the CyberFlowPresenter provider. injectMembers sets the holder first,
 * then the presenter wrapper. The presenter itself is created only when the fragment first calls
 * get() on the Lazy. Static setters write each field directly.
 */
package zenlavo.com.smarthomeapp.screen.cyber.screen.flow;

import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import zenlavo.com.smarthomeapp.screen.cyber.di.CyberSecurityNavigation;

public final class CyberFlowFragment_MembersInjector
        implements MembersInjector<CyberFlowFragment> {
    private final Provider<NavigatorHolder> navigatorHolderProvider;

    private final Provider<CyberFlowPresenter> presenterProvider;

    public CyberFlowFragment_MembersInjector(
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<CyberFlowPresenter> presenterProvider) {
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CyberFlowFragment> create(
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<CyberFlowPresenter> presenterProvider) {
        return new CyberFlowFragment_MembersInjector(
                navigatorHolderProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CyberFlowFragment instance) {
        // Unlike the presenter, the holder is resolved during injection, so it is already set when
        // injectMembers returns.
        injectNavigatorHolder(instance, navigatorHolderProvider.get());
        injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
    }

    /**
     * The qualifier marks the holder this setter takes as the one bound under
     * CyberSecurityNavigation, rather than any other NavigatorHolder binding.
     */
    @CyberSecurityNavigation
    public static void injectNavigatorHolder(CyberFlowFragment instance,
                                             NavigatorHolder navigatorHolder) {
        instance.navigatorHolder = navigatorHolder;
    }

    public static void injectPresenterProvider(
            CyberFlowFragment instance, Lazy<CyberFlowPresenter> presenterProvider) {
        instance.presenterProvider = presenterProvider;
    }
}
