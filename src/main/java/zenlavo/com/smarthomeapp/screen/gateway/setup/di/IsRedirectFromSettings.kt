/*
 * Qualifier that tells Dagger which Boolean binding is the redirect-from-settings flag.
 */
package zenlavo.com.smarthomeapp.screen.gateway.setup.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IsRedirectFromSettings
