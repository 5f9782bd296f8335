package com.zenlavo.gateway.model

import java.io.Serializable
import java.util.Currency

/**
 * A currency in circulation: its ISO 4217 code, name and symbol, taken from java.util.Currency.
 */
data class CirculatingCurrency(
    val code: String,
    val name: String,
    val symbol: String
) : Serializable {

    companion object {

        /**
         * displayName and symbol use the default locale, so the same code can give a different
         * name and symbol on another device.
         */
        private fun of(currency: Currency) =
            CirculatingCurrency(currency.currencyCode, currency.displayName, currency.symbol)

        /**
         * All currencies known to the platform, ordered by code.
         */
        @JvmStatic
        fun getAllCurrencies(): List<CirculatingCurrency> =
            Currency.getAvailableCurrencies().sortedBy { it.currencyCode }.map { of(it) }

        /**
         * Looks a currency up by its ISO 4217 code; an unknown code throws IllegalArgumentException.
         */
        @JvmStatic
        fun getCurrencyByISO(code: String): CirculatingCurrency = of(Currency.getInstance(code))
    }
}
