/*
 * Root Dagger component, one per app, assembled from six modules under singleton scope. Its
 * Builder takes the application Context, which the modules receive as their Context parameter.
 * SmartHomeApp builds it once and passes it to ComponentManager. It exposes factories for the
 * auth, main and gateway management subcomponents and does member injection into
 * EditGatewayPresenter, NotificationService and AuthenticatorService.
 */
package zenlavo.com.smarthomeapp.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import zenlavo.com.smarthomeapp.di.modules.AccountModule
import zenlavo.com.smarthomeapp.di.modules.DataModule
import zenlavo.com.smarthomeapp.di.modules.FirebaseAnalyticsModule
import zenlavo.com.smarthomeapp.di.modules.NetworkModule
import zenlavo.com.smarthomeapp.di.modules.PlatformModule
import zenlavo.com.smarthomeapp.screen.auth.di.AuthComponent
import zenlavo.com.smarthomeapp.screen.main.di.MainComponent
import zenlavo.com.smarthomeapp.screen.main.di.MainModule
import zenlavo.com.smarthomeapp.screen.onboard.di.GatewaysManagementComponent
import zenlavo.com.smarthomeapp.screen.onboard.gateways.edit.EditGatewayPresenter
import zenlavo.com.smarthomeapp.service.AuthenticatorService
import zenlavo.com.smarthomeapp.service.NotificationService

@Singleton
@Component(
    modules = [
        DataModule::class,
        PlatformModule::class,
        NetworkModule::class,
        FirebaseAnalyticsModule::class,
        AccountModule::class,
        MainModule::class
    ]
)
internal interface AppComponent {
    /**
     * Each factory creates a subcomponent that can use the bindings of this graph.
     */
    fun createOAuthComponent(): AuthComponent.Factory

    fun createMainComponent(): MainComponent.Factory

    fun createGatewaysManagementComponent(): GatewaysManagementComponent.Factory

    fun inject(presenter: EditGatewayPresenter)

    fun inject(notificationService: NotificationService)
    fun inject(authenticatorService: AuthenticatorService)

    @Component.Builder
    interface Builder {

        fun build(): AppComponent

        // Must be called before build; the generated builder fails at build time if this instance
        // is missing.
        @BindsInstance
        fun context(application: Context): Builder
    }
}
