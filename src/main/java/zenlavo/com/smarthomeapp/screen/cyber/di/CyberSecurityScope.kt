/*
 * Dagger scope; bindings annotated with it live as long as one CyberSecurityComponent.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CyberSecurityScope
