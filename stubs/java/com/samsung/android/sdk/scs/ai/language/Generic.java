// Stand-in for the language SDK's generic generator (outside the app): it sends its requests
// through the GenericServiceProxy.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.GenericServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class Generic {
    public GenericServiceProxy service;

    public static void a(Generic generic, AppInfo appInfo, String prompt, String instruction, Map options,
            LlmServiceObserver2 observer) {
        try {
            generic.service.generate(appInfo.request("generic"), prompt, instruction, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
