// Stand-in for the language SDK's LLM request runner (outside code): its mappings of the results a
// request returns, to one result or to all of them.
package com.samsung.android.sdk.scs.ai.language.service;

import java.util.List;

public class LlmServiceRunnable {
    public static Object singleResultMapper(List results) {
        return results.isEmpty() ? null : results.get(0);
    }

    public static List listResultMapper(List results) {
        return results;
    }
}
