/*
 * Tracks timers and listeners per work id in two maps that one lock guards together. It also keeps
 * the scheduler it is given.
 */
package app.work;

import A0.b_2;

import work.state.h_2;

import h0.o_2;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG;
    public final HashMap listeners;
    public final Object lock;
    public final b_2 scheduler;
    public final HashMap timers;

    static {
        String str = o_2.f("WorkTimer");
        TAG = str;
    }

    public WorkTimer(b_2 scheduler) {
        this.timers = new HashMap();
        this.listeners = new HashMap();
        this.lock = new Object();
        this.scheduler = scheduler;
    }

    /**
     * The listener is removed only if a timer was registered for the id; stopping an unknown id
     * does nothing.
     */
    public final void stopTimer(h_2 id) {
        synchronized (this.lock) {
            if (((TimerRunnable) this.timers.remove(id)) != null) {
                o_2 logger = o_2.d();
                logger.a(TAG, "Stopping timer for " + id);
                this.listeners.remove(id);
            }
        }
    }
}
