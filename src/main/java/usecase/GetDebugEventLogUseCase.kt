package usecase

import app.data.secure.AppPreferenceTextLoader

/**
 * The stored event-log lines as one text, for the provider's debug call.
 */
class GetDebugEventLogUseCase(val logs: AppPreferenceTextLoader) {
    suspend operator fun invoke(): String = logs.loadJoinedText()
}
