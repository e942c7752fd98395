/*
 * Empty holder whose public constructor ignores its marker and delegates privately.
 */
package app.db.entity;

public final class SubPeopleEntityCompanion {
    public SubPeopleEntityCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    private SubPeopleEntityCompanion() {
    }
}
