/*
 * Only builds a tag through o_2.f when the class loads.
 */
package app.work;

import h0.o_2;

public final class WorkForegroundUpdater {
    static {
        o_2.f("WMFgUpdater");
    }
}
