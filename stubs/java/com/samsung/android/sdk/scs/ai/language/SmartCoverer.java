// Stand-in for the language SDK's smart cover writer (outside the app): it sends its requests
// through the GenericServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.GenericServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class SmartCoverer {
    public GenericServiceProxy service;
    public Task lastTask;

    public static void c(SmartCoverer smartCoverer, AppInfo appInfo, String text, Map options,
            LlmServiceObserver2 observer) {
        try {
            smartCoverer.service.generate(appInfo.request("smartCover"), text, null, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void b(SmartCoverer smartCoverer, Task task) {
        smartCoverer.lastTask = task;
    }
}
