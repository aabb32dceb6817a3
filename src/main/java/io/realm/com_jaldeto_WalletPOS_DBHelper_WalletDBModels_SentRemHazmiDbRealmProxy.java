/*
 * Backs SentRemHazmiDb objects with a row in a seven-column Realm table that holds five String
 * columns and two boolean flags. A nested column-info class resolves each property name to a
 * column key. The instance getters and setters use those keys, together with proxyState, to read
 * and write the row. The static methods handle copying into a realm: copyOrUpdate and insertObject
 * build a row through OsObjectBuilder and wrap it with createProxy, while insertRow and insertRows
 * write columns straight into the table and record row indexes in the caller's cache.
 * createDetachedCopy copies a managed object back into a plain SentRemHazmiDb. createProxy calls
 * g(...) on the context from BaseRealm.x before constructing a proxy, and l4 takes the values for
 * columnInfo and proxyState from that same context.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb;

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
 * Extends the model class so a proxy can be handed out wherever a SentRemHazmiDb is expected,
 * while its accessors work on a table row through proxyState.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy extends SentRemHazmiDb
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface {

    /**
     * Holds one column key per property, looked up by name in the SentRemHazmiDb entry of the
     * schema; every getter, setter and insert method addresses the row through these seven fields.
     */
    static final class SentRemHazmiDbColumnInfo extends ColumnInfo {
        long titleColumn;
        long displayValueColumn;
        long transNoColumn;
        long transDateColumn;
        long transNameColumn;
        long showCopyColumn;
        long showItemColumn;

        SentRemHazmiDbColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 passed to super matches the seven a(...) calls below and the property count
            // declared in createExpectedObjectSchemaInfo.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SentRemHazmiDb");
            // Each property is looked up with its name given twice, and these strings are the same
            // ones createExpectedObjectSchemaInfo declares, so renaming one side alone breaks the
            // lookup.
            this.titleColumn = a("mTitle", "mTitle", objectSchemaInfo);
            this.displayValueColumn = a("mDisplayValue", "mDisplayValue", objectSchemaInfo);
            this.transNoColumn = a("mTransNo", "mTransNo", objectSchemaInfo);
            this.transDateColumn = a("mTransDate", "mTransDate", objectSchemaInfo);
            this.transNameColumn = a("mTransName", "mTransName", objectSchemaInfo);
            this.showCopyColumn = a("mShowCopy", "mShowCopy", objectSchemaInfo);
            this.showItemColumn = a("mShowItem", "mShowItem", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final SentRemHazmiDbColumnInfo srcInfo = (SentRemHazmiDbColumnInfo) src;
            final SentRemHazmiDbColumnInfo dstInfo = (SentRemHazmiDbColumnInfo) dst;
            dstInfo.titleColumn = srcInfo.titleColumn;
            dstInfo.displayValueColumn = srcInfo.displayValueColumn;
            dstInfo.transNoColumn = srcInfo.transNoColumn;
            dstInfo.transDateColumn = srcInfo.transDateColumn;
            dstInfo.transNameColumn = srcInfo.transNameColumn;
            dstInfo.showCopyColumn = srcInfo.showCopyColumn;
            dstInfo.showItemColumn = srcInfo.showItemColumn;
        }
    }

    /**
     * Built once when the class is initialised and returned as the same instance by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 runs, and every accessor dereferences them.
     */
    private SentRemHazmiDbColumnInfo columnInfo;
    private ProxyState<SentRemHazmiDb> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy() {
        proxyState.l();
    }

    @Override
    public void l4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        this.columnInfo = (SentRemHazmiDbColumnInfo) context.c();
        this.proxyState = new ProxyState<SentRemHazmiDb>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public String getTitle() {
        // Every getter first calls d().h(), then reads the value from e() at this property's
        // column key.
        proxyState.d().h();
        return proxyState.e().G(columnInfo.titleColumn);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.titleColumn, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.titleColumn, proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.titleColumn);
            } else {
                proxyState.e().f(columnInfo.titleColumn, value);
            }
        }
    }

    @Override
    public String getDisplayValue() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.displayValueColumn);
    }

    @Override
    public void setDisplayValue(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.displayValueColumn, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.displayValueColumn, proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.displayValueColumn);
            } else {
                proxyState.e().f(columnInfo.displayValueColumn, value);
            }
        }
    }

    @Override
    public String getTransNo() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.transNoColumn);
    }

    @Override
    public void setTransNo(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.transNoColumn, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.transNoColumn, proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.transNoColumn);
            } else {
                proxyState.e().f(columnInfo.transNoColumn, value);
            }
        }
    }

    @Override
    public String getTransDate() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.transDateColumn);
    }

    @Override
    public void setTransDate(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.transDateColumn, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.transDateColumn, proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.transDateColumn);
            } else {
                proxyState.e().f(columnInfo.transDateColumn, value);
            }
        }
    }

    @Override
    public String getTransName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.transNameColumn);
    }

    @Override
    public void setTransName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (value == null) {
                proxyState.e().g().H(columnInfo.transNameColumn, proxyState.e().N(), true);
            } else {
                proxyState.e().g().I(columnInfo.transNameColumn, proxyState.e().N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.transNameColumn);
            } else {
                proxyState.e().f(columnInfo.transNameColumn, value);
            }
        }
    }

    @Override
    public boolean isShowCopy() {
        proxyState.d().h();
        return proxyState.e().l(columnInfo.showCopyColumn);
    }

    @Override
    public void setShowCopy(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.e().g().E(columnInfo.showCopyColumn, proxyState.e().N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().h(columnInfo.showCopyColumn, value);
        }
    }

    @Override
    public boolean isShowItem() {
        proxyState.d().h();
        return proxyState.e().l(columnInfo.showItemColumn);
    }

    @Override
    public void setShowItem(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            proxyState.e().g().E(columnInfo.showItemColumn, proxyState.e().N(), value, true);
        } else {
            proxyState.d().h();
            proxyState.e().h(columnInfo.showItemColumn, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SentRemHazmiDb = proxy[");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDisplayValue:");
        stringBuilder.append(getDisplayValue() != null ? getDisplayValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTransNo:");
        stringBuilder.append(getTransNo() != null ? getTransNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTransDate:");
        stringBuilder.append(getTransDate() != null ? getTransDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTransName:");
        stringBuilder.append(getTransName() != null ? getTransName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShowCopy:");
        stringBuilder.append(isShowCopy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShowItem:");
        stringBuilder.append(isShowItem());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy aSentRemHazmiDb = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aSentRemHazmiDb.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.S() != otherRealm.S()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aSentRemHazmiDb.proxyState.e().g().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.e().N() == aSentRemHazmiDb.proxyState.e().N();

    }

    public static final class ClassNameHelper {
    }

    /**
     * Declares the class name with a property count of 7, then exactly seven properties: five
     * STRING and two BOOLEAN, the two kinds differing only in the last flag passed. The names and
     * their order match the column-info constructor and toString.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SentRemHazmiDb", false, 7, 0);
        builder.a("", "mTitle", RealmFieldType.STRING, false, false, false);
        builder.a("", "mDisplayValue", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTransNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTransDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTransName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mShowCopy", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "mShowItem", RealmFieldType.BOOLEAN, false, false, true);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Builds a new column-info object against the given schema on each call; nothing is cached
     * here.
     */
    public static SentRemHazmiDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SentRemHazmiDbColumnInfo(schemaInfo);
    }

    /**
     * Returns the proxy already cached for object, so an object reached twice during one copy maps
     * to a single row. Otherwise it reads all seven values through the object's getters into an
     * OsObjectBuilder for the SentRemHazmiDb table, creates the row with f(), wraps it with
     * createProxy and caches the result under the source object.
     */
    public static SentRemHazmiDb copyOrUpdate(Realm realm, SentRemHazmiDbColumnInfo columnInfo, SentRemHazmiDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SentRemHazmiDb) cachedRealmObject;
        }

        Table table = realm.W0(SentRemHazmiDb.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.titleColumn, object.getTitle());
        builder.e(columnInfo.displayValueColumn, object.getDisplayValue());
        builder.e(columnInfo.transNoColumn, object.getTransNo());
        builder.e(columnInfo.transDateColumn, object.getTransDate());
        builder.e(columnInfo.transNameColumn, object.getTransName());
        builder.a(columnInfo.showCopyColumn, object.isShowCopy());
        builder.a(columnInfo.showItemColumn, object.isShowItem());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy realmObject = createProxy(realm, builder.f());
        cache.put(object, realmObject);
        return realmObject;
    }

    public static SentRemHazmiDb insertObject(Realm realm, SentRemHazmiDbColumnInfo columnInfo, SentRemHazmiDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by this Realm is returned as it is
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.S6().d() != null) {
                BaseRealm realm1 = realmObjectProxy.S6().d();
                // A managed object whose realm has a different o from the target is rejected; one
                // whose realm has the same D() string is returned unchanged; any other managed
                // object falls through and is copied.
                if (realm1.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm1.D().equals(realm.D())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Checked before copyOrUpdate, which repeats the same lookup, so a cache hit returns
        // without building a row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SentRemHazmiDb) cachedRealmObject;
        }

        return copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns the existing row index, adding nothing, for an object already managed by a realm
     * with the same D() string. Otherwise it creates one row, records it in the cache, writes all
     * seven columns through the table's native pointer, and returns the new index.
     */
    public static long insertRow(Realm realm, SentRemHazmiDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.S6().d() != null && realmObjectProxy.S6().d().D().equals(realm.D())) {
                return realmObjectProxy.S6().e().N();
            }
        }
        Table table = realm.W0(SentRemHazmiDb.class);
        long tableNativePtr = table.getNativePtr();
        SentRemHazmiDbColumnInfo columnInfo = (SentRemHazmiDbColumnInfo) realm.H().h(SentRemHazmiDb.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle();
        // Every column of the new row is written: each string gets either its value or an explicit
        // null, and both flags come from the primitive getters.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String realmGet$displayValue = object.getDisplayValue();
        if (realmGet$displayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayValueColumn, rowIndex, realmGet$displayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayValueColumn, rowIndex, false);
        }
        String realmGet$transNo = object.getTransNo();
        if (realmGet$transNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transNoColumn, rowIndex, realmGet$transNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transNoColumn, rowIndex, false);
        }
        String realmGet$transDate = object.getTransDate();
        if (realmGet$transDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transDateColumn, rowIndex, realmGet$transDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transDateColumn, rowIndex, false);
        }
        String realmGet$transName = object.getTransName();
        if (realmGet$transName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transNameColumn, rowIndex, realmGet$transName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transNameColumn, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showCopyColumn, rowIndex, object.isShowCopy(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showItemColumn, rowIndex, object.isShowItem(), false);
        return rowIndex;
    }

    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch.
        // An object already present as a cache key is skipped, so a duplicate in the iterator
        // yields one row. A managed object of a realm with the same D() string is recorded with
        // its existing row index and is not copied. An empty iterator writes no rows.
        Table table = realm.W0(SentRemHazmiDb.class);
        long tableNativePtr = table.getNativePtr();
        SentRemHazmiDbColumnInfo columnInfo = (SentRemHazmiDbColumnInfo) realm.H().h(SentRemHazmiDb.class);
        SentRemHazmiDb object = null;
        while (objects.hasNext()) {
            object = (SentRemHazmiDb) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.S6().d() != null && realmObjectProxy.S6().d().D().equals(realm.D())) {
                        cache.put(object, realmObjectProxy.S6().e().N());
                        continue;
                    }
                }
                // From here each object follows the same steps as insertRow: create a row, record
                // it in the cache, then write all seven columns.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
                }
                String realmGet$displayValue = object.getDisplayValue();
                if (realmGet$displayValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayValueColumn, rowIndex, realmGet$displayValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayValueColumn, rowIndex, false);
                }
                String realmGet$transNo = object.getTransNo();
                if (realmGet$transNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transNoColumn, rowIndex, realmGet$transNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transNoColumn, rowIndex, false);
                }
                String realmGet$transDate = object.getTransDate();
                if (realmGet$transDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transDateColumn, rowIndex, realmGet$transDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transDateColumn, rowIndex, false);
                }
                String realmGet$transName = object.getTransName();
                if (realmGet$transName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transNameColumn, rowIndex, realmGet$transName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transNameColumn, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showCopyColumn, rowIndex, object.isShowCopy(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showItemColumn, rowIndex, object.isShowItem(), false);
            }
        }
    }

    public static SentRemHazmiDb createDetachedCopy(SentRemHazmiDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth; for example, with maxDepth 0 a call at depth 0 copies the
        // object and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SentRemHazmiDb unmanagedObject;
        if (cachedObject == null) {
            // The new unmanaged instance is cached with its depth before any field is filled.
            unmanagedObject = new SentRemHazmiDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy; it is already complete when it was made at this depth or shallower
            if (currentDepth >= cachedObject.a) {
                return (SentRemHazmiDb) cachedObject.b;
            }
            // A copy first made at a deeper level is refilled in place and its recorded depth is
            // lowered. For example, a copy cached at depth 2 and reached again at depth 1 fails
            // the check 1 >= 2, so the same instance is rewritten and its depth becomes 1.
            unmanagedObject = (SentRemHazmiDb) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface unmanagedCopy = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface) unmanagedObject;
        final com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface realmSource = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxyInterface) realmObject;
        Realm realm = (Realm)((RealmObjectProxy) realmObject).S6().d();
        // Copies the seven values one by one from the managed source into the unmanaged copy
        // through the interface's getters and setters.
        unmanagedCopy.setTitle(realmSource.getTitle());
        unmanagedCopy.setDisplayValue(realmSource.getDisplayValue());
        unmanagedCopy.setTransNo(realmSource.getTransNo());
        unmanagedCopy.setTransDate(realmSource.getTransDate());
        unmanagedCopy.setTransName(realmSource.getTransName());
        unmanagedCopy.setShowCopy(realmSource.isShowCopy());
        unmanagedCopy.setShowItem(realmSource.isShowItem());

        return unmanagedObject;
    }

    /**
     * Calls g(...) on the context with the realm, the row, the SentRemHazmiDb column info, false
     * and an empty list, constructs the proxy, then calls a() on the context. l4 takes the proxy's
     * state from this same context, so the construction has to stay between the two calls.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy createProxy(BaseRealm realmContext, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realmContext, row, realmContext.H().h(SentRemHazmiDb.class), false, Collections.<String> emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemHazmiDbRealmProxy();
        objectContext.a();
        return obj;
    }
}
