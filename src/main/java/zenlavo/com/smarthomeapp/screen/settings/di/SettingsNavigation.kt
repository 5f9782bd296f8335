/*
 * Qualifier that marks the settings flow's own navigator holder binding.
 */
package zenlavo.com.smarthomeapp.screen.settings.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsNavigation
