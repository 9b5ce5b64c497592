package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * What the consent platform is set up with: the application context and the remote configuration
 * that switches user consent on.
 */
class ConsentProvider @Inject constructor(
    @ApplicationContext val context: Context,
    val remoteConfigManager: RemoteConfigReader,
)
