/*
 * Combines the three modules into one singleton graph and fills the injected fields of a Router.
 * The builder takes the Context, GatewayParams, CoroutineScope and NetworkContextStorage as bound
 * instances. All four must be set before build, which throws if one is missing, since the modules
 * depend on them.
 */
package com.smarthome.routerutil.di

import android.content.Context

import com.smarthome.routerutil.NetworkContextStorage
import com.smarthome.routerutil.Router
import com.smarthome.routerutil.model.GatewayParams

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Component(modules = [RouterModule::class, NetworkModule::class, ExecutorsModule::class])
@Singleton
internal interface RouterComponent {

    fun inject(router: Router)

    @Component.Builder
    interface Builder {

        fun build(): RouterComponent

        /**
         * Тут прибиндываем все начальные сущности
         */
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun gatewayParams(gatewayParams: GatewayParams): Builder

        @BindsInstance
        fun scope(scope: CoroutineScope): Builder

        @BindsInstance
        fun networkStorage(networkContextStorage: NetworkContextStorage): Builder
    }
}
