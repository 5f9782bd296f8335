/*
 * Qualifier telling Dagger which injected String holds the currency value.
 */
package zenlavo.com.smarthomeapp.screen.smarthome.energy.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrencyValue
