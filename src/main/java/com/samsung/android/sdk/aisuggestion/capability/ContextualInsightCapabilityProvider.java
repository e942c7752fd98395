package com.samsung.android.sdk.aisuggestion.capability;

import android.content.Context;

import com.samsung.android.sdk.aisuggestion.capability.impl.ContextualInsightCapabilityImpl;

/**
 * Factory class to get ContextualInsightCapability.
 *
 * <p>usage : <code>ContextualInsightCapabilityProvider.getCapability(context).isAvailable()</code>
 */
public final class ContextualInsightCapabilityProvider {
  public static final ContextualInsightCapabilityProvider INSTANCE =
      new ContextualInsightCapabilityProvider();

  /**
   * Only INSTANCE can be created; callers use the static getCapability.
   */
  private ContextualInsightCapabilityProvider() {}

  /**
   * Get an instance of ContextualInsightCapability to check the capability of the current version.
   */
  public static final ContextualInsightCapability getCapability(Context context) {
    // Builds a new implementation on every call; nothing is cached here.
    return new ContextualInsightCapabilityImpl(context);
  }
}
