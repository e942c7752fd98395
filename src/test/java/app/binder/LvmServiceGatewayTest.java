/*
 * Checks how the two factories in this package turn a bound IBinder into a service object.
 * LvmServiceStubFactory takes an int: with 0 it yields BinderWrapper objects and with 1
 * ImageEditorServiceProxy objects. An object that already implements the expected interface comes
 * back as it is, and a bare Binder gets wrapped. LvmServiceExecutorFactory pairs each ServiceType
 * with a service package, a bind action and a stub factory for the image editor.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.samsung.android.sdk.scs.ai.gateway.AiServiceExecutor;
import com.samsung.android.sdk.scs.ai.gateway.AiServiceExecutorFactory.ServiceType;
import com.samsung.android.sdk.scs.ai.gateway.LvmServiceExecutorFactory;
import com.samsung.android.sdk.scs.ai.gateway.LvmServiceStubFactory;
import com.samsung.android.visual.ai.sdkcommon.ImageEditorServiceProxy;
import com.samsung.android.visual.ai.sdkcommon.ImageEditorServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LvmServiceGatewayTest {
    @Test
    public void onDeviceStubIsTheLocalInterfaceOrAWrapperOfTheRemoteBinder() {
        LvmServiceStubFactory factory = new LvmServiceStubFactory(0);
        // The anonymous BinderStub returns itself from asBinder, so it stands for an in-process
        // service object, and createStub must hand back that same instance.
        BinderStub local = new BinderStub() {
            @Override
            public android.os.IBinder asBinder() {
                return this;
            }
        };
        // A plain Binder implements none of the service interfaces, so the factory has to build a
        // wrapper around it, and asBinder on that wrapper must return the identical binder.
        Binder remote = new Binder();

        assertSame(local, factory.createStub(local));
        Object proxy = factory.createStub(remote);
        assertTrue(proxy instanceof BinderWrapper);
        assertSame(remote, ((BinderWrapper) proxy).asBinder());
    }

    @Test
    public void imageEditorStubIsTheLocalInterfaceOrAProxyOfTheRemoteBinder() {
        // With 1 instead of 0, the same local-or-wrap rule holds for the image editor interface,
        // and the wrapper type becomes ImageEditorServiceProxy.
        LvmServiceStubFactory factory = new LvmServiceStubFactory(1);
        ImageEditorServiceStub local = new ImageEditorServiceStub() {
        };
        Binder remote = new Binder();

        assertSame(local, factory.createStub(local));
        Object proxy = factory.createStub(remote);
        assertTrue(proxy instanceof ImageEditorServiceProxy);
        assertSame(remote, ((ImageEditorServiceProxy) proxy).asBinder());
    }

    @Test
    public void imageEditorBindsOnDeviceForAiCoreAndToTheCloudOtherwise() {
        LvmServiceExecutorFactory factory = new LvmServiceExecutorFactory(RuntimeEnvironment.getApplication());

        // AI_CORE selects the on-device package and bind action, and its stub factory wraps a
        // binder in BinderWrapper, as the factory built with 0 does above.
        AiServiceExecutor<?> onDevice = factory.createImageEditor(ServiceType.AI_CORE, "edit");
        assertEquals("com.samsung.android.aicore", onDevice.servicePackage);
        assertEquals("visual.intent.action.BIND_ON_DEVICE_SERVICE", onDevice.action);
        assertTrue(onDevice.stubFactory.apply(new Binder()) instanceof BinderWrapper);

        // CLOUD_CORE selects the cloud package with the image-editor bind action, and its stub
        // factory produces ImageEditorServiceProxy, as the factory built with 1 does above.
        AiServiceExecutor<?> cloud = factory.createImageEditor(ServiceType.CLOUD_CORE, "edit");
        assertEquals("com.samsung.android.visual.cloudcore", cloud.servicePackage);
        assertEquals("visual.intent.action.BIND_IMAGE_EDITOR_SERVICE", cloud.action);
        assertTrue(cloud.stubFactory.apply(new Binder()) instanceof ImageEditorServiceProxy);
    }
}
