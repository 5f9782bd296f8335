/*
 * Reads and writes gateway settings through GatewayApi for the uid held by GatewayUidProvider.
 * Both methods return an error stream with a NullPointerException when that uid is null, without
 * calling the API. Reading turns the ISO currency code into a currency through
 * CirculatingCurrency.getCurrencyByISO.
 */
package com.zenlavo.btstar.http.requestsenders

import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.btstar.http.api.GatewayApi
import com.zenlavo.btstar.model.settings.GatewaySettingsImpl
import com.zenlavo.gateway.model.CirculatingCurrency
import com.zenlavo.gateway.model.GatewaySettings

import io.reactivex.Completable
import io.reactivex.Single

open class GatewaySettingsRequestSender(private val gwUidProvider: GatewayUidProvider,
                                        private val api : GatewayApi) {

    open fun getGatewaySettings() : Single<GatewaySettings> {
        return gwUidProvider.gatewayUid?.let{ uid ->
            api.getGatewaySettings(uid).map {
                GatewaySettingsImpl(CirculatingCurrency.getCurrencyByISO(it.currency), it.kwhPrice)
            }
        } ?: Single.error(NullPointerException("Gateway is not initialized"))
    }

    /**
     * This method takes the price before the currency code, but the API call receives the currency
     * code first.
     */
    open fun setGatewaySettings(kwhPrice: Float, currencyCode : String) : Completable {
        return gwUidProvider.gatewayUid?.let{ uid ->
            api.setGatewaySettings(uid,currencyCode, kwhPrice)
        } ?: Completable.error(NullPointerException("Gateway is not initialized"))
    }

}
