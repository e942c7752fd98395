// Stand-in for the language SDK's smart replier (outside the app): it sends its requests through
// the GenericServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.GenericServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class SmartReplyer {
    public GenericServiceProxy service;
    public Task lastTask;

    public static void d(SmartReplyer smartReplyer, AppInfo appInfo, String text, Map options,
            LlmServiceObserver2 observer) {
        try {
            smartReplyer.service.generate(appInfo.request("smartReply"), text, null, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void c(SmartReplyer smartReplyer, Task task) {
        smartReplyer.lastTask = task;
    }
}
