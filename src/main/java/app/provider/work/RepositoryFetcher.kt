package app.provider.work

import com.samsung.android.app.moments.provider.MomentsProvider
import kotlin.jvm.internal.Ref

/**
 * Fetch the provider data from the moment repository of [provider] and store it in [holder].
 */
internal suspend fun RepositoryFetcher(holder: Ref.ObjectRef<Any?>, provider: MomentsProvider) {
    // Replaces any earlier value in holder with whatever getWeeklyMoments returns.
    holder.element = provider.repository.getWeeklyMoments()
}
