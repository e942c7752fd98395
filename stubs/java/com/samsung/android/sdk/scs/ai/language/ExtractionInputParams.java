// Stand-in for the language SDK's extraction input (outside the app): text and category.
package com.samsung.android.sdk.scs.ai.language;

public final class ExtractionInputParams {
    public final String text;
    public final ExtractionCategory category;

    public ExtractionInputParams(String text, ExtractionCategory category) {
        this.text = text;
        this.category = category;
    }
}
