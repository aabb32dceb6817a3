/*
 * Realm proxy for ShortStatmentModel that binds the sixteen columns of the "ShortStatmentModel"
 * table (fifteen strings and one boolean) to the model's accessor methods and moves whole objects
 * between plain instances and stored rows. Each proxy's accessors read and write the row held in
 * its ProxyState E, using the column keys in D; l4 fills both from the thread's BaseRealm.x
 * context, so that context must be set before a proxy is constructed, as B8 and u8 do. u8 chooses
 * between filling a row already found by its mUserNoDocNo key (C8) and creating a new row (t8),
 * while z8 and A8 write objects through native table calls and w8 builds unmanaged copies down to
 * a depth limit. The schema F is built once by x8 and shared by every instance, and v8 resolves
 * column keys against a live schema.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.ShortStatmentModel;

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

public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy extends ShortStatmentModel
        implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface
{
    @Override
    public void B4(String docSeries) {
        if (this.E.g()) {
            // With E.g() true and E.c() false this setter returns without writing anything and
            // raises no error.
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (docSeries == null) {
                row.g().H(this.D.i, row.N(), true);
            } else {
                row.g().I(this.D.i, row.N(), docSeries, true);
            }
        } else {
            // Every direct row access in this class, reads included, is preceded by this E.d().h()
            // call.
            this.E.d().h();
            if (docSeries == null) {
                this.E.e().A((long) this.D.i);
            } else {
                this.E.e().f((long) this.D.i, docSeries);
            }
        }
    }

    /**
     * Reads the string in column l, which toString labels mDebtorAmount and which j1 writes; like
     * every getter here it calls E.d().h() before G.
     */
    @Override
    public String D3() {
        this.E.d().h();
        return this.E.e().G(this.D.l);
    }

    /**
     * Boolean counterpart of the string setters for column r (mNewStatment), read back by m6. A
     * primitive cannot be null, so there is no null branch: the table path uses E and the row path
     * uses h.
     */
    @Override
    public void F1(boolean newStatement) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            row.g().E(this.D.r, row.N(), newStatement, true);
        } else {
            this.E.d().h();
            this.E.e().h(this.D.r, newStatement);
        }
    }

    /**
     * Writes column n, which toString labels mCreditorAmount and v5 reads, following the same
     * two-path and null-routing pattern as B4.
     */
    @Override
    public void H4(String creditAmount) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (creditAmount == null) {
                row.g().H(this.D.n, row.N(), true);
            } else {
                row.g().I(this.D.n, row.N(), creditAmount, true);
            }
        } else {
            this.E.d().h();
            if (creditAmount == null) {
                this.E.e().A((long) this.D.n);
            } else {
                this.E.e().f((long) this.D.n, creditAmount);
            }
        }
    }

    /**
     * Reads column p, labelled optime in toString and written by p7.
     */
    @Override
    public String L6() {
        this.E.d().h();
        return this.E.e().G(this.D.p);
    }

    /**
     * Setter for the mUserNoDocNo key column q. It never writes: when E.g() holds it returns
     * quietly, and otherwise it runs E.d().h() and then throws, so the key stays fixed once the
     * row exists.
     */
    @Override
    public void L7(String userNoDocNo) {
        if (this.E.g()) {
            return;
        }
        this.E.d().h();
        throw new RealmException("Primary key field 'mUserNoDocNo' cannot be changed after object was created.");
    }

    /**
     * Writes column h (mDocNo), read back by i6; same pattern as B4.
     */
    @Override
    public void N2(String docNo) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (docNo == null) {
                row.g().H(this.D.h, row.N(), true);
            } else {
                row.g().I(this.D.h, row.N(), docNo, true);
            }
        } else {
            this.E.d().h();
            if (docNo == null) {
                this.E.e().A((long) this.D.h);
            } else {
                this.E.e().f((long) this.D.h, docNo);
            }
        }
    }

    /**
     * Writes column f (mShortCode), read back by n0; same pattern as B4.
     */
    @Override
    public void Q(String shortCode) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (shortCode == null) {
                row.g().H(this.D.f, row.N(), true);
            } else {
                row.g().I(this.D.f, row.N(), shortCode, true);
            }
        } else {
            this.E.d().h();
            if (shortCode == null) {
                this.E.e().A((long) this.D.f);
            } else {
                this.E.e().f((long) this.D.f, shortCode);
            }
        }
    }

    /**
     * Reads column m, labelled mDocDesc in toString and written by r5.
     */
    @Override
    public String R1() {
        this.E.d().h();
        return this.E.e().G(this.D.m);
    }

    /**
     * Reads column o, labelled OpState in toString and written by h3.
     */
    @Override
    public String R5() {
        this.E.d().h();
        return this.E.e().G(this.D.o);
    }

    /**
     * Reads column g, labelled mDate in toString and written by Y.
     */
    @Override
    public String S() {
        this.E.d().h();
        return this.E.e().G(this.D.g);
    }



    /**
     * Exposes E so the static methods (u8, z8, A8, w8) can reach another object's realm through
     * d() and its row through e().
     */
    @Override
    public ProxyState<?> S6() {
        return this.E;
    }

    /**
     * Fills D and E from the thread's object context and does nothing once E is set, so a second
     * call cannot replace the state. The constructor calls E.l(), which needs E to be non-null, so
     * this method must have run before the constructor body does.
     */
    @Override
    public void l4() {
        if (this.E != null) {
            return;
        }
        // BaseRealm.x is read once, and the column info plus four more values all come from this
        // one context object, so they describe the same pending row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The column info in the context is cast to this class's column info type; D must hold a
        // ShortStatmentModelColumnInfo for every accessor's column lookup.
        this.D = (ShortStatmentModelColumnInfo) objectContext.c();
        this.E = new ProxyState<>(this);
        this.E.n(objectContext.e());
        this.E.o(objectContext.f());
        this.E.k(objectContext.b());
        this.E.m(objectContext.d());
    }

    /**
     * Writes column g (mDate), read back by S; same pattern as B4.
     */
    @Override
    public void Y(String dates) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (dates == null) {
                row.g().H(this.D.g, row.N(), true);
            } else {
                row.g().I(this.D.g, row.N(), dates, true);
            }
        } else {
            this.E.d().h();
            if (dates == null) {
                this.E.e().A((long) this.D.g);
            } else {
                this.E.e().f((long) this.D.g, dates);
            }
        }
    }

    /**
     * Writes column j (mDocType), read back by x3; same pattern as B4.
     */
    @Override
    public void Z0(String docTypeName) {
        if ( (this.E.g())) {
            if ((!this.E.c())) {
                return;
            }
            Row row = this.E.e();
            if (docTypeName == null) {
                row.g().H(this.D.j, row.N(), true);
            } else {
                row.g().I(this.D.j, row.N(), docTypeName, true);
            }
        } else {
            this.E.d().h();
            if (docTypeName == null) {
                this.E.e().A((long) this.D.j);
            } else {
                this.E.e().f((long) this.D.j, docTypeName);
            }
        }
    }

    /**
     * Reads the key column q (mUserNoDocNo). u8, z8 and A8 call it on the source object to find an
     * existing row with the same key.
     */
    @Override
    public String a5() {
        this.E.d().h();
        return this.E.e().G(this.D.q);
    }

    /**
     * Writes column s (mUserNo), read back by i0; same pattern as B4.
     */
    @Override
    public void e0(String userNo) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (userNo == null) {
                row.g().H(this.D.s, row.N(), true);
            } else {
                row.g().I(this.D.s, row.N(), userNo, true);
            }
        } else {
            this.E.d().h();
            if (userNo == null) {
                this.E.e().A((long) this.D.s);
            } else {
                this.E.e().f((long) this.D.s, userNo);
            }
        }
    }

    /**
     * Hashes the realm path D(), the table name r() and the row index N(), treating a null name as
     * 0. equals compares these three values among others, so objects that are equal also hash the
     * same. Example with both names null and row 5: (527·31)·31 = 506447, plus (int)((5 >>> 32) ^
     * 5) = 5, gives 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.E.d().D();
        String tableName = this.E.e().g().r();
        // The long row index is folded to an int by XOR-ing its high 32 bits into its low bits, so
        // rows differing only above bit 31 still tend to hash differently.
        long rowIndex = this.E.e().N();
        return ((((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex))));
    }

    /**
     * Two proxies are equal only when they share the exact proxy class, realm path (both null also
     * counts as a match), the realm's S() value, the version ID of the realm's r, table name and
     * row index; any mismatch returns false at the first differing check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy aShortStatmentModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy) o;
            BaseRealm realm = this.E.d();
            BaseRealm otherRealm = aShortStatmentModel.E.d();
            String path = realm.D();
            String otherPath = otherRealm.D();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            // Same file path alone is not enough: the two realms must also agree on S() and on the
            // version they read.
            if (realm.S() != otherRealm.S()) {
                return false;
            }
            if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
                return false;
            }
            String tableName = this.E.e().g().r();
            String otherTableName = aShortStatmentModel.E.e().g().r();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            return this.E.e().N() == aShortStatmentModel.E.e().N();
        }
        return false;
    }

    /**
     * Writes column o (OpState), read back by R5; same pattern as B4.
     */
    @Override
    public void h3(String opState) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (opState == null) {
                row.g().H(this.D.o, row.N(), true);
            } else {
                row.g().I(this.D.o, row.N(), opState, true);
            }
        } else {
            this.E.d().h();
            if (opState == null) {
                this.E.e().A((long) this.D.o);
            } else {
                this.E.e().f((long) this.D.o, opState);
            }
        }
    }

    /**
     * Reads column s, labelled mUserNo in toString and written by e0.
     */
    @Override
    public String i0() {
        this.E.d().h();
        return this.E.e().G(this.D.s);
    }

    /**
     * Writes column e (mAcy), read back by y2; same pattern as B4.
     */
    @Override
    public void i5(String acy) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (acy == null) {
                row.g().H(this.D.e, row.N(), true);
            } else {
                row.g().I(this.D.e, row.N(), acy, true);
            }
        } else {
            this.E.d().h();
            if (acy == null) {
                this.E.e().A((long) this.D.e);
            } else {
                this.E.e().f((long) this.D.e, acy);
            }
        }
    }

    /**
     * Reads column h, labelled mDocNo in toString and written by N2.
     */
    @Override
    public String i6() {
        this.E.d().h();
        return this.E.e().G(this.D.h);
    }

    /**
     * Reads column t, labelled currency in toString and written by k.
     */
    @Override
    public String j() {
        this.E.d().h();
        return this.E.e().G(this.D.t);
    }

    /**
     * Writes column l (mDebtorAmount), read back by D3; same pattern as B4.
     */
    @Override
    public void j1(String debitAmount) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (debitAmount == null) {
                row.g().H(this.D.l, row.N(), true);
            } else {
                row.g().I(this.D.l, row.N(), debitAmount, true);
            }
        } else {
            this.E.d().h();
            if (debitAmount == null) {
                this.E.e().A((long) this.D.l);
            } else {
                this.E.e().f((long) this.D.l, debitAmount);
            }
        }
    }

    /**
     * Writes column t (currency), read back by j; same pattern as B4.
     */
    @Override
    public void k(String currency) {
        if ((this.E.g())) {
            if ((!this.E.c())) {
                return;
            }
            Row row = this.E.e();
            if (currency == null) {
                row.g().H(this.D.t, row.N(), true);
            } else {
                row.g().I(this.D.t, row.N(), currency, true);
            }
        } else {
            this.E.d().h();
            if (currency == null) {
                this.E.e().A((long) this.D.t);
            } else {
                this.E.e().f((long) this.D.t, currency);
            }
        }
    }

    /**
     * Reads column i, labelled mDocSerial in toString and written by B4.
     */
    @Override
    public String l7() {
        this.E.d().h();
        return this.E.e().G(this.D.i);
    }

    /**
     * Reads boolean column r through l rather than G; this is the only non-string getter.
     */
    @Override
    public boolean m6() {
        this.E.d().h();
        return this.E.e().l(this.D.r);
    }

    /**
     * Reads column f, labelled mShortCode in toString and written by Q.
     */
    @Override
    public String n0() {
        this.E.d().h();
        return this.E.e().G(this.D.f);
    }

    /**
     * Writes column p (optime), read back by L6; same pattern as B4.
     */
    @Override
    public void p7(String opTime) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (opTime == null) {
                row.g().H(this.D.p, row.N(), true);
            } else {
                row.g().I(this.D.p, row.N(), opTime, true);
            }
        } else {
            this.E.d().h();
            if (opTime == null) {
                this.E.e().A((long) this.D.p);
            } else {
                this.E.e().f((long) this.D.p, opTime);
            }
        }
    }

    /**
     * Reads column k, labelled mDocTypeNo in toString and written by v4.
     */
    @Override
    public String q3() {
        this.E.d().h();
        return this.E.e().G(this.D.k);
    }

    /**
     * Writes column m (mDocDesc), read back by R1; same pattern as B4.
     */
    @Override
    public void r5(String docDescription) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (docDescription == null) {
                row.g().H(this.D.m, row.N(), true);
            } else {
                row.g().I(this.D.m, row.N(), docDescription, true);
            }
        } else {
            this.E.d().h();
            if (docDescription == null) {
                this.E.e().A((long) this.D.m);
            } else {
                this.E.e().f((long) this.D.m, docDescription);
            }
        }
    }

    /**
     * When RealmObject.g8(this) is false it returns "Invalid object" without touching any column.
     * Otherwise it calls each getter and renders every field as {label:value} inside
     * "ShortStatmentModel = proxy[...]", with commas between fields. A null string is shown as the
     * word null, and the boolean is appended directly, for example
     * {mAcy:null},...,{mNewStatment:false}.
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        return new StringBuilder().append("ShortStatmentModel = proxy[").append("{").append("mAcy").append(":").append(y2() != null ? y2() : "null").append("}").append(",").append("{").append("mShortCode").append(":").append(n0() != null ? n0() : "null").append("}").append(",").append("{").append("mDate").append(":").append(S() != null ? S() : "null").append("}").append(",").append("{").append("mDocNo").append(":").append(i6() != null ? i6() : "null").append("}").append(",").append("{").append("mDocSerial").append(":").append(l7() != null ? l7() : "null").append("}").append(",").append("{").append("mDocType").append(":").append(x3() != null ? x3() : "null").append("}").append(",").append("{").append("mDocTypeNo").append(":").append(q3() != null ? q3() : "null").append("}").append(",").append("{").append("mDebtorAmount").append(":").append(D3() != null ? D3() : "null").append("}").append(",").append("{").append("mDocDesc").append(":").append(R1() != null ? R1() : "null").append("}").append(",").append("{").append("mCreditorAmount").append(":").append(v5() != null ? v5() : "null").append("}").append(",").append("{").append("OpState").append(":").append(R5() != null ? R5() : "null").append("}").append(",").append("{").append("optime").append(":").append(L6() != null ? L6() : "null").append("}").append(",").append("{").append("mUserNoDocNo").append(":").append(a5() != null ? a5() : "null").append("}").append(",").append("{").append("mNewStatment").append(":").append(m6()).append("}").append(",").append("{").append("mUserNo").append(":").append(i0() != null ? i0() : "null").append("}").append(",").append("{").append("currency").append(":").append(j() != null ? j() : "null").append("}").append("]").toString();
    }

    /**
     * Writes column k (mDocTypeNo), read back by q3; same pattern as B4.
     */
    @Override
    public void v4(String docTypeNo) {
        if (this.E.g()) {
            if (!this.E.c()) {
                return;
            }
            Row row = this.E.e();
            if (docTypeNo == null) {
                row.g().H(this.D.k, row.N(), true);
            } else {
                row.g().I(this.D.k, row.N(), docTypeNo, true);
            }
        } else {
            this.E.d().h();
            if (docTypeNo == null) {
                this.E.e().A((long) this.D.k);
            } else {
                this.E.e().f((long) this.D.k, docTypeNo);
            }
        }
    }

    /**
     * Reads column n, labelled mCreditorAmount in toString and written by H4.
     */
    @Override
    public String v5() {
        this.E.d().h();
        return this.E.e().G(this.D.n);
    }

    /**
     * Reads column j, labelled mDocType in toString and written by Z0.
     */
    @Override
    public String x3() {
        this.E.d().h();
        return this.E.e().G(this.D.j);
    }

    /**
     * Reads column e, labelled mAcy in toString and written by i5.
     */
    @Override
    public String y2() {
        this.E.d().h();
        return this.E.e().G(this.D.e);
    }


    public static final class ClassNameHelper {}

    // Schema of the "ShortStatmentModel" table
    private static final OsObjectSchemaInfo F = x8();
    // Column keys of this object's table
    private ShortStatmentModelColumnInfo D;
    // Managed state of this proxy (realm, row, column info)
    private ProxyState<ShortStatmentModel> E;

    /**
     * Holds one column key per persisted field, resolved by name against the stored schema. The
     * single-letter fields carry no meaning of their own, and every accessor and static method
     * reaches a column only through them.
     */
    static final class ShortStatmentModelColumnInfo extends ColumnInfo {
        long e; // mAcy
        long g; // mDate
        long l; // mDebtorAmount
        long m; // mDocDesc
        long h; // mDocNo
        long i; // mDocSerial
        long j; // mDocType
        long k; // mDocTypeNo
        long n; // mCreditorAmount
        long r; // mNewStatment
        long f; // mShortCode
        long q; // mUserNoDocNo (primary key)
        long s; // mUserNo
        long t; // currency
        long o; // OpState
        long p; // optime

        ShortStatmentModelColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 16 is the number of columns registered below and matches the property count that x8
            // declares.
            super(16);
            // All sixteen keys are looked up in the one "ShortStatmentModel" object schema, so a
            // table renamed in the schema would break every lookup here.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("ShortStatmentModel");
            this.e = a("mAcy", "mAcy", objectSchemaInfo);
            this.f = a("mShortCode", "mShortCode", objectSchemaInfo);
            this.g = a("mDate", "mDate", objectSchemaInfo);
            this.h = a("mDocNo", "mDocNo", objectSchemaInfo);
            this.i = a("mDocSerial", "mDocSerial", objectSchemaInfo);
            this.j = a("mDocType", "mDocType", objectSchemaInfo);
            this.k = a("mDocTypeNo", "mDocTypeNo", objectSchemaInfo);
            this.l = a("mDebtorAmount", "mDebtorAmount", objectSchemaInfo);
            this.m = a("mDocDesc", "mDocDesc", objectSchemaInfo);
            this.n = a("mCreditorAmount", "mCreditorAmount", objectSchemaInfo);
            this.o = a("OpState", "OpState", objectSchemaInfo);
            this.p = a("optime", "optime", objectSchemaInfo);
            this.q = a("mUserNoDocNo", "mUserNoDocNo", objectSchemaInfo);
            this.r = a("mNewStatment", "mNewStatment", objectSchemaInfo);
            this.s = a("mUserNo", "mUserNo", objectSchemaInfo);
            this.t = a("currency", "currency", objectSchemaInfo);
        }

        /**
         * Copies all sixteen keys from one column info to another. A field added to this class but
         * not copied here would keep a stale key in the target.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void b(ColumnInfo from, ColumnInfo to) {
            ShortStatmentModelColumnInfo source = (ShortStatmentModelColumnInfo) from;
            ShortStatmentModelColumnInfo target = (ShortStatmentModelColumnInfo) to;
            target.e = source.e;
            target.f = source.f;
            target.g = source.g;
            target.h = source.h;
            target.i = source.i;
            target.j = source.j;
            target.k = source.k;
            target.l = source.l;
            target.m = source.m;
            target.n = source.n;
            target.o = source.o;
            target.p = source.p;
            target.q = source.q;
            target.r = source.r;
            target.s = source.s;
            target.t = source.t;
        }
    }

    /**
     * E.l() dereferences E, so l4 must already have filled E from a context that the caller set
     * (B8 and u8 set it just before constructing).
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy() {
        this.E.l();
    }

    /**
     * Returns a ShortStatmentModel that belongs to realm. A source already managed by this same
     * realm comes back unchanged, a source already in cache returns its earlier result, and
     * otherwise the row is either found by key and refilled or newly created.
     */
    public static ShortStatmentModel u8(Realm realm,
                                        ShortStatmentModelColumnInfo columnInfo,
                                        ShortStatmentModel object,
                                        boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> imports) {
        // This shortcut applies only to a proxy for which RealmObject.d8 is false and whose state
        // has a realm; any other object goes on to be copied.
        if ((object instanceof RealmObjectProxy)
                && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).S6().d();
            // The field o differs between the two realms, and the exception message ties that to
            // other threads; copying is refused here rather than mixing them.
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.D().equals(realm.D())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.x.get();
        // The cache maps each source object to its result, so a source seen twice in one call
        // chain yields the same proxy instead of a second row.
        RealmObjectProxy existingObject = cache.get(object);
        if (existingObject != null) {
            return (ShortStatmentModel) existingObject;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy realmObject = null;
        boolean canUpdate = update;
        // Update is tried only when requested, and it falls back to creating a row when no row
        // holds the same mUserNoDocNo value.
        if (canUpdate) {
            Table table = realm.W0(ShortStatmentModel.class);
            long pkColumnKey = columnInfo.q;
            String value = object.a5();
            long rowIndex = -1;
            // A null key is looked up with f and a non-null one with g; either returns -1 when no
            // row matches.
            if (value == null) {
                rowIndex = ((Table) table).f(pkColumnKey);
            } else {
                rowIndex = table.g(pkColumnKey, value);
            }
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context is set to the found row just before the proxy is constructed, so
                    // the proxy binds to that row; the finally block clears it through a() even if
                    // construction throws, keeping the row out of later proxies.
                    realmObjectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy();
                    // The proxy is cached before C8 fills it, so a repeated source during the fill
                    // maps to this same proxy.
                    cache.put(object, realmObject);
                } finally {
                    realmObjectContext.a();
                }
            }
        }
        // Example: update is true but key "7" is absent, so rowIndex stays -1, canUpdate turns
        // false and t8 creates the row; with the key present, C8 overwrites the fields of the row
        // it found.
        return canUpdate ? C8(realm, columnInfo, realmObject, object, cache, imports) : t8(realm, columnInfo, object, update, cache, imports);
    }

    /**
     * Creates a new row from every field of newObject and returns a proxy bound to it. A cache hit
     * returns the earlier result without creating another row.
     */
    public static ShortStatmentModel t8(Realm realm,
                                        ShortStatmentModelColumnInfo columnInfo,
                                        ShortStatmentModel newObject,
                                        boolean update,
                                        Map<RealmModel, RealmObjectProxy> cache,
                                        Set<ImportFlag> imports) {

        RealmObjectProxy existingObject = cache.get(newObject);

        if (existingObject != null) {
            return (ShortStatmentModel) existingObject;
        }

        Table table = realm.W0(ShortStatmentModel.class);
        // The builder collects all sixteen values first and creates the row from them in one step
        // at f(), including the key column q.
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.y2());
        builder.e(columnInfo.f, newObject.n0());
        builder.e(columnInfo.g, newObject.S());
        builder.e(columnInfo.h, newObject.i6());
        builder.e(columnInfo.i, newObject.l7());
        builder.e(columnInfo.j, newObject.x3());
        builder.e(columnInfo.k, newObject.q3());
        builder.e(columnInfo.l, newObject.D3());
        builder.e(columnInfo.m, newObject.R1());
        builder.e(columnInfo.n, newObject.v5());
        builder.e(columnInfo.o, newObject.R5());
        builder.e(columnInfo.p, newObject.L6());
        builder.e(columnInfo.q, newObject.a5());
        builder.a(columnInfo.r, newObject.m6());
        builder.e(columnInfo.s, newObject.i0());
        builder.e(columnInfo.t, newObject.j());

        Row row = builder.f();

        // B8 sets and clears the thread context around proxy construction so the new proxy binds
        // to the row just created.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy realmObject = B8(realm, row);
        cache.put(newObject, realmObject);

        return realmObject;
    }

    /**
     * Writes every field of newObject, the key column included, through a builder that finishes
     * with h() instead of f() as t8 does. realmObject is not touched here; it is returned as the
     * proxy u8 already bound to the found row.
     */
    static ShortStatmentModel C8(Realm realm,
                                 ShortStatmentModelColumnInfo columnInfo,
                                 ShortStatmentModel realmObject,
                                 ShortStatmentModel newObject,
                                 Map<RealmModel, RealmObjectProxy> cache,
                                 Set<ImportFlag> imports) {
        Table table = realm.W0(ShortStatmentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);

        // Add all non-"object reference" fields
        builder.e(columnInfo.e, newObject.y2());
        builder.e(columnInfo.f, newObject.n0());
        builder.e(columnInfo.g, newObject.S());
        builder.e(columnInfo.h, newObject.i6());
        builder.e(columnInfo.i, newObject.l7());
        builder.e(columnInfo.j, newObject.x3());
        builder.e(columnInfo.k, newObject.q3());
        builder.e(columnInfo.l, newObject.D3());
        builder.e(columnInfo.m, newObject.R1());
        builder.e(columnInfo.n, newObject.v5());
        builder.e(columnInfo.o, newObject.R5());
        builder.e(columnInfo.p, newObject.L6());
        builder.e(columnInfo.q, newObject.a5());
        builder.a(columnInfo.r, newObject.m6());
        builder.e(columnInfo.s, newObject.i0());
        builder.e(columnInfo.t, newObject.j());

        builder.h();

        return realmObject;
    }

    /**
     * Writes one object through native table calls and returns its row index. It looks up a row
     * with the same mUserNoDocNo value, creates one with that key if none exists, then overwrites
     * every other column; no proxy is created.
     */
    public static long z8(Realm realm, ShortStatmentModel object, Map<RealmModel, Long> cache) {
        // An object already managed by this same realm path is not rewritten; its own row index is
        // returned as it is.
        if ((object instanceof RealmObjectProxy) && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        Table table = realm.W0(ShortStatmentModel.class);
        long tableNativePtr = table.getNativePtr();
        ShortStatmentModelColumnInfo columnInfo = (ShortStatmentModelColumnInfo) realm.H().h(ShortStatmentModel.class);
        long pkColumnKey = columnInfo.q;

        long rowIndex = -1;
        String value = object.a5();
        if (value == null) {
            // A null key is searched with nativeFindFirstNull, since the string search takes a
            // concrete value; both return -1 when no row matches.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == -1) {
            // The key is written only when the row is created, which is why the column writes
            // below skip column q.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        // The row index is cached before the fields are written, so a later lookup of the same
        // object in this cache finds the row.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$mAcy = object.y2();
        if (realmGet$mAcy != null) {
            // Each string column gets either nativeSetString or nativeSetNull, so a null field in
            // the object clears the stored value instead of leaving the old one.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$mAcy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$mShortCode = object.n0();
        if (realmGet$mShortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mShortCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$mDate = object.S();
        if (realmGet$mDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$mDocNo = object.i6();
        if (realmGet$mDocNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$mDocNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$mDocSerial = object.l7();
        if (realmGet$mDocSerial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mDocSerial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$mDocType = object.x3();
        if (realmGet$mDocType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mDocType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$mDocTypeNo = object.q3();
        if (realmGet$mDocTypeNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mDocTypeNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$mDebtorAmount = object.D3();
        if (realmGet$mDebtorAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mDebtorAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$mDocDesc = object.R1();
        if (realmGet$mDocDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$mDocDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$mCreditorAmount = object.v5();
        if (realmGet$mCreditorAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mCreditorAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$OpState = object.R5();
        if (realmGet$OpState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$OpState, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$optime = object.L6();
        if (realmGet$optime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$optime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // The boolean has no null case, so it is written unconditionally.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, object.m6(), false);
        String realmGet$mUserNo = object.i0();
        if (realmGet$mUserNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$mUserNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$currency = object.j();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does what z8 does for each object of an iterator, but fetches the table, native pointer and
     * column info once before the loop. Objects already in cache are skipped entirely, so a
     * duplicate in the sequence is written only once.
     */
    public static void A8(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.W0(ShortStatmentModel.class);
        long tableNativePtr = table.getNativePtr();
        ShortStatmentModelColumnInfo columnInfo = (ShortStatmentModelColumnInfo) realm.H().h(ShortStatmentModel.class);
        long pkColumnKey = columnInfo.q;
        while (it.hasNext()) {
            ShortStatmentModel object = (ShortStatmentModel) it.next();
            if (!cache.containsKey(object)) {
                // An object already managed by this realm is only recorded with its existing row
                // index; none of its columns are rewritten.
                if ((object instanceof RealmObjectProxy) && !RealmObject.d8(object) && ((RealmObjectProxy) object).S6().d() != null && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).S6().e().N()));
                } else {
                    // Objects are read through the generated proxy interface, so every element
                    // must implement it or the cast throws.
                    String value = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).a5();
                    long rowIndex = -1;
                    if (value == null) {
                        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                    }
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                    }
                    // As in z8, the index is cached before the columns are written.
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$mAcy = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).y2();
                    if (realmGet$mAcy != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$mAcy, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }
                    String realmGet$mShortCode = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).n0();
                    if (realmGet$mShortCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$mShortCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }
                    String realmGet$mDate = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).S();
                    if (realmGet$mDate != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$mDate, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }
                    String realmGet$mDocNo = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).i6();
                    if (realmGet$mDocNo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$mDocNo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }
                    String realmGet$mDocSerial = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).l7();
                    if (realmGet$mDocSerial != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$mDocSerial, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }
                    String realmGet$mDocType = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).x3();
                    if (realmGet$mDocType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$mDocType, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }
                    String realmGet$mDocTypeNo = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).q3();
                    if (realmGet$mDocTypeNo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mDocTypeNo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }
                    String realmGet$mDebtorAmount = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).D3();
                    if (realmGet$mDebtorAmount != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$mDebtorAmount, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }
                    String realmGet$mDocDesc = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).R1();
                    if (realmGet$mDocDesc != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$mDocDesc, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                    }
                    String realmGet$mCreditorAmount = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).v5();
                    if (realmGet$mCreditorAmount != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$mCreditorAmount, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                    }
                    String realmGet$OpState = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).R5();
                    if (realmGet$OpState != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$OpState, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }
                    String realmGet$optime = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).L6();
                    if (realmGet$optime != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$optime, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                    // The boolean column r is written unconditionally, as in z8.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.r, rowIndex, ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).m6(), false);
                    String realmGet$mUserNo = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).i0();
                    if (realmGet$mUserNo != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$mUserNo, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                    }
                    String realmGet$currency = ((com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface) object).j();
                    if (realmGet$currency != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$currency, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                    }
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is set to that row and this class's column
     * info right before construction and cleared with a() right after, since l4 reads whatever the
     * thread's context holds at that moment.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy B8(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(baseRealm, row, baseRealm.H().h(ShortStatmentModel.class), false, Collections.<String>emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy proxy = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Builds an unmanaged ShortStatmentModel with the field values of a managed one. It returns
     * null past maxDepth or for a null input, and reuses cached copies per source object.
     */
    public static ShortStatmentModel w8(ShortStatmentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ShortStatmentModel detachedCopy;
        // Example: maxDepth 0 and currentDepth 1 returns null; a call at depth 0 goes on to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = cache.get(realmObject);
        if (cacheData == null) {
            detachedCopy = new ShortStatmentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, detachedCopy));
        } else if (currentDepth >= cacheData.a) {
            return (ShortStatmentModel) cacheData.b;
        } else {
            // A copy cached deeper than now is reused but refilled, and its stored depth lowers to
            // the current one. Example: cached at depth 2, asked at depth 1, sets depth to 1 and
            // copies the fields again.
            ShortStatmentModel cachedCopy = (ShortStatmentModel) cacheData.b;
            cacheData.a = currentDepth;
            detachedCopy = cachedCopy;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface realmObjectSource = realmObject;
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_ShortStatmentModelRealmProxyInterface realmObjectCopy = detachedCopy;
        // The source must be a RealmObjectProxy for this cast to succeed.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();
        // Each getter on the managed source feeds the matching setter on the plain copy, all
        // sixteen fields in column-info order.
        realmObjectCopy.i5(realmObjectSource.y2());
        realmObjectCopy.Q(realmObjectSource.n0());
        realmObjectCopy.Y(realmObjectSource.S());
        realmObjectCopy.N2(realmObjectSource.i6());
        realmObjectCopy.B4(realmObjectSource.l7());
        realmObjectCopy.Z0(realmObjectSource.x3());
        realmObjectCopy.v4(realmObjectSource.q3());
        realmObjectCopy.j1(realmObjectSource.D3());
        realmObjectCopy.r5(realmObjectSource.R1());
        realmObjectCopy.H4(realmObjectSource.v5());
        realmObjectCopy.h3(realmObjectSource.R5());
        realmObjectCopy.p7(realmObjectSource.L6());
        realmObjectCopy.L7(realmObjectSource.a5());
        realmObjectCopy.F1(realmObjectSource.m6());
        realmObjectCopy.e0(realmObjectSource.i0());
        realmObjectCopy.k(realmObjectSource.j());
        return detachedCopy;
    }

    /**
     * Gives callers the schema built once by x8; every call returns the same object.
     */
    public static OsObjectSchemaInfo y8() {
        return F;
    }

    private static OsObjectSchemaInfo x8() {
        // The count 16 matches the number of properties added below and the size passed to the
        // column info's super(16).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShortStatmentModel", false, 16, 0);
        // Every property except mNewStatment uses this STRING type.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.a("", "mAcy", realmFieldType, false, false, false);
        builder.a("", "mShortCode", realmFieldType, false, false, false);
        builder.a("", "mDate", realmFieldType, false, false, false);
        builder.a("", "mDocNo", realmFieldType, false, false, false);
        builder.a("", "mDocSerial", realmFieldType, false, false, false);
        builder.a("", "mDocType", realmFieldType, false, false, false);
        builder.a("", "mDocTypeNo", realmFieldType, false, false, false);
        builder.a("", "mDebtorAmount", realmFieldType, false, false, false);
        builder.a("", "mDocDesc", realmFieldType, false, false, false);
        builder.a("", "mCreditorAmount", realmFieldType, false, false, false);
        builder.a("", "OpState", realmFieldType, false, false, false);
        builder.a("", "optime", realmFieldType, false, false, false);
        // mUserNoDocNo is the only property with the first boolean flag set, and it is the column
        // that u8, z8 and A8 search rows by.
        builder.a("", "mUserNoDocNo", realmFieldType, true, false, false);
        // mNewStatment is the one BOOLEAN property and the only one with the last flag set.
        builder.a("", "mNewStatment", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("", "mUserNo", realmFieldType, false, false, false);
        builder.a("", "currency", realmFieldType, false, false, false);
        return builder.b();
    }

    /**
     * Builds a fresh column info whose keys are resolved against the schemaInfo given, instead of
     * reusing keys from another schema.
     */
    public static ShortStatmentModelColumnInfo v8(OsSchemaInfo schemaInfo) {
        return new ShortStatmentModelColumnInfo(schemaInfo);
    }

}
