/*
 * Qualifier marking the router section's own NavigatorHolder binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RouterNavigation
