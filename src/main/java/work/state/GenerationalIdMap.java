/*
 * Pairs two objects chosen by one of four constructors: a poster with a dialog, a work database
 * with an adapter built on it, a fragment host owner with an entry store, or, with no arguments, a
 * fresh lock object with an insertion-ordered map from WorkGenerationalId to WorkRunToken. The
 * lookup methods cast map to a map, as the no-argument constructor creates it, and each holds lock
 * throughout, so contains, remove2, removeByWorkSpecId and getOrCreate are atomic toward one
 * another.
 */
package work.state;

import runtime.Checks;

import results.ResultPoster;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentHostOwner;
import androidx.work.impl.WorkDatabase_Impl;

import util.listview.CollectionOps;

import containers.EntryStore;

import storage.DatabaseAdapter;

import tokens.WorkRunToken;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds a pair of objects; the no-argument constructor uses them as a lock and a map of run tokens
 * keyed by generational id, the other constructors store other owner/helper pairs.
 */
public final class GenerationalIdMap {
    /**
     * The methods below touch this map only while holding lock, since LinkedHashMap has no
     * synchronization of its own.
     */
    public final Object map;
    public final Object lock;

    public GenerationalIdMap(ResultPoster poster, AlertDialog dialog) {
        this.map = poster;
        this.lock = dialog;
    }

    public GenerationalIdMap(WorkDatabase_Impl database) {
        this.lock = database;
        this.map = new DatabaseAdapter(database, 5);
    }

    public GenerationalIdMap(FragmentHostOwner owner) {
        this.lock = owner;
        this.map = new EntryStore();
    }

    public GenerationalIdMap() {
        this.lock = new Object();
        this.map = new LinkedHashMap();
    }

    public final boolean contains(WorkGenerationalId id) {
        Object lock = this.lock;
        synchronized (lock) {
            return ((LinkedHashMap) this.map).containsKey(id);
        }
    }

    public final WorkRunToken remove2(WorkGenerationalId id) {
        Object lock = this.lock;
        synchronized (lock) {
            // Returns the removed token, or null when the id was not present.
            return (WorkRunToken) ((LinkedHashMap) this.map).remove(id);
        }
    }

    public final List removeByWorkSpecId(String workSpecId) {
        Checks.checkParameter("workSpecId", workSpecId);
        Object lock = this.lock;
        synchronized (lock) {
            Map m = (Map) this.map;
            // Matches are copied into a separate map first and removed afterwards, so the entry
            // set is not changed while it is iterated; every generation of the work spec is
            // removed.
            LinkedHashMap matching = new LinkedHashMap();
            for (final Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
                if (Checks.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, workSpecId))
                    matching.put(entry.getKey(), entry.getValue());
            }

            final Iterator<Object> iterator = ((Map<Object,Object>) matching).keySet().iterator();
            while (iterator.hasNext())
                ((Map) this.map).remove(iterator.next());

            // An unknown workSpecId removes nothing and gives an empty list.
            return CollectionOps.toList(matching.values());
        }
    }

    public final WorkRunToken getOrCreate(WorkGenerationalId workGenerationalId) {
        Object lock = this.lock;
        // The lookup and the insert share one lock, so concurrent callers with the same id receive
        // the same token rather than two.
        synchronized (lock) {
            Map m = (Map) this.map;
            final Object get = m.get(workGenerationalId);
            WorkRunToken value;
            if ((value = (WorkRunToken)get) == null) {
                value = new WorkRunToken(workGenerationalId);
                m.put(workGenerationalId, value);
            }
            return value;
        }
    }
}
