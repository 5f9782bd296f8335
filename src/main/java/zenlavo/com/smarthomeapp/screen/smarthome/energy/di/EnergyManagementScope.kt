/*
 * Scope under which the energy subcomponent shares one instance of each scoped binding.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EnergyManagementScope
