// Stand-in for the language SDK's suggester (outside the app): it sends its requests through the
// GenericServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.GenericServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class Suggester {
    public GenericServiceProxy service;
    public Task lastTask;

    public static void b(Suggester suggester, AppInfo appInfo, String text, Map options,
            LlmServiceObserver2 observer) {
        try {
            suggester.service.generate(appInfo.request("suggest"), text, null, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void d(Suggester suggester, AppInfo appInfo, String text, SuggestionCategory category,
            Map options, LlmServiceObserver2 observer) {
        try {
            suggester.service.generate(appInfo.request("suggest"), text, category.name(), observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(Suggester suggester, Task task) {
        suggester.lastTask = task;
    }
}
