/*
 * A Runnable whose constructor keeps only workSpec and creates a fresh j_2 result. run reads
 * workSpec's q flag, then passes null to the result's j method.
 */
package app.work;

import s0.j_2;
import work.state.n;

import android.content.Context;

import h0.o_2;

public final class WorkForegroundRunnable implements Runnable {
    public final j_2 result;
    public final n workSpec;

    static {
        o_2.f("WorkForegroundRunnable");
    }

    public WorkForegroundRunnable(Context context, n workSpec, h0.n taskExecutor, WorkForegroundUpdater workForegroundUpdater, q0.g_2 foregroundInfo) {
        this.result = new j_2();
        this.workSpec = workSpec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean expedited = this.workSpec.q;
        this.result.j(null);
    }
}
