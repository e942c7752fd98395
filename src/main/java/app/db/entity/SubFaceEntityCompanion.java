package app.db.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubFaceEntityCompanion {
    /**
     * The marker argument is ignored; SubFaceEntity creates its Companion by passing null here.
     */
    public SubFaceEntityCompanion(DefaultConstructorMarker marker) {
    }
}
