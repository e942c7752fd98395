// Stand-in for the SDK's function adapter (outside the app): it turns a bound binder into a service
// interface through a gateway stub factory.
package com.samsung.android.sdk.pen.ocr;

import android.os.IBinder;

import com.samsung.android.sdk.scs.ai.gateway.AiServiceExecutorFactory;

import java.util.function.Function;

public final class StubFactoryAdapter implements Function {
    public final int kind;
    public final AiServiceExecutorFactory.ServiceStubFactory factory;

    public StubFactoryAdapter(int kind, AiServiceExecutorFactory.ServiceStubFactory factory) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public Object apply(Object binder) {
        return factory.createStub((IBinder) binder);
    }
}
