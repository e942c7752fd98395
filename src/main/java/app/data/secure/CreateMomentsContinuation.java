/*
 * Saved state for MomentGenerator.createMoments, with fields for an iterator, lists, a SyncBuffer,
 * a string builder, a flag and counters. invokeSuspend sets the top bit of stateBits and calls
 * createMoments again with itself as the final argument.
 */
package app.data.secure;

import app.appsearch.model.MomentType;
import app.db.entity.MomentWithContentAndPeopleDBEntity;
import app.media.DescriptionRepository;

import java.util.Iterator;
import java.util.List;

public final class CreateMomentsContinuation extends y2.c_2 {
    public Iterator iterator;
    public int stateBits;
    public final MomentGenerator owner;
    public List items;
    public MomentType reader;
    public SyncBuffer buffer;
    public DescriptionRepository source;
    public List pending;
    public Object result;
    public Object current;
    public MomentWithContentAndPeopleDBEntity policy;
    public StringBuilder builder;
    public Object result2;
    public boolean flag;
    public int index;
    public int count;

    public CreateMomentsContinuation(MomentGenerator momentGenerator, y2.c_2 completion) {
        super(completion);
        this.owner = momentGenerator;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        // The resumed value goes to result2, not result, so the result field is left as it was.
        this.result2 = result2;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.createMoments(null, 0, null, false, null, this);
    }
}
