/*
 * Holds one insight action as final fields, built either through the full constructor or through
 * the Builder. The Builder sets only id, name and uri and fixes the namespace to
 * ContextualInsightData.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import java.util.Objects;

/**
 * An action an insight offers (tap, dismiss, feedback, refresh): its names, descriptions, the uri
 * it launches and its image and icon.
 */
public class PotentialActionDataDocument {
    final String namespace;
    final String id;
    final String name;
    final String description;
    final String shortName;
    final String shortDescription;
    final String uri;
    final ImageResourceDataDocument image;
    final ImageResourceDataDocument icon;
    final String feedbackId;

    public PotentialActionDataDocument(String namespace, String id, String name, String description,
            String shortName, String shortDescription, String uri, ImageResourceDataDocument image,
            ImageResourceDataDocument icon, String feedbackId) {
        this.namespace = namespace;
        // id is the only required field. null throws NullPointerException, while an empty string
        // passes.
        this.id = Objects.requireNonNull(id);
        this.name = name;
        this.description = description;
        this.shortName = shortName;
        this.shortDescription = shortDescription;
        this.uri = uri;
        this.image = image;
        this.icon = icon;
        this.feedbackId = feedbackId;
    }

    /**
     * Only id, name and uri have getters.
     */
    public String getId() { return id; }
    public String getName() { return name; }
    public String getUri() { return uri; }

    /**
     * Builder for @see PotentialActionDataDocument.
     */
    public static final class Builder {
        /**
         * Starts as an empty string, so build() succeeds without setId. Passing null to setId
         * makes build() throw.
         */
        private String mId = "";
        private String mName;
        private String mUri;

        public Builder setId(String id) {
            mId = id;
            return this;
        }

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setUri(String uri) {
            mUri = uri;
            return this;
        }

        public PotentialActionDataDocument build() {
            // description, shortName, shortDescription, image, icon and feedbackId are always null
            // for actions built here.
            return new PotentialActionDataDocument("ContextualInsightData", mId, mName, null, null, null, mUri,
                    null, null, null);
        }
    }
}
