/*
 * Scope tying bindings to one DeviceControlComponent's lifetime.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceControlScope
