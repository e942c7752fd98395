// Stand-in for the language SDK's tone converter (outside the app): it sends its requests through
// the ToneConvertServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.ToneConvertServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class ToneConverter {
    public ToneConvertServiceProxy service;
    public Task lastTask;

    public static void c(ToneConverter toneConverter, AppInfo appInfo, String text, ToneType toneType,
            Map options, LlmServiceObserver2 observer) {
        try {
            toneConverter.service.convertTone(appInfo.request("tone"), text, toneType.name(), observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void b(ToneConverter toneConverter, Task task) {
        toneConverter.lastTask = task;
    }
}
