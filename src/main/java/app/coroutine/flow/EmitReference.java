/*
 * Function reference to FlowCollector.emit. It takes the collector, value and continuation as its
 * three arguments and forwards them unchanged. Whatever emit returns, including a suspension
 * marker, is passed back as is.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends FunctionReferenceImpl implements Function3 {
    /**
     * The JVM descriptor names emit as taking an Object and a Continuation and returning Object;
     * flags are 0.
     */
    public static final EmitReference instance = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class<?> klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
