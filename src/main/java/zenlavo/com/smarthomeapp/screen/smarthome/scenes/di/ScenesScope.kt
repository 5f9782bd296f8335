/*
 * Scope that makes ScenesComponent reuse one instance of each binding marked with it.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.scenes.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScenesScope
