/*
 * Describes a suggested routine as an app-domain document: the builder gathers a name, the
 * routine's actions, optional suggested actions and display texts. build then passes them, with a
 * fixed namespace and SCHEMA_TYPE_VERSION, to the AppDomainDataDocument constructor. Empty action
 * lists are refused as soon as a setter is called, while missing name or routineActions fail only
 * in build.
 */
package com.samsung.android.sdk.aisuggestion.schema.routines

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * Namespace and the three text fields go only to the superclass constructor; name and both action
 * lists stay here as properties, and a null suggestedActions means no suggestions.
 */
public class UsefulRoutineSuggestionDataDocument(
  namespace: String = "ContextualInsightData",
  reasonDescription: String = "",
  insightMessageTitle: String = "",
  insightMessageDescription: String = "",
  public val name: String,
  public val routineActions: List<RoutineActionDataDocument>,
  public val suggestedActions: List<PotentialActionDataDocument>?,
) : AppDomainDataDocument(namespace, SCHEMA_TYPE_VERSION, reasonDescription, insightMessageTitle, insightMessageDescription) {
  /**
   * The builder is a data class with public vars, so assigning a list to a property directly skips
   * the emptiness checks in the setter methods.
   */
  public data class Builder(
    public var reasonDescription: String = "",
    public var name: String? = null,
    public var insightMessageTitle: String? = null,
    public var insightMessageDescription: String? = null,
    public var routineActions: List<RoutineActionDataDocument>? = null,
    public var suggestedActions: List<PotentialActionDataDocument>? = null,
  ) {
    public fun name(name: String): Builder = apply {
      this.name = name
    }

    public fun insightMessageTitle(insightMessageTitle: String): Builder = apply {
      this.insightMessageTitle = insightMessageTitle
    }

    public fun insightMessageDescription(insightMessageDescription: String): Builder = apply {
      this.insightMessageDescription = insightMessageDescription
    }

    public fun routineActions(routineActions: List<RoutineActionDataDocument>): Builder = apply {
      // An empty list throws IllegalArgumentException at once, so a list set through this method
      // always holds at least one action.
      if(routineActions.isEmpty()) {
        throw IllegalArgumentException("routineActions is empty!")
      }
      this.routineActions = routineActions
    }

    public fun suggestedActions(suggestedActions: List<PotentialActionDataDocument>): Builder = apply {
      if(suggestedActions.isEmpty()) {
        throw IllegalArgumentException("suggestedActions is empty!")
      }
      this.suggestedActions = suggestedActions
    }

    public fun build(): UsefulRoutineSuggestionDataDocument {
      val myreasonDescription: String = reasonDescription
      // A title or description left null becomes an empty string, while a missing name or
      // routineActions throws IllegalArgumentException with the given message.
      val myinsightMessageTitle: String = insightMessageTitle.orEmpty()
      val myinsightMessageDescription: String = insightMessageDescription.orEmpty()
      val myname: String = requireNotNull(name, { "name is required" })
      val myroutineActions: List<RoutineActionDataDocument> = requireNotNull(routineActions, { "routineActions is required" })
      val mysuggestedActions: List<PotentialActionDataDocument>? = suggestedActions
      return UsefulRoutineSuggestionDataDocument(
        namespace="ContextualInsightData",
        reasonDescription=myreasonDescription,
        name=myname,
        insightMessageTitle=myinsightMessageTitle,
        insightMessageDescription=myinsightMessageDescription,
        routineActions=myroutineActions,
        suggestedActions=mysuggestedActions,
      )
    }
  }

  public companion object {
    public const val SCHEMA_TYPE: String = "ContextualInsightData:UsefulRoutineSuggestion"

    public const val SCHEMA_TYPE_VERSION: Long = 7

  }
}
