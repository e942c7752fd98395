/*
 * On class load, passes the EmitReference singleton with arity 3 to TypeIntrinsics.a and exposes
 * it as a typed static field.
 */
package app.coroutine.flow;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class EmitReferenceHolder {
    public static final EmitReference emitReference;

    static {
        EmitReference reference = EmitReference.instance;
        TypeIntrinsics.a(3, reference);
        emitReference = reference;
    }
}
