package app.di;

import com.google.protobuf.S_2;
import com.google.protobuf.X_2;
import com.google.protobuf.u_2;

/**
 * Wraps a PolicyMessage under construction; defaultInstance stays fixed and seeds every fresh
 * copy.
 */
public final class PolicyBuilder implements Cloneable {
    public final PolicyMessage defaultInstance;
    public u_2 instance;

    public PolicyBuilder() {
        PolicyMessage defaultInstance = PolicyMessage.getDefaultInstance();
        this.defaultInstance = defaultInstance;
        if (defaultInstance.h()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.j();
    }

    public static void mergeInstance(Object destination, Object source) {
        S_2 schemaSelector = S_2.c;
        schemaSelector.getClass();
        schemaSelector.a(destination.getClass()).e(destination, source);
    }

    public final u_2 build() {
        u_2 buildPartial = buildPartial();
        buildPartial.getClass();
        // Throws X_2 when the g check rejects the result.
        if (!u_2.g(buildPartial, true)) {
            throw new X_2();
        }
        return buildPartial;
    }

    public final u_2 buildPartial() {
        if (this.instance.h()) {
            this.instance.getClass();
            S_2 schemaSelector = S_2.c;
            schemaSelector.getClass();
            schemaSelector.a(this.instance.getClass()).i(this.instance);
            this.instance.i();
            return this.instance;
        }
        return this.instance;
    }

    public final void ensureMutable() {
        // When h() is false, instance is replaced by a new copy from the default with the old
        // contents merged in.
        if (!this.instance.h()) {
            u_2 copy = this.defaultInstance.j();
            u_2 otherMessage = this.instance;
            S_2 schemaSelector = S_2.c;
            schemaSelector.getClass();
            schemaSelector.a(copy.getClass()).e(copy, otherMessage);
            this.instance = copy;
        }
    }

    @Override
    public final Object clone() {
        PolicyBuilder policyBuilder = (PolicyBuilder) this.defaultInstance.d(5);
        // The clone and this builder end up holding the same instance object, not a copy.
        policyBuilder.instance = buildPartial();
        return policyBuilder;
    }
}
