// Stand-in for the on-device language model SDK's extractor session (outside the app): holds the
// context until release.
package com.samsung.android.sdk.scs.ai.language;

import android.content.Context;
import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.ExtractionServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class Extractor {
    public Context context;

    public Extractor(Context context) {
        this.context = context;
    }

    public boolean isReleased() {
        return context == null;
    }

    public void release() {
        context = null;
    }

    // Requests go through the extraction service proxy; the last finished task is kept.
    public ExtractionServiceProxy service;
    public Task lastTask;

    public static void b(Extractor extractor, AppInfo appInfo, String text, ExtractionCategory category, Map options,
            LlmServiceObserver2 observer) {
        c(extractor, new ExtractionInputParams(text, category), appInfo, options, observer);
    }

    public static void c(Extractor extractor, ExtractionInputParams params, AppInfo appInfo, Map options,
            LlmServiceObserver2 observer) {
        try {
            extractor.service.extract(appInfo.request("extract"), params.text, params.category.name(), observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void d(Extractor extractor, Task task) {
        extractor.lastTask = task;
    }
}
