/*
 * Maps the RemittancePurpose model onto a table with three string columns, PURPOSEID, NETNO and
 * PURPOSENA, so its getters and setters read and write a row instead of Java fields. The nested
 * column info holds one column key per column, and every accessor and insert path uses those keys.
 * Static helpers move data in both directions: copyOrUpdate and copy build a new row through
 * OsObjectBuilder, insert and insertAll write columns with native setters, and createDetachedCopy
 * turns a row back into a plain RemittancePurpose. A proxy gets its state from the thread's object
 * context while it is being constructed, so newProxyInstance fills that context before calling the
 * constructor. The cache maps passed to the helpers record each source object's result, so an
 * object met twice yields one row or one copy.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.RemittancePurpose;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy extends RemittancePurpose
    implements RealmObjectProxy,
com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxyInterface {

  public static final class ClassNameHelper {}

  /**
   * Holds one long column key per column, filled from the schema entry named RemittancePurpose;
   * super(3) matches the three keys below.
   */
  static final class RemittancePurposeColumnInfo extends ColumnInfo {
    long purposeIdIndex;
    long netNoIndex;
    long purposeNaIndex;

    RemittancePurposeColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RemittancePurpose");
      this.purposeIdIndex = a("PURPOSEID", "PURPOSEID", objectSchemaInfo);
      this.netNoIndex = a("NETNO", "NETNO", objectSchemaInfo);
      this.purposeNaIndex = a("PURPOSENA", "PURPOSENA", objectSchemaInfo);
    }

    /**
     * Copies all three keys from src into dst; both must be RemittancePurposeColumnInfo instances
     * or the casts throw ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final RemittancePurposeColumnInfo srcInfo = (RemittancePurposeColumnInfo) src;
      final RemittancePurposeColumnInfo dstInfo = (RemittancePurposeColumnInfo) dst;
      dstInfo.purposeIdIndex = srcInfo.purposeIdIndex;
      dstInfo.netNoIndex = srcInfo.netNoIndex;
      dstInfo.purposeNaIndex = srcInfo.purposeNaIndex;
    }
  }

  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until l4() runs; every accessor and the constructor dereference
   * proxyState, so they fail with NullPointerException before then.
   */
  private RemittancePurposeColumnInfo columnInfo;
  private ProxyState<RemittancePurpose> proxyState;

  /**
   * proxyState must already have been set by l4() when this body runs, since it is used here
   * without a null check.
   */
  com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy() {
    proxyState.l();
  }

  /**
   * Runs at most once per proxy: a second call returns early and keeps the first state. Otherwise
   * it reads the column info and the other values that newProxyInstance stored in the thread's
   * object context, so it has to run while that context is filled.
   */
  @Override
  public void l4() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
    columnInfo = (RemittancePurposeColumnInfo) context.c();
    proxyState = new ProxyState<RemittancePurpose>(this);
    proxyState.n(context.e());
    proxyState.o(context.f());
    proxyState.k(context.b());
    proxyState.m(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String getPurposeId() {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.purposeIdIndex);
  }

  /**
   * Has two write paths. When proxyState.g() is true, the value goes through the row's table keyed
   * by row.N(), and nothing is written at all if proxyState.c() is false. Otherwise the value is
   * written on the row itself. In both paths null takes its own call (H or A) instead of reaching
   * the string setter.
   */
  @Override
  public void setPurposeId(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.e();
      if (value == null) {
        row.g().H(columnInfo.purposeIdIndex, row.N(), true);
      } else {
        row.g().I(columnInfo.purposeIdIndex, row.N(), value, true);
      }
      return;
    }
    proxyState.d().h();
    if (value == null) {
      proxyState.e().A(columnInfo.purposeIdIndex);
      return;
    }
    proxyState.e().f(columnInfo.purposeIdIndex, value);
  }

  /**
   * Same read pattern as getPurposeId, on the NETNO column.
   */
  @Override
  @SuppressWarnings("cast")
  public String getNetNo() {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.netNoIndex);
  }

  /**
   * Same two-path write as setPurposeId, applied to the NETNO column.
   */
  @Override
  public void setNetNo(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.e();
      if (value == null) {
        row.g().H(columnInfo.netNoIndex, row.N(), true);
      } else {
        row.g().I(columnInfo.netNoIndex, row.N(), value, true);
      }
      return;
    }
    proxyState.d().h();
    if (value == null) {
      proxyState.e().A(columnInfo.netNoIndex);
      return;
    }
    proxyState.e().f(columnInfo.netNoIndex, value);
  }

  /**
   * The property is named purposeName but is stored in the PURPOSENA column.
   */
  @Override
  @SuppressWarnings("cast")
  public String getPurposeName() {
    proxyState.d().h();
    return (java.lang.String) proxyState.e().G(columnInfo.purposeNaIndex);
  }

  /**
   * Same two-path write as setPurposeId, applied to the PURPOSENA column.
   */
  @Override
  public void setPurposeName(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      Row row = proxyState.e();
      if (value == null) {
        row.g().H(columnInfo.purposeNaIndex, row.N(), true);
      } else {
        row.g().I(columnInfo.purposeNaIndex, row.N(), value, true);
      }
      return;
    }
    proxyState.d().h();
    if (value == null) {
      proxyState.e().A(columnInfo.purposeNaIndex);
      return;
    }
    proxyState.e().f(columnInfo.purposeNaIndex, value);
  }

  /**
   * Lists the same three column names that the column info resolves, all of type STRING.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RemittancePurpose", false, 3, 0);
    builder.a("", "PURPOSEID", RealmFieldType.STRING, false, false, false);
    builder.a("", "NETNO", RealmFieldType.STRING, false, false, false);
    builder.a("", "PURPOSENA", RealmFieldType.STRING, false, false, false);
    return builder.b();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a new instance on each call, with keys resolved from the given schema.
   */
  public static RemittancePurposeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RemittancePurposeColumnInfo(schemaInfo);
  }

  /**
   * An object that is already a proxy in this Realm is returned unchanged; one from a Realm with a
   * different o field throws. Anything else is looked up in the cache first, so an object copied
   * earlier in the same operation returns its earlier copy instead of creating a second row.
   */
  public static RemittancePurpose copyOrUpdate(Realm realm, RemittancePurposeColumnInfo columnInfo, RemittancePurpose object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.S6().d() != null) {
        BaseRealm otherRealm = proxy.S6().d();
        // Managed objects may only be copied within the thread that owns them
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm
        if (otherRealm.D().equals(realm.D())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RemittancePurpose) cachedRealmObject;
    }
    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads the three values through the getters, so the source can be a plain object or a proxy.
   * Storing the result in the cache under the source object is what makes later references to the
   * same source reuse this row.
   */
  public static RemittancePurpose copy(Realm realm, RemittancePurposeColumnInfo columnInfo, RemittancePurpose newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RemittancePurpose) cachedRealmObject;
    }
    Table table = realm.W0(RemittancePurpose.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.e(columnInfo.purposeIdIndex, newObject.getPurposeId());
    builder.e(columnInfo.netNoIndex, newObject.getNetNo());
    builder.e(columnInfo.purposeNaIndex, newObject.getPurposeName());
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy managedCopy = newProxyInstance(realm, builder.f());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  /**
   * Returns the existing row key for a proxy that already belongs to this Realm. Otherwise it
   * creates a row, records it in the cache before any column is written, and sets each column to
   * its value or to null. For example, purposeId "P1" with netNo null writes "P1" to PURPOSEID and
   * null to NETNO.
   */
  public static long insert(Realm realm, RemittancePurpose object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Already stored in this Realm: reuse its row
      if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
        return proxy.S6().e().N();
      }
    }
    Table table = realm.W0(RemittancePurpose.class);
    long tableNativePtr = table.getNativePtr();
    RemittancePurposeColumnInfo columnInfo = (RemittancePurposeColumnInfo) realm.H().h(RemittancePurpose.class);
    long objKey = OsObject.createRow(table);
    cache.put(object, objKey);
    String purposeIdValue = object.getPurposeId();
    if (purposeIdValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.purposeIdIndex, objKey, purposeIdValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.purposeIdIndex, objKey, false);
    }
    String netNoValue = object.getNetNo();
    if (netNoValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.netNoIndex, objKey, netNoValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.netNoIndex, objKey, false);
    }
    String purposeNameValue = object.getPurposeName();
    if (purposeNameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.purposeNaIndex, objKey, purposeNameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.purposeNaIndex, objKey, false);
    }
    return objKey;
  }

  /**
   * Table and column info are resolved once for the whole batch. An object already in the cache is
   * skipped, so an iterator that yields the same object twice produces only one row.
   */
  public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.W0(RemittancePurpose.class);
    long tableNativePtr = table.getNativePtr();
    RemittancePurposeColumnInfo columnInfo = (RemittancePurposeColumnInfo) realm.H().h(RemittancePurpose.class);
    while (objects.hasNext()) {
      RemittancePurpose object = (RemittancePurpose) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.S6().d() != null && proxy.S6().d().D().equals(realm.D())) {
          cache.put(object, proxy.S6().e().N());
          continue;
        }
      }
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String purposeIdValue = object.getPurposeId();
      if (purposeIdValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.purposeIdIndex, objKey, purposeIdValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.purposeIdIndex, objKey, false);
      }
      String netNoValue = object.getNetNo();
      if (netNoValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.netNoIndex, objKey, netNoValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.netNoIndex, objKey, false);
      }
      String purposeNameValue = object.getPurposeName();
      if (purposeNameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.purposeNaIndex, objKey, purposeNameValue, false);
        // Ends this object's iteration, so the null write below runs only when the name is null.
        continue;
      }
      Table.nativeSetNull(tableNativePtr, columnInfo.purposeNaIndex, objKey, false);
    }
  }

  static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // The proxy picks up realm, row and column info from the thread's object context while being constructed
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
    objectContext.g(realm, row, realm.H().h(RemittancePurpose.class), false, Collections.emptyList());
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Exposes proxyState so the static helpers can reach another object's state through the
   * RealmObjectProxy interface.
   */
  @Override
  public ProxyState<?> S6()
    {
      return proxyState;
    }

  /**
   * Returns null for a null input or once currentDepth passes maxDepth. A cached copy made at the
   * same or a shallower depth is returned as is. If the earlier copy was made deeper, that same
   * instance is refilled and its depth lowered: first seen at depth 2 and now met at depth 1, 1 >=
   * 2 fails, so the copy is reused and its depth becomes 1.
   */
  public static RemittancePurpose createDetachedCopy(RemittancePurpose realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RemittancePurpose unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RemittancePurpose();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (RemittancePurpose) cachedObject.b;
      }
      unmanagedObject = (RemittancePurpose) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
    unmanagedObject.setPurposeId(realmObject.getPurposeId());
    unmanagedObject.setNetNo(realmObject.getNetNo());
    unmanagedObject.setPurposeName(realmObject.getPurposeName());

    return unmanagedObject;
  }

  /**
   * Combines D() of the realm, the table's r() name and the row's N() key using seeds 17 and 31,
   * folding the long key into an int by xoring its high and low halves. equals compares these
   * three values among others, so proxies it calls equal hash alike.
   */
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

  /**
   * Only another instance of this exact proxy class can be equal. Beyond that, D(), S(),
   * r.getVersionID(), the table name and the row key must all match, so one row key seen through
   * realms whose version IDs differ compares unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy aRemittancePurpose = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittancePurposeRealmProxy)o;

    BaseRealm realm = proxyState.d();
    BaseRealm otherRealm = aRemittancePurpose.proxyState.d();
    String path = realm.D();
    String otherPath = otherRealm.D();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.S() != otherRealm.S()) return false;
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = proxyState.e().g().r();
    String otherTableName = aRemittancePurpose.proxyState.e().g().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.e().N() != aRemittancePurpose.proxyState.e().N()) return false;

    return true;
  }
}
