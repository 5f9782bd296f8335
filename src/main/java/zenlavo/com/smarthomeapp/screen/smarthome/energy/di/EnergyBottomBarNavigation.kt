/*
 * Qualifier selecting the NavigatorHolder of the bottom-bar Cicerone instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnergyBottomBarNavigation
