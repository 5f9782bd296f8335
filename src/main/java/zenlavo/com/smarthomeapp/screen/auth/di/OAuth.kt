/*
 * Dagger qualifier, kept at runtime, that tags the auth flow's navigation bindings.
 */
package zenlavo.com.smarthomeapp.screen.auth.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OAuth
