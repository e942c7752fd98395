package app.description;

import H2.i_2;
import app.moments.textutil.ErrorMessages;

/**
 * Equality and hash use only text.
 */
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
        return i_2.a(this.text, llmResponse.text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        // The printed label is "LLMResponse", not the class name, so a search by class name misses
        // it.
        return ErrorMessages.appendToString(new StringBuilder("LLMResponse(text="), this.text, ")");
    }
}
