/*
 * Scope annotation that keeps each annotated binding single per CameraSettingsComponent instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.camera.settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraSettingsScope
