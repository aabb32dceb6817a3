/*
 * Backs a CardModel with a stored row of three string columns: mCardAName, mCardEName and mCardNo.
 * The nested CardModelColumnInfo reads those three column values from the "CardModel" schema. Each
 * proxy keeps one CardModelColumnInfo in q and its per-object state in r, and l4 fills both from
 * the current thread's object context. Getters and setters go through r and q. o8 copies a stored
 * object out to a plain CardModel, while m8, l8, r8 and s8 write plain objects into a realm, using
 * caches so that a source object already handled maps back to its earlier result.
 */
package io.realm;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy extends com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxyInterface {

    /**
     * Maps the three property names to the values a(...) returns from the "CardModel" object
     * schema, held in e, f and g. Every getter, setter and insert in this file picks its column
     * through these fields.
     */
    static final class CardModelColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;

        /**
         * The order is fixed: e is always mCardAName, f is mCardEName and g is mCardNo, the same
         * order in which p8 adds them to the schema builder.
         */
        CardModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CardModel");
            this.e = a("mCardAName", "mCardAName", objectSchemaInfo);
            this.f = a("mCardEName", "mCardEName", objectSchemaInfo);
            this.g = a("mCardNo", "mCardNo", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CardModelColumnInfo srcInfo = (CardModelColumnInfo) src;
            final CardModelColumnInfo dstInfo = (CardModelColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }

    /**
     * Built once when the class loads and shared by all proxies; q8 returns this same instance.
     */
    private static final OsObjectSchemaInfo s = p8();

    /**
     * Column values for this object's table, taken from the object context in l4.
     */
    private CardModelColumnInfo q;
    private ProxyState<com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel> r;

    /**
     * Depends on l4 having assigned r before this line runs, because l4 is the only place r is
     * set.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy() {
        r.l();
    }

    @Override
    public void l4() {
        if (r != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        q = (CardModelColumnInfo) context.c();
        r = new ProxyState<com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel>(this);
        r.n(context.e());
        r.o(context.f());
        r.k(context.b());
        r.m(context.d());
    }

    /**
     * Obtém o valor da coluna mCardAName
     *
     * @return {String}
     */
    @SuppressWarnings("cast")
    @Override
    public String D0() {
        // Each getter first calls r.d().h(), then reads its column from the row r.e() with G and
        // casts the result to String.
        r.d().h();
        return (java.lang.String) r.e().G(q.e);
    }

    /**
     * Define o valor da coluna mCardAName
     *
     * @param value Valor da coluna mCardAName
     */
    @Override
    public void A1(String value) {
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            Row row = r.e();
            if (value == null) {
                row.g().H(q.e, row.N(), true);
            } else {
                row.g().I(q.e, row.N(), value, true);
            }
        } else {
            r.d().h();
            if (value == null) {
                r.e().A(q.e);
            } else {
                r.e().f(q.e, value);
            }
        }
    }

    /**
     * Obtém o valor da coluna mCardEName
     *
     * @return {String}
     */
    @SuppressWarnings("cast")
    @Override
    public String Y6() {
        // Same pattern as D0, reading column f (mCardEName).
        r.d().h();
        return (java.lang.String) r.e().G(q.f);
    }

    /**
     * Define o valor da coluna mCardEName
     *
     * @param value Valor da coluna mCardEName
     */
    @Override
    public void W1(String value) {
        // Same two-path write as A1, applied to column f.
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            Row row = r.e();
            if (value == null) {
                row.g().H(q.f, row.N(), true);
            } else {
                row.g().I(q.f, row.N(), value, true);
            }
        } else {
            r.d().h();
            if (value == null) {
                r.e().A(q.f);
            } else {
                r.e().f(q.f, value);
            }
        }
    }

    /**
     * Obtém o número do cartão
     *
     * @return {String}
     */
    @SuppressWarnings("cast")
    @Override
    public String X0() {
        // Same pattern as D0, reading column g (mCardNo).
        r.d().h();
        return (java.lang.String) r.e().G(q.g);
    }

    /**
     * Define o número do cartão
     *
     * @param value Número do cartão
     */
    @Override
    public void S4(String value) {
        // Same two-path write as A1, applied to column g.
        if (r.g()) {
            if (!r.c()) {
                return;
            }
            Row row = r.e();
            if (value == null) {
                row.g().H(q.g, row.N(), true);
            } else {
                row.g().I(q.g, row.N(), value, true);
            }
        } else {
            r.d().h();
            if (value == null) {
                r.e().A(q.g);
            } else {
                r.e().f(q.g, value);
            }
        }
    }

    @Override
    public ProxyState<?> S6() {
        return r;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a plain CardModel returns false.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy aCardModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy)o;

        BaseRealm realm = r.d();
        BaseRealm otherRealm = aCardModel.r.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // The realm check compares D() values first, treating two nulls as a match, then S() and
        // the version ID. Table name and row N() are compared only after that, so equality depends
        // on location, not on column contents.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = r.e().g().r();
        String otherTableName = aCardModel.r.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (r.e().N() != aCardModel.r.e().N()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same D(), table name and row N() that equals compares, so equal proxies hash
        // alike. S() and the version ID are left out, which only makes collisions likelier.
        String realmName = r.d().D();
        String tableName = r.e().g().r();
        long rowIndex = r.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row number into an int by XOR of its high and low halves. For example,
        // row 5 gives 5, while row 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Declares the "CardModel" schema with three STRING properties, in the order
     * CardModelColumnInfo reads them, each with the same three false flags.
     */
    private static OsObjectSchemaInfo p8() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CardModel", false, 3, 0);
        builder.a("", "mCardAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCardEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCardNo", RealmFieldType.STRING, false, false, false);

        return builder.b();
    }

    public static OsObjectSchemaInfo q8() {
        return s;
    }

    /**
     * Builds a new CardModelColumnInfo from the given schema on each call, reading its "CardModel"
     * entry.
     */
    public static CardModelColumnInfo n8(OsSchemaInfo schemaInfo) {
        return new CardModelColumnInfo(schemaInfo);
    }

    /**
     * Makes a detached CardModel copy of a stored one, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache keeps each copy together with the shallowest depth
     * at which its source was reached. A source cached at depth 1 and met again at depth 2 returns
     * the cached copy unchanged. A source cached at depth 2 and met at depth 1 reuses the same
     * copy, records depth 1, and refills its fields.
     */
    public static com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel o8(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) cachedObject.b;
            } else {
                standaloneObject = (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // realmObject must be a RealmObjectProxy here, or this cast throws ClassCastException.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();

        standaloneObject.A1(realmObject.D0());
        standaloneObject.W1(realmObject.Y6());
        standaloneObject.S4(realmObject.X0());

        return standaloneObject;
    }

    /**
     * Returns object unchanged when it is a proxy with RealmObject.d8 false whose realm has the
     * same D() as the target. If that proxy's realm has a different o from the target, it throws
     * IllegalArgumentException before the D() check is reached. Otherwise an object already in
     * cache returns its earlier copy, and anything else goes to l8.
     */
    public static com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel m8(Realm realm, CardModelColumnInfo columnInfo, com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> previousState = objectProxy.S6();
            if (previousState.d() != null) {
                BaseRealm otherRealm = previousState.d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) cachedRealmObject;
        }

        return l8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again, so a direct call also reuses earlier copies. Otherwise it puts the
     * three values into an OsObjectBuilder for the CardModel table, creates the row with f(),
     * wraps it via t8, and records newObject in cache. A second reference to the same source then
     * yields this proxy instead of a new row.
     */
    public static com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel l8(Realm realm, CardModelColumnInfo columnInfo, com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) realmObjectProxy;
        }

        Table table = realm.W0(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.e, newObject.D0());
        builder.e(columnInfo.f, newObject.Y6());
        builder.e(columnInfo.g, newObject.X0());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy realmObjectCopy = t8(realm, builder.f());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row number. A proxy whose realm matches the target by D()
     * is not copied: its existing row N() is returned, no row is made and the cache is left as is.
     */
    public static long r8(Realm realm, com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            ProxyState<?> previousState = objectProxy.S6();
            if (previousState.d() != null && previousState.d().D().equals(realm.D())) {
                return previousState.e().N();
            }
        }
        Table table = realm.W0(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class);
        long tableNativePtr = table.getNativePtr();
        CardModelColumnInfo columnInfo = (CardModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class);
        long rowIndex = OsObject.createRow(table);
        // The row is recorded in cache, keyed by the source object, before its columns are filled.
        cache.put(object, rowIndex);

        String realmGet$mCardAName = object.D0();
        // Every column is written explicitly: a null getter value stores null through
        // nativeSetNull, with the same trailing false as the string writes.
        if (realmGet$mCardAName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$mCardAName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        String realmGet$mCardEName = object.Y6();
        if (realmGet$mCardEName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mCardEName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$mCardNo = object.X0();
        if (realmGet$mCardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mCardNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of r8 that returns nothing and leaves the row numbers in cache. An object already
     * in cache, including a repeat later in the same iterator, is skipped, so each source gets at
     * most one new row. A proxy whose realm matches by D() is cached with its existing N() and not
     * rewritten. An empty iterator looks up the table and column info but creates no rows.
     */
    public static void s8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.W0(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched once for the whole batch; each object then uses the same
        // null-or-string writes as r8.
        CardModelColumnInfo columnInfo = (CardModelColumnInfo) realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class);
        com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel object = null;
        while (objects.hasNext()) {
            object = (com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                ProxyState<?> previousState = objectProxy.S6();
                if (previousState.d() != null && previousState.d().D().equals(realm.D())) {
                    cache.put(object, previousState.e().N());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGet$mCardAName = object.D0();
            if (realmGet$mCardAName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$mCardAName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }

            String realmGet$mCardEName = object.Y6();
            if (realmGet$mCardEName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mCardEName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String realmGet$mCardNo = object.X0();
            if (realmGet$mCardNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mCardNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
        }
    }

    public static final class ClassNameHelper {
    }

    /**
     * Fills this thread's object context with the realm, the row, the CardModel column info, a
     * false flag and an empty string list, builds the proxy, then calls a() on the context.
     * Callers pass a row of the CardModel table, as l8 does with builder.f().
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy t8(BaseRealm realm, Row row) {
        // The constructor picks up the row and column info from this thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(
                realm,
                row,
                realm.H().h(com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CardModel.class),
                false,
                Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_CardModelRealmProxy();
        objectContext.a();
        return obj;
    }
}
