/*
 * Holds a fixed name and value pair; only name passes through Checks.checkParameter before it is
 * stored.
 */
package work.state;

import runtime.Checks;

public final class NamedEntry {
    public final String value;

    public final String name;

    public NamedEntry(String name, String value) {
        Checks.checkParameter("name", name);
        this.name = name;
        this.value = value;
    }
}
