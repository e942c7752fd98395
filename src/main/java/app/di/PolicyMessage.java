package app.di;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Setters are static, take the target message first and change that object in place; nothing here
 * copies it first.
 */
public final class PolicyMessage extends GeneratedMessageLite<PolicyMessage, PolicyBuilder> {
    /**
     * Field numbers identify each field in serialized data; changing one makes stored bytes decode
     * into the wrong field or be skipped.
     */
    public static final int CLUSTERING_POLICY_FIELD_NUMBER = 13;
    public static final int CONTENTS_POLICY_FIELD_NUMBER = 11;
    private static final PolicyMessage DEFAULT_INSTANCE;
    public static final int EVENT_LOGS_FIELD_NUMBER = 7;
    public static final int FILTERING_POLICY_FIELD_NUMBER = 15;
    public static final int FILTERING_POLICY_VERSION_FIELD_NUMBER = 14;
    public static final int IS_SECURE_STORAGE_CREATED_FIELD_NUMBER = 18;
    public static final int IS_TEST_API_MODE_FIELD_NUMBER = 10000;
    public static final int IS_TEST_MODE_FIELD_NUMBER = 1;
    public static final int LAST_ARRIVED_AT_HOME_TIMESTAMP_FIELD_NUMBER = 8;
    public static final int LAST_CHECKED_VISITED_AREA_TIMESTAMP_FIELD_NUMBER = 21;
    public static final int LAST_CHECKED_VISITED_PLACE_TIMESTAMP_FIELD_NUMBER = 6;
    public static final int LAST_PUSH_COUNT_FIELD_NUMBER = 5;
    public static final int LAST_PUSH_TIMESTAMP_FIELD_NUMBER = 4;
    public static final int LAST_SYNC_SCA_TIMESTAMP_FIELD_NUMBER = 9;
    public static final int LAST_USED_CONTENTS_TIMESTAMP_FIELD_NUMBER = 19;
    public static final int MOMENTS_GENERATION_POLICY_VERSION_FIELD_NUMBER = 10;
    private static volatile Parser<PolicyMessage> PARSER = null;
    public static final int SECURE_STORAGE_PATH_FIELD_NUMBER = 22;
    public static final int SYNC_POLICY_FIELD_NUMBER = 12;
    public static final int VARIATION_MESSAGE_POLICY_FIELD_NUMBER = 17;
    public static final int VARIATION_MESSAGE_POLICY_VERSION_FIELD_NUMBER = 16;
    public static final int WEEKLY_SYNC_POLICY_FIELD_NUMBER = 20;
    private boolean isSecureStorageCreated_;
    private boolean isTestApiMode_;
    private boolean isTestMode_;
    private long lastArrivedAtHomeTimestamp_;
    private long lastCheckedVisitedAreaTimestamp_;
    private long lastCheckedVisitedPlaceTimestamp_;
    private int lastPushCount_;
    private long lastPushTimestamp_;
    private long lastSyncScaTimestamp_;
    private long lastUsedContentsTimestamp_;
    /**
     * eventLogs_ starts as the shared empty list; addAllEventLogs may replace it before adding,
     * and clearEventLogs restores it.
     */
    private Internal.ProtobufList<String> eventLogs_ = emptyProtobufList();
    private String momentsGenerationPolicyVersion_ = "";
    private String contentsPolicy_ = "";
    private String syncPolicy_ = "";
    private String clusteringPolicy_ = "";
    private String filteringPolicyVersion_ = "";
    private String filteringPolicy_ = "";
    private String variationMessagePolicyVersion_ = "";
    private String variationMessagePolicy_ = "";
    private String weeklySyncPolicy_ = "";
    private String secureStoragePath_ = "";

    static {
        // Created once at class load and shared by getDefaultInstance, newBuilder, d and
        // parseFrom.
        PolicyMessage test = new PolicyMessage();
        DEFAULT_INSTANCE = test;
        registerDefaultInstance(PolicyMessage.class, test);
    }

    public static void setLastUsedContentsTimestamp(PolicyMessage policyMessage, long value) {
        policyMessage.lastUsedContentsTimestamp_ = value;
    }

    public static void setMomentsGenerationPolicyVersion(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        // value.getClass() throws NullPointerException on null before anything is stored.
        value.getClass();
        policyMessage.momentsGenerationPolicyVersion_ = value;
    }

    public static void setSecureStoragePath(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        policyMessage.secureStoragePath_ = value;
    }

    public static void setSyncPolicy(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.syncPolicy_ = value;
    }

    public static void setVariationMessagePolicy(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.variationMessagePolicy_ = value;
    }

    public static void setVariationMessagePolicyVersion(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.variationMessagePolicyVersion_ = value;
    }

    public static void setWeeklySyncPolicy(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.weeklySyncPolicy_ = value;
    }

    public static PolicyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PolicyBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Any throwable, checked or not, leaves through sneakyThrow undeclared, so a caller handling
     * parse or I/O failures must catch Exception or Throwable.
     */
    public static PolicyMessage parseFrom(FileInputStream input) {
        try {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On the first null element everything this call added is removed, newest first, and a
     * NullPointerException gives the null's position in values. Example: 3 existing logs and
     * values [a, b, null]: a and b land at 3 and 4, are removed, and the message says index 2.
     */
    public static void addAllEventLogs(PolicyMessage policyMessage, List values) {
        Internal.ProtobufList logs;
        Internal.ProtobufList eventLogs = policyMessage.eventLogs_;
        // If it is not modifiable the list is replaced before any add: capacity 10 when empty, otherwise
        // double the size, so 6 logs give 12.
        if (!eventLogs.isModifiable()) {
            int size = eventLogs.size();
            int newCapacity = size == 0 ? 10 : size * 2;
            eventLogs = eventLogs.mutableCopyWithCapacity(newCapacity);
        }
        policyMessage.eventLogs_ = eventLogs;
        logs = policyMessage.eventLogs_;
        // ByteString elements are added as bytes, all others as String.
        if (values instanceof LazyStringList) {
            List newValues = ((LazyStringList) values).getUnderlyingElements();
            List testList = logs;
            int initialSize = logs.size();
            Iterator it = newValues.iterator();
            while (it.hasNext()) {
                Object value = it.next();
                if (value == null) {
                    int stringIndex = testList.size() - initialSize;
                    String message = "Element at index " + stringIndex + " is null.";
                    int removeIndex = testList.size() - 1;
                    while (removeIndex >= initialSize) {
                        testList.remove(removeIndex);
                        removeIndex--;
                    }
                    throw new NullPointerException(message);
                } else if (value instanceof ByteString) {
                    testList.add(((ByteString) value).toStringUtf8());
                } else {
                    testList.add((String) value);
                }
            }
        } else {
            // Grows an ArrayList once up front so the loop does not resize it repeatedly.
            if (logs instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) logs;
                int size2 = logs.size();
                arrayList.ensureCapacity(size2 + values.size());
            }
            int initialSize = logs.size();
            Iterator it2 = values.iterator();
            while (it2.hasNext()) {
                Object value2 = it2.next();
                if (value2 == null) {
                    int stringIndex2 = logs.size() - initialSize;
                    String message2 = "Element at index " + stringIndex2 + " is null.";
                    int removeIndex2 = logs.size() - 1;
                    while (removeIndex2 >= initialSize) {
                        logs.remove(removeIndex2);
                        removeIndex2--;
                    }
                    throw new NullPointerException(message2);
                }
                logs.add(value2);
            }
        }
    }

    /**
     * Reassigns the shared empty list instead of emptying the current list, so a list obtained
     * earlier from getEventLogsList keeps its elements.
     */
    public static void clearEventLogs(PolicyMessage policyMessage) {
        policyMessage.getClass();
        policyMessage.eventLogs_ = emptyProtobufList();
    }

    public static void setClusteringPolicy(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.clusteringPolicy_ = value;
    }

    public static void setContentsPolicy(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.contentsPolicy_ = value;
    }

    public static void setFilteringPolicy(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.filteringPolicy_ = value;
    }

    public static void setFilteringPolicyVersion(PolicyMessage policyMessage, String value) {
        policyMessage.getClass();
        value.getClass();
        policyMessage.filteringPolicyVersion_ = value;
    }

    public static void setSecureStorageCreated(PolicyMessage policyMessage) {
        policyMessage.isSecureStorageCreated_ = true;
    }

    public static void setLastArrivedAtHomeTimestamp(PolicyMessage policyMessage, long value) {
        policyMessage.lastArrivedAtHomeTimestamp_ = value;
    }

    public static void setLastCheckedVisitedAreaTimestamp(PolicyMessage policyMessage, long value) {
        policyMessage.lastCheckedVisitedAreaTimestamp_ = value;
    }

    public static void setLastCheckedVisitedPlaceTimestamp(PolicyMessage policyMessage, long value) {
        policyMessage.lastCheckedVisitedPlaceTimestamp_ = value;
    }

    public static void setLastPushCount(PolicyMessage policyMessage, int value) {
        policyMessage.lastPushCount_ = value;
    }

    public static void setLastPushTimestamp(PolicyMessage policyMessage, long value) {
        policyMessage.lastPushTimestamp_ = value;
    }

    public static void setLastSyncScaTimestamp(PolicyMessage policyMessage, long value) {
        policyMessage.lastSyncScaTimestamp_ = value;
    }

    public final String getClusteringPolicy() {
        return this.clusteringPolicy_;
    }

    public final String getContentsPolicy() {
        return this.contentsPolicy_;
    }

    /**
     * Returns the stored list object itself, not a copy.
     */
    public final List<String> getEventLogsList() {
        return this.eventLogs_;
    }

    public final String getFilteringPolicy() {
        return this.filteringPolicy_;
    }

    public final String getFilteringPolicyVersion() {
        return this.filteringPolicyVersion_;
    }

    public final boolean getSecureStorageCreated() {
        return this.isSecureStorageCreated_;
    }

    public final long getLastCheckedVisitedAreaTimestamp() {
        return this.lastCheckedVisitedAreaTimestamp_;
    }

    public final long getLastCheckedVisitedPlaceTimestamp() {
        return this.lastCheckedVisitedPlaceTimestamp_;
    }

    public final long getLastSyncScaTimestamp() {
        return this.lastSyncScaTimestamp_;
    }

    public final long getLastUsedContentsTimestamp() {
        return this.lastUsedContentsTimestamp_;
    }

    public final String getMomentsGenerationPolicyVersion() {
        return this.momentsGenerationPolicyVersion_;
    }

    public final String getSecureStoragePath() {
        return this.secureStoragePath_;
    }

    public final String getSyncPolicy() {
        return this.syncPolicy_;
    }

    public final String getVariationMessagePolicy() {
        return this.variationMessagePolicy_;
    }

    public final String getVariationMessagePolicyVersion() {
        return this.variationMessagePolicyVersion_;
    }

    public final String getWeeklySyncPolicy() {
        return this.weeklySyncPolicy_;
    }

    /**
     * Ordinal 0 gives byte 1, 1 null, 2 the field table, 3 a new message, 4 a new builder, 5 the
     * default, 6 the parser; others throw.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int type = methodToInvoke.ordinal();
        switch (type) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow ascending field number: 1, then 4 through 22, then 10000 for
                // isTestApiMode_.
                Object[] objectParams = {
                        "isTestMode_",
                        "lastPushTimestamp_",
                        "lastPushCount_",
                        "lastCheckedVisitedPlaceTimestamp_",
                        "eventLogs_",
                        "lastArrivedAtHomeTimestamp_",
                        "lastSyncScaTimestamp_",
                        "momentsGenerationPolicyVersion_",
                        "contentsPolicy_",
                        "syncPolicy_",
                        "clusteringPolicy_",
                        "filteringPolicyVersion_",
                        "filteringPolicy_",
                        "variationMessagePolicyVersion_",
                        "variationMessagePolicy_",
                        "isSecureStorageCreated_",
                        "lastUsedContentsTimestamp_",
                        "weeklySyncPolicy_",
                        "lastCheckedVisitedAreaTimestamp_",
                        "secureStoragePath_",
                        "isTestApiMode_"
                };
                // Proto3 layout: 21 fields, numbers 1 to 10000, eventLogs_ the one repeated field;
                // each field is its number then its type (bool 7, int64 2, int32 4, string with
                // UTF-8 check 0x208, repeated string with UTF-8 check 0x21a).
                String info = "\u0000\u0015\u0000\u0000\u0001\u2710\u0015\u0000\u0001\u0000"
                        + "\u0001\u0007\u0004\u0002\u0005\u0004\u0006\u0002\u0007\u021a\b\u0002\t\u0002"
                        + "\n\u0208\u000b\u0208\u000c\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208"
                        + "\u0011\u0208\u0012\u0007\u0013\u0002\u0014\u0208\u0015\u0002\u0016\u0208\u2710\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objectParams);
            case 3:
                return new PolicyMessage();
            case 4:
                return new PolicyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile, so a thread seeing it non-null sees a fully built parser; the
                // lock keeps concurrent first calls to one creation.
                if (PARSER == null) {
                    synchronized (PolicyMessage.class) {
                        if (PARSER == null) {
                            Parser<PolicyMessage> generated = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = generated;
                        }
                    }
                }
                return PARSER;
        }
        throw new UnsupportedOperationException();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
