/*
 * Qualifier marking the navigator holder that belongs to the device control flow.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.devices.control.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceControlNavigation
