/*
 * Qualifier that marks the NavigatorHolder of the smart-home flow's main container.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartHomeNavigation
