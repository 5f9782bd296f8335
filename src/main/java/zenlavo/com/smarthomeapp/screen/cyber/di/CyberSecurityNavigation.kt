/*
 * Qualifier, kept at runtime, that marks the cyber-security NavigatorHolder binding.
 */
package zenlavo.com.smarthomeapp.screen.cyber.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CyberSecurityNavigation
