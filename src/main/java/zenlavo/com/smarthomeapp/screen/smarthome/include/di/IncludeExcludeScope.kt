/*
 * Scope tying provisions to the lifetime of one IncludeExcludeComponent instance.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.include.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class IncludeExcludeScope
