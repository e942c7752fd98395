/*
 * Saved state for MomentGenerator.generateMoments, with fields for a partial value, a SyncBuffer,
 * a source, parameters and an index. Resuming keeps the value in result, sets the top bit of
 * stateBits and calls generateMoments again.
 */
package app.data.secure;

import app.media.DescriptionRepository;

public final class GenerateMomentsContinuation extends y2.c_2 {
    public Object partial;
    public SyncBuffer buffer;
    public DescriptionRepository source;
    public GenerateRequestParameters parameters;
    public int index;
    public int stateBits;
    public final MomentGenerator owner;
    public Object result;

    public GenerateMomentsContinuation(MomentGenerator momentGenerator, y2.c_2 completion) {
        super(completion);
        this.owner = momentGenerator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.generateMoments(null, 0, this);
    }
}
