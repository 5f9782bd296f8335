/*
 * Qualifier that marks the scenes section's NavigatorHolder binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ScenesNavigation
