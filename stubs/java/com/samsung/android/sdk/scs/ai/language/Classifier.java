// Stand-in for the language SDK's classifier (outside the app): it sends its requests through the
// ClassificationServiceProxy.
package com.samsung.android.sdk.scs.ai.language;

import android.os.RemoteException;

import com.samsung.android.sivs.ai.sdkcommon.language.ClassificationServiceProxy;
import com.samsung.android.sdk.scs.ai.language.service.LlmServiceObserver2;

import java.util.Map;

public final class Classifier {
    public ClassificationServiceProxy service;

    public static void a(Classifier classifier, AppInfo appInfo, String text, Map options,
            LlmServiceObserver2 observer) {
        try {
            classifier.service.classify(appInfo.request("classify"), text, observer, options);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
