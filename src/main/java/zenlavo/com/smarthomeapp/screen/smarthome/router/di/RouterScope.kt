/*
 * Scope that ties bindings to one RouterComponent's lifetime.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.router.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class RouterScope
