/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * The classes of a Realm. For a Realm it hands the proxies their column keys (getColumnInfo, short
 * name h); for the DynamicRealm of a migration it also changes the stored tables.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.TableData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private long columnInfoModifications = -1;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        synchronized (realm.sharedRealm) {
            if (columnInfoModifications != schemaChanges) {
                columnInfos.clear();
                columnInfoModifications = schemaChanges;
            }
            ColumnInfo info = columnInfos.get(clazz);
            if (info == null) {
                List<OsObjectSchemaInfo> infos = new ArrayList<>();
                for (TableData data : realm.sharedRealm.tables.values()) {
                    infos.add(data.toSchemaInfo());
                }
                info = RealmConfiguration.getSchemaMediator().d(clazz, new OsSchemaInfo(infos));
                columnInfos.put(clazz, info);
            }
            return info;
        }
    }

    /** Short name of getColumnInfo. */
    public ColumnInfo h(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    /** Counts schema changes made by migrations, so column keys are looked up again after one. */
    static volatile long schemaChanges;

    void checkMutable() {
        if (!(realm instanceof DynamicRealm)) {
            throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() instead.");
        }
        realm.checkIfValidAndInTransaction();
    }

    /** The class's schema, or null when there is no such class. */
    public RealmObjectSchema get(String className) {
        synchronized (realm.sharedRealm) {
            TableData data = realm.sharedRealm.tables.get(className);
            return data == null ? null : new RealmObjectSchema(this, data);
        }
    }

    public boolean contains(String className) {
        synchronized (realm.sharedRealm) {
            return realm.sharedRealm.tables.containsKey(className);
        }
    }

    public Set<RealmObjectSchema> getAll() {
        synchronized (realm.sharedRealm) {
            Set<RealmObjectSchema> all = new LinkedHashSet<>();
            for (TableData data : realm.sharedRealm.tables.values()) {
                all.add(new RealmObjectSchema(this, data));
            }
            return all;
        }
    }

    public RealmObjectSchema create(String className) {
        checkMutable();
        synchronized (realm.sharedRealm) {
            if (realm.sharedRealm.tables.containsKey(className)) {
                throw new IllegalArgumentException("Class already exists: " + className);
            }
            TableData data = new TableData(className);
            realm.sharedRealm.tables.put(className, data);
            changed();
            return new RealmObjectSchema(this, data);
        }
    }

    public void remove(String className) {
        checkMutable();
        synchronized (realm.sharedRealm) {
            if (realm.sharedRealm.tables.remove(className) == null) {
                throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
            }
            changed();
        }
    }

    void changed() {
        schemaChanges++;
        realm.sharedRealm.modifications++;
    }
}
