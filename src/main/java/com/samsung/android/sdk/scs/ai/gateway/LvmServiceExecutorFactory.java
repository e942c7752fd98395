/*
 * Builds executors for the image editor feature by picking, per service type, a bind action, a
 * stub factory and a target package. createImageEditor passes both candidate action and factory
 * pairs into createService, which resolves the package through getServicePackage. AI_CORE then
 * pairs the on-device action and factory with the aicore package, and every other type pairs the
 * image editor action and factory with the cloudcore package.
 */
package com.samsung.android.sdk.scs.ai.gateway;

import android.content.Context;
import android.os.IInterface;

import java.util.Objects;

public class LvmServiceExecutorFactory extends AiServiceExecutorFactory implements ILvmServiceExecutorFactory {
    public LvmServiceExecutorFactory(Context context) {
        super(context);
    }

    @Override
    public AiServiceExecutor<? extends IInterface> createImageEditor(AiServiceExecutorFactory.ServiceType serviceType, String serviceAction) {
        // Factory 0 builds on-device stubs and factory 1 builds image editor stubs, so AI_CORE
        // ends up with BIND_ON_DEVICE_SERVICE and factory 0.
        return createService(serviceType,
                serviceAction,
                "visual.intent.action.BIND_ON_DEVICE_SERVICE",
                new LvmServiceStubFactory(0),
                "visual.intent.action.BIND_IMAGE_EDITOR_SERVICE",
                new LvmServiceStubFactory(1));
    }

    @Override
    public <T extends IInterface> AiServiceExecutor<T> createService(AiServiceExecutorFactory.ServiceType serviceType, String serviceClassName, String aicoreAction, AiServiceExecutorFactory.ServiceStubFactory<T> onDeviceServiceFactory, String imageEditorAction, AiServiceExecutorFactory.ServiceStubFactory<T> imageEditorServiceFactory) {
        // Runs before the branch, so a null serviceType throws NullPointerException from the
        // switch in getServicePackage.
        String servicePackage = getServicePackage(serviceType);
        // Only AI_CORE takes this branch; every other type falls through to the image editor pair,
        // matching the default case of getServicePackage.
        if (AiServiceExecutorFactory.ServiceType.AI_CORE.equals(serviceType)) {
            Context context = this.context;
            // Checks only the factory of the chosen branch, so the unused branch's factory may be
            // null.
            Objects.requireNonNull(onDeviceServiceFactory);
            com.samsung.android.sdk.pen.ocr.StubFactoryAdapter stubFactory = new com.samsung.android.sdk.pen.ocr.StubFactoryAdapter(1, onDeviceServiceFactory);
            return new AiServiceExecutor<>(context, serviceType, stubFactory, aicoreAction, servicePackage);
        }
        Context context2 = this.context;
        Objects.requireNonNull(imageEditorServiceFactory);
        com.samsung.android.sdk.pen.ocr.StubFactoryAdapter stubFactory2 = new com.samsung.android.sdk.pen.ocr.StubFactoryAdapter(1, imageEditorServiceFactory);
        return new AiServiceExecutor<>(context2, serviceType, stubFactory2, imageEditorAction, servicePackage);
    }

    @Override
    public String getServicePackage(AiServiceExecutorFactory.ServiceType type) {
        switch (type) {
            case AI_CORE:
                return "com.samsung.android.aicore";
            // Any type other than AI_CORE, including ones added to the enum later, maps to this
            // package.
            default:
                return "com.samsung.android.visual.cloudcore";
        }
    }
}
