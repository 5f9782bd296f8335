/*
 * Runtime-retained qualifier that marks the automations NavigatorHolder binding as distinct.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.automations.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AutomationsNavigation
