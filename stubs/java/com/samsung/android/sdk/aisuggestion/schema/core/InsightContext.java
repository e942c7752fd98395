// Stand-in for the suggestion SDK's InsightContext enum (the contexts an insight is important or
// valid in); no context is named by this app, so only its string form is given.
package com.samsung.android.sdk.aisuggestion.schema.core;

public enum InsightContext {
    ;

    /** The form stored in RankingMetaDataDocument's context lists. */
    public String toBundle() {
        return name();
    }
}
