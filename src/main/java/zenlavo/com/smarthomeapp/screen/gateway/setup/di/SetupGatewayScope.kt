/*
 * Scope making each annotated binding a single instance per setup gateway component.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class SetupGatewayScope
