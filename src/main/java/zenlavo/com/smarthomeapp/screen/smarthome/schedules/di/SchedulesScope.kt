/*
 * Scope under which SchedulesComponent keeps one instance of each annotated binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.schedules.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SchedulesScope
