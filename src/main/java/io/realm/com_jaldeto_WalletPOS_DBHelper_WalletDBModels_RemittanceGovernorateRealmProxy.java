/*
 * Maps RemittanceGovernorate onto a stored table of four string columns, so each field is read and
 * written through a row rather than a Java field. Column positions are looked up once by name into
 * RemittanceGovernorateColumnInfo and shared by the accessors and the insert paths. Objects enter
 * storage either through copyOrUpdate, which builds a row and wraps it in a new proxy via
 * newProxyFromRow, or through insert and insertIterator, which write columns directly and return
 * only row indices. createDetachedCopy goes the other way, filling a plain RemittanceGovernorate
 * from a stored one, and equals and hashCode identify a proxy by its realm, table and row.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceGovernorate;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy extends RemittanceGovernorate
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, resolved by column name from the
     * "RemittanceGovernorate" schema, so accessors never search by name at runtime.
     */
    static final class RemittanceGovernorateColumnInfo extends ColumnInfo {
        long provnAIndex;
        long provnEIndex;
        long provIdIndex;
        long nameIndex;

        RemittanceGovernorateColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four columns resolved below and the field count
            // given to the schema builder in createExpectedObjectSchemaInfo.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RemittanceGovernorate");
            this.provnAIndex = a("mProvnA", "mProvnA", objectSchemaInfo);
            this.provnEIndex = a("mProvnE", "mProvnE", objectSchemaInfo);
            this.provIdIndex = a("mProvId", "mProvId", objectSchemaInfo);
            this.nameIndex = a("mName", "mName", objectSchemaInfo);
        }

        /**
         * Copies all four indices from the first ColumnInfo into the second; both arguments are
         * cast to this class, so passing any other ColumnInfo type throws ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            RemittanceGovernorateColumnInfo src = (RemittanceGovernorateColumnInfo) columnInfo;
            RemittanceGovernorateColumnInfo dst = (RemittanceGovernorateColumnInfo) columnInfo2;
            dst.provnAIndex = src.provnAIndex;
            dst.provnEIndex = src.provnEIndex;
            dst.provIdIndex = src.provIdIndex;
            dst.nameIndex = src.nameIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until l4 fills them; every accessor, equals and hashCode dereferences
     * proxyState.
     */
    private RemittanceGovernorateColumnInfo columnInfo;
    private ProxyState<RemittanceGovernorate> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy() {
        this.proxyState.l();
    }

    /**
     * Fills columnInfo and proxyState from the object returned by BaseRealm.x.get(), the same
     * object newProxyFromRow fills through g() before constructing a proxy.
     */
    @Override
    public void l4() {
        // Only the first call does any work, so a proxy keeps the state it was first given even if
        // the context changes later.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (RemittanceGovernorateColumnInfo) context.c();
        proxyState = new ProxyState<RemittanceGovernorate>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Calls h() on the proxy's d() before reading, then returns the string stored in the mProvnA
     * column of this proxy's row.
     */
    @Override
    public String getProvNameA() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.provnAIndex);
    }

    /**
     * When g() is true the write goes through the row's table using the row index N() and a
     * trailing true flag, and is silently dropped if c() is false; otherwise h() is called first
     * and the row is written directly.
     */
    @Override
    public void setProvNameA(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.e();
            // A null value takes a separate null-writing call instead of passing null as the
            // string.
            if (value == null) {
                row.g().H(columnInfo.provnAIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.provnAIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.provnAIndex);
            } else {
                proxyState.e().f(columnInfo.provnAIndex, value);
            }
        }
    }

    @Override
    public String getProvNameE() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.provnEIndex);
    }

    @Override
    public void setProvNameE(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.provnEIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.provnEIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.provnEIndex);
            } else {
                proxyState.e().f(columnInfo.provnEIndex, value);
            }
        }
    }

    @Override
    public String getProvId() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.provIdIndex);
    }

    @Override
    public void setProvId(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.provIdIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.provIdIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.provIdIndex);
            } else {
                proxyState.e().f(columnInfo.provIdIndex, value);
            }
        }
    }

    /**
     * Despite its name, this getter reads the column at nameIndex, which columnInfo resolved from
     * "mName".
     */
    @Override
    public String getAuxValue() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.nameIndex);
    }

    /**
     * Writes the mName column, following the same two-branch and null rules as setProvNameA.
     */
    @Override
    public void setAuxValue(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }

            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.nameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.nameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.nameIndex);
            } else {
                proxyState.e().f(columnInfo.nameIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RemittanceGovernorateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RemittanceGovernorateColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Declares the "RemittanceGovernorate" schema with four STRING fields, mProvnA, mProvnE,
     * mProvId and mName, in the order RemittanceGovernorateColumnInfo resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RemittanceGovernorate", false, 4, 0);
        builder.a("", "mProvnA", RealmFieldType.STRING, false, false, false);
        builder.a("", "mProvnE", RealmFieldType.STRING, false, false, false);
        builder.a("", "mProvId", RealmFieldType.STRING, false, false, false);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    /**
     * Returns an existing proxy unchanged when it already belongs to this realm, otherwise returns
     * a cached or newly built copy; cache maps each source object to its stored proxy so a source
     * reached twice is copied once.
     */
    public static RemittanceGovernorate copyOrUpdate(Realm realm, RemittanceGovernorateColumnInfo columnInfo, RemittanceGovernorate object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> imports) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
            if (otherRealm != null) {
                // A proxy from another realm instance whose o value differs from this realm's is
                // rejected with IllegalArgumentException before any copy is made.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // If both realms report equal D() values, the object is treated as already stored
                // here and returned as is.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RemittanceGovernorate) cachedRealmObject;
        }

        return copyToRealmWithBuilder(realm, columnInfo, object, update, cache, imports);
    }

    /**
     * Creates one new row holding the source object's four values and returns a proxy over it,
     * unless cache already holds a proxy for that source.
     */
    public static RemittanceGovernorate copyToRealmWithBuilder(Realm realm, RemittanceGovernorateColumnInfo columnInfo, RemittanceGovernorate newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RemittanceGovernorate) cachedRealmObject;
        }

        Table table = realm.W0(RemittanceGovernorate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the source's getters, so this works for plain objects and for
        // proxies from another realm alike.
        builder.e(columnInfo.provnAIndex, newObject.getProvNameA());
        builder.e(columnInfo.provnEIndex, newObject.getProvNameE());
        builder.e(columnInfo.provIdIndex, newObject.getProvId());
        builder.e(columnInfo.nameIndex, newObject.getAuxValue());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy realmObject = newProxyFromRow(realm, builder.f());
        // Recording the new proxy lets a later copyOrUpdate or copyToRealmWithBuilder call with
        // the same source object return it instead of adding a second row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns a plain RemittanceGovernorate holding the stored object's four values, or null when
     * realmObject is null or currentDepth exceeds maxDepth.
     */
    public static RemittanceGovernorate createDetachedCopy(RemittanceGovernorate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        RemittanceGovernorate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RemittanceGovernorate();
            // Each new copy is recorded with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is returned as is; for example, a
            // copy recorded at depth 2 and reached again at depth 3 is reused, but reached at
            // depth 1 it is refilled and its depth lowered to 1.
            if (currentDepth >= cachedObject.a) {
                return (RemittanceGovernorate) cachedObject.b;
            }
            unmanagedObject = (RemittanceGovernorate) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setProvNameA(realmObject.getProvNameA());
        unmanagedObject.setProvNameE(realmObject.getProvNameE());
        unmanagedObject.setProvId(realmObject.getProvId());
        unmanagedObject.setAuxValue(realmObject.getAuxValue());
        return unmanagedObject;
    }

    /**
     * Fills the shared context through g() with the realm, the row and this class's column info
     * from realm.H() before constructing the proxy, and calls a() on it once the constructor
     * returns.
     */
    @SuppressWarnings("cast")
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        context.g(realm, row, realm.H().h(RemittanceGovernorate.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy obj = new io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Writes the object as a new row and returns its row index without creating a proxy; a proxy
     * whose realm has the same D() value as this one is not written again, and its existing row
     * index is returned.
     */
    public static long insert(Realm realm, RemittanceGovernorate object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
            if (otherRealm != null && otherRealm.D().equals(realm.D())) {
                return ((RealmObjectProxy) object).S6().e().N();
            }
        }
        Table table = realm.W0(RemittanceGovernorate.class);
        long tableNativePtr = table.getNativePtr();
        RemittanceGovernorateColumnInfo columnInfo = (RemittanceGovernorateColumnInfo) realm.H().h(RemittanceGovernorate.class);
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to its row index before any column is written, so the cache entry
        // exists even if a later write fails.
        cache.put(object, rowIndex);
        String realmGet$provnA = object.getProvNameA();
        // Each of the four columns is written with nativeSetString when the getter returns a value
        // and nativeSetNull when it returns null, always with a false final flag.
        if (realmGet$provnA != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provnAIndex, rowIndex, realmGet$provnA, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provnAIndex, rowIndex, false);
        }
        String realmGet$provnE = object.getProvNameE();
        if (realmGet$provnE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provnEIndex, rowIndex, realmGet$provnE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provnEIndex, rowIndex, false);
        }
        String realmGet$provId = object.getProvId();
        if (realmGet$provId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.provIdIndex, rowIndex, realmGet$provId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.provIdIndex, rowIndex, false);
        }
        String realmGet$auxValue = object.getAuxValue();
        if (realmGet$auxValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$auxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same per-object rules as insert, without
     * returning row indices; they are left in cache instead.
     */
    public static void insertIterator(Realm realm, Iterator<? extends RealmModel> object_it, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the loop.
        Table table = realm.W0(RemittanceGovernorate.class);
        long tableNativePtr = table.getNativePtr();
        RemittanceGovernorateColumnInfo columnInfo = (RemittanceGovernorateColumnInfo) realm.H().h(RemittanceGovernorate.class);
        RemittanceGovernorate object = null;
        while (object_it.hasNext()) {
            object = (RemittanceGovernorate) object_it.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator,
            // or already inserted earlier with the same cache, produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
                    // A proxy already stored in a realm with the same D() value only gets its
                    // existing row index cached, and the loop moves on without writing.
                    if (otherRealm != null && otherRealm.D().equals(realm.D())) {
                        cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$provnA = object.getProvNameA();
                if (realmGet$provnA != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provnAIndex, rowIndex, realmGet$provnA, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provnAIndex, rowIndex, false);
                }
                String realmGet$provnE = object.getProvNameE();
                if (realmGet$provnE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provnEIndex, rowIndex, realmGet$provnE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provnEIndex, rowIndex, false);
                }
                String realmGet$provId = object.getProvId();
                if (realmGet$provId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.provIdIndex, rowIndex, realmGet$provId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.provIdIndex, rowIndex, false);
                }
                String realmGet$auxValue = object.getAuxValue();
                if (realmGet$auxValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$auxValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Combines realmName, tableName and rowIndex with the usual 17 and 31 multipliers; a null
     * string contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its high and low 32 bits, e.g.
        // rowIndex 5 gives 5, while rowIndex 4294967297 (high and low halves both 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, equal D() paths, equal S() values,
     * equal version IDs, equal table names and the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy aRemittanceGovernorate = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceGovernorateRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aRemittanceGovernorate.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // These two checks have no counterpart in hashCode, which is still consistent because
        // equal proxies always agree on the three values hashCode uses.
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aRemittanceGovernorate.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aRemittanceGovernorate.proxyState.e().N()) return false;

        return true;
    }
}
