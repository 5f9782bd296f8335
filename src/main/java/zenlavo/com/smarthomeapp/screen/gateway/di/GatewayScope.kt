/*
 * Dagger scope annotation: bindings marked with it are created once per component instance.
 */
package zenlavo.com.smarthomeapp.screen.gateway.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class GatewayScope
