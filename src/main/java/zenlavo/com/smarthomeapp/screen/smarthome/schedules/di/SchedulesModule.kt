/*
 * Provides the schedules navigation pair from one Cicerone: a NavigatorHolder, and a
 * SchedulesRouter that wraps SmartHomeRouter together with Cicerone's router. Both bindings are
 * scoped to SchedulesScope, so each component instance shares one holder and one router.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.smarthome.flow.navigation.SmartHomeRouter
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouter
import zenlavo.com.smarthomeapp.screen.smarthome.schedules.navigation.SchedulesRouterCicerone

@Module
class SchedulesModule {

    /**
     * The holder and the router both come from this single Cicerone, so commands sent through the
     * router reach whichever navigator is set on this holder.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    @SchedulesScope
    @SchedulesNavigation
    fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    @SchedulesScope
    fun provideSchedulesRouter(smartHomeRouter: SmartHomeRouter): SchedulesRouter =
        SchedulesRouterCicerone(smartHomeRouter, cicerone.router)
}
