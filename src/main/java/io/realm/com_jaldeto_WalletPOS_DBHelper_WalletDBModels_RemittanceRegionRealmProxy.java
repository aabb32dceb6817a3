/*
 * Backs the RemittanceRegion model with stored rows. The proxy subclass reads and writes five
 * string columns through its ProxyState and column indices. The static helpers copy or insert
 * plain objects into a Realm table. newProxyInstance fills the shared RealmObjectContext with the
 * realm, row and column info before it constructs a proxy, and l4 later pulls those values into
 * columnInfo and proxyState, so the context must be filled before a proxy is set up. copy, insert
 * and insertList record each source object in a caller-supplied cache map so that one object
 * yields one row, while createDetachedCopy goes the other way and builds an unmanaged
 * RemittanceRegion from stored values.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittanceRegion;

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
 * Accessor names differ from stored property names: getRegNameA maps to mRegnA, getRegNameE to
 * mRegnE, getProvId to ProvId, getRegId to mRegId and getAuxValue to mName. The column index
 * fields follow the stored names, not the accessor names.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy extends RemittanceRegion
  implements RealmObjectProxy,
  io.realm.com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxyInterface
{

  /**
   * Built once when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
   * by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo =
    createExpectedObjectSchemaInfo();

  /**
   * Stays null until l4 runs. Each accessor, copy helper and equals reads its column indices from
   * here.
   */
  private RemittanceRegionColumnInfo columnInfo;
  /**
   * Also null until l4 runs. Each getter, setter, S6, equals and hashCode dereferences it, so l4
   * must have been called first.
   */
  private ProxyState<RemittanceRegion> proxyState;

  com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy()
  {
    proxyState.l();
  }

  /**
   * Does its setup only once and returns early when proxyState already exists. It reads the column
   * info and the values stored in the current RealmObjectContext by newProxyInstance into this
   * proxy.
   */
  @Override
  public void l4()
  {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    this.columnInfo = (RemittanceRegionColumnInfo) context.c();
    this.proxyState = new ProxyState<RemittanceRegion>(this);
    proxyState.n(context.e());
    proxyState.o(context.f());
    proxyState.k(context.b());
    proxyState.m(context.d());
  }

  /**
   * Reads the stored column ProvId through the proxy's row and casts the value to String. The
   * column index comes from columnInfo, not from the getter's name.
   */
  @Override
  @SuppressWarnings("cast")
  public String getProvId()
  {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.provIdColumnIndex);
  }

  /**
   * Both branches write column ProvId, and in each a null value goes through a separate call from
   * a non-null string. In the first branch nothing is written when proxyState.c() is false. The
   * second branch calls proxyState.d().h() before writing, as the getters do.
   */
  @Override
  public void setProvId(String value)
  {
    if( proxyState.g()) {
      if( !proxyState.c()) {
        return ;
      }
      final Row row = proxyState.e();
      if( value == null) {
        row.g().H(columnInfo.provIdColumnIndex, row.N(), true);
        return ;
      } 
      row.g().I(columnInfo
        .provIdColumnIndex, row.N(), value, true);
    } else {
      proxyState.d().h();
      if( value == null) {
        proxyState.e().A(columnInfo.provIdColumnIndex);
        return ;
      } 
      proxyState.e().f(columnInfo.provIdColumnIndex, value);
    }
  }

  /**
   * Reads the stored column mRegnA, following the same pattern as getProvId.
   */
  @Override
  @SuppressWarnings("cast")
  public String getRegNameA()
  {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.mRegnAColumnIndex);
  }

  /**
   * Same two-branch write as setProvId, aimed at column mRegnA.
   */
  @Override
  public void setRegNameA(String value)
  {
    if( proxyState.g()) {
      if( !proxyState.c()) {
        return ;
      }
      final Row row = proxyState.e();
      if( value == null) {
        row.g().H(columnInfo.mRegnAColumnIndex, row.N(), true);
        return ;
      } 
      row.g().I(columnInfo
        .mRegnAColumnIndex, row.N(), value, true);
    } else {
      proxyState.d().h();
      if( value == null) {
        proxyState.e().A(columnInfo.mRegnAColumnIndex);
        return ;
      } 
      proxyState.e().f(columnInfo.mRegnAColumnIndex, value);
    }
  }

  /**
   * Reads the stored column mRegnE.
   */
  @Override
  @SuppressWarnings("cast")
  public String getRegNameE()
  {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.mRegnEColumnIndex);
  }

  /**
   * Same two-branch write as setProvId, aimed at column mRegnE.
   */
  @Override
  public void setRegNameE(String value)
  {
    if( proxyState.g()) {
      if( !proxyState.c()) {
        return ;
      }
      final Row row = proxyState.e();
      if( value == null) {
        row.g().H(columnInfo.mRegnEColumnIndex, row.N(), true);
        return ;
      } 
      row.g().I(columnInfo
        .mRegnEColumnIndex, row.N(), value, true);
    } else {
      proxyState.d().h();
      if( value == null) {
        proxyState.e().A(columnInfo.mRegnEColumnIndex);
        return ;
      } 
      proxyState.e().f(columnInfo.mRegnEColumnIndex, value);
    }
  }

  /**
   * Reads the stored column mRegId.
   */
  @Override
  @SuppressWarnings("cast")
  public String getRegId()
  {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.mRegIdColumnIndex);
  }

  /**
   * Same two-branch write as setProvId, aimed at column mRegId.
   */
  @Override
  public void setRegId(String value)
  {
    if( proxyState.g()) {
      if( !proxyState.c()) {
        return ;
      }
      final Row row = proxyState.e();
      if( value == null) {
        row.g().H(columnInfo.mRegIdColumnIndex, row.N(), true);
        return ;
      } 
      row.g().I(columnInfo
        .mRegIdColumnIndex, row.N(), value, true);
    } else {
      proxyState.d().h();
      if( value == null) {
        proxyState.e().A(columnInfo.mRegIdColumnIndex);
        return ;
      } 
      proxyState.e().f(columnInfo.mRegIdColumnIndex, value);
    }
  }

  /**
   * Reads the stored column mName, whatever the accessor name suggests.
   */
  @Override
  @SuppressWarnings("cast")
  public String getAuxValue()
  {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.mNameColumnIndex);
  }

  /**
   * Same two-branch write as setProvId, aimed at column mName.
   */
  @Override
  public void setAuxValue(String value)
  {
    if( proxyState.g()) {
      if( !proxyState.c()) {
        return ;
      }
      final Row row = proxyState.e();
      if( value == null) {
        row.g().H(columnInfo.mNameColumnIndex, row.N(), true);
        return ;
      } 
      row.g().I(columnInfo
        .mNameColumnIndex, row.N(), value, true);
    } else {
      proxyState.d().h();
      if( value == null) {
        proxyState.e().A(columnInfo.mNameColumnIndex);
        return ;
      } 
      proxyState.e().f(columnInfo.mNameColumnIndex, value);
    }
  }

  /**
   * Exposes proxyState. copyOrUpdate, insert, insertList and createDetachedCopy call it on
   * incoming objects to reach their realm and row.
   */
  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> S6()
  {
    return (ProxyState<?>) proxyState;
  }

  /**
   * Declares the RemittanceRegion schema with five STRING properties under their stored names. The
   * count 5 passed to the builder matches the five a calls, so adding a property means changing
   * both.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RemittanceRegion", false, 5, 0);

    builder.a("", "mRegnA", RealmFieldType.STRING, false, false, false);
    builder.a("", "mRegnE", RealmFieldType.STRING, false, false, false);
    builder.a("", "ProvId", RealmFieldType.STRING, false, false, false);
    builder.a("", "mRegId", RealmFieldType.STRING, false, false, false);
    builder.a("", "mName", RealmFieldType.STRING, false, false, false);

    return builder.b();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a fresh RemittanceRegionColumnInfo whose indices come from the RemittanceRegion entry
   * of the given schema.
   */
  public static RemittanceRegionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RemittanceRegionColumnInfo(schemaInfo);
  }

  /**
   * Stores the realm, the row and this class's column info from realm.H().h(...) in the shared
   * context, constructs the proxy, and then calls objectContext.a(). The constructor and l4 rely
   * on that context being filled first.
   */
  static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.H().h(RemittanceRegion.class), false, Collections.<String>emptyList());
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Returns object itself when it is already a proxy whose realm D() equals this realm's. A proxy
   * whose realm differs in the o field throws IllegalArgumentException. Otherwise an earlier copy
   * in cache is reused, and only then is copy called; update is passed on unchanged.
   */
  public static RemittanceRegion copyOrUpdate(Realm realm, RemittanceRegionColumnInfo columnInfo, RemittanceRegion object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy)object).S6().d() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).S6().d();
      if (otherRealm.o != realm.o) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.D().equals(realm.D())) {
        return object;
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    Object realmObject = cache.get(object);
    if (realmObject != null) {
      return (RemittanceRegion) realmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Checks cache again so that a direct call also reuses an earlier copy. It then builds one row
   * holding all five values and wraps it in a new proxy.
   */
  public static RemittanceRegion copy(Realm realm, RemittanceRegionColumnInfo columnInfo, RemittanceRegion newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RemittanceRegion) cachedRealmObject;
    }

    Table table = realm.W0(RemittanceRegion.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all fields
    builder.e(columnInfo.mRegnAColumnIndex, newObject.getRegNameA());
    builder.e(columnInfo.mRegnEColumnIndex, newObject.getRegNameE());
    builder.e(columnInfo.provIdColumnIndex, newObject.getProvId());
    builder.e(columnInfo.mRegIdColumnIndex, newObject.getRegId());
    builder.e(columnInfo.mNameColumnIndex, newObject.getAuxValue());

    // The Row from builder.f() becomes the proxy's row. The cache entry is added afterwards, so
    // later lookups for newObject return this proxy.
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.f());
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Writes object into a new row and returns the row index without creating a proxy. A proxy
   * already stored in this realm, with the same D(), is not copied; its existing row index N() is
   * returned instead.
   */
  public static long insert(Realm realm, RemittanceRegion object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
        return objectProxy.S6().e().N();
      }
    }
    Table table = realm.W0(RemittanceRegion.class);
    long tableNativePtr = table.getNativePtr();
    RemittanceRegionColumnInfo columnInfo = (RemittanceRegionColumnInfo) realm.H().h(RemittanceRegion.class);
    long rowIndex = OsObject.createRow(table);
    // The object is cached before any field is written, so the map already holds it while its
    // columns are filled.
    cache.put(object, rowIndex);
    // Each field is written explicitly, with null going through nativeSetNull, so all five columns
    // of the new row are set.
    String realmGet$mRegnA = object.getRegNameA();
    if (realmGet$mRegnA != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mRegnAColumnIndex, rowIndex, realmGet$mRegnA, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mRegnAColumnIndex, rowIndex, false);
    }
    String realmGet$mRegnE = object.getRegNameE();
    if (realmGet$mRegnE != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mRegnEColumnIndex, rowIndex, realmGet$mRegnE, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mRegnEColumnIndex, rowIndex, false);
    }
    String realmGet$ProvId = object.getProvId();
    if (realmGet$ProvId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.provIdColumnIndex, rowIndex, realmGet$ProvId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.provIdColumnIndex, rowIndex, false);
    }
    String realmGet$mRegId = object.getRegId();
    if (realmGet$mRegId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mRegIdColumnIndex, rowIndex, realmGet$mRegId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mRegIdColumnIndex, rowIndex, false);
    }
    String realmGet$mName = object.getAuxValue();
    if (realmGet$mName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.mNameColumnIndex, rowIndex, realmGet$mName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.mNameColumnIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Looks up the table, native pointer and column info once, then handles each object as insert
   * does. Objects already in cache are skipped, so a duplicate in the iterator yields one row. An
   * empty iterator writes nothing. Every element is cast to RemittanceRegion, so another model
   * type throws ClassCastException.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.W0(RemittanceRegion.class);
    long tableNativePtr = table.getNativePtr();
    RemittanceRegionColumnInfo columnInfo = (RemittanceRegionColumnInfo) realm.H().h(RemittanceRegion.class);
    RemittanceRegion object = null;
    while (objects.hasNext()) {
      object = (RemittanceRegion) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
          RealmObjectProxy objectProxy = (RealmObjectProxy) object;
          if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
            // A proxy from this realm is recorded with its existing row index, and no new row is
            // made.
            cache.put((RealmModel) object, objectProxy.S6().e().N());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$mRegnA = object.getRegNameA();
        if (realmGet$mRegnA != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mRegnAColumnIndex, rowIndex, realmGet$mRegnA, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mRegnAColumnIndex, rowIndex, false);
        }
        String realmGet$mRegnE = object.getRegNameE();
        if (realmGet$mRegnE != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mRegnEColumnIndex, rowIndex, realmGet$mRegnE, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mRegnEColumnIndex, rowIndex, false);
        }
        String realmGet$ProvId = object.getProvId();
        if (realmGet$ProvId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.provIdColumnIndex, rowIndex, realmGet$ProvId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.provIdColumnIndex, rowIndex, false);
        }
        String realmGet$mRegId = object.getRegId();
        if (realmGet$mRegId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mRegIdColumnIndex, rowIndex, realmGet$mRegId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mRegIdColumnIndex, rowIndex, false);
        }
        String realmGet$mName = object.getAuxValue();
        if (realmGet$mName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mNameColumnIndex, rowIndex, realmGet$mName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mNameColumnIndex, rowIndex, false);
        }
      }
    }
  }

  public static final class ClassNameHelper {}

  /**
   * Holds one column index per stored property. The copy and insert helpers read these instead of
   * looking columns up by name.
   */
  static final class RemittanceRegionColumnInfo extends ColumnInfo {
    long mRegnAColumnIndex;
    long mRegnEColumnIndex;
    long provIdColumnIndex;
    long mRegIdColumnIndex;
    long mNameColumnIndex;

    /**
     * super(5) sizes the info for five columns. Each index is assigned from a(...) with the stored
     * property name against the RemittanceRegion schema entry.
     */
    RemittanceRegionColumnInfo(OsSchemaInfo schemaInfo) {
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RemittanceRegion");
      this.mRegnAColumnIndex = a("mRegnA", "mRegnA", objectSchemaInfo);
      this.mRegnEColumnIndex = a("mRegnE", "mRegnE", objectSchemaInfo);
      this.provIdColumnIndex = a("ProvId", "ProvId", objectSchemaInfo);
      this.mRegIdColumnIndex = a("mRegId", "mRegId", objectSchemaInfo);
      this.mNameColumnIndex = a("mName", "mName", objectSchemaInfo);
    }

    /**
     * Copies all five indices from src into dst. Both must be RemittanceRegionColumnInfo, or the
     * casts throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final RemittanceRegionColumnInfo srcInfo = (RemittanceRegionColumnInfo) src;
      final RemittanceRegionColumnInfo dstInfo = (RemittanceRegionColumnInfo) dst;
      dstInfo.mRegnAColumnIndex = srcInfo.mRegnAColumnIndex;
      dstInfo.mRegnEColumnIndex = srcInfo.mRegnEColumnIndex;
      dstInfo.provIdColumnIndex = srcInfo.provIdColumnIndex;
      dstInfo.mRegIdColumnIndex = srcInfo.mRegIdColumnIndex;
      dstInfo.mNameColumnIndex = srcInfo.mNameColumnIndex;
    }
  }

  /**
   * Returns null for a null input or once currentDepth passes maxDepth. For each source object the
   * cache keeps the depth it was copied at (a) and the copy itself (b). If it was cached at depth
   * 2 and is reached again at depth 3, the copy is returned as is; if it is reached at depth 1,
   * the same copy is refilled and its depth lowered to 1.
   */
  @SuppressWarnings("all")
  public static RemittanceRegion createDetachedCopy(RemittanceRegion realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RemittanceRegion unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RemittanceRegion();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy; refill it only when it is now reached at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (RemittanceRegion) cachedObject.b;
      } else {
        unmanagedObject = (RemittanceRegion) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // The cast requires realmObject to be a proxy, or it throws ClassCastException.
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
    // Values are read through the proxy getters and stored through the plain model setters, so
    // each stored column returns to the same accessor it was read by.
    unmanagedObject.setRegNameA(realmObject.getRegNameA());
    unmanagedObject.setRegNameE(realmObject.getRegNameE());
    unmanagedObject.setProvId(realmObject.getProvId());
    unmanagedObject.setRegId(realmObject.getRegId());
    unmanagedObject.setAuxValue(realmObject.getAuxValue());
    return unmanagedObject;
  }

  /**
   * Two proxies are equal only when they share class, realm D() value, S() value, version ID,
   * table name and row index. Stored field values are never compared, so two rows with identical
   * strings are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy aRemittanceRegion = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxy)o;

    final BaseRealm realm = proxyState.d();
    final BaseRealm otherRealm = aRemittanceRegion.proxyState.d();
    String path = realm.D();
    String otherPath = otherRealm.D();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.S() != otherRealm.S()) return false;
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = proxyState.e().g().r();
    String otherTableName = aRemittanceRegion.proxyState.e().g().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.e().N() != aRemittanceRegion.proxyState.e().N()) return false;

    return true;
  }

  /**
   * Combines realm D(), table name and row index with the usual 17/31 scheme. equals compares all
   * three of these, so equal proxies hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.d().D();
    String tableName = proxyState.e().g().r();
    long rowIndex = proxyState.e().N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int. A row index of 5 gives 5 ^ 0 = 5, while 4294967297
    // (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which truncates to 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
