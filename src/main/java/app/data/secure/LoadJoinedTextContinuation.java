/*
 * Stores the suspended state of AppPreferenceTextLoader.loadJoinedText; invokeSuspend records the
 * resumed result, flags label and calls loadJoinedText with this frame, which carries the saved
 * state.
 */
package app.data.secure;

import coroutineimpl.Continuation;

public final class LoadJoinedTextContinuation extends Continuation {
    public final AppPreferenceTextLoader loader;
    public Object result;
    public int label;

    public LoadJoinedTextContinuation(AppPreferenceTextLoader appPreferenceTextLoader, Continuation continuation) {
        super(continuation);
        loader = appPreferenceTextLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return loader.loadJoinedText(this);
    }
}
