/*
 * Runtime-retained injection qualifier separating bindings tagged with it from same-typed
 * bindings.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class Navigation
