/*
 * Qualifier that separates camera-settings bindings from other bindings of the same type.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraSettings
