// Stand-in for the AI gateway SDK's executor factory base (outside the app): the service types and
// the stub factory that turns a bound binder into the service's interface.
package com.samsung.android.sdk.scs.ai.gateway;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AiServiceExecutorFactory {
    public enum ServiceType {
        AI_CORE, CLOUD_CORE
    }

    public interface ServiceStubFactory<T> {
        T createStub(IBinder binder);
    }

    protected final Context context;

    public AiServiceExecutorFactory(Context context) {
        this.context = context;
    }

    public abstract <T extends IInterface> AiServiceExecutor<T> createService(ServiceType serviceType,
            String serviceClassName, String aicoreAction, ServiceStubFactory<T> onDeviceServiceFactory,
            String imageEditorAction, ServiceStubFactory<T> imageEditorServiceFactory);

    public abstract String getServicePackage(ServiceType type);
}
