// Stand-in for the language SDK's observer of a cloud usage request (outside the app): it keeps the
// usage the service reports.
package com.samsung.android.sdk.scs.ai.language.service;

public class LlmCloudUsageRequestRunnable$execute$observer$1 extends LlmServiceObserver2 {
    public String usage;

    @Override
    public void onResult(String result) {
        this.usage = result;
    }
}
