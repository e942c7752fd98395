package redaction;

import app.util.UserBuildCheck;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Whether logged identifiers are cut short: on user builds, read once on first use.
 */
public final class RedactionConfig {
    public static final Lazy enabled = LazyKt.lazy(UserBuildCheck.INSTANCE);

    private RedactionConfig() {
    }
}
