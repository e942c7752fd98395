/*
 * Immutable pair of a numeric filter outcome and the keyword or tag that caused it. MomentsFilter
 * uses 0 when nothing matched, 1 for a first-grade match and 2 for a second-grade match.
 */
package app.data.secure;

import kotlin.jvm.internal.Intrinsics;
import app.moments.textutil.ErrorMessages;

public final class FilterResult {
    public final String detectedKeyword;
    public final int filterResult;

    /**
     * Rejects a null keyword through Intrinsics, so detectedKeyword is never null and hashCode can
     * call it without a null check.
     */
    public FilterResult(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "detectedKeyword");
        this.filterResult = i;
        this.detectedKeyword = str;
    }

    /**
     * component1 and component2 let Kotlin destructuring read the code and the keyword in
     * declaration order.
     */
    public final int component1() {
        return this.filterResult;
    }

    public final String component2() {
        return this.detectedKeyword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterResult)) {
            return false;
        }
        FilterResult filterResult = (FilterResult) obj;
        if (this.filterResult != filterResult.filterResult) {
            return false;
        }
        return Intrinsics.areEqual(this.detectedKeyword, filterResult.detectedKeyword);
    }

    @Override
    public final int hashCode() {
        // For code 2 and a keyword whose hash is h, the result is h + 62, since
        // Integer.hashCode(2) is 2 and 2 × 31 = 62.
        return this.detectedKeyword.hashCode() + (Integer.hashCode(this.filterResult) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FilterResult(filterResult=");
        sb.append(this.filterResult);
        sb.append(", detectedKeyword=");
        return ErrorMessages.appendAndFinish(sb, this.detectedKeyword, ")");
    }
}
