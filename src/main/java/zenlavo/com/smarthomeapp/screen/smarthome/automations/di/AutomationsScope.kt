/*
 * Runtime-retained scope under which AutomationsComponent keeps one instance per scoped binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AutomationsScope
