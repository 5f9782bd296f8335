/*
 * Scope annotation: a binding marked with it is created once for each MainComponent instance.
 */
package zenlavo.com.smarthomeapp.screen.main.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
