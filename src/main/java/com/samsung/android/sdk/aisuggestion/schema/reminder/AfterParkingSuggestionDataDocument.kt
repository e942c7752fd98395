/*
 * Holds the data for an after-parking suggestion: a reminder id, display texts, an address,
 * coordinates, an alarm description and five optional actions. Instances are usually made through
 * the nested Builder, which fills the message title and description and leaves the namespace and
 * reason description at their constructor defaults. The schema version always comes from the
 * companion constant and is passed up to AppDomainDataDocument. Text and location fields are fixed
 * once built, while each action has a setter so it can be replaced or cleared later.
 */
package com.samsung.android.sdk.aisuggestion.schema.reminder

import com.samsung.android.sdk.aisuggestion.schema.core.AppDomainDataDocument
import com.samsung.android.sdk.aisuggestion.schema.core.PotentialActionDataDocument

/**
 * The first four parameters are only forwarded to the parent constructor and are not stored here;
 * the rest are kept as private properties reached through getters.
 */
class AfterParkingSuggestionDataDocument(
    namespace: String = "ContextualInsightData",
    reasonDescription: String = "",
    insightMessageTitle: String = "",
    insightMessageDescription: String = "",
    private val reminderUuid: String?,
    private val primaryText: String?,
    private val secondaryText: String?,
    private val address: String?,
    private val latitude: Double?,
    private val longitude: Double?,
    private var mapAction: PotentialActionDataDocument?,
    private var cameraAction: PotentialActionDataDocument?,
    private var imageViewerAction: PotentialActionDataDocument?,
    private var saveAction: PotentialActionDataDocument?,
    private val alarmDescription: String?,
    private var openSavedReminderAction: PotentialActionDataDocument?
) : AppDomainDataDocument(
    namespace,
    SCHEMA_TYPE_VERSION,
    reasonDescription,
    insightMessageTitle,
    insightMessageDescription
) {

    companion object {
        /**
         * Joins the default namespace with the type name, separated by a colon.
         */
        const val SCHEMA_TYPE = "ContextualInsightData:AfterParkingSuggestion"
        /**
         * Every instance reports this version, because the constructor forwards the constant and
         * takes no version parameter of its own.
         */
        const val SCHEMA_TYPE_VERSION = 7L
    }

    fun getReminderUuid(): String? = reminderUuid

    fun getPrimaryText(): String? = primaryText

    fun getSecondaryText(): String? = secondaryText

    fun getAddress(): String? = address

    /**
     * Latitude and longitude are stored exactly as given, so one may be null while the other is
     * set.
     */
    fun getLatitude(): Double? = latitude

    fun getLongitude(): Double? = longitude

    fun getMapAction(): PotentialActionDataDocument? = mapAction
    /**
     * Passing null here clears the action, which the Builder's fluent mapAction method cannot do
     * because it takes a non-null value.
     */
    fun setMapAction(mapAction: PotentialActionDataDocument?) {
        this.mapAction = mapAction
    }

    fun getCameraAction(): PotentialActionDataDocument? = cameraAction
    fun setCameraAction(cameraAction: PotentialActionDataDocument?) {
        this.cameraAction = cameraAction
    }

    fun getImageViewerAction(): PotentialActionDataDocument? = imageViewerAction
    fun setImageViewerAction(imageViewerAction: PotentialActionDataDocument?) {
        this.imageViewerAction = imageViewerAction
    }

    fun getSaveAction(): PotentialActionDataDocument? = saveAction
    fun setSaveAction(saveAction: PotentialActionDataDocument?) {
        this.saveAction = saveAction
    }

    /**
     * Unlike the actions, the alarm description has no setter and stays as built.
     */
    fun getAlarmDescription(): String? = alarmDescription

    fun getOpenSavedReminderAction(): PotentialActionDataDocument? = openSavedReminderAction
    fun setOpenSavedReminderAction(openSavedReminderAction: PotentialActionDataDocument?) {
        this.openSavedReminderAction = openSavedReminderAction
    }

    /**
     * Being a data class, the Builder gets equals, hashCode and copy over all its fields, and its
     * public vars can be assigned directly, including back to null.
     */
    data class Builder (
        var insightMessageTitle: String? = null,
        var insightMessageDescription: String? = null,
        var reminderUuid: String? = null,
        var primaryText: String? = null,
        var secondaryText: String? = null,
        var address: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null,
        var mapAction: PotentialActionDataDocument? = null,
        var cameraAction: PotentialActionDataDocument? = null,
        var imageViewerAction: PotentialActionDataDocument? = null,
        var saveAction: PotentialActionDataDocument? = null,
        var alarmDescription: String? = null,
        var openSavedReminderAction: PotentialActionDataDocument? = null
    ) {

        /**
         * Each fluent method sets one field and returns this same Builder through apply, so calls
         * chain in any order and a repeated call overwrites the earlier value.
         */
        fun insightMessageTitle(insightMessageTitle: String) = apply { this.insightMessageTitle = insightMessageTitle }
        fun insightMessageDescription(insightMessageDescription: String) = apply { this.insightMessageDescription = insightMessageDescription }
        fun reminderUuid(reminderUuid: String) = apply { this.reminderUuid = reminderUuid }
        fun primaryText(primaryText: String) = apply { this.primaryText = primaryText }
        fun secondaryText(secondaryText: String) = apply { this.secondaryText = secondaryText }
        fun address(address: String) = apply { this.address = address }
        fun latitude(latitude: Double) = apply { this.latitude = latitude }
        fun longitude(longitude: Double) = apply { this.longitude = longitude }
        fun mapAction(mapAction: PotentialActionDataDocument) = apply { this.mapAction = mapAction }
        fun cameraAction(cameraAction: PotentialActionDataDocument) = apply { this.cameraAction = cameraAction }
        fun imageViewerAction(imageViewerAction: PotentialActionDataDocument) = apply { this.imageViewerAction = imageViewerAction }
        fun saveAction(saveAction: PotentialActionDataDocument) = apply { this.saveAction = saveAction }
        fun alarmDescription(alarmDescription: String) = apply { this.alarmDescription = alarmDescription }
        fun openSavedReminderAction(openSavedReminderAction: PotentialActionDataDocument) = apply { this.openSavedReminderAction = openSavedReminderAction }

        /**
         * A null title or description becomes an empty string, while every other unset field stays
         * null. For example, Builder().reminderUuid("r").build() gives empty title and
         * description, null coordinates and no actions. The Builder can be reused, and each build
         * passes the same action object references it currently holds.
         */
        fun build() = AfterParkingSuggestionDataDocument(
            insightMessageTitle = insightMessageTitle ?: "",
            insightMessageDescription = insightMessageDescription ?: "",
            reminderUuid = reminderUuid,
            primaryText = primaryText,
            secondaryText = secondaryText,
            address = address,
            latitude = latitude,
            longitude = longitude,
            mapAction = mapAction,
            cameraAction = cameraAction,
            imageViewerAction = imageViewerAction,
            saveAction = saveAction,
            alarmDescription = alarmDescription,
            openSavedReminderAction = openSavedReminderAction
        )
    }
}
