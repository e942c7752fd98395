// Stand-in for the AI gateway SDK's vision-model executor factory interface (outside the app).
package com.samsung.android.sdk.scs.ai.gateway;

import android.os.IInterface;

public interface ILvmServiceExecutorFactory {
    AiServiceExecutor<? extends IInterface> createImageEditor(AiServiceExecutorFactory.ServiceType serviceType,
            String serviceAction);
}
