/*
 * Dagger module supplying a single FirebaseAutomatorEvents instance per AppComponent, built from
 * the Context bound in its builder.
 */
package zenlavo.com.smarthomeapp.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import zenlavo.com.smarthomeapp.helpers.firebase.automator.FirebaseAutomatorEvents

@Module
class FirebaseAnalyticsModule {

    @Provides
    @Singleton
    fun provideFirebaseAutomatorEvents(
        context: Context,
    ): FirebaseAutomatorEvents = FirebaseAutomatorEvents(
        context = context
    )
}
