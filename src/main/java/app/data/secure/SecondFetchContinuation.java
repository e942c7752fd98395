/*
 * Holds state for a suspended PolicyFetcher.fetch call; on resume the value is kept in result, the
 * top bit of stateBits is set and fetch runs again.
 */
package app.data.secure;

import datastore.PolicyFetcher;

public final class SecondFetchContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyFetcher owner;
    public Object result;

    public SecondFetchContinuation(PolicyFetcher fetcher, w2.d_2 completion) {
        super(completion);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
