/*
 * Immutable pair of a nullable system language string and a required language code, compared by
 * value on both fields.
 */
package app.description;

import kotlin.jvm.internal.Intrinsics;


public final class LanguageInfo {

    public final String systemLanguage;
    public final String langCode;

    public LanguageInfo(String systemLanguage, String langCode) {
        // Only langCode is null-checked.
        Intrinsics.checkNotNullParameter(langCode, "langCode");
        this.systemLanguage = systemLanguage;
        this.langCode = langCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageInfo)) {
            return false;
        }
        LanguageInfo languageInfo = (LanguageInfo) obj;
        return Intrinsics.areEqual(this.systemLanguage, languageInfo.systemLanguage) && Intrinsics.areEqual(this.langCode, languageInfo.langCode);
    }

    /**
     * A null systemLanguage counts as 0, so the hash is just langCode.hashCode(); otherwise it is
     * 31 * systemLanguage.hashCode() + langCode.hashCode(), so "a" and "b" give 31 * 97 + 98 =
     * 3105.
     */
    public final int hashCode() {
        String str = this.systemLanguage;
        return this.langCode.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        return "LanguageInfo(systemLanguage=" + this.systemLanguage + ", langCode=" + this.langCode + ")";
    }
}
