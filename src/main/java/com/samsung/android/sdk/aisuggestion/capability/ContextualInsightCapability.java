package com.samsung.android.sdk.aisuggestion.capability;

/**
 * Provides information about the capability of the aiSuggestion package in current device.
 */
public interface ContextualInsightCapability {

  /** Returns true if the aiSuggestion is available on the device. */
  boolean isAvailable();

  /**
   * Returns true if all the given schema types are available on the device.
   *
   * @param schemaTypes schema types to check.
   */
  boolean isSchemaTypeAvailable(Class<?>... schemaTypes);
}
