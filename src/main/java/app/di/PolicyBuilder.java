package app.di;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Wraps a PolicyMessage under construction; defaultInstance stays fixed and seeds every fresh
 * copy.
 */
public final class PolicyBuilder extends GeneratedMessageLite.Builder<PolicyMessage, PolicyBuilder> implements Cloneable {
    public final PolicyMessage defaultInstance;

    public PolicyBuilder() {
        super(PolicyMessage.getDefaultInstance());
        this.defaultInstance = PolicyMessage.getDefaultInstance();
    }

    /**
     * The message under construction; the static PolicyMessage setters write through it.
     */
    public final PolicyMessage instance() {
        return this.instance;
    }

    public final void ensureMutable() {
        // When the instance is no longer mutable (after build), it is replaced by a new copy from
        // the default with the old contents merged in.
        copyOnWrite();
    }
}
