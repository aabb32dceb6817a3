/*
 * Maps AgentModel objects onto a 16-column Realm table, with mMobileNo as the column used to find
 * existing rows. The static schema info and AgentModelColumnInfo name the columns. Each instance
 * reads and writes one row through its ProxyState, which l4 fills from the thread-local
 * BaseRealm.x context; createFromRow and copyOrUpdate set that context before constructing a proxy
 * and clear it afterwards. copyOrUpdate either finds the row by mobile number and rewrites it
 * through update, or builds a new row through copy. insert and insertList write rows directly
 * through native Table calls and record each object's row key in a caller-supplied cache, while
 * createDetachedCopy copies a managed row back into a plain AgentModel.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.AgentModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy extends AgentModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxyInterface {

    /**
     * Built once at class load; getExpectedObjectSchemaInfo hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 16 here matches the sixteen builder.a calls below and the super(16) in
        // AgentModelColumnInfo; keep all three in step when a column is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AgentModel", false, 16, 0);
        builder.a("", "mName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTypeName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mTypeNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "mNotify", RealmFieldType.STRING, false, false, false);
        // mMobileNo is the only column given true as the fourth argument. It is also the column
        // that insert, insertList and copyOrUpdate search by, and the one setText11 refuses to
        // change.
        builder.a("", "mMobileNo", RealmFieldType.STRING, true, false, false);
        builder.a("", "mShortCode", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCCode", RealmFieldType.STRING, false, false, false);
        builder.a("", "mEmail", RealmFieldType.STRING, false, false, false);
        // The three INTEGER columns (mIsUpdate, mAccountStatus, mLangId) pass true as the last
        // argument, where every STRING column passes false.
        builder.a("", "mIsUpdate", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mAccountStatus", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mPassflg", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPinflg", RealmFieldType.STRING, false, false, false);
        builder.a("", "mSendSMS", RealmFieldType.STRING, false, false, false);
        builder.a("", "mPassword", RealmFieldType.STRING, false, false, false);
        builder.a("", "mLangId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "mIpc", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    /**
     * Column keys for this class, taken from the context in l4; every getter and setter indexes
     * the row through these fields.
     */
    private AgentModelColumnInfo columnInfo;
    /**
     * Stays null until l4 runs, and the getters and setters dereference it without a check.
     */
    private ProxyState<AgentModel> proxyState;

    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Binds the proxy by pulling column info and the ProxyState settings from the thread-local
     * context, so a caller has to fill that context with context.g(...) before this runs. The
     * early return makes a second call a no-op that keeps the first binding.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (AgentModelColumnInfo) context.c();
        proxyState = new ProxyState<AgentModel>(this);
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
     * Reads the string in column e, which AgentModelColumnInfo binds to mName. proxyState.d().h()
     * runs before every read in this class, and a null cell comes back as null.
     */
    @Override
    public String getText8() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.e);
    }

    @Override
    public void setText8(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.e, row.N(), true);
                return;
            }
            row.g().I(columnInfo.e, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.e);
        } else {
            proxyState.e().f(columnInfo.e, value);
        }
    }

    /**
     * Column f, bound to mTypeName.
     */
    @Override
    public String getText3() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.f);
    }

    /**
     * Same two-path write as setText8, on column f (mTypeName).
     */
    @Override
    public void setText3(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.f, row.N(), true);
                return;
            }
            row.g().I(columnInfo.f, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.f);
        } else {
            proxyState.e().f(columnInfo.f, value);
        }
    }

    /**
     * Column g, bound to mTypeNo.
     */
    @Override
    public String getText9() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.g);
    }

    /**
     * Same two-path write as setText8, on column g (mTypeNo).
     */
    @Override
    public void setText9(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.g, row.N(), true);
                return;
            }
            row.g().I(columnInfo.g, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.g);
        } else {
            proxyState.e().f(columnInfo.g, value);
        }
    }

    /**
     * Column h, bound to mNotify.
     */
    @Override
    public String getText5() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.h);
    }

    /**
     * Same two-path write as setText8, on column h (mNotify).
     */
    @Override
    public void setText5(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.h, row.N(), true);
                return;
            }
            row.g().I(columnInfo.h, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.h);
        } else {
            proxyState.e().f(columnInfo.h, value);
        }
    }

    /**
     * Column i, bound to mMobileNo, the column rows are looked up by.
     */
    @Override
    public String getText11() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.i);
    }

    /**
     * Unlike the other setters this never writes. When g() is false it runs d().h() and then
     * always throws RealmException; when g() is true the value is ignored. A mobile number
     * therefore has to be set when the row is created, as insert and copy do.
     */
    @Override
    public void setText11(String value) {
        if (!proxyState.g()) {
            proxyState.d().h();
            throw new RealmException("Primary key field 'mMobileNo' cannot be changed after object was created.");
        }
    }

    /**
     * Column j, bound to mShortCode.
     */
    @Override
    public String getText10() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.j);
    }

    /**
     * Same two-path write as setText8, on column j (mShortCode).
     */
    @Override
    public void setText10(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.j, row.N(), true);
                return;
            }
            row.g().I(columnInfo.j, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.j);
        } else {
            proxyState.e().f(columnInfo.j, value);
        }
    }

    /**
     * Column k, bound to mCCode.
     */
    @Override
    public String getText4() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.k);
    }

    /**
     * Same two-path write as setText8, on column k (mCCode).
     */
    @Override
    public void setText4(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.k, row.N(), true);
                return;
            }
            row.g().I(columnInfo.k, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.k);
        } else {
            proxyState.e().f(columnInfo.k, value);
        }
    }

    /**
     * Column l, bound to mEmail.
     */
    @Override
    public String getText1() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.l);
    }

    /**
     * Same two-path write as setText8, on column l (mEmail).
     */
    @Override
    public void setText1(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.l, row.N(), true);
                return;
            }
            row.g().I(columnInfo.l, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.l);
        } else {
            proxyState.e().f(columnInfo.l, value);
        }
    }

    /**
     * Reads column m (mIsUpdate) as a long via m() and narrows it to int, keeping only the low 32
     * bits; a stored 4294967297 would come back as 1.
     */
    @Override
    public int getNumber1() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.m);
    }

    /**
     * Same gating as the string setters, but with no null case. The int is written with G on the
     * g() path, or widened to long and written with q otherwise.
     */
    @Override
    public void setNumber1(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.m, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.m, (long) value);
    }

    /**
     * Column n, bound to mAccountStatus, narrowed to int like getNumber1.
     */
    @Override
    public int getNumber2() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.n);
    }

    /**
     * Same int write as setNumber1, on column n (mAccountStatus).
     */
    @Override
    public void setNumber2(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.n, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.n, (long) value);
    }

    /**
     * Column o, bound to mPassflg.
     */
    @Override
    public String getText12() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.o);
    }

    /**
     * Same two-path write as setText8, on column o (mPassflg).
     */
    @Override
    public void setText12(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.o, row.N(), true);
                return;
            }
            row.g().I(columnInfo.o, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.o);
        } else {
            proxyState.e().f(columnInfo.o, value);
        }
    }

    /**
     * Column p, bound to mPinflg.
     */
    @Override
    public String getText6() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.p);
    }

    /**
     * Same two-path write as setText8, on column p (mPinflg).
     */
    @Override
    public void setText6(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.p, row.N(), true);
                return;
            }
            row.g().I(columnInfo.p, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.p);
        } else {
            proxyState.e().f(columnInfo.p, value);
        }
    }

    /**
     * Column q, bound to mSendSMS.
     */
    @Override
    public String getText13() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.q);
    }

    /**
     * Same two-path write as setText8, on column q (mSendSMS).
     */
    @Override
    public void setText13(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.q, row.N(), true);
                return;
            }
            row.g().I(columnInfo.q, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.q);
        } else {
            proxyState.e().f(columnInfo.q, value);
        }
    }

    /**
     * Column r, bound to mPassword; the stored text is returned as is, and only toString masks it.
     */
    @Override
    public String getText2() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.r);
    }

    /**
     * Same two-path write as setText8, on column r (mPassword).
     */
    @Override
    public void setText2(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.r, row.N(), true);
                return;
            }
            row.g().I(columnInfo.r, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.r);
        } else {
            proxyState.e().f(columnInfo.r, value);
        }
    }

    /**
     * Column s, bound to mLangId, narrowed to int like getNumber1.
     */
    @Override
    public int getNumber3() {
        proxyState.d().h();
        return (int) proxyState.e().m(columnInfo.s);
    }

    /**
     * Same int write as setNumber1, on column s (mLangId).
     */
    @Override
    public void setNumber3(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            row.g().G(columnInfo.s, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        proxyState.e().q(columnInfo.s, (long) value);
    }

    /**
     * Column t, bound to mIpc.
     */
    @Override
    public String getText7() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.t);
    }

    /**
     * Same two-path write as setText8, on column t (mIpc).
     */
    @Override
    public void setText7(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.t, row.N(), true);
                return;
            }
            row.g().I(columnInfo.t, row.N(), value, true);
            return;
        }
        proxyState.d().h();
        if (value == null) {
            proxyState.e().A(columnInfo.t);
        } else {
            proxyState.e().f(columnInfo.t, value);
        }
    }

    /**
     * Overwrites all 16 columns of the row that copyOrUpdate already located, key column i
     * included, with values read from newObject, then calls builder.h(). It returns the
     * realmObject passed in, so the caller gets the existing proxy, which now reads the new
     * values.
     */
    static AgentModel update(Realm realm, AgentModelColumnInfo columnInfo, AgentModel realmObject, AgentModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(AgentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Writes follow schema order, and each getter on newObject is called once.
        builder.e(columnInfo.e, newObject.getText8());
        builder.e(columnInfo.f, newObject.getText3());
        builder.e(columnInfo.g, newObject.getText9());
        builder.e(columnInfo.h, newObject.getText5());
        builder.e(columnInfo.i, newObject.getText11());
        builder.e(columnInfo.j, newObject.getText10());
        builder.e(columnInfo.k, newObject.getText4());
        builder.e(columnInfo.l, newObject.getText1());
        builder.c(columnInfo.m, newObject.getNumber1());
        builder.c(columnInfo.n, newObject.getNumber2());
        builder.e(columnInfo.o, newObject.getText12());
        builder.e(columnInfo.p, newObject.getText6());
        builder.e(columnInfo.q, newObject.getText13());
        builder.e(columnInfo.r, newObject.getText2());
        builder.c(columnInfo.s, newObject.getNumber3());
        builder.e(columnInfo.t, newObject.getText7());
        builder.h();
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row key. If
     * RealmObject.d8 is false for a proxy and its realm's D() equals this realm's, the proxy is
     * treated as stored already: its current key from N() is returned and nothing is written.
     * Otherwise the row is found by mobile number or created, the key is recorded in cache, and
     * every other column is overwritten.
     */
    public static long insert(Realm realm, AgentModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
                return objectProxy.S6().e().N();
            }
        }
        Table table = realm.W0(AgentModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentModelColumnInfo columnInfo = (AgentModelColumnInfo) realm.H().h(AgentModel.class);
        // Column i is mMobileNo, the lookup column.
        long primaryKeyColumnKey = columnInfo.i;
        String value = object.getText11();
        long objKey;
        // A null mobile number is looked up too, with nativeFindFirstNull, so the first row
        // holding a null key is reused rather than a second one created.
        if (value == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, value);
        }
        // -1 means no match. The new row is created with its key already set, which is why column
        // i is never written below.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, value);
        }
        // The cache maps the Java object to its row key, for the caller to read back.
        cache.put(object, objKey);
        String realmGet$mName = object.getText8();
        // Null strings are written as explicit nulls rather than skipped, so writing over an
        // existing row clears fields that are now null; an existing mName of "A" becomes null if
        // the object's mName is null.
        if (realmGet$mName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$mName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$mTypeName = object.getText3();
        if (realmGet$mTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$mTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        String realmGet$mTypeNo = object.getText9();
        if (realmGet$mTypeNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$mTypeNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
        }
        String realmGet$mNotify = object.getText5();
        if (realmGet$mNotify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$mNotify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
        }
        String realmGet$mShortCode = object.getText10();
        if (realmGet$mShortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$mShortCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$mCCode = object.getText4();
        if (realmGet$mCCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$mCCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$mEmail = object.getText1();
        if (realmGet$mEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$mEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        // int fields have no null case and are widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.getNumber1(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.getNumber2(), false);
        String realmGet$mPassflg = object.getText12();
        if (realmGet$mPassflg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$mPassflg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
        }
        String realmGet$mPinflg = object.getText6();
        if (realmGet$mPinflg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$mPinflg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$mSendSMS = object.getText13();
        if (realmGet$mSendSMS != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$mSendSMS, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$mPassword = object.getText2();
        if (realmGet$mPassword != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$mPassword, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
        }
        // mLangId is written the same way as the other two int columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, object.getNumber3(), false);
        String realmGet$mIpc = object.getText7();
        if (realmGet$mIpc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$mIpc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
        }
        return objKey;
    }

    /**
     * Same per-object logic as insert, but the table, native pointer and column info are fetched
     * once for the whole iterator. Nothing is returned; the caller reads the row keys from cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(AgentModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentModelColumnInfo columnInfo = (AgentModelColumnInfo) realm.H().h(AgentModel.class);
        long primaryKeyColumnKey = columnInfo.i;
        while (objects.hasNext()) {
            // The cast means every element must be an AgentModel, or ClassCastException is thrown.
            AgentModel object = (AgentModel) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator, or was written by an earlier call sharing this cache, is written only
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects already in this realm are added to cache with their existing key
            // instead of being rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.S6().d() != null && objectProxy.S6().d().D().equals(realm.D())) {
                    cache.put(object, objectProxy.S6().e().N());
                    continue;
                }
            }
            // Same key lookup and create-if-missing step as insert.
            String value = object.getText11();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, value);
            }
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, value);
            }
            cache.put(object, objKey);
            String realmGet$mName = object.getText8();
            if (realmGet$mName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, realmGet$mName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String realmGet$mTypeName = object.getText3();
            if (realmGet$mTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, realmGet$mTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            String realmGet$mTypeNo = object.getText9();
            if (realmGet$mTypeNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, realmGet$mTypeNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
            }
            String realmGet$mNotify = object.getText5();
            if (realmGet$mNotify != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$mNotify, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
            }
            String realmGet$mShortCode = object.getText10();
            if (realmGet$mShortCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$mShortCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String realmGet$mCCode = object.getText4();
            if (realmGet$mCCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$mCCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$mEmail = object.getText1();
            if (realmGet$mEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$mEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.m, objKey, object.getNumber1(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, objKey, object.getNumber2(), false);
            String realmGet$mPassflg = object.getText12();
            if (realmGet$mPassflg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$mPassflg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
            }
            String realmGet$mPinflg = object.getText6();
            if (realmGet$mPinflg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$mPinflg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
            }
            String realmGet$mSendSMS = object.getText13();
            if (realmGet$mSendSMS != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, realmGet$mSendSMS, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
            }
            String realmGet$mPassword = object.getText2();
            if (realmGet$mPassword != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, objKey, realmGet$mPassword, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, object.getNumber3(), false);
            String realmGet$mIpc = object.getText7();
            if (realmGet$mIpc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, realmGet$mIpc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
            }
        }
    }

    /**
     * Produces a plain AgentModel holding the row's current values, and uses cache so that one
     * source maps to one copy. The a field of each cache entry records the shallowest depth at
     * which the object has been reached.
     */
    public static AgentModel createDetachedCopy(AgentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past maxDepth yields null. For example, currentDepth 3 with maxDepth 2 returns
        // null, while equal depths still copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgentModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgentModel();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is returned unchanged. If it was made
            // deeper, say at depth 2 and now reached at depth 1, the same instance has its depth
            // lowered to 1 and its fields copied again below.
            if (currentDepth >= cachedObject.a) {
                return (AgentModel) cachedObject.b;
            }
            unmanagedObject = (AgentModel) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The cast requires realmObject to be a RealmObjectProxy; a plain AgentModel would throw
        // ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        unmanagedObject.setText8(realmObject.getText8());
        unmanagedObject.setText3(realmObject.getText3());
        unmanagedObject.setText9(realmObject.getText9());
        unmanagedObject.setText5(realmObject.getText5());
        unmanagedObject.setText11(realmObject.getText11());
        unmanagedObject.setText10(realmObject.getText10());
        unmanagedObject.setText4(realmObject.getText4());
        unmanagedObject.setText1(realmObject.getText1());
        unmanagedObject.setNumber1(realmObject.getNumber1());
        unmanagedObject.setNumber2(realmObject.getNumber2());
        unmanagedObject.setText12(realmObject.getText12());
        unmanagedObject.setText6(realmObject.getText6());
        unmanagedObject.setText13(realmObject.getText13());
        unmanagedObject.setText2(realmObject.getText2());
        unmanagedObject.setNumber3(realmObject.getNumber3());
        unmanagedObject.setText7(realmObject.getText7());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.g8 is false for this proxy. Otherwise it lists
     * every column under its schema name with the getter's value, writing the text null for null
     * strings. For mPassword, a fixed run of asterisks is written when a value exists, never the
     * value itself.
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AgentModel = proxy[");
        stringBuilder.append("{mName:");
        stringBuilder.append(getText8() != null ? getText8() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTypeName:");
        stringBuilder.append(getText3() != null ? getText3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTypeNo:");
        stringBuilder.append(getText9() != null ? getText9() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mNotify:");
        stringBuilder.append(getText5() != null ? getText5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMobileNo:");
        stringBuilder.append(getText11() != null ? getText11() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShortCode:");
        stringBuilder.append(getText10() != null ? getText10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCCode:");
        stringBuilder.append(getText4() != null ? getText4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mEmail:");
        stringBuilder.append(getText1() != null ? getText1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsUpdate:");
        stringBuilder.append(getNumber1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAccountStatus:");
        stringBuilder.append(getNumber2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPassflg:");
        stringBuilder.append(getText12() != null ? getText12() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPinflg:");
        stringBuilder.append(getText6() != null ? getText6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mSendSMS:");
        stringBuilder.append(getText13() != null ? getText13() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPassword:");
        stringBuilder.append(getText2() != null ? "********" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLangId:");
        stringBuilder.append(getNumber3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIpc:");
        stringBuilder.append(getText7() != null ? getText7() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's D(), the table name from r() and the row key N() in the usual 17/31
     * scheme. equals compares all three, so equal proxies always hash alike, even though equals
     * also checks S() and the version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. Key 5 contributes 5, while
        // key 4294967297 (high half 1, low half 1) contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and agree on the realm's D(), the
     * realm's S(), the version ID of r, the table name and the row key. D() or the table name may
     * be null on both sides and still match. Because the version is compared, two proxies whose
     * realms are at different versions are never equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy aAgentModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aAgentModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // S() is compared with !=, so this is a primitive or reference-identity check rather than
        // equals.
        if (realm.S() != otherRealm.S()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.e().g().r();
        String otherTableName = aAgentModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.e().N() != aAgentModel.proxyState.e().N()) return false;

        return true;
    }

    /**
     * Fills the thread-local context with this realm, the row and AgentModel's column info,
     * constructs the proxy, then clears the context with context.a(). l4 takes its binding from
     * that context, so it has to run before the context is cleared.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy createFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        context.g(
            realm,
            row,
            realm.H().h(AgentModel.class),
            false,
            Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns the single instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new set of column keys from the given schema on each call.
     */
    public static AgentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgentModelColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed AgentModel for object. A proxy managed by a realm whose D() matches is
     * returned as is, and one whose realm has a different o is rejected with
     * IllegalArgumentException. Otherwise the cache is checked, and when update is true the row
     * with the same mobile number, if there is one, is overwritten through update. In every
     * remaining case, copy adds a new row.
     */
    public static AgentModel copyOrUpdate(Realm realm, AgentModelColumnInfo columnInfo, AgentModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.S6().d() != null) {
                BaseRealm otherRealm = objectProxy.S6().d();
                // Compared with !=, so the o values of both realms must be the same primitive
                // value or the same reference.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.D().equals(realm.D())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check so the update branch below can fill it.
        BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgentModel) cachedRealmObject;
        }

        AgentModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.W0(AgentModel.class);
            long pkColumnKey = columnInfo.i;
            String value = object.getText11();
            long objKey;
            if (value == null) {
                objKey = table.f(pkColumnKey);
            } else {
                objKey = table.g(pkColumnKey, value);
            }
            // If no row has this key there is nothing to update, so the call falls through to copy
            // even though update was requested. For example, update=true with an unknown mobile
            // number still creates a new row.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The finally block clears the context even if the proxy constructor throws, so no
                // stale row is left in the thread-local context for the next proxy.
                try {
                    context.g(realm, table.u(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy();
                    // Cached before update runs, so later lookups of object that share this cache
                    // get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all 16 values of newObject, key included, and wraps it with
     * createFromRow. A cache hit returns the earlier result without touching the table, so one
     * source object yields one row per cache.
     */
    public static AgentModel copy(Realm realm, AgentModelColumnInfo columnInfo, AgentModel newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgentModel) cachedRealmObject;
        }

        Table table = realm.W0(AgentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.e(columnInfo.e, newObject.getText8());
        builder.e(columnInfo.f, newObject.getText3());
        builder.e(columnInfo.g, newObject.getText9());
        builder.e(columnInfo.h, newObject.getText5());
        builder.e(columnInfo.i, newObject.getText11());
        builder.e(columnInfo.j, newObject.getText10());
        builder.e(columnInfo.k, newObject.getText4());
        builder.e(columnInfo.l, newObject.getText1());
        builder.c(columnInfo.m, newObject.getNumber1());
        builder.c(columnInfo.n, newObject.getNumber2());
        builder.e(columnInfo.o, newObject.getText12());
        builder.e(columnInfo.p, newObject.getText6());
        builder.e(columnInfo.q, newObject.getText13());
        builder.e(columnInfo.r, newObject.getText2());
        builder.c(columnInfo.s, newObject.getNumber3());
        builder.e(columnInfo.t, newObject.getText7());

        // builder.f() yields the row that createFromRow binds the new proxy to.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_AgentModelRealmProxy realmObject = createFromRow(realm, builder.f());
        // Caching the proxy lets the cache checks in copyOrUpdate and copy return it on later
        // calls that share this cache.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static final class ClassNameHelper {}

    /**
     * Holds the column key of each of the 16 fields, looked up by name in the realm's schema.
     * Field e belongs to mName, and so on through t for mIpc, in schema order.
     */
    static final class AgentModelColumnInfo extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;

        /**
         * super(16) must agree with the sixteen lookups below and with the 16 given to the schema
         * builder.
         */
        AgentModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            // The table is looked up under "AgentModel", the same name
            // createExpectedObjectSchemaInfo registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("AgentModel");
            this.e = a("mName", "mName", objectSchemaInfo);
            this.f = a("mTypeName", "mTypeName", objectSchemaInfo);
            this.g = a("mTypeNo", "mTypeNo", objectSchemaInfo);
            this.h = a("mNotify", "mNotify", objectSchemaInfo);
            this.i = a("mMobileNo", "mMobileNo", objectSchemaInfo);
            this.j = a("mShortCode", "mShortCode", objectSchemaInfo);
            this.k = a("mCCode", "mCCode", objectSchemaInfo);
            this.l = a("mEmail", "mEmail", objectSchemaInfo);
            this.m = a("mIsUpdate", "mIsUpdate", objectSchemaInfo);
            this.n = a("mAccountStatus", "mAccountStatus", objectSchemaInfo);
            this.o = a("mPassflg", "mPassflg", objectSchemaInfo);
            this.p = a("mPinflg", "mPinflg", objectSchemaInfo);
            this.q = a("mSendSMS", "mSendSMS", objectSchemaInfo);
            this.r = a("mPassword", "mPassword", objectSchemaInfo);
            this.s = a("mLangId", "mLangId", objectSchemaInfo);
            this.t = a("mIpc", "mIpc", objectSchemaInfo);
        }

        /**
         * Copies all 16 keys from src to dst. Both must be AgentModelColumnInfo instances or the
         * casts throw ClassCastException, and any new column field has to be copied here too, or
         * dst keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final AgentModelColumnInfo srcInfo = (AgentModelColumnInfo) src;
            final AgentModelColumnInfo dstInfo = (AgentModelColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
        }
    }
}
