/*
 * Binds the imported ResourceProvider interface to the same-named btstar class, written fully
 * qualified because of that name clash, built from the builder's Context.
 */
package com.zenlavo.btstar.di

import android.content.Context

import com.zenlavo.gateway.ResourceProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContextModule {
    @Provides
    @Singleton
    internal fun provideResourceProvider(context: Context) : ResourceProvider {
        return com.zenlavo.btstar.ResourceProvider(context)
    }
}
