/*
 * Maps the DataModel entity onto a stored "DataModel" table of fourteen string columns, and lets
 * an instance read and write those columns on one stored row. DataModelColumnInfo resolves each
 * column name to a long index from the schema. Every getter and setter then uses those indices on
 * the Row held by proxyState, and l4 must fill that state first because every accessor
 * dereferences it. The static side moves objects in and out of a Realm: insert and insertList push
 * each field into the table through native calls, and copyOrUpdate and copy stage the values in an
 * OsObjectBuilder and wrap the new row via newProxyFromRow. createDetachedCopy copies a stored
 * object's fields into a plain DataModel, and all of these record each source object's result in a
 * caller-supplied cache map.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.DataModel;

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
 * Overrides every DataModel accessor so that values go to and from a stored row rather than
 * through the superclass. The row, the owning BaseRealm and the column indices reach the instance
 * only through proxyState and columnInfo, and l4 sets both.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy extends DataModel
    implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxyInterface {

    /**
     * Holds one long column index per DataModel property. Accessors, insert, insertList and copy
     * address columns only through these fields, so adding or renaming a column means changing
     * this class, createSchemaInfo and toString together.
     */
    static final class DataModelColumnInfo extends ColumnInfo {
        long currencyIndex;
        long balanceIndex;
        long tokenIndex;
        long codeIndex;
        long toMobileIndex;
        long toCustNameIndex;
        long fromMobileIndex;
        long custNameCapIndex;
        long custNameIndex;
        long amountIndex;
        long dateIndex;
        long cardNoIndex;
        long fullNameIndex;
        long refNoIndex;

        /**
         * Resolves each of the fourteen property names against the "DataModel" object schema. The
         * 14 passed to super equals the number of a(...) calls below and the count given to the
         * Builder in createSchemaInfo, so keep the three in step.
         */
        DataModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DataModel");
            // Each call passes the same name twice and stores the long it returns. The names are
            // spelled exactly as createSchemaInfo registers them.
            this.currencyIndex = a("mCurrency", "mCurrency", objectSchemaInfo);
            this.balanceIndex = a("mBalance", "mBalance", objectSchemaInfo);
            this.tokenIndex = a("token", "token", objectSchemaInfo);
            this.codeIndex = a("mCode", "mCode", objectSchemaInfo);
            this.toMobileIndex = a("mToMobile", "mToMobile", objectSchemaInfo);
            this.toCustNameIndex = a("mToCustName", "mToCustName", objectSchemaInfo);
            this.fromMobileIndex = a("mFromMobile", "mFromMobile", objectSchemaInfo);
            this.custNameCapIndex = a("mCustNameCap", "mCustNameCap", objectSchemaInfo);
            this.custNameIndex = a("mCustName", "mCustName", objectSchemaInfo);
            this.amountIndex = a("mAmount", "mAmount", objectSchemaInfo);
            this.dateIndex = a("mDate", "mDate", objectSchemaInfo);
            this.cardNoIndex = a("cardNo", "cardNo", objectSchemaInfo);
            this.fullNameIndex = a("fullName", "fullName", objectSchemaInfo);
            this.refNoIndex = a("refNo", "refNo", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments are cast to DataModelColumnInfo, so
         * any other ColumnInfo subclass throws ClassCastException. A field left out here would
         * keep dst's old index for that column.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final DataModelColumnInfo srcInfo = (DataModelColumnInfo) src;
            final DataModelColumnInfo dstInfo = (DataModelColumnInfo) dst;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.balanceIndex = srcInfo.balanceIndex;
            dstInfo.tokenIndex = srcInfo.tokenIndex;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.toMobileIndex = srcInfo.toMobileIndex;
            dstInfo.toCustNameIndex = srcInfo.toCustNameIndex;
            dstInfo.fromMobileIndex = srcInfo.fromMobileIndex;
            dstInfo.custNameCapIndex = srcInfo.custNameCapIndex;
            dstInfo.custNameIndex = srcInfo.custNameIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.cardNoIndex = srcInfo.cardNoIndex;
            dstInfo.fullNameIndex = srcInfo.fullNameIndex;
            dstInfo.refNoIndex = srcInfo.refNoIndex;
        }
    }

    /**
     * Built once when the class is initialised, and shared by every call to getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Declares the "DataModel" object with fourteen properties, each of type STRING, added with an
     * empty first argument and three false flags. The 14 given to the Builder equals the number of
     * a(...) calls. These names are the same strings that DataModelColumnInfo looks up and that
     * toString prints as labels.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DataModel", false, 14, 0);
        builder.a("", "mCurrency", RealmFieldType.STRING, false, false, false);
        builder.a("", "mBalance", RealmFieldType.STRING, false, false, false);
        builder.a("", "token", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCode", RealmFieldType.STRING, false, false, false);
        builder.a("", "mToMobile", RealmFieldType.STRING, false, false, false);
        builder.a("", "mToCustName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mFromMobile", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCustNameCap", RealmFieldType.STRING, false, false, false);
        builder.a("", "mCustName", RealmFieldType.STRING, false, false, false);
        builder.a("", "mAmount", RealmFieldType.STRING, false, false, false);
        builder.a("", "mDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "cardNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "fullName", RealmFieldType.STRING, false, false, false);
        builder.a("", "refNo", RealmFieldType.STRING, false, false, false);
        return builder.b();
    }

    /**
     * Index table for this proxy's columns, taken from the context in l4. Every accessor reads its
     * column index from here.
     */
    private DataModelColumnInfo columnInfo;
    /**
     * Carries this object's row and owning BaseRealm. It stays null until l4 runs, and l4 treats
     * that null as the sign that setup has not happened yet.
     */
    private ProxyState<DataModel> proxyState;

    /**
     * newProxyFromRow fills the context with g(...) before invoking this constructor and calls a()
     * on that context after the constructor returns.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy() {
        proxyState.l();
    }

    /**
     * Sets up the instance at most once: a second call finds proxyState already set and returns at
     * once. The method takes the column info and four further values from the context object and
     * hands them to the new ProxyState through n, o, k and m, in that order.
     */
    @Override
    public void l4() {
        if (proxyState != null) {
            return;
        }

        // The value from c() must be a DataModelColumnInfo, or the cast throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        columnInfo = (DataModelColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.n(context.e());
        proxyState.o(context.f());
        proxyState.k(context.b());
        proxyState.m(context.d());
    }

    /**
     * Exposes the ProxyState so that insert, insertList, copyOrUpdate and createDetachedCopy can
     * reach another object's BaseRealm and row.
     */
    @Override
    public ProxyState<?> S6() {
        return proxyState;
    }

    /**
     * Every getter follows one pattern. It first calls h() on the BaseRealm from proxyState.d(),
     * then reads a String from the row at this property's column index. Because of this, no getter
     * works before l4 has run.
     */
    @Override
    public String getCurrency() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.currencyIndex);
    }

    /**
     * Every setter has the same two branches. When g() is true, the value is written through the
     * row's Table using the row key N() and a final true argument. If c() is false in that case,
     * the call returns and writes nothing. Otherwise h() is called on the BaseRealm and the value
     * goes onto the row itself. In both branches a null value takes its own call, H or A, instead
     * of the string writer.
     */
    @Override
    public void setCurrency(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.currencyIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.currencyIndex, row.N(), value, true);
            }
        } else {
            // As in the getters, h() runs before the row is touched in this branch.
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.currencyIndex);
            } else {
                proxyState.e().f(columnInfo.currencyIndex, value);
            }
        }
    }

    @Override
    public String getBalance() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.balanceIndex);
    }

    @Override
    public void setBalance(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.balanceIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.balanceIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.balanceIndex);
            } else {
                proxyState.e().f(columnInfo.balanceIndex, value);
            }
        }
    }

    /**
     * getOtp and setOtp use the column named "token", not a column named after the accessor.
     */
    @Override
    public String getOtp() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.tokenIndex);
    }

    @Override
    public void setOtp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.tokenIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.tokenIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.tokenIndex);
            } else {
                proxyState.e().f(columnInfo.tokenIndex, value);
            }
        }
    }

    /**
     * getOtpCode and setOtpCode use the "mCode" column.
     */
    @Override
    public String getOtpCode() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.codeIndex);
    }

    @Override
    public void setOtpCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.codeIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.codeIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.codeIndex);
            } else {
                proxyState.e().f(columnInfo.codeIndex, value);
            }
        }
    }

    @Override
    public String getToMobile() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.toMobileIndex);
    }

    @Override
    public void setToMobile(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.toMobileIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.toMobileIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.toMobileIndex);
            } else {
                proxyState.e().f(columnInfo.toMobileIndex, value);
            }
        }
    }

    @Override
    public String getToCustomerName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.toCustNameIndex);
    }

    @Override
    public void setToCustomerName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.toCustNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.toCustNameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.toCustNameIndex);
            } else {
                proxyState.e().f(columnInfo.toCustNameIndex, value);
            }
        }
    }

    @Override
    public String getFromMobile() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.fromMobileIndex);
    }

    @Override
    public void setFromMobile(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.fromMobileIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.fromMobileIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.fromMobileIndex);
            } else {
                proxyState.e().f(columnInfo.fromMobileIndex, value);
            }
        }
    }

    /**
     * This getter and setCustomerName share the "mCustNameCap" column, while
     * getCustomerDisplayName uses "mCustName". The accessor names do not line up with the column
     * names, so check the index before pairing a getter with a setter.
     */
    @Override
    public String getCustomerNameValue() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.custNameCapIndex);
    }

    /**
     * Writes "mCustNameCap", the column that getCustomerNameValue reads, not the one
     * getCustomerDisplayName reads.
     */
    @Override
    public void setCustomerName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.custNameCapIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.custNameCapIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.custNameCapIndex);
            } else {
                proxyState.e().f(columnInfo.custNameCapIndex, value);
            }
        }
    }

    /**
     * Reads "mCustName", the column that setCustomerDisplayName writes.
     */
    @Override
    public String getCustomerDisplayName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.custNameIndex);
    }

    @Override
    public void setCustomerDisplayName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.custNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.custNameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.custNameIndex);
            } else {
                proxyState.e().f(columnInfo.custNameIndex, value);
            }
        }
    }

    /**
     * The amount is kept as text in the "mAmount" STRING column. Nothing here checks that it is
     * numeric on read or write.
     */
    @Override
    public String getAmount() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.amountIndex);
    }

    @Override
    public void setAmount(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.amountIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.amountIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.amountIndex);
            } else {
                proxyState.e().f(columnInfo.amountIndex, value);
            }
        }
    }

    /**
     * The transaction date is kept as text in the "mDate" STRING column, with no parsing or format
     * check.
     */
    @Override
    public String getTransactionDate() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.dateIndex);
    }

    @Override
    public void setTransactionDate(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.dateIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.dateIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.dateIndex);
            } else {
                proxyState.e().f(columnInfo.dateIndex, value);
            }
        }
    }

    @Override
    public String getCardNumber() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.cardNoIndex);
    }

    @Override
    public void setCardNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.cardNoIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.cardNoIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.cardNoIndex);
            } else {
                proxyState.e().f(columnInfo.cardNoIndex, value);
            }
        }
    }

    /**
     * getName and setName address the "fullName" column.
     */
    @Override
    public String getName() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.fullNameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.fullNameIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.fullNameIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.fullNameIndex);
            } else {
                proxyState.e().f(columnInfo.fullNameIndex, value);
            }
        }
    }

    @Override
    public String getRefNumber() {
        proxyState.d().h();
        return proxyState.e().G(columnInfo.refNoIndex);
    }

    @Override
    public void setRefNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.e();
            if (value == null) {
                row.g().H(columnInfo.refNoIndex, row.N(), true);
            } else {
                row.g().I(columnInfo.refNoIndex, row.N(), value, true);
            }
        } else {
            proxyState.d().h();
            if (value == null) {
                proxyState.e().A(columnInfo.refNoIndex);
            } else {
                proxyState.e().f(columnInfo.refNoIndex, value);
            }
        }
    }

    /**
     * Returns the shared instance built at class initialisation, not a new one per call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Creates a new DataModelColumnInfo on every call, resolving the indices against the given
     * schema.
     */
    public static DataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataModelColumnInfo(schemaInfo);
    }

    public static final class ClassNameHelper {
    }

    /**
     * Writes one object as a new row and returns the row's key. If the object is a proxy whose d8
     * check is false, whose BaseRealm is non-null and whose path D() equals this realm's path,
     * nothing is written and its existing row key is returned. Otherwise a row is created and each
     * of the fourteen fields is copied through its getter. insert never looks the object up in
     * cache first; only insertList does.
     */
    public static long insert(Realm realm, DataModel object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null
                && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy) object).S6().e().N();
        }
        // The table and column info both come from this realm, so the indices used below match
        // this realm's schema.
        Table table = realm.W0(DataModel.class);
        long tableNativePtr = table.getNativePtr();
        DataModelColumnInfo columnInfo = (DataModelColumnInfo) realm.H().h(DataModel.class);
        // The new key goes into cache before any field is written, so the map already holds the
        // object if a later write throws.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Each field follows the same step: read it through the getter, then call nativeSetString
        // for a value or nativeSetNull for null, both with a final false argument. For example, an
        // object with currency "INR" and a null balance gets "INR" in mCurrency and null in
        // mBalance.
        String realmGet$mCurrency = object.getCurrency();
        if (realmGet$mCurrency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, realmGet$mCurrency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objKey, false);
        }
        String realmGet$mBalance = object.getBalance();
        if (realmGet$mBalance != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, objKey, realmGet$mBalance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, objKey, false);
        }
        String realmGet$token = object.getOtp();
        if (realmGet$token != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
        }
        String realmGet$mCode = object.getOtpCode();
        if (realmGet$mCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$mCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, objKey, false);
        }
        String realmGet$mToMobile = object.getToMobile();
        if (realmGet$mToMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toMobileIndex, objKey, realmGet$mToMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toMobileIndex, objKey, false);
        }
        String realmGet$mToCustName = object.getToCustomerName();
        if (realmGet$mToCustName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.toCustNameIndex, objKey, realmGet$mToCustName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.toCustNameIndex, objKey, false);
        }
        String realmGet$mFromMobile = object.getFromMobile();
        if (realmGet$mFromMobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fromMobileIndex, objKey, realmGet$mFromMobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fromMobileIndex, objKey, false);
        }
        String realmGet$mCustNameCap = object.getCustomerNameValue();
        if (realmGet$mCustNameCap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custNameCapIndex, objKey, realmGet$mCustNameCap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custNameCapIndex, objKey, false);
        }
        String realmGet$mCustName = object.getCustomerDisplayName();
        if (realmGet$mCustName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.custNameIndex, objKey, realmGet$mCustName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.custNameIndex, objKey, false);
        }
        String realmGet$mAmount = object.getAmount();
        if (realmGet$mAmount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, objKey, realmGet$mAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, objKey, false);
        }
        String realmGet$mDate = object.getTransactionDate();
        if (realmGet$mDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, objKey, realmGet$mDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objKey, false);
        }
        String realmGet$cardNo = object.getCardNumber();
        if (realmGet$cardNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardNoIndex, objKey, realmGet$cardNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardNoIndex, objKey, false);
        }
        String realmGet$fullName = object.getName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, objKey, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, objKey, false);
        }
        String realmGet$refNo = object.getRefNumber();
        if (realmGet$refNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refNoIndex, objKey, realmGet$refNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refNoIndex, objKey, false);
        }
        // The returned key is the same one just stored in cache for this object.
        return objKey;
    }

    /**
     * Batch form of insert that fetches the table and column info once and reuses them for every
     * object. An empty iterator adds no rows. An object already in cache is skipped, so an object
     * listed twice yields one row.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(DataModel.class);
        long tableNativePtr = table.getNativePtr();
        DataModelColumnInfo columnInfo = (DataModelColumnInfo) realm.H().h(DataModel.class);
        while (objects.hasNext()) {
            DataModel object = (DataModel) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy already stored at this realm's path gets its existing key cached instead of
            // a new row. This is the same test insert applies.
            if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                    && ((RealmObjectProxy) object).S6().d() != null
                    && ((RealmObjectProxy) object).S6().d().D().equals(realm.D())) {
                cache.put(object, ((RealmObjectProxy) object).S6().e().N());
                continue;
            }
            // From here each object is written exactly as insert writes it, with the key cached
            // before the fields.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$mCurrency = object.getCurrency();
            if (realmGet$mCurrency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, objKey, realmGet$mCurrency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, objKey, false);
            }
            String realmGet$mBalance = object.getBalance();
            if (realmGet$mBalance != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.balanceIndex, objKey, realmGet$mBalance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, objKey, false);
            }
            String realmGet$token = object.getOtp();
            if (realmGet$token != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, realmGet$token, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
            }
            String realmGet$mCode = object.getOtpCode();
            if (realmGet$mCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, objKey, realmGet$mCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, objKey, false);
            }
            String realmGet$mToMobile = object.getToMobile();
            if (realmGet$mToMobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toMobileIndex, objKey, realmGet$mToMobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toMobileIndex, objKey, false);
            }
            String realmGet$mToCustName = object.getToCustomerName();
            if (realmGet$mToCustName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.toCustNameIndex, objKey, realmGet$mToCustName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.toCustNameIndex, objKey, false);
            }
            String realmGet$mFromMobile = object.getFromMobile();
            if (realmGet$mFromMobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fromMobileIndex, objKey, realmGet$mFromMobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fromMobileIndex, objKey, false);
            }
            String realmGet$mCustNameCap = object.getCustomerNameValue();
            if (realmGet$mCustNameCap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custNameCapIndex, objKey, realmGet$mCustNameCap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.custNameCapIndex, objKey, false);
            }
            String realmGet$mCustName = object.getCustomerDisplayName();
            if (realmGet$mCustName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.custNameIndex, objKey, realmGet$mCustName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.custNameIndex, objKey, false);
            }
            String realmGet$mAmount = object.getAmount();
            if (realmGet$mAmount != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.amountIndex, objKey, realmGet$mAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountIndex, objKey, false);
            }
            String realmGet$mDate = object.getTransactionDate();
            if (realmGet$mDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateIndex, objKey, realmGet$mDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, objKey, false);
            }
            String realmGet$cardNo = object.getCardNumber();
            if (realmGet$cardNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cardNoIndex, objKey, realmGet$cardNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cardNoIndex, objKey, false);
            }
            String realmGet$fullName = object.getName();
            if (realmGet$fullName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fullNameIndex, objKey, realmGet$fullName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullNameIndex, objKey, false);
            }
            String realmGet$refNo = object.getRefNumber();
            if (realmGet$refNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.refNoIndex, objKey, realmGet$refNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.refNoIndex, objKey, false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The call to g(...) stores the realm, the row, the
     * DataModel column info, a false flag and an empty list in the context from BaseRealm.x.get().
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy newProxyFromRow(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        context.g(realm, row,
                realm.H().h(DataModel.class),
                false, Collections.emptyList());
        // The proxy is built between g(...) and a() because l4 reads its column info and state
        // from BaseRealm.x.get().
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy obj = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy();
        context.a();
        return obj;
    }

    /**
     * Returns the object itself when it is a proxy already living at this realm's path, returns
     * the cached copy when one exists, and otherwise delegates to copy. A proxy whose BaseRealm
     * has a different o field from this realm throws IllegalArgumentException before any cache
     * lookup.
     */
    public static DataModel copyOrUpdate(Realm realm, DataModelColumnInfo columnInfo, DataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object)
                && ((RealmObjectProxy) object).S6().d() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).S6().d();
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already belongs here, so no new row is made.
            if (otherRealm.D().equals(realm.D())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache lets a single call that meets the same object twice return one copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row unless cache already maps newObject. It never compares field values with
     * existing rows, so two distinct objects with equal fields produce two rows.
     */
    public static DataModel copy(Realm realm, DataModelColumnInfo columnInfo, DataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataModel) cachedRealmObject;
        }

        Table table = realm.W0(DataModel.class);
        // All fourteen values are staged in the builder by column index, then f() creates the row
        // in one step. The flags set travels with the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all fields
        builder.e(columnInfo.currencyIndex, newObject.getCurrency());
        builder.e(columnInfo.balanceIndex, newObject.getBalance());
        builder.e(columnInfo.tokenIndex, newObject.getOtp());
        builder.e(columnInfo.codeIndex, newObject.getOtpCode());
        builder.e(columnInfo.toMobileIndex, newObject.getToMobile());
        builder.e(columnInfo.toCustNameIndex, newObject.getToCustomerName());
        builder.e(columnInfo.fromMobileIndex, newObject.getFromMobile());
        builder.e(columnInfo.custNameCapIndex, newObject.getCustomerNameValue());
        builder.e(columnInfo.custNameIndex, newObject.getCustomerDisplayName());
        builder.e(columnInfo.amountIndex, newObject.getAmount());
        builder.e(columnInfo.dateIndex, newObject.getTransactionDate());
        builder.e(columnInfo.cardNoIndex, newObject.getCardNumber());
        builder.e(columnInfo.fullNameIndex, newObject.getName());
        builder.e(columnInfo.refNoIndex, newObject.getRefNumber());

        // Create the underlying object and cache it
        Row row = builder.f();
        // The new row is wrapped in a proxy and cached under the source object, so a later lookup
        // of newObject in the same map returns this proxy.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy realmObjectCopy = newProxyFromRow(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Copies a stored object into a new plain DataModel, limited by depth. A depth beyond maxDepth
     * or a null object gives null. For example, with maxDepth 0, depth 0 produces a copy and depth
     * 1 returns null.
     */
    public static DataModel createDetachedCopy(DataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel,CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataModel unmanagedObject;
        // A copy cached at depth d is returned as is when the current depth is d or deeper. When
        // the same source is met at a shallower depth, its copy is reused, the recorded depth is
        // lowered and the fields are copied again. For example, a copy cached at depth 2 and seen
        // at depth 1 has its depth set to 1 and its fields refreshed; seen at depth 3, it is
        // returned untouched.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (DataModel) cachedObject.b;
            } else {
                unmanagedObject = (DataModel) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            // On first sight the new object is cached under the current depth before its fields
            // are filled.
            unmanagedObject = new DataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // This cast throws ClassCastException for any DataModel that does not implement
        // RealmObjectProxy.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).S6().d();

        // Copy of all fields
        unmanagedObject.setCurrency(realmObject.getCurrency());
        unmanagedObject.setBalance(realmObject.getBalance());
        unmanagedObject.setOtp(realmObject.getOtp());
        unmanagedObject.setOtpCode(realmObject.getOtpCode());
        unmanagedObject.setToMobile(realmObject.getToMobile());
        unmanagedObject.setToCustomerName(realmObject.getToCustomerName());
        unmanagedObject.setFromMobile(realmObject.getFromMobile());
        // Each setter is paired with the getter for the same column, so setCustomerName receives
        // the result of getCustomerNameValue.
        unmanagedObject.setCustomerName(realmObject.getCustomerNameValue());
        unmanagedObject.setCustomerDisplayName(realmObject.getCustomerDisplayName());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setTransactionDate(realmObject.getTransactionDate());
        unmanagedObject.setCardNumber(realmObject.getCardNumber());
        unmanagedObject.setName(realmObject.getName());
        unmanagedObject.setRefNumber(realmObject.getRefNumber());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when g8 is false. Otherwise it lists every column as name:value in
     * braces, joined by commas inside proxy[...], and prints "null" for missing values, as in
     * DataModel = proxy[{mCurrency:INR},{mBalance:null},...,{refNo:R1}]. The labels are column
     * names, not accessor names.
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataModel = proxy[");
        stringBuilder.append("{mCurrency:");
        // Each getter with a non-null value is called twice, once for the test and once for the
        // text.
        stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBalance:");
        stringBuilder.append(getBalance() != null ? getBalance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(getOtp() != null ? getOtp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCode:");
        stringBuilder.append(getOtpCode() != null ? getOtpCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mToMobile:");
        stringBuilder.append(getToMobile() != null ? getToMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mToCustName:");
        stringBuilder.append(getToCustomerName() != null ? getToCustomerName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFromMobile:");
        stringBuilder.append(getFromMobile() != null ? getFromMobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCustNameCap:");
        stringBuilder.append(getCustomerNameValue() != null ? getCustomerNameValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCustName:");
        stringBuilder.append(getCustomerDisplayName() != null ? getCustomerDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mAmount:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDate:");
        stringBuilder.append(getTransactionDate() != null ? getTransactionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardNo:");
        stringBuilder.append(getCardNumber() != null ? getCardNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refNo:");
        stringBuilder.append(getRefNumber() != null ? getRefNumber() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm path D(), the table name r() and the row key N(), three of the facts that
     * equals compares, so equal proxies hash alike. Field values play no part, and a null path or
     * name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d().D();
        String tableName = proxyState.e().g().r();
        long rowIndex = proxyState.e().N();

        // The start value 17 and the multiplier 31 combine the three parts in order.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // gives 5, and key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the exact class, realm path, S() value, the
     * versionID of their r field, table name and row key. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so a plain DataModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy aDataModel = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_DataModelRealmProxy)o;

        BaseRealm realm = proxyState.d();
        BaseRealm otherRealm = aDataModel.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        // Null-safe path comparison: two null paths count as equal, and one null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.S() != otherRealm.S()) return false;
        // The same path and row with a different versionID still makes the objects unequal.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.e().g().r();
        String otherTableName = aDataModel.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after realm and table agree does the row key decide the result.
        if (proxyState.e().N() != aDataModel.proxyState.e().N()) return false;

        return true;
    }
}
