// Stand-in for the language SDK's suggestion category (outside the app).
package com.samsung.android.sdk.scs.ai.language;

public enum SuggestionCategory {
    REPLY, ACTION
}
