/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * The objects a query found, as a List of managed objects. It follows later changes to the rows
 * (as Realm's results do); an iterator works on the rows as they were when it was made.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private long[] keys;
    private long seenModifications = -1;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    long[] keys() {
        long modifications = realm.sharedRealm.modifications;
        if (keys == null || modifications != seenModifications) {
            keys = query.matchingKeys();
            seenModifications = modifications;
        }
        return keys;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        long[] current = keys();
        if (location < 0 || location >= current.length) {
            throw new IndexOutOfBoundsException("Index: " + location + ", Size: " + current.length);
        }
        return realm.get(clazz, current[location]);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return keys().length;
    }

    @Override
    public Iterator<E> iterator() {
        realm.checkIfValid();
        List<E> snapshot = new ArrayList<>();
        for (long key : keys()) {
            snapshot.add(realm.get(clazz, key));
        }
        return snapshot.iterator();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /** Deletes every object in these results; true if there was any. */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        long[] current = keys();
        Table table = realm.getTable(clazz);
        for (long key : current) {
            table.removeRow(key);
        }
        return current.length > 0;
    }

    /** A query over just these results' objects. */
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, this);
    }
}
