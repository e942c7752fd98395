/*
 * Joins the stored preference text lines with newlines, and returns an empty string when no list
 * comes back.
 */
package app.data.secure

import repository.AppPreferences

class AppPreferenceTextLoader(
    val appPreferencesRepository: AppPreferences
) {
    suspend fun loadJoinedText(): String {
        val list = appPreferencesRepository.getTextLines() as List<*>?
        return list?.joinToString("\n") ?: ""
    }
}
