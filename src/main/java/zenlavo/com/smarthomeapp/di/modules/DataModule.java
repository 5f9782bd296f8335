/*
 * Declares how the graph obtains an AvatarPreferences: one instance per singleton-scoped
 * component, built from the injected Context.
 */
package zenlavo.com.smarthomeapp.di.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import zenlavo.com.smarthomeapp.screen.onboard.gateways.wizard.avatar.AvatarPreferences;

@dagger.Module
public class DataModule {

    @Provides
    @Singleton
    AvatarPreferences provideAvatarPreferences(Context context) {
        return new AvatarPreferences(context);
    }
}
