/*
 * Wires the cyber-security screens: one Cicerone feeds both the navigator holder and a router
 * wrapper, and the repository taken from InternetSecurityManagement is handed to each interactor.
 * Every binding is CyberSecurityScope, so one component instance keeps a single copy of each.
 * NavigationRouter and InternetSecurityManagement are not provided here and must come from the
 * parent graph.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.zenlavo.InternetSecurityManagement
import com.zenlavo.cybersecurity.repository.CyberRepository
import dagger.Module
import dagger.Provides
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.GetDevicesInteractorImpl
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.devices.RenameDeviceInteractorImpl
import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.stats.GetSecurityStatsInteractorImpl
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetSecurityReportInteractorImpl
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetThreatsInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.GetThreatsInteractorImpl
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.ReportWrongThreatInteractor
import zenlavo.com.smarthomeapp.screen.cyber.interactors.threats.ReportWrongThreatInteractorImpl
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouter
import zenlavo.com.smarthomeapp.screen.cyber.navigation.CyberSecurityRouterCicerone
import zenlavo.com.smarthomeapp.screen.smarthome.navigation.navigation.NavigationRouter

@Module
class CyberSecurityModule {

    /**
     * Shared by provideNavigationHolder and provideCyberRouter. Commands sent through
     * cicerone.router reach whatever navigator is set on this holder, so both must come from the
     * same module instance.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    //region navigation
    @Provides
    @CyberSecurityScope
    @CyberSecurityNavigation
    fun provideNavigationHolder(): NavigatorHolder {
        // Qualified with CyberSecurityNavigation, so an injection site must request that qualifier
        // to receive this holder.
        return cicerone.getNavigatorHolder()
    }

    @Provides
    @CyberSecurityScope
    fun provideCyberRouter(parentRouter: NavigationRouter): CyberSecurityRouter {
        // CyberSecurityRouterCicerone receives both the app-level NavigationRouter and this
        // module's Cicerone router.
        return CyberSecurityRouterCicerone(parentRouter, cicerone.router)
    }
    //endregion

    //region cyber
    @Provides
    @CyberSecurityScope
    fun provideCyberRepository(
        internetSecurityManagement: InternetSecurityManagement
    ): CyberRepository {
        // The repository is read from InternetSecurityManagement rather than built here, and
        // scoping keeps one reference for the interactors below.
        return internetSecurityManagement.zenlavoCyberSecurity
    }

    @Provides
    @CyberSecurityScope
    fun provideGetDevicesInteractor(
        cyberRepository: CyberRepository
    ): GetDevicesInteractor {
        // Each interactor here and below takes only the repository and is scoped, so all six share
        // one repository instance within a component.
        return GetDevicesInteractorImpl(cyberRepository)
    }

    @Provides
    @CyberSecurityScope
    fun provideGetThreatsInteractor(
        cyberRepository: CyberRepository
    ): GetThreatsInteractor {
        return GetThreatsInteractorImpl(cyberRepository)
    }

    @Provides
    @CyberSecurityScope
    fun provideReportWrongThreatInteractor(
        cyberRepository: CyberRepository
    ): ReportWrongThreatInteractor {
        return ReportWrongThreatInteractorImpl(cyberRepository)
    }

    @Provides
    @CyberSecurityScope
    fun provideGetSecurityReportInteractor(
        cyberRepository: CyberRepository
    ): GetSecurityReportInteractor {
        return GetSecurityReportInteractorImpl(cyberRepository)
    }

    @Provides
    @CyberSecurityScope
    fun provideGetSecurityStatsInteractor(
        cyberRepository: CyberRepository
    ): GetSecurityStatsInteractor {
        return GetSecurityStatsInteractorImpl(cyberRepository)
    }

    @Provides
    @CyberSecurityScope
    fun provideRenameDeviceInteractor(
        cyberRepository: CyberRepository
    ): RenameDeviceInteractor {
        // Renames go through the same repository that GetDevicesInteractor reads from.
        return RenameDeviceInteractorImpl(cyberRepository)
    }
    //endregion
}
