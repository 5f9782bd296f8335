/*
 * Qualifier that marks the schedules NavigatorHolder, so it is requested apart from any
 * unqualified one.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SchedulesNavigation
