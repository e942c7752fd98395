package request;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

import app.util.Logger2;

import com.samsung.android.ce.sdk.IContextEngineRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Request channel to the context engine. The adapter holds an outer manager whose delegate is the
 * inner one; the inner one's delegate is the bound IContextEngineRequest, set once connected.
 */
public final class RequestManager {
    /** Longest range one query may cover: five weeks. */
    public static final long MAX_QUERY_RANGE = 35L * 24 * 60 * 60 * 1000;

    public Object delegate;

    public RequestManager(Object delegate) {
        this.delegate = delegate;
    }

    /** Sends the message to the engine; null when not connected or the call fails. */
    public Bundle sendRequest(Message message) {
        Object engine = this.delegate;
        if (engine instanceof RequestManager) {
            return ((RequestManager) engine).sendRequest(message);
        }
        if (engine == null) {
            Logger2.logError("RequestManagerImpl", "sendRequest", "not connected");
            return null;
        }
        try {
            return ((IContextEngineRequest) engine).request(message);
        } catch (RemoteException e) {
            Logger2.logError("RequestManagerImpl", "sendRequest", String.valueOf(e));
            return null;
        }
    }

    /** Maps each bundle of the list under key; an absent list gives an empty one. */
    public static <T> List<T> getList(Bundle bundle, String key, Function<Object, T> converter) {
        ArrayList<Bundle> bundles = bundle.getParcelableArrayList(key, Bundle.class);
        if (bundles == null) {
            return Collections.emptyList();
        }
        List<T> list = new ArrayList<>(bundles.size());
        for (Bundle item : bundles) {
            list.add(converter.apply(item));
        }
        return list;
    }
}
