package zenlavo.com.smarthomeapp.screen.smarthome.home.di

import javax.inject.Scope

/**
 * Аннотация для скоупа HomeScreen.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope
