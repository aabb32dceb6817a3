/*
 * Binds a NameCodeModel subclass to a stored row with three string columns, mName, mCode and
 * mType, and supplies static helpers that copy objects into and out of the store. l8 and k8 build
 * a managed copy through OsObjectBuilder and wrap the new row with s8. q8 and r8 instead create
 * rows directly and write each column with the native setters. n8 makes an unmanaged copy, limited
 * by depth. Every copy helper records results in a caller-supplied cache keyed by the source
 * object, so the same source is never written twice in one pass. Accessors depend on r and q,
 * which stay null until l4 runs.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.NameCodeModel;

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
 * Realm proxy for {@link NameCodeModel}: reads and writes the model's fields through the
 * managed row it is bound to.
 */
@SuppressWarnings("all")
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy extends NameCodeModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxyInterface {

  /**
   * Holds the three column keys: e is set from the "mName" entry, f from "mCode" and g from
   * "mType" of the NameCodeModel object schema, and b copies all three from one instance to
   * another.
   */
  static final class NameCodeModelColumnInfo extends ColumnInfo {
    long e;
    long f;
    long g;

    NameCodeModelColumnInfo(OsSchemaInfo schemaInfo) {
      // The 3 matches the three columns registered below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NameCodeModel");
      this.e = a("mName", "mName", objectSchemaInfo);
      this.f = a("mCode", "mCode", objectSchemaInfo);
      this.g = a("mType", "mType", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final NameCodeModelColumnInfo srcInfo = (NameCodeModelColumnInfo) src;
      final NameCodeModelColumnInfo dstInfo = (NameCodeModelColumnInfo) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
    }
  }

  /**
   * Built once at class load by o8 and handed out unchanged by p8.
   */
  private static final OsObjectSchemaInfo s = o8();

  /**
   * q and r are both null until l4 runs, so any getter or setter called before that fails on r.
   */
  private NameCodeModelColumnInfo q;
  private ProxyState<NameCodeModel> r;

  com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy() {
    r.l();
  }

  @Override
  public void l4() {
    // Makes l4 run only once; a second call keeps the state and column info set by the first.
    if (r != null) {
      return;
    }
    // Reads the same BaseRealm.x context that s8 passes the realm, row and column info to, just
    // before it constructs the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    q = (NameCodeModelColumnInfo) context.c();
    r = new ProxyState<NameCodeModel>(this);
    r.n(context.e());
    r.o(context.f());
    r.k(context.b());
    r.m(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String getName() {
    // Each getter calls r.d().h() before reading its column and casts the stored value to String.
    r.d().h();
    return (java.lang.String) r.e().G(q.e);
  }

  @Override
  public void setName(String value) {
    // Setters take one of two paths on r.g(): the first returns without writing when r.c() is
    // false and otherwise writes through the row's table at index N(); the second calls r.d().h()
    // first and writes on the row itself. On both paths a null value goes to a separate call (H or
    // A), so the string writers only ever receive non-null text.
    if (r.g()) {
      if (!r.c()) {
        return;
      }
      if (value == null) {
        r.e().g().H(q.e, r.e().N(), true);
      } else {
        r.e().g().I(q.e, r.e().N(), value, true);
      }
      return;
    } else {
      r.d().h();
      if (value == null) {
        r.e().A(q.e);
      } else {
        r.e().f(q.e, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getCode() {
    r.d().h();
    return (java.lang.String) r.e().G(q.f);
  }

  @Override
  public void setCode(String value) {
    // Same two-path scheme as setName, applied to column f (mCode).
    if (r.g()) {
      if (!r.c()) {
        return;
      }
      if (value == null) {
        r.e().g().H(q.f, r.e().N(), true);
      } else {
        r.e().g().I(q.f, r.e().N(), value, true);
      }
      return;
    } else {
      r.d().h();
      if (value == null) {
        r.e().A(q.f);
      } else {
        r.e().f(q.f, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String getType() {
    r.d().h();
    return (java.lang.String) r.e().G(q.g);
  }

  @Override
  public void setType(String value) {
    // Same two-path scheme as setName, applied to column g (mType).
    if (r.g()) {
      if (!r.c()) {
        return;
      }
      if (value == null) {
        r.e().g().H(q.g, r.e().N(), true);
      } else {
        r.e().g().I(q.g, r.e().N(), value, true);
      }
      return;
    } else {
      r.d().h();
      if (value == null) {
        r.e().A(q.g);
      } else {
        r.e().f(q.g, value);
      }
    }
  }

  // Builds the expected schema of the NameCodeModel table.
  private static OsObjectSchemaInfo o8() {
    // The count 3 matches the three property calls that follow; all three are declared as STRING
    // with the same flags.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NameCodeModel", false, 3, 0);
    builder.a("", "mName", RealmFieldType.STRING, false, false, false);
    builder.a("", "mCode", RealmFieldType.STRING, false, false, false);
    builder.a("", "mType", RealmFieldType.STRING, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo p8() {
    return s;
  }

  public static NameCodeModelColumnInfo m8(OsSchemaInfo schemaInfo) {
    return new NameCodeModelColumnInfo(schemaInfo);
  }

  public static final class ClassNameHelper {
  }

  // Creates a proxy bound to the given row.
  static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy s8(BaseRealm realm, Row row) {
    // The context must be loaded before the constructor runs, because l4 reads it;
    // objectContext.a() is called only after the proxy exists.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.H().h(NameCodeModel.class), false, Collections.emptyList());
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy();
    objectContext.a();
    return obj;
  }

  // Returns the object itself when it is already managed by this Realm, otherwise a managed copy.
  public static NameCodeModel l8(Realm realm, NameCodeModelColumnInfo columnInfo, NameCodeModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy already bound to a realm is checked before anything is copied: a different o throws
    // IllegalArgumentException, and the same D() path returns the object unchanged. A plain
    // unmanaged NameCodeModel skips this block entirely.
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
      if (otherRealm.o != realm.o) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.D().equals(realm.D())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    // An object already copied earlier in this pass returns that earlier copy instead of producing
    // a second row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (NameCodeModel) cachedRealmObject;
    }
    return k8(realm, columnInfo, object, update, cache, flags);
  }

  // Copies an object into a new row of the Realm.
  public static NameCodeModel k8(Realm realm, NameCodeModelColumnInfo columnInfo, NameCodeModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // k8 repeats the cache check, so a direct call also avoids duplicate rows.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (NameCodeModel) cachedRealmObject;
    }
    Table table = realm.W0(NameCodeModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.e(columnInfo.e, newObject.getName());
    builder.e(columnInfo.f, newObject.getCode());
    builder.e(columnInfo.g, newObject.getType());
    // builder.f() supplies the new row, which s8 wraps. The cache entry then maps the source
    // object to its managed copy.
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy managedCopy = s8(realm, builder.f());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  public static long q8(Realm realm, NameCodeModel object, Map<RealmModel, Long> cache) {
    // An object already managed by a realm with the same D() path reuses its existing row index,
    // and no new row is created.
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
      return ((RealmObjectProxy) object).S6().e().N();
    }
    Table table = realm.W0(NameCodeModel.class);
    long tableNativePtr = table.getNativePtr();
    NameCodeModelColumnInfo columnInfo = (NameCodeModelColumnInfo) realm.H().h(NameCodeModel.class);
    long rowIndex = OsObject.createRow(table);
    // The cache entry is recorded before the columns are written; a null field is stored as an
    // explicit null rather than left unset.
    cache.put(object, rowIndex);
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$code = object.getCode();
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$type = object.getType();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    return rowIndex;
  }

  public static void r8(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Table, native pointer and column info are fetched once, before the loop, and shared by every
    // object in it.
    Table table = realm.W0(NameCodeModel.class);
    long tableNativePtr = table.getNativePtr();
    NameCodeModelColumnInfo columnInfo = (NameCodeModelColumnInfo) realm.H().h(NameCodeModel.class);
    NameCodeModel object = null;
    while (objects.hasNext()) {
      object = (NameCodeModel) objects.next();
      // Example: if the iterator yields the same unmanaged object twice, the first pass creates a
      // row and caches it, and the second hits this continue, so only one row is written.
      if(cache.containsKey(object)) {
        continue;
      }
      // A managed object from a realm with the same path is cached with its existing row index and
      // is not copied again.
      if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
        cache.put(object, ((RealmObjectProxy) object).S6().e().N());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$name = object.getName();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String realmGet$code = object.getCode();
      if (realmGet$code != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$code, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$type = object.getType();
      if (realmGet$type != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$type, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
    }
  }

  // Creates an unmanaged copy of a managed object.
  public static NameCodeModel n8(NameCodeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null past maxDepth or for a null input. The cache keeps one unmanaged copy per
    // managed object, together with the shallowest depth at which it was reached (a). Example: if
    // the object is cached at depth 2 and reached again at depth 1, then 1 < 2, so the fields are
    // copied again and a becomes 1. At depth 3 the cached copy is returned as is.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    NameCodeModel unmanagedObject;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new NameCodeModel();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (NameCodeModel) cachedObject.b;
      }
      unmanagedObject = (NameCodeModel) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setCode(realmObject.getCode());
    unmanagedObject.setType(realmObject.getType());
    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // When RealmObject.g8 rejects this proxy, a fixed text is returned without touching any
    // column. Otherwise the output looks like NameCodeModel =
    // proxy[{mName:A},{mCode:B},{mType:null}].
    if (!RealmObject.g8(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NameCodeModel = proxy[");
    stringBuilder.append("{mName:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mCode:");
    stringBuilder.append(getCode() != null ? getCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mType:");
    stringBuilder.append(getType() != null ? getType() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> S6() {
    return r;
  }

  @Override
  public int hashCode() {
    // Hashes the same realm path, table name and row index that equals compares, so equal proxies
    // get equal hashes.
    String realmName = r.d().D();
    String tableName = r.e().g().r();
    long rowIndex = r.e().N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high and low halves; row 5 adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only instances of exactly this proxy class can be equal.
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy aNameCodeModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_NameCodeModelRealmProxy)o;

    BaseRealm realm = r.d();
    BaseRealm otherRealm = aNameCodeModel.r.d();
    String path1 = realm.D();
    String path2 = otherRealm.D();
    // Paths are compared null-safely, so two null paths count as a match.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.S() != otherRealm.S()) return false;
    // Proxies on the same path and row still differ if their realms' r.getVersionID() values
    // differ.
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

    String tableName = r.e().g().r();
    String otherTableName = aNameCodeModel.r.e().g().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after the realm and table checks have passed.
    if (r.e().N() != aNameCodeModel.r.e().N()) return false;

    return true;
  }
}
