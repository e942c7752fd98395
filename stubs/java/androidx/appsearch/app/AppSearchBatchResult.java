// Stand-in for androidx.appsearch.app.AppSearchBatchResult (androidx.appsearch is not served here): per-key results of a batch call.
package androidx.appsearch.app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This stub has no public Builder, unlike the library class; only this package can fill it,
 * through setResult.
 */
public final class AppSearchBatchResult<KeyType, ValueType> {
    private final Map<KeyType, ValueType> mSuccesses = new LinkedHashMap<>();
    private final Map<KeyType, AppSearchResult<ValueType>> mFailures = new LinkedHashMap<>();
    private final Map<KeyType, AppSearchResult<ValueType>> mAll = new LinkedHashMap<>();

    AppSearchBatchResult() {
    }

    void setResult(KeyType key, AppSearchResult<ValueType> result) {
        if (result.isSuccess()) {
            mSuccesses.put(key, result.getResultValue());
        } else {
            mFailures.put(key, result);
        }
        mAll.put(key, result);
    }

    public boolean isSuccess() { return mFailures.isEmpty(); }
    public Map<KeyType, ValueType> getSuccesses() { return Collections.unmodifiableMap(mSuccesses); }
    public Map<KeyType, AppSearchResult<ValueType>> getFailures() { return Collections.unmodifiableMap(mFailures); }
    public Map<KeyType, AppSearchResult<ValueType>> getAll() { return Collections.unmodifiableMap(mAll); }
}
