/*
 * Marks bindings that are kept once per camera wizard component instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraWizardScope
