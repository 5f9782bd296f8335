/*
 * Builds one singleton per router operation executor. Each is wired to the shared RequestSender
 * and the client id qualified by RouterModule.CLIENT_ID. Two executors need extra inputs. The mesh
 * configuration executor also gets a MeshResponseMapper, which this module builds from the shared
 * Gson. The satellite-adding executor gets the GatewayParams bound into the component.
 */
package com.smarthome.routerutil.di

import com.google.gson.Gson
import com.smarthome.routerutil.executors.AddSatelliteExecutor
import com.smarthome.routerutil.executors.GetCellDataExecutor
import com.smarthome.routerutil.executors.GetRouterConfigWithMeshExecutor
import com.smarthome.routerutil.executors.GetRouterConfigurationExecutor
import com.smarthome.routerutil.executors.GetRouterTimezoneExecutor
import com.smarthome.routerutil.executors.ResetRouterExecutor
import com.smarthome.routerutil.executors.SearchWanExecutor
import com.smarthome.routerutil.executors.SendSatelliteRequestExecutor
import com.smarthome.routerutil.executors.SetConfigurationExecutor
import com.smarthome.routerutil.model.GatewayParams
import com.smarthome.routerutil.model.mappers.MeshResponseMapper
import com.smarthome.routerutil.requests.RequestSender

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class ExecutorsModule {

    /**
     * RouterModule makes clientId a singleton, so every executor here receives the same UUID
     * string for the life of one component.
     */
    @Provides
    @Singleton
    fun provideResetRouterExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = ResetRouterExecutor(requestSender, clientId)

    @Provides
    @Singleton
    fun provideGetRouterConfigExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = GetRouterConfigurationExecutor(requestSender, clientId)

    /**
     * The MeshResponseMapper comes from provideMeshResponseMapper at the end of this module.
     */
    @Provides
    @Singleton
    fun provideGetRouterConfigWithMeshExecutor(
        requestSender: RequestSender,
        meshResponseMapper: MeshResponseMapper,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = GetRouterConfigWithMeshExecutor(requestSender, meshResponseMapper, clientId)

    @Provides
    @Singleton
    fun provideGetRouterTimezoneExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = GetRouterTimezoneExecutor(requestSender, clientId)

    @Provides
    @Singleton
    fun provideSetConfigurationExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = SetConfigurationExecutor(requestSender, clientId)

    @Provides
    @Singleton
    fun provideSearchWanExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = SearchWanExecutor(requestSender, clientId)

    /**
     * No module provides GatewayParams; it is the instance bound through RouterComponent.Builder.
     */
    @Provides
    @Singleton
    fun provideAddSatelliteExecutor(
        requestSender: RequestSender,
        gatewayParams: GatewayParams,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = AddSatelliteExecutor(requestSender, gatewayParams, clientId)

    /**
     * Dagger binds by return type, so this provides SendSatelliteRequestExecutor whatever the
     * method is called, as a binding separate from AddSatelliteExecutor.
     */
    @Provides
    @Singleton
    fun provideAddSatelliteRequestExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = SendSatelliteRequestExecutor(requestSender, clientId)

    @Provides
    @Singleton
    fun provideCellDataExecutor(
        requestSender: RequestSender,
        @Named(RouterModule.CLIENT_ID) clientId: String
    ) = GetCellDataExecutor(requestSender, clientId)

    /**
     * Uses the Gson singleton from NetworkModule, so the mapper shares its configuration with the
     * DTO converter and the parsers.
     */
    @Provides
    @Singleton
    fun provideMeshResponseMapper(gson: Gson) = MeshResponseMapper(gson)
}
