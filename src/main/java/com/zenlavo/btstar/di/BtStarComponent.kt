/*
 * Singleton Dagger component that assembles the gateway's object graph from four modules and the
 * instances set on its builder, then injects that graph into a BtStarGateway.
 */
package com.zenlavo.btstar.di

import android.content.Context

import com.zenlavo.btstar.BtStarGateway
import com.zenlavo.btstar.GatewayUidProvider
import com.zenlavo.gateway.AuthenticatorProvider

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [ContextModule::class, NetworkModule::class, RepositoriesModule::class, BtStarModule::class]
)
interface BtStarComponent {
    fun inject(gateway: BtStarGateway)

    @Component.Builder
    interface Builder {
        // The two URLs are both plain Strings, so only their qualifiers keep those bindings apart;
        // build() fails if any of the five non-nullable instances was not set.
        fun build(): BtStarComponent
        @BindsInstance
        fun context(context: Context): Builder
        @BindsInstance
        fun baseIoTUrl(@BaseIoTUrl baseUrl: String): Builder
        @BindsInstance
        fun baseMqttUrl(@BaseMqttUrl baseUrl: String): Builder
        @BindsInstance
        fun authenticator(authenticator: AuthenticatorProvider): Builder
        @BindsInstance
        fun gatewayUidProvider(gatewayUidProvider: GatewayUidProvider): Builder
    }
}
