/*
 * Declares the Dagger subcomponent for the gateway setup screens. Its builder takes the
 * redirect-from-settings flag, and its scope gives one instance of each @SetupGatewayScope binding
 * per built component, so the flow fragment and every child screen injected from the same instance
 * share one router, configuration and set of interactors.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di

import dagger.BindsInstance
import dagger.Subcomponent
import zenlavo.com.smarthomeapp.screen.gateway.setup.SetupGatewayFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.flow.SetupGatewayFlowFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.localadmin.LocalAdminSetupFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.WanRouterSetupFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.routermode.wanscan.WansBottomSheetFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.timezone.TimeZoneSetupFragment
import zenlavo.com.smarthomeapp.screen.gateway.setup.wlan.WlanSetupFragment

@SetupGatewayScope
@Subcomponent(modules = [SetupGatewayModule::class])
interface SetupGatewayComponent {
    @Subcomponent.Builder
    interface Builder {
        /**
         * Required before build(), because Dagger's build() throws if this bound instance was
         * never supplied; the value becomes the qualified Boolean that the module passes to the
         * router.
         */
        @BindsInstance
        fun with(@IsRedirectFromSettings isRedirectFromSettings: Boolean): Builder
        fun build(): SetupGatewayComponent
    }

    fun inject(setupGatewayFragment: SetupGatewayFragment)
    fun inject(setupGatewayFlowFragment: SetupGatewayFlowFragment)
    fun inject(localAdminSetupFragment: LocalAdminSetupFragment)
    fun inject(wanRouterSetupFragment: WanRouterSetupFragment)
    fun inject(wansBottomSheetFragment: WansBottomSheetFragment)
    fun inject(timeZoneSetupFragment: TimeZoneSetupFragment)
    fun inject(wlanSetupFragment: WlanSetupFragment)
}
