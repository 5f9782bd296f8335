/*
 * Qualifier that marks the flow-level NavigatorHolder so it doesn't clash with the bottom-bar one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ParentalControlNavigation
