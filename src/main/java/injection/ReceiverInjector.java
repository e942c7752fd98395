/*
 * Each method takes a receiver that already exists and fills its fields in place. There is one
 * method per receiver type, so a new receiver needs its own method here.
 */
package injection;

import com.samsung.android.app.moments.receiver.ContextEngineReceiver;
import com.samsung.android.app.moments.receiver.LazyBootReceiver;
import com.samsung.android.app.moments.receiver.ScaReceiver;

/**
 * Fills the injected fields of the app's broadcast receivers.
 */
public interface ReceiverInjector {
    void injectLazyBootReceiver(LazyBootReceiver receiver);

    void injectScaReceiver(ScaReceiver receiver);

    void injectContextEngineReceiver(ContextEngineReceiver receiver);
}
