/*
 * Qualifier that keeps the bottom-bar NavigatorHolder binding apart from the flow one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ParentalControlBottomBarNavigation
