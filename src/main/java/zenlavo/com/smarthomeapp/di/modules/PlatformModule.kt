/*
 * Dagger module turning the bound Context into platform helpers: resources, preferences,
 * downloads, account access, gateway IP lookup, reachability listening, a camera bridge service
 * and a logger. Every provider is @Singleton, so each object is created once per AppComponent on
 * first request and then shared.
 */
package zenlavo.com.smarthomeapp.di.modules

import android.accounts.AccountManager
import android.content.Context

import com.zenlavo.core.log.AndroidLogcatLogger
import com.zenlavo.core.log.MppLogger
import com.zenlavo.networkintefaces.NetworkDetailsProvider
import com.zenlavo.smartcamera.vstarcam.BridgeService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import zenlavo.com.smarthomeapp.helpers.Prefs
import zenlavo.com.smarthomeapp.helpers.ResourceProvider
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListener
import zenlavo.com.smarthomeapp.helpers.network.NetworkReachabilityListenerImpl
import zenlavo.com.smarthomeapp.helpers.utils.DownloadManager
import zenlavo.com.smarthomeapp.http.GatewayIpProvider

@Module
class PlatformModule {
    @Provides
    @Singleton
    fun provideResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    @Provides
    @Singleton
    fun provideDownloadManager(
        context: Context,
        networkDetailsProvider: NetworkDetailsProvider
    ): DownloadManager = DownloadManager(context, networkDetailsProvider)

    @Provides
    @Singleton
    fun providePrefs(context: Context): Prefs = Prefs(context)

    @Provides
    @Singleton
    fun provideAccountManager(context: Context): AccountManager = AccountManager.get(context)

    @Provides
    @Singleton
    fun provideBridgeService(): BridgeService = BridgeService()

    @Provides
    @Singleton
    fun provideGatewayIpProvider(context: Context): GatewayIpProvider =
        GatewayIpProvider(context)

    /**
     * Callers depend on the interface, so swapping the implementation only requires changing this
     * method.
     */
    @Provides
    @Singleton
    fun provideNetworkReachabilityListener(context: Context): NetworkReachabilityListener =
        NetworkReachabilityListenerImpl(context)

    @Provides
    @Singleton
    fun provideMppLogger(): MppLogger =
        AndroidLogcatLogger()
}
