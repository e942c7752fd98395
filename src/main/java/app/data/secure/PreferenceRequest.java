/*
 * Exposes a Flow that re-emits each PolicyMessage of source as one of its fields. The field is
 * chosen once, by kind. Nothing runs until collect: each collection collects source anew and
 * passes every upstream value through select to the downstream collector. Kinds 0 to 13 pick
 * versions, policies, event logs, timestamps and the storage path. Any other kind, negatives
 * included, gives the secure-storage-created field.
 */
package app.data.secure;

import app.di.PolicyMessage;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The stored messages mapped to one of their fields, chosen by kind.
 */
public final class PreferenceRequest implements Flow<Object> {
    public final Flow<PolicyMessage> source;
    /**
     * This is fixed at construction, so a given instance always emits the same field.
     */
    public final int kind;

    public PreferenceRequest(Flow<PolicyMessage> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // The upstream continuation is handed to emit, so upstream suspends until the downstream
        // collector has taken each value.
        return source.collect((value, cont) -> collector.emit(select(value), cont), continuation);
    }

    private Object select(PolicyMessage message) {
        switch (kind) {
            case 0:
                return message.getMomentsGenerationPolicyVersion();
            case 1:
                return message.getFilteringPolicyVersion();
            case 2:
                return message.getVariationMessagePolicyVersion();
            case 3:
                return message.getContentsPolicy();
            case 4:
                return message.getSyncPolicy();
            case 5:
                return message.getClusteringPolicy();
            case 6:
                return message.getFilteringPolicy();
            case 7:
                return message.getVariationMessagePolicy();
            case 8:
                return message.getWeeklySyncPolicy();
            case 9:
                return message.getEventLogsList();
            case 10:
                return message.getLastSyncScaTimestamp();
            case 11:
                return message.getLastUsedContentsTimestamp();
            case 12:
                return message.getSecureStoragePath();
            case 13:
                return message.getLastCheckedVisitedPlaceTimestamp();
            // This is reached by every kind outside 0 to 13, not only by 14.
            default:
                return message.getSecureStorageCreated();
        }
    }
}
