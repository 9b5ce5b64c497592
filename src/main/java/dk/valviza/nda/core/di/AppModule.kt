package dk.valviza.nda.core.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import dk.valviza.nda.core.R
import javax.inject.Singleton
import unnamed.AnalyticsTracker
import unnamed.TrackerRegistry
import unnamed.RemoteConfigReader

/**
 * What the application and its screens have injected: the remote configuration, read from the
 * in-app defaults until a fetch activates other values, and the trackers of the app's tracking.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun remoteConfig(@ApplicationContext context: Context): FirebaseRemoteConfig {
        FirebaseApp.initializeApp(context)
        return FirebaseRemoteConfig.getInstance().apply {
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
    }

    @Provides
    @Singleton
    fun remoteConfigReader(remoteConfig: FirebaseRemoteConfig) = RemoteConfigReader(remoteConfig)

    @Provides
    @Singleton
    fun trackers() = TrackerRegistry()
}

@Module
@InstallIn(SingletonComponent::class)
interface TrackerModule {
    /** The trackers that the app's features contribute; none is required. */
    @Multibinds
    fun trackers(): Set<AnalyticsTracker>
}
