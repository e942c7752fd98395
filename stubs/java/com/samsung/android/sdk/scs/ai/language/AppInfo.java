// Stand-in for the language SDK's caller description (outside the app): it becomes the request map
// the service proxies send first.
package com.samsung.android.sdk.scs.ai.language;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo {
    public final String packageName;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    public Map<String, String> request(String task) {
        Map<String, String> request = new HashMap<>();
        request.put("packageName", packageName);
        request.put("task", task);
        return request;
    }
}
