/*
 * Scope annotation: bindings marked with it live exactly as long as their SettingsComponent.
 */
package zenlavo.com.smarthomeapp.screen.settings.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
