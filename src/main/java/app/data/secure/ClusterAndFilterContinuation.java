/*
 * Saved state for MomentGenerator.clusterAndFilter, with fields for a source, request parameters
 * and an index. Resuming records the result, sets the sign bit of stateBits and calls
 * clusterAndFilter again, passing this object last.
 */
package app.data.secure;

import app.media.DescriptionRepository;

public final class ClusterAndFilterContinuation extends y2.c_2 {
    public int stateBits;
    public final MomentGenerator owner;
    public MomentGenerator cachedOwner;
    public DescriptionRepository source;
    public GenerateRequestParameters parameters;
    public int index;
    public Object result;

    public ClusterAndFilterContinuation(MomentGenerator momentGenerator, y2.c_2 completion) {
        super(completion);
        this.owner = momentGenerator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.clusterAndFilter(null, 0, null, false, this);
    }
}
