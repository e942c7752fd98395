// Stand-in for the language SDK's corrector (outside the app): it sends its requests through the
// CorrectionServiceProxy and keeps the last finished task.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.CorrectionServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;
import com.samsung.android.sdk.scs.base.tasks.Task;

import java.util.Map;

public final class Corrector {
    public CorrectionServiceProxy service;
    public Task lastTask;

    public static void a(Corrector corrector, AppInfo appInfo, String text, CorrectionSubTask subTask,
            Map options, LlmServiceObserver2 observer) {
        try {
            corrector.service.correct(appInfo.request(subTask.name()), text, null, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void b(Corrector corrector, Task task) {
        corrector.lastTask = task;
    }
}
