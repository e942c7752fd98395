/*
 * Holds a serialized RemoteViews layout as a byte array, plus the image and action documents bound
 * into it. The constructor stores the array and the lists as references, so later changes made by
 * the caller show through.
 */
package com.samsung.android.sdk.aisuggestion.schema.core;

import java.util.List;

/**
 * A RemoteViews layout (as bytes) with the images and actions bound into it.
 */
public class RemoteViewsDataDocument {
    final String namespace;
    final String id;
    final byte[] remoteViews;
    final List<ImageResourceDataDocument> imageBindings;
    final List<PotentialActionDataDocument> actionBindings;

    public RemoteViewsDataDocument(String namespace, String id, byte[] remoteViews,
            List<ImageResourceDataDocument> imageBindings, List<PotentialActionDataDocument> actionBindings) {
        this.namespace = namespace;
        this.id = id;
        this.remoteViews = remoteViews;
        this.imageBindings = imageBindings;
        this.actionBindings = actionBindings;
    }
}
