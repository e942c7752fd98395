/*
 * Turns an IBinder from a bound service into a client-side interface object, and stubType selects
 * which of two service interfaces is produced. createStub first asks the binder for a local
 * implementation under the interface descriptor. When the binder has one of the expected type, as
 * for a binder from the same process, that object is returned directly. Otherwise the raw binder
 * is stored in a new proxy object's binder field and the proxy is returned. A null binder yields
 * null in both branches.
 */
package com.samsung.android.sdk.scs.ai.gateway;

import app.binder.BinderInterface;
import app.binder.BinderStub;
import app.binder.BinderWrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.samsung.android.visual.ai.sdkcommon.IImageEditorService;
import com.samsung.android.visual.ai.sdkcommon.ImageEditorServiceProxy;
import com.samsung.android.visual.ai.sdkcommon.ImageEditorServiceStub;

/**
 * Implements ServiceStubFactory without a type argument, so createStub returns Object and callers
 * receive it unchecked.
 */
public final class LvmServiceStubFactory implements AiServiceExecutorFactory.ServiceStubFactory {

    // 0 creates the on-device service stub, anything else the image editor stub
    public final int stubType;

    public LvmServiceStubFactory(int i) {
        this.stubType = i;
    }

    @Override // com.samsung.android.sdk.scs.ai.gateway.AiServiceExecutorFactory.ServiceStubFactory
    public final Object createStub(IBinder iBinder) {
        switch (this.stubType) {
            case 0:
                int i = BinderStub.DEFAULT_CODE;
                // Returns null rather than a wrapper holding a null binder.
                if (iBinder == null) {
                    return null;
                }
                android.os.IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.samsung.android.aicore.sdkcommon.IOnDeviceService");
                // queryLocalInterface is non-null only for a binder with a local implementation
                // attached under that descriptor, and instanceof guards the cast against another
                // type.
                if (iInterfaceQueryLocalInterface != null && (iInterfaceQueryLocalInterface instanceof BinderInterface)) {
                    return (BinderInterface) iInterfaceQueryLocalInterface;
                }
                // For a remote binder, the raw binder is held in a wrapper, whose binder field
                // must be set before it is returned.
                BinderWrapper binderWrapper = new BinderWrapper();
                binderWrapper.binder = iBinder;
                return binderWrapper;
            default:
                int i2 = ImageEditorServiceStub.DEFAULT_CODE;
                if (iBinder == null) {
                    return null;
                }
                android.os.IInterface iInterfaceQueryLocalInterface2 = iBinder.queryLocalInterface("com.samsung.android.visual.ai.sdkcommon.IImageEditorService");
                // Same local-first lookup as the on-device branch, but under the image editor
                // descriptor.
                if (iInterfaceQueryLocalInterface2 != null && (iInterfaceQueryLocalInterface2 instanceof IImageEditorService)) {
                    return (IImageEditorService) iInterfaceQueryLocalInterface2;
                }
                // The proxy holds the raw binder and is returned in place of a local
                // implementation.
                ImageEditorServiceProxy imageEditorServiceProxy = new ImageEditorServiceProxy();
                imageEditorServiceProxy.binder = iBinder;
                return imageEditorServiceProxy;
        }
    }
}
