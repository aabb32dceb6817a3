/*
 * Maps FieldMandatoryModel objects to a Realm table with six columns: four integer columns
 * (fieldNo, fieldStatus, isUpdatable, isMandatory) and two string columns (fieldName, SERVICENO).
 * FieldMandatoryModelColumnInfo resolves each column's key from the live schema, and every proxy
 * getter and setter reads or writes its row through those keys. Static helpers carry data in both
 * directions. copyOrUpdate and copy build a managed object through OsObjectBuilder, insert and
 * insertList write rows through Table's native setters, and createDetachedCopy fills a plain
 * FieldMandatoryModel from a managed one. Each helper takes a caller-supplied map, so an object
 * met twice in one operation resolves to the same result.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.FieldMandatoryModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Java property names differ from column names here: number is fieldNo, status is fieldStatus,
 * updatable is isUpdatable, mandatory is isMandatory, name is fieldName and serviceNumber is
 * SERVICENO. Every method below pairs them the same way.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy extends FieldMandatoryModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field. The 6 passed to super matches the six lookups in
     * the constructor and the count given to the builder in createExpectedObjectSchemaInfo.
     */
    static final class FieldMandatoryModelColumnInfo extends ColumnInfo {
        long fieldNoColumn;
        long fieldStatusColumn;
        long isUpdatableColumn;
        long isMandatoryColumn;
        long fieldNameColumn;
        long serviceNoColumn;

        FieldMandatoryModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("FieldMandatoryModel");
            this.fieldNoColumn = a("fieldNo", "fieldNo", objectSchemaInfo);
            this.fieldStatusColumn = a("fieldStatus", "fieldStatus", objectSchemaInfo);
            this.isUpdatableColumn = a("isUpdatable", "isUpdatable", objectSchemaInfo);
            this.isMandatoryColumn = a("isMandatory", "isMandatory", objectSchemaInfo);
            this.fieldNameColumn = a("fieldName", "fieldName", objectSchemaInfo);
            // Lookups use the persisted column names, so this one is the upper-case SERVICENO.
            // Renaming a column means changing this string and the matching builder.a call
            // together.
            this.serviceNoColumn = a("SERVICENO", "SERVICENO", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final FieldMandatoryModelColumnInfo srcInfo = (FieldMandatoryModelColumnInfo) src;
            final FieldMandatoryModelColumnInfo dstInfo = (FieldMandatoryModelColumnInfo) dst;
            dstInfo.fieldNoColumn = srcInfo.fieldNoColumn;
            dstInfo.fieldStatusColumn = srcInfo.fieldStatusColumn;
            dstInfo.isUpdatableColumn = srcInfo.isUpdatableColumn;
            dstInfo.isMandatoryColumn = srcInfo.isMandatoryColumn;
            dstInfo.fieldNameColumn = srcInfo.fieldNameColumn;
            dstInfo.serviceNoColumn = srcInfo.serviceNoColumn;
        }
    }

    public static final class ClassNameHelper {}

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 runs, and every accessor dereferences them.
     */
    private FieldMandatoryModelColumnInfo columnInfo;
    private ProxyState<FieldMandatoryModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Fills columnInfo and proxyState from the context object returned by BaseRealm.x.get(). The
     * null check makes later calls no-ops, so state set once is never replaced. The cast requires
     * that context.c() hold a FieldMandatoryModelColumnInfo. newProxyInstance arranges this by
     * passing the ColumnInfo registered for FieldMandatoryModel to context.g.
     */
    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (FieldMandatoryModelColumnInfo) context.c();
        this.proxyState = new ProxyState<FieldMandatoryModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }


    @Override
    public int getNumber() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.fieldNoColumn);
    }

    @Override
    public void setNumber(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.e();
            row.g().G(columnInfo.fieldNoColumn, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.fieldNoColumn, value);
    }

    @Override
    public int getStatus() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.fieldStatusColumn);
    }

    @Override
    public void setStatus(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.e();
            row.g().G(columnInfo.fieldStatusColumn, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.fieldStatusColumn, value);
    }

    @Override
    public int getUpdatable() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.isUpdatableColumn);
    }

    @Override
    public void setUpdatable(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.e();
            row.g().G(columnInfo.isUpdatableColumn, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.isUpdatableColumn, value);
    }

    @Override
    public int getMandatory() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.isMandatoryColumn);
    }

    @Override
    public void setMandatory(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.e();
            row.g().G(columnInfo.isMandatoryColumn, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.isMandatoryColumn, value);
    }

    @Override
    public String getName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.fieldNameColumn);
    }

    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.fieldNameColumn, row.N(), true);
            } else {
                row.g().I(columnInfo.fieldNameColumn, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.fieldNameColumn);
            return;
        }
        proxyState.e().f(columnInfo.fieldNameColumn,value);
    }

    @Override
    public String getServiceNumber() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.serviceNoColumn);
    }

    @Override
    public void setServiceNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.serviceNoColumn, row.N(), true);
            } else {
                row.g().I(columnInfo.serviceNoColumn, row.N(), value, true);
            }
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.serviceNoColumn);
            return;
        }
        proxyState.e().f(columnInfo.serviceNoColumn,value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table shape this class expects: FieldMandatoryModel with six fields. The
        // four int columns pass true as the last flag to builder.a and the two string columns pass
        // false, matching the string setters that accept null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FieldMandatoryModel", false, 6, 0);
        final RealmFieldType stringType = RealmFieldType.STRING;
        final RealmFieldType intType= RealmFieldType.INTEGER;
        builder.a("", "fieldNo", intType, false, false, true);
        builder.a("", "fieldStatus", intType, false, false, true);
        builder.a("", "isUpdatable", intType, false, false, true);
        builder.a("", "isMandatory", intType, false, false, true);
        builder.a("", "fieldName", stringType, false, false, false);
        builder.a("", "SERVICENO", stringType, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new key table from the given schema rather than reusing an earlier one.
     */
    public static FieldMandatoryModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FieldMandatoryModelColumnInfo(schemaInfo);
    }

    /**
     * Creates an unmanaged copy of the given {@link FieldMandatoryModel}.
     *
     * @return the detached object or {@code null}.
     */
    public static FieldMandatoryModel createDetachedCopy(FieldMandatoryModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a depth past maxDepth, yields null. For example, with maxDepth 0 only the
        // top object at depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final FieldMandatoryModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FieldMandatoryModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object, or refill it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (FieldMandatoryModel) cachedObject.b;
            } else {
                unmanagedObject = (FieldMandatoryModel) cachedObject.b;
                // The shallower depth is recorded so that a later visit at this depth or deeper
                // returns the cached object.
                cachedObject.a = currentDepth;
            }
        }
        // Copy all field values
        Realm baseRealm = (Realm)((RealmObjectProxy) realmObject).S6().d();

        // All six values go through the model's getters and setters. Because they are ints and
        // immutable strings, the result shares nothing mutable with the source.
        unmanagedObject.setNumber(realmObject.getNumber());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setUpdatable(realmObject.getUpdatable());
        unmanagedObject.setMandatory(realmObject.getMandatory());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setServiceNumber(realmObject.getServiceNumber());
        return unmanagedObject;
    }

    /**
     * The order here matters. Row, database and the ColumnInfo for FieldMandatoryModel are staged
     * on the BaseRealm.x context first, then the proxy is built, and context.a() runs only
     * afterwards. l4 reads that same context, so it must run between the g and a calls for the
     * proxy to receive its state.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy newProxyInstance(BaseRealm database, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        final io.realm.internal.ColumnInfo columnInfo = database.H().h(FieldMandatoryModel.class);
        context.g(database, row, columnInfo, false, Collections.<String>emptyList());
        final com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns object unchanged when it is a proxy whose Realm has the same D() path as realm. A
     * proxy whose Realm has a different o value throws IllegalArgumentException. Any other input
     * returns the entry already in cache, or else a fresh copy.
     */
    public static FieldMandatoryModel copyOrUpdate(Realm realm, FieldMandatoryModelColumnInfo columnInfo, FieldMandatoryModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object))
        {
            @SuppressWarnings("cast")
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.S6().d() != null) {
                BaseRealm otherRealm = realmObjectProxy.S6().d();
                if (otherRealm.o != realm.o)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (FieldMandatoryModel) realmObject;
        } else {

            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the whole row in one OsObjectBuilder: ints through c and strings through e, then
     * builder.f() yields the row handed to newProxyInstance.
     */
    public static FieldMandatoryModel copy(Realm realm, FieldMandatoryModelColumnInfo columnInfo, FieldMandatoryModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (FieldMandatoryModel) realmObject;
        }

        Table table = realm.W0(FieldMandatoryModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.c(columnInfo.fieldNoColumn, newObject.getNumber());
        builder.c(columnInfo.fieldStatusColumn, newObject.getStatus());
        builder.c(columnInfo.isUpdatableColumn, newObject.getUpdatable());
        builder.c(columnInfo.isMandatoryColumn, newObject.getMandatory());
        builder.e(columnInfo.fieldNameColumn, newObject.getName());
        builder.e(columnInfo.serviceNoColumn, newObject.getServiceNumber());

        // Create the underlying object and cache it
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
        // Caching against the source instance means a later copyOrUpdate of the same object in
        // this operation returns this proxy instead of inserting a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its index. If object is already a proxy on a Realm
     * with the same path, no row is written and its existing index is returned.
     */
    public static long insert(Realm realm, FieldMandatoryModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }

        Table table = realm.W0(FieldMandatoryModel.class);
        long tableNativePtr = table.getNativePtr();
        FieldMandatoryModelColumnInfo columnInfo = (FieldMandatoryModelColumnInfo) realm.H().h(FieldMandatoryModel.class);
        long rowIndex = OsObject.createRow(table);
        // The source object is mapped to its new index as soon as the row exists, before any
        // column is set.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.fieldNoColumn, rowIndex, object.getNumber(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.fieldStatusColumn, rowIndex, object.getStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUpdatableColumn, rowIndex, object.getUpdatable(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isMandatoryColumn, rowIndex, object.getMandatory(), false);
        String realmGet$fieldName = object.getName();
        // A null string becomes an explicit null cell through nativeSetNull, since nativeSetString
        // is only called with a value.
        if (realmGet$fieldName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fieldNameColumn, rowIndex, realmGet$fieldName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameColumn, rowIndex, false);
        }
        String realmGet$serviceNo = object.getServiceNumber();
        if (realmGet$serviceNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNoColumn, rowIndex, realmGet$serviceNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNoColumn, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies insert's logic to each element but skips objects already in cache. For example, [a,
     * b, a] writes two rows, and a maps to the first. Managed objects on a Realm with the same
     * path get their existing index cached instead of a new row. Every element must be a
     * FieldMandatoryModel or the cast throws. An empty iterator still fetches the table and column
     * info but writes nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(FieldMandatoryModel.class);
        long tableNativePtr = table.getNativePtr();
        FieldMandatoryModelColumnInfo columnInfo = (FieldMandatoryModelColumnInfo) realm.H().h(FieldMandatoryModel.class);
        FieldMandatoryModel object = null;
        while (objects.hasNext()) {
            object = (FieldMandatoryModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, proxy.S6().e().N());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.fieldNoColumn, rowIndex, object.getNumber(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.fieldStatusColumn, rowIndex, object.getStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUpdatableColumn, rowIndex, object.getUpdatable(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isMandatoryColumn, rowIndex, object.getMandatory(), false);
                String realmGet$fieldName = object.getName();
                if (realmGet$fieldName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fieldNameColumn, rowIndex, realmGet$fieldName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fieldNameColumn, rowIndex, false);
                }
                String realmGet$serviceNo = object.getServiceNumber();
                if (realmGet$serviceNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNoColumn, rowIndex, realmGet$serviceNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceNoColumn, rowIndex, false);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Returns "Invalid object" before reading any column when RealmObject.g8(this) is false.
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        // Labels use persisted column names, not property names. An example output is
        // FieldMandatoryModel =
        // proxy[{fieldNo:3},{fieldStatus:1},{isUpdatable:0},{isMandatory:1},{fieldName:null},{SERVICENO:null}].
        StringBuilder stringBuilder = new StringBuilder("FieldMandatoryModel = proxy[");
        stringBuilder.append("{fieldNo:");
        stringBuilder.append(getNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldStatus:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdatable:");
        stringBuilder.append(getUpdatable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMandatory:");
        stringBuilder.append(getMandatory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fieldName:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SERVICENO:");
        stringBuilder.append(getServiceNumber() != null ? getServiceNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR-ing its high and low halves. For example, index
        // 5 contributes 5 and index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy aFieldMandatoryModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_FieldMandatoryModelRealmProxy)o;

        BaseRealm realm = this.proxyState.d();
        BaseRealm otherRealm = aFieldMandatoryModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aFieldMandatoryModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aFieldMandatoryModel.proxyState.e().N()) return false;

        return true;
    }



}
