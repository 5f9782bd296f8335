/*
 * Qualifier that marks the main NavigatorHolder binding, so Dagger can pick it by this annotation.
 */
package zenlavo.com.smarthomeapp.screen.main.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainNavigation
