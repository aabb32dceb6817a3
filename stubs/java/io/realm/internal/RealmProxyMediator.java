/*
 * Stand-in for Realm (io.realm), an in-memory replacement: the served Realm library loads Android's
 * native library (librealm-jni), which neither the JVM nor Robolectric can load here.
 * Base of the module's DefaultRealmModuleMediator, which the Realm calls to build proxies, copy
 * objects in and out and read the schema. The names are the ones the mediator overrides.
 */
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {

    /** getExpectedObjectSchemaInfoMap */
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> h();

    /** copyOrUpdate */
    public abstract <E extends RealmModel> E c(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    /** createColumnInfo */
    public abstract ColumnInfo d(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo);

    /** createDetachedCopy */
    public abstract <E extends RealmModel> E e(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache);

    /** getClazzImpl */
    public abstract Class<? extends RealmModel> g(String className);

    /** getModelClasses */
    public abstract Set<Class<? extends RealmModel>> k();

    /** getSimpleClassNameImpl */
    public abstract String n(Class<? extends RealmModel> clazz);

    /** hasPrimaryKeyImpl */
    public abstract boolean p(Class<? extends RealmModel> clazz);

    /** insert / insertOrUpdate of a collection */
    public abstract void q(Realm realm, Collection<? extends RealmModel> objects);

    /** isEmbedded */
    public abstract <E extends RealmModel> boolean r(Class<E> clazz);

    /** newInstance */
    public abstract <E extends RealmModel> E s(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo,
                                               boolean acceptDefaultValue, List<String> excludeFields);

    /** transformerApplied */
    public abstract boolean t();

    /** updateEmbeddedObject */
    public abstract <E extends RealmModel> void u(Realm realm, E unmanagedObject, E managedObject,
                                                  Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags);

    /** checkClass */
    protected static void a(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** checkClassName */
    protected static void b(String className) {
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    /** getMissingProxyClassException */
    protected static RealmException i(Class<? extends RealmModel> clazz) {
        return new RealmException(String.format("'%s' is not part of the schema for this Realm.", clazz.toString()));
    }

    /** getMissingProxyClassException for a class name */
    protected static RealmException j(String className) {
        return new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    /** getNotEmbeddedClassException */
    protected static IllegalStateException l(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }
}
