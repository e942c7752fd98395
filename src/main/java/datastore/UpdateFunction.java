/*
 * Two-argument suspend predicate that compares a given state with a captured current state. create
 * copies the captured state into a new instance and stores the first argument, invoke builds that
 * instance and runs it at once, and invokeSuspend answers true only when current is neither a
 * ValueResult nor a FailureResult and the given state is the very same object.
 */
package datastore;

import functions.Function2;

import errors.ErrorLogger;

import lang.Unit;

import continuations.Continuation;

import suspension.CoroutineSuspended;

import coroutines.SuspendLambda;

public final class UpdateFunction extends SuspendLambda implements Function2 {
    public Object state;
    public final AppPreferencesRepositoryImpl current;

    public UpdateFunction(AppPreferencesRepositoryImpl appPreferencesRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.current = appPreferencesRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateFunction updateFunction = new UpdateFunction(this.current, continuation);
        updateFunction.state = obj;
        return updateFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh instance, so separate calls never share the state field.
        return ((UpdateFunction) create((AppPreferencesRepositoryImpl) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspended suspended = CoroutineSuspended.COROUTINE_SUSPENDED;
        ErrorLogger.throwOnFailure(obj);
        AppPreferencesRepositoryImpl appPreferencesRepositoryImpl = (AppPreferencesRepositoryImpl) this.state;
        AppPreferencesRepositoryImpl appPreferencesRepositoryImpl2 = this.current;
        // Identity, not equals, is compared; if current is a FailureResult the answer is false
        // even when state is that same object, and two distinct but equal states also give false.
        return Boolean.valueOf(!(appPreferencesRepositoryImpl2 instanceof ValueResult) && !(appPreferencesRepositoryImpl2 instanceof FailureResult) && appPreferencesRepositoryImpl == appPreferencesRepositoryImpl2);
    }
}
