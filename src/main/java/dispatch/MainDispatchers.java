package dispatch;

import handler.HandlerDispatcher;

import scheduling.MainDispatchHelper;

import util.AppConstants;
import util.MainHolder;

public abstract class MainDispatchers {

    /**
     * The main handler when the "kotlinx.coroutines.main.delay" property is true and the handler
     * is a {@link MainCoroutineDispatcher}, otherwise the fallback instance.
     */
    public static final MainCoroutineDispatcher main;

    static {
        int processorCount = AppConstants.processorCount;
        String delayProperty = null;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable, treated as unset
        }
        MainCoroutineDispatcher selected;
        // The fallback is chosen when the property is unset or unreadable, or when
        // Boolean.parseBoolean does not read it as "true" (case ignored).
        if (delayProperty != null ? !Boolean.parseBoolean(delayProperty) : true) {
            selected = MissingMainDispatcherFactory.INSTANCE;
        } else {
            MainDispatchHelper defaultDispatcher = DispatcherHolder.defaultDispatcher;
            HandlerDispatcher mainHandler = MainHolder.helper;
            HandlerDispatcher immediate = mainHandler.immediate;
            // A handler that is not a MainCoroutineDispatcher also gets the fallback.
            selected = !(mainHandler instanceof MainCoroutineDispatcher) ? MissingMainDispatcherFactory.INSTANCE : (MainCoroutineDispatcher) mainHandler;
        }
        main = selected;
    }
}
