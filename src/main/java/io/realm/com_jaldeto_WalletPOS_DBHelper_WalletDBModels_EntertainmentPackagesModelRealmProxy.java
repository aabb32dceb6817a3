/*
 * Binds EntertainmentPackagesModel to a table of seven nullable string columns. The nested
 * column-info class looks up each column's index in the schema, and the overridden getters and
 * setters read and write the bound row at those indices through proxyState. The static helpers
 * move data in and out of the table: copyOrUpdate and copy build a row with OsObjectBuilder and
 * wrap it via createFromRow, insert and insertAll write rows through native setters, and
 * createDetachedCopy reads a proxy back into a plain model. These helpers take a cache keyed by
 * source object, so an object met twice is converted once. Accessors need l4 to have set
 * proxyState and columnInfo first.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.EntertainmentPackagesModel;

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
 * Accessor names differ from column names: getMainId uses id, getArabicName uses mPackageAName,
 * getEnglishName uses mPackageEName, getAmount uses amount, getLabel uses displayName,
 * getDefaultName uses amountInDollars and getDescription uses serviceCode.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy extends EntertainmentPackagesModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxyInterface {

    /**
     * Holds the column index of each of the seven properties for one schema; every accessor and
     * insert path indexes rows through these longs, so they must line up with the names declared
     * in createExpectedObjectSchemaInfo.
     */
    static final class EntertainmentPackagesModelColumnInfo extends ColumnInfo {
        long idIndex;
        long mPackageANameIndex;
        long mPackageENameIndex;
        long amountIndex;
        long displayNameIndex;
        long amountInDollarsIndex;
        long serviceCodeIndex;

        EntertainmentPackagesModelColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven addColumnDetails calls below.
            super(7);
            // Each column is looked up under EntertainmentPackagesModel, the same class name the
            // expected schema is built with.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("EntertainmentPackagesModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.mPackageANameIndex = addColumnDetails("mPackageAName", "mPackageAName", objectSchemaInfo);
            this.mPackageENameIndex = addColumnDetails("mPackageEName", "mPackageEName", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.amountInDollarsIndex = addColumnDetails("amountInDollars", "amountInDollars", objectSchemaInfo);
            this.serviceCodeIndex = addColumnDetails("serviceCode", "serviceCode", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final EntertainmentPackagesModelColumnInfo srcInfo = (EntertainmentPackagesModelColumnInfo) src;
            final EntertainmentPackagesModelColumnInfo dstInfo = (EntertainmentPackagesModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.mPackageANameIndex = srcInfo.mPackageANameIndex;
            dstInfo.mPackageENameIndex = srcInfo.mPackageENameIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
            dstInfo.amountInDollarsIndex = srcInfo.amountInDollarsIndex;
            dstInfo.serviceCodeIndex = srcInfo.serviceCodeIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices used by every accessor; assigned from the shared context in l4, never in the
     * constructor.
     */
    private EntertainmentPackagesModelColumnInfo columnInfo;
    /**
     * Null until l4 runs; S6 hands it to the static helpers, which reach the owning BaseRealm
     * through S6().d() and the row through S6().e().
     */
    private ProxyState<EntertainmentPackagesModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy() {
        proxyState.l();
    }

    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (EntertainmentPackagesModelColumnInfo) context.c();
        proxyState = new ProxyState<EntertainmentPackagesModel>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getMainId() {
        // Calls h() on the owning realm before reading, then casts the id cell of the bound row to
        // String.
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.idIndex);
    }

    @Override
    public void setMainId(String value) {
        // Two write paths, chosen by proxyState.g(); in the first nothing is written at all unless
        // proxyState.c() also holds.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            // Null takes its own call, H, rather than being passed to I; both address the cell by
            // column index and the row key N().
            if (value == null) {
                row.g().H(columnInfo.idIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.idIndex, row.N(), value, true);
            return;
        }
        // On this path the realm's h() runs before the row is touched, the same check the getters
        // make.
        proxyState.d().h();
        // A null value clears the cell with A instead of passing null to f.
        if (value == null) {
            proxyState.e().A(columnInfo.idIndex);
            return;
        }
        proxyState.e().f(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getArabicName() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.mPackageANameIndex);
    }

    @Override
    public void setArabicName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mPackageANameIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mPackageANameIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mPackageANameIndex);
            return;
        }
        proxyState.e().f(columnInfo.mPackageANameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getEnglishName() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.mPackageENameIndex);
    }

    @Override
    public void setEnglishName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.mPackageENameIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.mPackageENameIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.mPackageENameIndex);
            return;
        }
        proxyState.e().f(columnInfo.mPackageENameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getAmount() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.amountIndex);
    }

    @Override
    public void setAmount(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.amountIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.amountIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.amountIndex);
            return;
        }
        proxyState.e().f(columnInfo.amountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getLabel() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.displayNameIndex);
    }

    @Override
    public void setLabel(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.displayNameIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.displayNameIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.displayNameIndex);
            return;
        }
        proxyState.e().f(columnInfo.displayNameIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDefaultName() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.amountInDollarsIndex);
    }

    @Override
    public void setDefaultName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.amountInDollarsIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.amountInDollarsIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.amountInDollarsIndex);
            return;
        }
        proxyState.e().f(columnInfo.amountInDollarsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.d().h();
        return (java.lang.String) proxyState.e().G(columnInfo.serviceCodeIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.serviceCodeIndex, row.N(), true);
                return;
            }
            row.g().I(columnInfo.serviceCodeIndex, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.serviceCodeIndex);
            return;
        }
        proxyState.e().f(columnInfo.serviceCodeIndex, value);
    }

    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Declares the seven columns, all STRING, with the same names and order the column-info
     * constructor looks up; the 7 passed to the builder matches the seven a calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EntertainmentPackagesModel", false, 7, 0);
        builder.a("", "id", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPackageAName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPackageEName", RealmFieldType.STRING, false, false, false);
        builder.a("", "amount", RealmFieldType.STRING, false, false, false);
        builder.a("", "displayName", RealmFieldType.STRING, false, false, false);
        builder.a("", "amountInDollars", RealmFieldType.STRING, false, false, false);
        builder.a("", "serviceCode", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh indices against the given schema; insert and insertAll later get column info
     * of this type back from realm.H().h.
     */
    public static EntertainmentPackagesModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EntertainmentPackagesModelColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Only when the object is a proxy for which RealmObject.d8 is false does it check its realm:
     * IllegalArgumentException if that realm's o differs from this one's, or the object itself
     * unchanged if both D() strings match. Every other case goes to the cache and then copy, so a
     * model already copied in the same call yields the proxy made for it.
     */
    public static EntertainmentPackagesModel copyOrUpdate(Realm realm,
        EntertainmentPackagesModelColumnInfo columnInfo, EntertainmentPackagesModel object,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.S6().d() != null) {
                BaseRealm otherRealm = cachedRealmObject.S6().d();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EntertainmentPackagesModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds one new row from the seven getter values, wraps it with createFromRow and records it
     * in cache under the source, so copying the same source again returns the first proxy instead
     * of a second row.
     */
    public static EntertainmentPackagesModel copy(Realm realm,
        EntertainmentPackagesModelColumnInfo columnInfo, EntertainmentPackagesModel newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EntertainmentPackagesModel) cachedRealmObject;
        }

        Table table = realm.W0(EntertainmentPackagesModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.idIndex, newObject.getMainId());
        builder.e(columnInfo.mPackageANameIndex, newObject.getArabicName());
        builder.e(columnInfo.mPackageENameIndex, newObject.getEnglishName());
        builder.e(columnInfo.amountIndex, newObject.getAmount());
        builder.e(columnInfo.displayNameIndex, newObject.getLabel());
        builder.e(columnInfo.amountInDollarsIndex, newObject.getDefaultName());
        builder.e(columnInfo.serviceCodeIndex, newObject.getDescription());

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy realmObjectCopy = createFromRow(realm, builder.f());
        // Cached only after the row exists, which is what the cache check at the top of copy
        // relies on.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * objectContext.g receives the realm, the row and this model's column info before the proxy is
     * constructed, and objectContext.a() runs only after, so the constructor runs between these
     * two calls on the same context object that l4 reads from BaseRealm.x.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy createFromRow(BaseRealm realm,
        Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.H().h(EntertainmentPackagesModel.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns null past maxDepth or for a null input. Each cache entry is built from the depth an
     * object was first reached at and its plain copy: met again at that depth or deeper, the
     * stored copy is returned as it is; met shallower, the same copy is reused, its stored depth
     * lowered and its fields filled again. For example, an entry stored at depth 2 and met at
     * depth 1 fails 1 >= 2, so a becomes 1 and the seven setters run again.
     */
    public static EntertainmentPackagesModel createDetachedCopy(EntertainmentPackagesModel realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        EntertainmentPackagesModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new EntertainmentPackagesModel();
            // Cached before the fields are filled, so a later lookup of the same source finds this
            // copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (EntertainmentPackagesModel) cachedObject.b;
            } else {
                unmanagedObject = (EntertainmentPackagesModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a proxy here; the cast throws ClassCastException for a plain model.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setMainId(realmObject.getMainId());
        unmanagedObject.setArabicName(realmObject.getArabicName());
        unmanagedObject.setEnglishName(realmObject.getEnglishName());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setLabel(realmObject.getLabel());
        unmanagedObject.setDefaultName(realmObject.getDefaultName());
        unmanagedObject.setDescription(realmObject.getDescription());
        return unmanagedObject;
    }

    /**
     * Writes one model as a new row and returns its row key. A proxy (with RealmObject.d8 false)
     * whose realm's D() matches this realm's returns its existing key S6().e().N() and nothing is
     * written. The new key is put in cache before the fields are set.
     */
    public static long insert(Realm realm, EntertainmentPackagesModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                return proxy.S6().e().N();
            }
        }
        Table table = realm.W0(EntertainmentPackagesModel.class);
        long tableNativePtr = table.getNativePtr();
        EntertainmentPackagesModelColumnInfo columnInfo = (EntertainmentPackagesModelColumnInfo) realm.H().h(EntertainmentPackagesModel.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        String idValue = object.getMainId();
        // Each of the seven columns gets nativeSetString for a non-null value or nativeSetNull for
        // null, so every cell of the new row is written either way.
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, idValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
        }
        String arabicNameValue = object.getArabicName();
        if (arabicNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPackageANameIndex, rowKey, arabicNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPackageANameIndex, rowKey, false);
        }
        String englishNameValue = object.getEnglishName();
        if (englishNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mPackageENameIndex, rowKey, englishNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mPackageENameIndex, rowKey, false);
        }
        String amountValue = object.getAmount();
        if (amountValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowKey, amountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowKey, false);
        }
        String labelValue = object.getLabel();
        if (labelValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, labelValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
        }
        String defaultNameValue = object.getDefaultName();
        if (defaultNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountInDollarsIndex, rowKey, defaultNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountInDollarsIndex, rowKey, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeIndex, rowKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Writes rows the same way as insert, but fetches the table pointer and column info once for
     * the whole iterator. Objects already in cache are skipped, so a model that appears twice, or
     * that an earlier call sharing the cache already wrote, gets only one row. Every element is
     * cast to EntertainmentPackagesModel, so another type in the iterator throws
     * ClassCastException.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(EntertainmentPackagesModel.class);
        long tableNativePtr = table.getNativePtr();
        EntertainmentPackagesModelColumnInfo columnInfo = (EntertainmentPackagesModelColumnInfo) realm.H().h(EntertainmentPackagesModel.class);
        while (objects.hasNext()) {
            EntertainmentPackagesModel object = (EntertainmentPackagesModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
                    // Records the existing row key of a proxy from this realm instead of writing a
                    // new row.
                    cache.put(object, proxy.S6().e().N());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            String idValue = object.getMainId();
            if (idValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowKey, idValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowKey, false);
            }
            String arabicNameValue = object.getArabicName();
            if (arabicNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPackageANameIndex, rowKey, arabicNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPackageANameIndex, rowKey, false);
            }
            String englishNameValue = object.getEnglishName();
            if (englishNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mPackageENameIndex, rowKey, englishNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mPackageENameIndex, rowKey, false);
            }
            String amountValue = object.getAmount();
            if (amountValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, rowKey, amountValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, rowKey, false);
            }
            String labelValue = object.getLabel();
            if (labelValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.displayNameIndex, rowKey, labelValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.displayNameIndex, rowKey, false);
            }
            String defaultNameValue = object.getDefaultName();
            if (defaultNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountInDollarsIndex, rowKey, defaultNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountInDollarsIndex, rowKey, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCodeIndex, rowKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceCodeIndex, rowKey, false);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes row identity, not column values: the realm's D() string, the table's r() name and
        // the row key N(), combined from 17 with factor 31; a null name adds 0.
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by xoring its high and low halves: key 5 gives 5 ^ 0 = 5,
        // and key 4294967296 gives 4294967297, whose low 32 bits are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy otherModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_EntertainmentPackagesModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = otherModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = otherModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != otherModel.proxyState.e().N()) return false;

        return true;
    }
}
