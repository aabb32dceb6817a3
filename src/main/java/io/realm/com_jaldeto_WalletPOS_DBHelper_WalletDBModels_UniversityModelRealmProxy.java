/*
 * Backs the UniversityModel type with a database row. The proxy keeps a ProxyState and column keys
 * for four string columns (SERVICE_NAME, BILLER_IDEN, BILLER_NAME and SERVICE_IDEN), and its
 * accessors read and write those columns instead of Java fields. Static helpers describe the
 * schema and copy unmanaged objects into a Realm: p8 hands off to o8, which ends in w8 building
 * the proxy. Other helpers insert rows directly by native calls (u8 for one object, v8 for many)
 * or make detached copies (r8). Each copy helper takes a caller-owned cache map, so an object met
 * twice in one pass maps to one result.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.UniversityModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy extends UniversityModel
    implements RealmObjectProxy,
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxyInterface {

  /**
   * Schema description built once when the class loads; t8 returns this same instance on every
   * call.
   */
  private static final OsObjectSchemaInfo t = s8();

  /**
   * Column keys for this proxy's row, assigned by l4 from the object context.
   */
  private UniversityModelColumnInfo r;
  /**
   * Holds the realm and row behind this proxy; l4 creates it once, and every accessor and
   * equals/hashCode go through it.
   */
  private ProxyState<UniversityModel> s;

  com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy() {
    s.l();
  }

  /**
   * Sets up the proxy state lazily, and the null check makes any later call a no-op, so state set
   * once is kept. Values come from the RealmObjectContext at BaseRealm.x, the same context w8
   * fills with g() before it constructs a proxy, so that context must hold this object's realm,
   * row and column info when this runs.
   */
  @Override
  public void l4() {
    if (s != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    r = (UniversityModelColumnInfo) context.c();
    s = new ProxyState<UniversityModel>(this);
    s.n(context.e());
    s.o(context.f());
    s.k(context.b());
    s.m(context.d());
  }

  /**
   * Reads the SERVICE_NAME column (key r.e) of the backing row, calling d().h() on the realm first
   * as every read here does.
   */
  @Override
  @SuppressWarnings("cast")
  public String A6() {
    s.d().h();
    return (java.lang.String) s.e().G(r.e);
  }

  /**
   * Writes SERVICE_NAME. When s.g() is true the write goes through the row's table at row index
   * N(), and it is skipped entirely when s.c() is false. Otherwise it goes to the row directly. In
   * both paths a null value uses the null setter (H or A) instead of the string setter.
   */
  @Override
  public void E1(String value) {
    if (s.g()) {
      if (!s.c()) {
        return;
      }
      Row row = s.e();
      if (value == null) {
        row.g().H(r.e, row.N(), true);
      } else {
        row.g().I(r.e, row.N(), value, true);
      }
    } else {
      s.d().h();
      if (value == null) {
        s.e().A(r.e);
      } else {
        s.e().f(r.e, value);
      }
    }
  }

  /**
   * Reads the BILLER_IDEN column (key r.f) of the backing row.
   */
  @Override
  @SuppressWarnings("cast")
  public String t0() {
    s.d().h();
    return (java.lang.String) s.e().G(r.f);
  }

  /**
   * Writes BILLER_IDEN using the same two paths and null handling as E1.
   */
  @Override
  public void A4(String value) {
    if (s.g()) {
      if (!s.c()) {
        return;
      }
      Row row = s.e();
      if (value == null) {
        row.g().H(r.f, row.N(), true);
      } else {
        row.g().I(r.f, row.N(), value, true);
      }
    } else {
      s.d().h();
      if (value == null) {
        s.e().A(r.f);
      } else {
        s.e().f(r.f, value);
      }
    }
  }

  /**
   * Reads the BILLER_NAME column (key r.g) of the backing row.
   */
  @Override
  @SuppressWarnings("cast")
  public String f6() {
    s.d().h();
    return (java.lang.String) s.e().G(r.g);
  }

  /**
   * Writes BILLER_NAME using the same two paths and null handling as E1.
   */
  @Override
  public void A7(String value) {
    if (s.g()) {
      if (!s.c()) {
        return;
      }
      Row row = s.e();
      if (value == null) {
        row.g().H(r.g, row.N(), true);
      } else {
        row.g().I(r.g, row.N(), value, true);
      }
    } else {
      s.d().h();
      if (value == null) {
        s.e().A(r.g);
      } else {
        s.e().f(r.g, value);
      }
    }
  }

  /**
   * Reads the SERVICE_IDEN column (key r.h) of the backing row.
   */
  @Override
  @SuppressWarnings("cast")
  public String a7() {
    s.d().h();
    return (java.lang.String) s.e().G(r.h);
  }

  /**
   * Writes SERVICE_IDEN using the same two paths and null handling as E1.
   */
  @Override
  public void l6(String value) {
    if (s.g()) {
      if (!s.c()) {
        return;
      }
      Row row = s.e();
      if (value == null) {
        row.g().H(r.h, row.N(), true);
      } else {
        row.g().I(r.h, row.N(), value, true);
      }
    } else {
      s.d().h();
      if (value == null) {
        s.e().A(r.h);
      } else {
        s.e().f(r.h, value);
      }
    }
  }

  /**
   * Exposes the proxy state; the static helpers call this on other objects to reach their realm
   * and row.
   */
  @Override
  @SuppressWarnings("cast,hiding")
  public ProxyState<?> S6() {
    return s;
  }

  /**
   * Declares the UniversityModel schema with four STRING properties, matching the 4 passed to the
   * builder. These property names must match the names UniversityModelColumnInfo looks up, or its
   * keys will not resolve.
   */
  private static OsObjectSchemaInfo s8() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UniversityModel", false, 4, 0);
    builder.a("", "SERVICE_NAME", RealmFieldType.STRING, false, false, false);
    builder.a("", "BILLER_IDEN", RealmFieldType.STRING, false, false, false);
    builder.a("", "BILLER_NAME", RealmFieldType.STRING, false, false, false);
    builder.a("", "SERVICE_IDEN", RealmFieldType.STRING, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo t8() {
    return t;
  }

  /**
   * Resolves column keys against the given schema; each call returns a new instance.
   */
  public static UniversityModelColumnInfo q8(OsSchemaInfo schemaInfo) {
    return new UniversityModelColumnInfo(schemaInfo);
  }

  public static final class ClassNameHelper {
  }

  /**
   * Returns a managed UniversityModel for the given object. A proxy whose realm has the same D()
   * path is returned unchanged. A proxy whose realm has a different o value throws
   * IllegalArgumentException. Otherwise a copy already recorded in the cache is reused, and only
   * when none exists is a new one built by o8.
   */
  public static UniversityModel p8(Realm realm, UniversityModelColumnInfo columnInfo,
      UniversityModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
      RealmObjectProxy realmProxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = realmProxy.S6().d();
      if (otherRealm != null) {
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.D().equals(realm.D())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    RealmObjectProxy alreadyCachedObjectInNewRealm = cache.get(object);
    if (alreadyCachedObjectInNewRealm != null) {
      return (UniversityModel) alreadyCachedObjectInNewRealm;
    }

    return o8(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from the object's four string values and wraps it in a proxy. The cache
   * entry is keyed by the source object, so later copies of that object in the same pass return
   * this proxy instead of adding a second row.
   */
  public static UniversityModel o8(Realm realm, UniversityModelColumnInfo columnInfo,
      UniversityModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UniversityModel) cachedRealmObject;
    }

    Table table = realm.W0(UniversityModel.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.e(columnInfo.e, newObject.A6());
    builder.e(columnInfo.f, newObject.t0());
    builder.e(columnInfo.g, newObject.f6());
    builder.e(columnInfo.h, newObject.a7());

    // Create the underlying object and cache it
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy realmObjectCopy = w8(realm, builder.f());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Inserts one object by native table calls and returns its row index. A proxy already in a realm
   * with the same D() path is not copied, and its existing index N() is returned instead.
   * Otherwise a new row is created and recorded in the cache before its columns are filled, and
   * each null value is written as a null cell.
   */
  public static long u8(Realm realm, UniversityModel object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
        return proxy.S6().e().N();
      }
    }
    Table table = realm.W0(UniversityModel.class);
    long tableNativePtr = table.getNativePtr();
    UniversityModelColumnInfo columnInfo = (UniversityModelColumnInfo) realm.H().h(UniversityModel.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$serviceName = object.A6();
    if (realmGet$serviceName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$serviceName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$billerIden = object.t0();
    if (realmGet$billerIden != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$billerIden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$billerName = object.f6();
    if (realmGet$billerName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$billerName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$serviceIden = object.a7();
    if (realmGet$serviceIden != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serviceIden, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of u8 that shares one table pointer and column info across the loop. Objects already
   * in the cache are skipped, so an iterator yielding the same unmanaged object twice gives one
   * row. Same-realm proxies are mapped to their existing index without a new row. Nothing is
   * returned; callers read the indexes from the cache.
   */
  public static void v8(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.W0(UniversityModel.class);
    long tableNativePtr = table.getNativePtr();
    UniversityModelColumnInfo columnInfo = (UniversityModelColumnInfo) realm.H().h(UniversityModel.class);
    UniversityModel object = null;
    while (objects.hasNext()) {
      object = (UniversityModel) objects.next();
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
        String realmGet$serviceName = object.A6();
        if (realmGet$serviceName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$serviceName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$billerIden = object.t0();
        if (realmGet$billerIden != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$billerIden, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$billerName = object.f6();
        if (realmGet$billerName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$billerName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$serviceIden = object.a7();
        if (realmGet$serviceIden != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$serviceIden, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy, or returns null when currentDepth exceeds maxDepth or the object is
   * null. The cache records the depth at which each copy was made. With a copy cached at depth 2,
   * a call at depth 3 returns it untouched. A call at depth 1 reuses the same instance, lowers its
   * depth to 1 and refills its fields.
   */
  public static UniversityModel r8(UniversityModel realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    UniversityModel unmanagedObject;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new UniversityModel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (UniversityModel) cachedObject.b;
      } else {
        unmanagedObject = (UniversityModel) cachedObject.b;
        cachedObject.a = currentDepth; // Reset the currentDepth to the lower value
      }
    }
    Realm objectRealm = (Realm) (((RealmObjectProxy)realmObject).S6().d());
    unmanagedObject.E1((String) realmObject.A6());
    unmanagedObject.A4((String) realmObject.t0());
    unmanagedObject.A7((String) realmObject.f6());
    unmanagedObject.l6((String) realmObject.a7());

    return (UniversityModel) unmanagedObject;

  }

  /**
   * Creates a proxy for the given row. The object context is filled with g() before the
   * constructor runs and a() is called on it right after. That order makes the context carry this
   * realm, row and UniversityModel column info while the proxy is created.
   */
  static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy w8(
      BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.H().h(UniversityModel.class), false,
        Collections.<String>emptyList());
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Two proxies are equal only when they share the class, realm D() path, S() value, version ID of
   * the realm's r, table name r() and row index N(). Column values are never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy aUniversityModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_UniversityModelRealmProxy)o;

    BaseRealm realm = s.d();
    BaseRealm otherRealm = aUniversityModel.s.d();
    String path = realm.D();
    String otherPath = otherRealm.D();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.S() != otherRealm.S()) {
      return false;
    }
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = s.e().g().r();
    String otherTableName = aUniversityModel.s.e().g().r();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (s.e().N() != aUniversityModel.s.e().N()) return false;

    return true;
  }

  /**
   * Combines the realm path, table name and row index using the multipliers 17 and 31. All three
   * are also checked by equals, so equal proxies hash the same. The 64-bit index is folded by XOR
   * of its halves: index 5 gives 5, and 2^32 gives 1.
   */
  @Override
  public int hashCode() {
    String realmName = s.d().D();
    String tableName = s.e().g().r();
    long rowIndex = s.e().N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Column keys for the four UniversityModel columns, looked up by name in the schema. Fields e,
   * f, g and h hold SERVICE_NAME, BILLER_IDEN, BILLER_NAME and SERVICE_IDEN in that order, and
   * super(4) matches that count.
   */
  static final class UniversityModelColumnInfo extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;

    UniversityModelColumnInfo(OsSchemaInfo schemaInfo) {
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UniversityModel");
      this.e = a("SERVICE_NAME", "SERVICE_NAME", objectSchemaInfo);
      this.f = a("BILLER_IDEN", "BILLER_IDEN", objectSchemaInfo);
      this.g = a("BILLER_NAME", "BILLER_NAME", objectSchemaInfo);
      this.h = a("SERVICE_IDEN", "SERVICE_IDEN", objectSchemaInfo);
    }

    /**
     * Copies all four column keys from src to dst; both must be UniversityModelColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final UniversityModelColumnInfo srcInfo = (UniversityModelColumnInfo) src;
      final UniversityModelColumnInfo dstInfo = (UniversityModelColumnInfo) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
    }
  }
}
