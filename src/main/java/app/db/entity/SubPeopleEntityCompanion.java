package app.db.entity;

public final class SubPeopleEntityCompanion {
    /**
     * The marker argument is ignored; SubPeopleEntity creates its Companion by passing null here.
     */
    public SubPeopleEntityCompanion(H2.f_2 marker) {
        this();
    }

    private SubPeopleEntityCompanion() {
    }
}
