package app.provider.work

import android.util.PrintWriterPrinter
import app.data.secure.AppPreferenceTextLoader
import com.samsung.android.app.moments.provider.MomentsProvider

/**
 * Print the debug event log text of [provider] to [printer].
 */
private suspend fun DebugLogDumper(provider: MomentsProvider, printer: PrintWriterPrinter) {
    (provider.getDebugEventLogUseCase.logs as AppPreferenceTextLoader).loadJoinedText().also(printer::println)
}
