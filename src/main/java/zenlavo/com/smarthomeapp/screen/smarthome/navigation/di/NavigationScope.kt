/*
 * Custom injection scope: scoped bindings exist once per component carrying this annotation.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.navigation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NavigationScope
