/*
 * Supplies navigation for the energy screens from two Cicerone instances. Each Cicerone is paired
 * with its own NavigatorHolder qualifier, and EnergyManagementRouter sends its navigation through
 * the bottom-bar Cicerone's router and the parent NavigationRouter. Scoped providers yield one
 * instance for each component.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouter
import zenlavo.com.smarthomeapp.screen.smarthome.energy.navigation.EnergyManagementRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

@Module
class EnergyManagementModule {

    /**
     * Both Cicerone instances are created once per module instance. A holder and a router must
     * come from the same Cicerone, or router commands never reach the navigator set on that
     * holder.
     */
    private val ciceroneFlow: Cicerone<Router> = Cicerone.create()
    private val ciceroneBottomNavigation: Cicerone<Router> = Cicerone.create()

    @Provides
    @EnergyManagementNavigation
    @EnergyManagementScope
    fun provideNavigatorHolderFlow(): NavigatorHolder {
        return ciceroneFlow.getNavigatorHolder()
    }

    @Provides
    @EnergyBottomBarNavigation
    @EnergyManagementScope
    fun provideNavigatorHolderBottomBar(): NavigatorHolder {
        return ciceroneBottomNavigation.getNavigatorHolder()
    }

    @Provides
    @EnergyManagementScope
    fun provideEnergyManagementRouter(
        parentRouter: NavigationRouter
    ): EnergyManagementRouter = EnergyManagementRouterCicerone(
        parentRouter = parentRouter,
        router = ciceroneBottomNavigation.router
    )
}
