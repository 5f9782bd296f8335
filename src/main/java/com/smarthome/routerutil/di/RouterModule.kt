/*
 * Supplies the per-component client id and the RouterInitializer, which is built from the MQTT
 * client, the request sender and the coroutine scope.
 */
package com.smarthome.routerutil.di

import com.smarthome.routerutil.RouterInitializer
import com.smarthome.routerutil.mqttclient.AbstractMqttApiClient
import com.smarthome.routerutil.requests.RequestSender

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
class RouterModule {

    companion object {
        const val CLIENT_ID = "CLIENT_ID"
    }

    /**
     * Singleton scope gives one random UUID per component, so the MQTT client and every executor
     * agree on it; building a new component yields a new id.
     */
    @Provides
    @Singleton
    @Named(CLIENT_ID)
    fun clientUUID(): String = UUID.randomUUID().toString()

    @Provides
    @Singleton
    fun provideRouterInitializer(
        mqttApiClient: AbstractMqttApiClient,
        requestSender: RequestSender,
        scope: CoroutineScope
    ) = RouterInitializer(mqttApiClient, requestSender, scope)
}
