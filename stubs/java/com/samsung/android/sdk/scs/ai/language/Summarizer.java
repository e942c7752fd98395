// Stand-in for the language SDK's summarizer (outside the app): it sends its requests through the
// SummarizationServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.SummarizationServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class Summarizer {
    public SummarizationServiceProxy service;
    public Task lastTask;

    public static void c(Summarizer summarizer, AppInfo appInfo, String text, SummaryOnDeviceType type,
            LlmServiceObserver2 observer) {
        try {
            summarizer.service.summarize(appInfo.request("summary"), text, type.name(), observer);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void a(Summarizer summarizer, Task task) {
        summarizer.lastTask = task;
    }
}
