/*
 * Dagger scope: one instance per SmartHomeComponent for each binding annotated with it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.flow.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartHomeScope
