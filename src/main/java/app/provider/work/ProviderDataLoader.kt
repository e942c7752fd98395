package app.provider.work

import com.samsung.android.app.moments.provider.MomentsProvider

/**
 * Load the data of the given [type] from [provider].
 */
private suspend fun ProviderDataLoader(provider: MomentsProvider, type: Int): Any? =
    provider.getEventLog(type)
