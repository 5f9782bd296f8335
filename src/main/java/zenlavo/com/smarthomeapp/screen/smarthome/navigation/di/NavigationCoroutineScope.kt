/*
 * Runtime-retained injection qualifier that picks out one binding among others of the same type.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class NavigationCoroutineScope
