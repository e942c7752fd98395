/*
 * Saved state for PolicyFetcher.fetch across a suspension; invokeSuspend keeps the resumed value
 * in result, sets the sign bit of stateBits and re-enters fetch with this object.
 */
package app.data.secure;

import datastore.PolicyFetcher;

public final class FourthFetchContinuation extends y2.c_2 {
    public int stateBits;
    public final PolicyFetcher owner;
    public Object result;

    public FourthFetchContinuation(PolicyFetcher fetcher, w2.d_2 completion) {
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
