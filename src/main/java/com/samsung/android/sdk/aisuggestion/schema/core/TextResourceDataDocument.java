package com.samsung.android.sdk.aisuggestion.schema.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A document class to describe the text resources of insights.
 */
@SuppressWarnings("JavadocReference")
public class TextResourceDataDocument {
    @SuppressWarnings("unused")
    final String namespace;
    final String id;

    final String text;

    final List<String> parameters;

    final String uri;

    /**
     * Builder for @see TextResourceDataDocument.
     */
    public static final class Builder {
        private final String mNamespace = "ContextualInsightData";
        /**
         * The id defaults to the empty string, so the id check in build fails only after an
         * explicit setId(null).
         */
        private String mId = "";
        private String mUri;
        private String mText;
        private List<String> mParameters;

        public Builder() {
        }

        /**
         * Builds a @see TextResourceDataDocument instance.
         * @return a @see TextResourceDataDocument instance.
         */
        public TextResourceDataDocument build() {
            // Uri and text have no defaults, so build throws NullPointerException unless both were
            // set to non-null values. Parameters may stay null.
            Objects.requireNonNull(mId, "id must not be null.");
            Objects.requireNonNull(mUri, "uri must not be null.");
            Objects.requireNonNull(mText, "text must not be null.");
            return new TextResourceDataDocument(this);
        }

        /**
         * Sets the string id for the @see TextResourceDataDocument.
         * @param id id
         * @return the builder
         */
        public Builder setId(String id) {
            mId = id;
            return this;
        }

        /**
         * Sets the parameters, stored as a copy of the given list.
         * @param parameters parameters
         * @return the builder
         */
        public Builder setParameters(List<String> parameters) {
            // The list is copied, so later changes to the caller's list are not seen. A null list
            // throws NullPointerException here, not in build.
            mParameters = new ArrayList<>(parameters);
            return this;
        }

        /**
         * Sets the text.
         * @param text text
         * @return the builder
         */
        public Builder setText(String text) {
            mText = text;
            return this;
        }

        /**
         * Sets the uri for resource in string.
         * @param uri uri
         * @return the builder
         */
        public Builder setUri(String uri) {
            mUri = uri;
            return this;
        }

        /**
         * Sets the uri for the resource with the given id, in the form
         * android.resource://package/type/name.
         * @param context context
         * @param resId resId
         * @return the builder
         */
        public Builder setUri(Context context, int resId) {
            String pkgName = context.getPackageName();
            Resources resources = context.getResources();
            String resourceType = resources.getResourceTypeName(resId);
            String resourceName = resources.getResourceEntryName(resId);

            StringBuilder uri = new StringBuilder();
            uri.append("android.resource://");
            uri.append(pkgName).append("/");
            uri.append(resourceType).append("/");
            uri.append(resourceName);

            mUri = uri.toString();
            return this;
        }
    }

    /**
     * Only id is null-checked here. Text and uri may be null, and parameters is kept by reference,
     * unlike the builder, which copies it.
     */
    public TextResourceDataDocument(String namespace, String id,
                                           String text, String uri, List<String> parameters) {
        // The namespace is fixed; the given one is ignored.
        this.namespace = "ContextualInsightData";
        this.id = Objects.requireNonNull(id);
        this.text = text;
        this.uri = uri;
        this.parameters = parameters;
    }

    private TextResourceDataDocument(Builder builder) {
        Objects.requireNonNull(builder);
        this.namespace = builder.mNamespace;
        this.id = builder.mId;
        this.uri = builder.mUri;
        this.text = builder.mText;
        this.parameters = builder.mParameters;
    }

    /**
     * Gets id for this resource.
     */
    public String getId() {
        return this.id;
    }

    /**
     * Gets namespace for this resource.
     */
    public String getNamespace() {
        return this.namespace;
    }

    /**
     * Gets parameters for this resource.
     */
    public List<String> getParameters() {
        return this.parameters;
    }

    /**
     * Gets the uri for this resource.
     */
    public String getUri() {
        return this.uri;
    }

    /**
     * Gets the text for this resource.
     */
    public String getText() {
        return this.text;
    }
}
