/*
 * Immutable wrapper around one text string, compared and hashed by that text alone.
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;

public final class LlmResponse {

    public final String text;

    public LlmResponse(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LlmResponse)) {
            return false;
        }
        LlmResponse llmResponse = (LlmResponse) obj;
        return Intrinsics.areEqual(this.text, llmResponse.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        // The printed label is LLMResponse, spelled differently from the class name, so searches
        // in logs must use that form.
        return new StringBuilder("LLMResponse(text=").append(this.text).append(")").toString();
    }
}
