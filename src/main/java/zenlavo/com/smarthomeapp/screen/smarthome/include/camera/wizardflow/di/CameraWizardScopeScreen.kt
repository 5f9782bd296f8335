/*
 * Declares a separate Dagger scope annotation, retained at runtime and distinct from the wizard
 * scope.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.camera.wizardflow.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CameraWizardScopeScreen
