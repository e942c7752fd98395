/*
 * Wraps an upstream flow so that every downstream collector is first wrapped in a PolicyFetcher
 * whose variant number depends on kind, and collection is then handed to upstream. The kind is
 * fixed at construction, and a call to a only builds the wrapper and forwards the continuation, so
 * no state is kept between calls and one instance can serve several collectors.
 */
package app.data.secure;

import datastore.PolicyFetcher;

public final class IndexedFlowCollector implements V2.g_2 {
    public final V2.o_2 upstream;
    /**
     * Handled values are 0 to 13; any other value, including negatives and 14, falls to the
     * default branch and gives variant 15.
     */
    public final int kind;

    /**
     * Upstream is stored as given without a null check, so a null upstream fails only when a is
     * called.
     */
    public IndexedFlowCollector(V2.o_2 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // kind selects which PolicyFetcher variant wraps the downstream collector
    @Override
    public final Object a(V2.h_2 collector, w2.d_2 continuation) {
        // Each case maps kind k to PolicyFetcher(collector, k + 1): for kind 4 the wrapper is
        // built with 5. Only that variant number differs between branches.
        switch (this.kind) {
            case 0:

                // The same continuation is passed straight to upstream, so a suspension there
                // suspends this call too.
                Object collect = this.upstream.a(new PolicyFetcher(collector, 1), continuation);
                // When upstream returns the COROUTINE_SUSPENDED marker it is handed back unchanged
                // so the caller waits; any other return value is replaced by s2.u_2.a, so the
                // upstream result itself never reaches the caller.
                if (collect != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect;
            case 1:

                Object collect2 = this.upstream.a(new PolicyFetcher(collector, 2), continuation);
                if (collect2 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect2;
            case 2:

                Object collect3 = this.upstream.a(new PolicyFetcher(collector, 3), continuation);
                if (collect3 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect3;
            case 3:

                Object collect4 = this.upstream.a(new PolicyFetcher(collector, 4), continuation);
                if (collect4 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect4;
            case 4:

                Object collect5 = this.upstream.a(new PolicyFetcher(collector, 5), continuation);
                if (collect5 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect5;
            case 5:

                Object collect6 = this.upstream.a(new PolicyFetcher(collector, 6), continuation);
                if (collect6 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect6;
            case 6:

                Object collect7 = this.upstream.a(new PolicyFetcher(collector, 7), continuation);
                if (collect7 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect7;
            case 7:

                Object collect8 = this.upstream.a(new PolicyFetcher(collector, 8), continuation);
                if (collect8 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect8;
            case 8:

                Object collect9 = this.upstream.a(new PolicyFetcher(collector, 9), continuation);
                if (collect9 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect9;
            case 9:

                Object collect10 = this.upstream.a(new PolicyFetcher(collector, 10), continuation);
                if (collect10 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect10;
            case 10:

                Object collect11 = this.upstream.a(new PolicyFetcher(collector, 11), continuation);
                if (collect11 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect11;
            case 11:

                Object collect12 = this.upstream.a(new PolicyFetcher(collector, 12), continuation);
                if (collect12 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect12;
            case 12:

                Object collect13 = this.upstream.a(new PolicyFetcher(collector, 13), continuation);
                if (collect13 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect13;
            case 13:

                Object collect14 = this.upstream.a(new PolicyFetcher(collector, 14), continuation);
                if (collect14 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect14;
            // Kind 14 lands here and still follows the k + 1 pattern; out-of-range kinds also get
            // 15.
            default:

                Object collect15 = this.upstream.a(new PolicyFetcher(collector, 15), continuation);
                if (collect15 != x2.a_2.COROUTINE_SUSPENDED) {
                    return s2.u_2.a;
                }
                return collect15;
        }
    }
}
