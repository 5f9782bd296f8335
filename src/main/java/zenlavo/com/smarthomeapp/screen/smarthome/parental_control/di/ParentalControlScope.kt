/*
 * Custom Dagger scope: a binding tagged with it is created once per ParentalControlComponent
 * instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.parental_control.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ParentalControlScope
