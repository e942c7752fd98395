/*
 * Fetches a named policy through PolicyClient and leaves the outcome as a FileResult in a shared
 * Ref.ObjectRef. It asks the client for its status when a descriptor opens, or for its last error
 * when none does. Any exception is turned into a FileResult built from that exception.
 */
package app.data.secure;

import android.content.Context;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

import app.util.Logger2;
import result.FileResult;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import work.state.PolicyClient;

public final class GetConfigurationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PolicyClient client;
    public final String path;
    /**
     * Shared with the caller, which reads the FileResult from element, because invoke returns only
     * Unit.
     */
    public final Ref.ObjectRef result;

    public GetConfigurationTask(Ref.ObjectRef resultRef, PolicyClient policyClient, String str, Continuation continuation) {
        super(2, continuation);
        this.result = resultRef;
        this.client = policyClient;
        this.path = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetConfigurationTask(this.result, this.client, this.path, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh task for the given continuation and runs it through at once,
        // returning Unit and never a suspend marker.
        GetConfigurationTask task = (GetConfigurationTask) this.create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileResult fileResult;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String paramString = this.path;
        String paramMsg = "getConfiguration : " + paramString;
        // The tag cast happens before the try, so a tag that is not a String throws out of this
        // method instead of becoming a FileResult.
        String tag = (String) this.client.tag;
        if (paramMsg != null) {
            Log.i(tag, paramMsg);
        }
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = this.client.openPolicy(paramString);
            Bundle localBundle = new Bundle();
            Context context = (Context) this.client.context;

            // A null descriptor means openPolicy gave nothing back. The rcode and rmsg of the
            // getLastError bundle are logged and wrapped with no descriptor.
            if (descriptor == null) {
                Bundle errorBundle = this.client.call("getLastError", context.getPackageName(), localBundle);
                Logger2.error(tag, "cannot get new policy : " + errorBundle.getInt("rcode") + ", " + errorBundle.getString("rmsg"));
                fileResult = FileResult.fromBundle(errorBundle, null);
            } else {
                Bundle statusBundle = this.client.call("getStatus", context.getPackageName(), localBundle);
                // On success the open descriptor goes into the FileResult and is not closed here.
                fileResult = FileResult.fromBundle(statusBundle, descriptor);
            }
        } catch (Exception localException) {
            // If a later step fails after the descriptor opened, the descriptor is closed first.
            // An IOException from close is dropped, so the original exception is the one reported.
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            Logger2.error(tag, "cannot get new policy : " + localException.getMessage());
            fileResult = FileResult.fromException(localException);
        }
        result.element = fileResult;
        return Unit.INSTANCE;
    }
}
