/*
 * Builds a PolicyMessage filled with default policies. Three policy versions are copied in as
 * plain strings, and six default policy objects are serialized to JSON with Gson and stored as
 * strings. Every setter goes through the builder right after ensureMutable, and build is called
 * once at the end. A JsonParseException inside the sequence is logged, and the fields set before
 * it remain in the returned message while the later ones stay unset.
 */
package app.policy.store;

import app.di.PolicyBuilder;
import app.di.PolicyMessage;

import app.util.Logger2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.samsung.android.app.moments.data.entity.policy.ClusteringPolicy;
import com.samsung.android.app.moments.data.entity.policy.ContentsPolicy;
import com.samsung.android.app.moments.data.entity.policy.FilteringPolicy;
import com.samsung.android.app.moments.data.entity.policy.GenerationPolicy;
import com.samsung.android.app.moments.data.entity.policy.SyncPolicy;
import com.samsung.android.app.moments.data.entity.policy.VariationMessagePolicy;
import com.samsung.android.app.moments.data.entity.policy.WeeklySyncPolicy;

import kotlin.jvm.internal.Reflection;

public final class DefaultPolicyProvider {
    /**
     * Resolves to the simple class name, DefaultPolicyProvider, which is used as the log tag.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(DefaultPolicyProvider.class).getSimpleName();

    public static PolicyMessage buildDefaultPolicies() {
        PolicyBuilder builder = PolicyMessage.newBuilder();
        // One try block covers every setter, so a failure skips all the remaining fields but still
        // reaches build.
        try {
            String generationVersion = GenerationPolicy.Companion.default_().getVersion();
            // Each setter is preceded by ensureMutable, which gives the builder its own mutable
            // instance before it is written.
            builder.ensureMutable();
            PolicyMessage.setMomentsGenerationPolicyVersion((PolicyMessage) builder.instance(), generationVersion);
            String contents = new Gson().toJson(ContentsPolicy.Companion.default_());
            builder.ensureMutable();
            PolicyMessage.setContentsPolicy((PolicyMessage) builder.instance(), contents);
            String sync = new Gson().toJson(SyncPolicy.Companion.default_());
            builder.ensureMutable();
            PolicyMessage.setSyncPolicy((PolicyMessage) builder.instance(), sync);
            String weeklySync = new Gson().toJson(WeeklySyncPolicy.Companion.default_());
            builder.ensureMutable();
            PolicyMessage.setWeeklySyncPolicy((PolicyMessage) builder.instance(), weeklySync);
            String clustering = new Gson().toJson(ClusteringPolicy.Companion.default_());
            builder.ensureMutable();
            PolicyMessage.setClusteringPolicy((PolicyMessage) builder.instance(), clustering);
            // The filtering default is fetched twice, once here for its version and once below for
            // its JSON; the variation default is fetched the same way.
            String filteringVersion = FilteringPolicy.Companion.default_().getVersion();
            builder.ensureMutable();
            PolicyMessage.setFilteringPolicyVersion((PolicyMessage) builder.instance(), filteringVersion);
            String filtering = new Gson().toJson(FilteringPolicy.Companion.default_());
            builder.ensureMutable();
            PolicyMessage.setFilteringPolicy((PolicyMessage) builder.instance(), filtering);
            String variationVersion = VariationMessagePolicy.Companion.default_().getVersion();
            builder.ensureMutable();
            PolicyMessage.setVariationMessagePolicyVersion((PolicyMessage) builder.instance(), variationVersion);
            String variation = new Gson().toJson(VariationMessagePolicy.Companion.default_());
            builder.ensureMutable();
            PolicyMessage.setVariationMessagePolicy((PolicyMessage) builder.instance(), variation);
        } catch (JsonParseException e) {
            Logger2 logger = Logger2.INSTANCE;
            // The failure is logged under the tag with a fixed label and the exception text.
            // Nothing is rethrown, so the method returns normally.
            Logger2.logError(TAG, "AppPreferencesSerializer", "Default Policy Json Parse error : " + e);
        }
        // Runs after both a complete and an interrupted sequence.
        return (PolicyMessage) builder.build();
    }
}
