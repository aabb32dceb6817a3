/*
 * Implements a Realm proxy subclass of Transaction that is backed by a row with one string column,
 * mTransactionID, which the setter treats as the primary key. The static helpers move plain or
 * managed Transaction objects into a Realm. copyOrUpdate returns an object already managed by a
 * realm with the same D() value unchanged. Otherwise it either reuses the row whose key matches or
 * passes the object to copy, which builds a new row and wraps it through newProxyInstance.
 * insertOrUpdate and insertOrUpdateAll return row indexes instead of proxies, and they create rows
 * by primary key when none match. Each instance reads its column info and state in l4 from the
 * context returned by BaseRealm.x.get(), so callers must fill that context through g before
 * constructing a proxy.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.Transaction;

import io.realm.exceptions.RealmException;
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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy extends Transaction
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface {

    /**
     * Column index table for the Transaction class; it holds a single index, the one for
     * mTransactionID.
     */
    static final class TransactionColumnInfo extends ColumnInfo {
        long transactionIdColumnIndex;

        TransactionColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Transaction");
            // The index found here is the one read by the getter and by every copy, update and
            // insert path below.
            this.transactionIdColumnIndex = a("mTransactionID", "mTransactionID", objectSchemaInfo);
        }

        /**
         * Copies the single index between two instances; both arguments are cast, so any other
         * ColumnInfo subclass fails with ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransactionColumnInfo src = (TransactionColumnInfo) rawSrc;
            final TransactionColumnInfo dst = (TransactionColumnInfo) rawDst;
            dst.transactionIdColumnIndex = src.transactionIdColumnIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until l4 runs and are never reassigned after that.
     */
    private TransactionColumnInfo columnInfo;
    private ProxyState<Transaction> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy() {
        // proxyState has no initializer and is assigned only in l4, so l4 must already have run
        // before this line, or it throws NullPointerException.
        proxyState.l();
    }

    @Override
    public void l4() {
        // This early return keeps the values from the first context, so repeated calls change
        // nothing.
        if (proxyState != null) {
            return;
        }

        // The context must have been filled through g beforehand, because the column info, realm
        // and row are all taken from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (TransactionColumnInfo) context.c();
        proxyState = new ProxyState<Transaction>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getTransactionId() {
        proxyState.d().h();
        // The column value is cast to String, and a null stored key comes back as null.
        return (java.lang.String) proxyState.e().G(columnInfo.transactionIdColumnIndex);
    }

    @Override
    public void setTransactionId(String value) {
        // When proxyState.g() is true, the call is silently ignored and the stored key stays as it
        // was. Otherwise it throws, so a managed object's primary key can never be reassigned.
        if (proxyState.g()) {
            // Primary key
            return;
        } else {
            proxyState.d().h();
            throw new io.realm.exceptions.RealmException("Primary key field 'mTransactionID' cannot be changed after object was created.");
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema declares a single STRING property named mTransactionID under the class name
        // "Transaction".
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Transaction", false, 1, 0);
        builder.a("", "mTransactionID", RealmFieldType.STRING, true, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TransactionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionColumnInfo(schemaInfo);
    }

    public static Transaction copyOrUpdate(Realm realm, TransactionColumnInfo columnInfo, Transaction object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only proxies that fail the d8 check are considered here; any other object falls through
        // and is copied or updated.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.S6().d() != null) {
                final BaseRealm otherRealm = realmProxy.S6().d();
                // If the two realms differ in their o field, the copy is refused with the
                // other-threads error.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Realms with equal D() values mean the object is returned as is, without being
                // copied.
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The identity cache ensures that one source object seen twice in a call chain maps to the
        // same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Transaction) cachedRealmObject;
        }

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look for an existing row with the same primary key
            Table table = realm.W0(Transaction.class);
            long pkColumnIndex = columnInfo.transactionIdColumnIndex;
            String value = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) object).getTransactionId();
            long rowIndex;
            // A null key is searched with f and a non-null key with g. A result of -1 means no row
            // matched, so the object goes to copy instead.
            if (value == null) {
                rowIndex = table.f(pkColumnIndex);
            } else {
                rowIndex = table.g(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled just before construction so the new proxy's l4 picks
                    // up this row. The finally block ensures a() runs even if construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // For example, with update=true and a key that is already stored, the existing proxy is
        // returned through update. With update=false, or with a key that is not found, copy
        // creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static Transaction copy(Realm realm, TransactionColumnInfo columnInfo, Transaction newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A repeated source object returns its earlier managed copy instead of creating a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Transaction) cachedRealmObject;
        }

        Table table = realm.W0(Transaction.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The transaction ID is the only value that is written, because it is the class's only
        // column.
        builder.e(columnInfo.transactionIdColumnIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) newObject).getTransactionId());

        // The cache entry is added only after the row exists, so a throw in f or newProxyInstance
        // leaves the cache untouched.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy managedCopy = newProxyInstance(realm, builder.f());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insertOrUpdate(Realm realm, Transaction object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm with an equal D() value is not inserted again; its
        // N() value is returned as the row index.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.S6().d() != null && realmProxy.S6().d().D().equals(realm.D())) {
                return realmProxy.S6().e().N();
            }
        }
        Table table = realm.W0(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        TransactionColumnInfo columnInfo = (TransactionColumnInfo) realm.H().h(Transaction.class);
        long pkColumnIndex = columnInfo.transactionIdColumnIndex;
        String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) object).getTransactionId();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Rows are created only when the lookup returns -1, so inserting the same key twice yields
        // one row with the same index.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached against the source object so the caller can resolve it again
        // without another lookup.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(Transaction.class);
        long tableNativePtr = table.getNativePtr();
        TransactionColumnInfo columnInfo = (TransactionColumnInfo) realm.H().h(Transaction.class);
        long pkColumnIndex = columnInfo.transactionIdColumnIndex;
        Transaction object = null;
        while (objects.hasNext()) {
            object = (Transaction) objects.next();
            // Objects already present in the cache are skipped, so duplicates within the iterator
            // are handled only once.
            if (cache.containsKey(object)) {
                continue;
            }
            // The same managed-object shortcut as insertOrUpdate is applied, but here its N()
            // value is recorded in the cache instead of returned.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.S6().d() != null && realmProxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, realmProxy.S6().e().N());
                    continue;
                }
            }
            String primaryKeyValue = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) object).getTransactionId();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
        }
    }

    @SuppressWarnings("cast")
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The context is filled with this class's column info from realm.H() so that the
        // constructor's l4 can read it.
        context.g(realm, row, realm.H().h(Transaction.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy();
        // The a() call follows construction directly, with no finally block around it.
        context.a();
        return obj;
    }

    public static Transaction createDetachedCopy(Transaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth. For example, with maxDepth 0, depth 0 copies and depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Transaction unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Transaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy recorded at a depth no deeper than this one is reused as is. For
            // example, if the cache holds depth 2 and this call is at depth 1, the instance is
            // reused, its depth is set to 1, and it is refilled.
            if (currentDepth >= cachedObject.a) {
                return (Transaction) cachedObject.b;
            }
            unmanagedObject = (Transaction) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Only the transaction ID is copied onto the unmanaged object, through Transaction's own
        // setter.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface source = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) unmanagedObject).setTransactionId(source.getTransactionId());
        return unmanagedObject;
    }

    static Transaction update(Realm realm, TransactionColumnInfo columnInfo, Transaction realmObject, Transaction newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        Table table = realm.W0(Transaction.class);
        // The builder gets the new object's key value, and h() is then called on it. The existing
        // managed object is returned rather than a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.transactionIdColumnIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxyInterface) newObject).getTransactionId());
        builder.h();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // When g8 fails, "Invalid object" is returned before any field is read.
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Transaction = proxy[");
        stringBuilder.append("{mTransactionID:");
        // For example, an ID "T7" gives "Transaction = proxy[{mTransactionID:T7}]", and a null ID
        // prints the literal text null.
        stringBuilder.append(getTransactionId() != null ? getTransactionId() : "null");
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
        // The hash combines only the realm name, table name and row index, and equals compares the
        // same three values.
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For example, with both names null and row index 5, the result goes from 17 to 527, then
        // to 16337, and finally to 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A proxy of any other class, including a plain Transaction, is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy aTransaction = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_TransactionRealmProxy)o;

        BaseRealm otherRealm = aTransaction.proxyState.d();
        BaseRealm thisRealm = proxyState.d();
        String otherRealmName = otherRealm.D();
        String thisRealmName = thisRealm.D();
        if (otherRealmName != null ? !otherRealmName.equals(thisRealmName) : thisRealmName != null) return false;
        // The realms must also match in S() and in the version ID of r, so otherwise identical
        // rows read at different versions compare unequal.
        if (otherRealm.S() != thisRealm.S()) return false;
        if (!otherRealm.r.getVersionID().equals(thisRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aTransaction.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the realm and table checks pass, equality reduces to both objects having the same
        // N() row index.
        return proxyState.e().N() == aTransaction.proxyState.e().N();
    }

    public static final class ClassNameHelper {
    }
}
