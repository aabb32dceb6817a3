/*
 * Maps SentRem objects onto a 22-column Realm table keyed by the transNo string, and back again.
 * SentRemColumnInfo holds the column keys resolved from the schema, and l4 hands them to each
 * proxy. copy, copyOrUpdate and updateExisting turn a plain SentRem into a managed proxy through
 * an OsObjectBuilder. insert and insertList write rows directly with native Table calls and record
 * row keys in a caller's cache, while createDetachedCopy fills a new plain SentRem from a proxy.
 * Getter and column names often differ (getSenderName reads accNo), so the field comments below
 * give each pairing, and every accessor, equals, hashCode and toString works on the row held by
 * proxyState.
 */
package io.realm;

import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRem;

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

/**
 * Subclasses SentRem so a managed object can be handed out wherever a SentRem is expected, with
 * the overridden getters and setters routing each field through the row held by proxyState.
 */
public class com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy extends SentRem
	implements RealmObjectProxy, com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxyInterface {

    /**
     * Holds the native column key for each of the 22 persisted fields; the accessors and the copy
     * and insert methods address columns through these keys, not by name.
     */
    static final class SentRemColumnInfo extends ColumnInfo {
        /**
         * Key of the integer 'id' column, read by getOperatorNo and written by setOperatorNo.
         */
        long idColumn;
        /**
         * Key of 'transNo', the column copyOrUpdate, insert and insertList search to find an
         * existing row; getTransNo reads it, and setTransNo does not write it.
         */
        long transNoColumn;
        /**
         * Key of 'accNo', paired with getSenderName and setSenderName.
         */
        long accNoColumn;
        /**
         * Key of 'accName', paired with getSenderPhone and setSenderPhone.
         */
        long accNameColumn;
        /**
         * Key of 'bnfName', paired with getTransDate and setTransDate.
         */
        long bnfNameColumn;
        /**
         * Key of 'bnfPhone', paired with getAmount and setAmount.
         */
        long bnfPhoneColumn;
        /**
         * Key of 'transDesc', paired with getFee and setFee.
         */
        long transDescColumn;
        /**
         * Key of 'transAgent', paired with getStatus and setStatus.
         */
        long transAgentColumn;
        /**
         * Key of 'transAgentNo', paired with getCommission and setCommission.
         */
        long transAgentNoColumn;
        /**
         * Key of the integer 'transType' column, paired with getItemCount and setItemCount.
         */
        long transTypeColumn;
        /**
         * Key of 'transFee', paired with getReference and setReference, not with getFee.
         */
        long transFeeColumn;
        /**
         * Key of 'amountInNumber', paired with getComment and setComment.
         */
        long amountInNumberColumn;
        /**
         * Key of 'amountWritten', paired with getReceipt and setReceipt.
         */
        long amountWrittenColumn;
        /**
         * Key of 'brnNo', paired with getBeneficiaryName and setBeneficiaryName.
         */
        long brnNoColumn;
        /**
         * Key of 'brnName', paired with getBeneficiaryPhone and setBeneficiaryPhone.
         */
        long brnNameColumn;
        /**
         * Key of 'govName', paired with getBeneficiaryCity and setBeneficiaryCity.
         */
        long govNameColumn;
        /**
         * Key of 'cityName', paired with getBeneficiaryCountry and setBeneficiaryCountry.
         */
        long cityNameColumn;
        /**
         * Key of 'transDate', paired with getBeneficiaryRegion and setBeneficiaryRegion, while
         * getTransDate reads bnfName.
         */
        long transDateColumn;
        /**
         * Key of 'transStatus', paired with getBeneficiaryIdNumber and setBeneficiaryIdNumber.
         */
        long transStatusColumn;
        /**
         * Key of 'transNotes', paired with getSentCurrency and setSentCurrency.
         */
        long transNotesColumn;
        /**
         * Key of the integer 'transDestTyp' column, paired with getStatusCode and setStatusCode.
         */
        long transDestTypColumn;
        /**
         * Key of the integer 'receiptType' column, paired with getTransferType and
         * setTransferType.
         */
        long receiptTypeColumn;

        /**
         * Takes the 'SentRem' object schema from schemaInfo.b and passes it to a once per field,
         * giving the same name twice. The 22 handed to super matches the number of key fields in
         * this class and the count in buildExpectedSchemaInfo, so adding a column means changing
         * all three places.
         */
        SentRemColumnInfo(OsSchemaInfo schemaInfo) {
            super(22);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SentRem");
            this.idColumn = this.a("id", "id", objectSchemaInfo);
            this.transNoColumn = this.a("transNo", "transNo", objectSchemaInfo);
            this.accNoColumn = this.a("accNo", "accNo", objectSchemaInfo);
            this.accNameColumn = this.a("accName", "accName", objectSchemaInfo);
            this.bnfNameColumn = this.a("bnfName", "bnfName", objectSchemaInfo);
            this.bnfPhoneColumn = this.a("bnfPhone", "bnfPhone", objectSchemaInfo);
            this.transDescColumn = this.a("transDesc", "transDesc", objectSchemaInfo);
            this.transAgentColumn = this.a("transAgent", "transAgent", objectSchemaInfo);
            this.transAgentNoColumn = this.a("transAgentNo", "transAgentNo", objectSchemaInfo);
            this.transTypeColumn = this.a("transType", "transType", objectSchemaInfo);
            this.transFeeColumn = this.a("transFee", "transFee", objectSchemaInfo);
            this.amountInNumberColumn = this.a("amountInNumber", "amountInNumber", objectSchemaInfo);
            this.amountWrittenColumn = this.a("amountWritten", "amountWritten", objectSchemaInfo);
            this.brnNoColumn = this.a("brnNo", "brnNo", objectSchemaInfo);
            this.brnNameColumn = this.a("brnName", "brnName", objectSchemaInfo);
            this.govNameColumn = this.a("govName", "govName", objectSchemaInfo);
            this.cityNameColumn = this.a("cityName", "cityName", objectSchemaInfo);
            this.transDateColumn = this.a("transDate", "transDate", objectSchemaInfo);
            this.transStatusColumn = this.a("transStatus", "transStatus", objectSchemaInfo);
            this.transNotesColumn = this.a("transNotes", "transNotes", objectSchemaInfo);
            this.transDestTypColumn = this.a("transDestTyp", "transDestTyp", objectSchemaInfo);
            this.receiptTypeColumn = this.a("receiptType", "receiptType", objectSchemaInfo);
        }

        /**
         * Copies the 22 keys from src into dst. Both are cast to SentRemColumnInfo, so passing
         * another ColumnInfo subclass throws ClassCastException. A key field added to the class
         * but left out here keeps its previous value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            SentRemColumnInfo srcInfo = (SentRemColumnInfo)src;
            SentRemColumnInfo dstInfo = (SentRemColumnInfo)dst;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.transNoColumn = srcInfo.transNoColumn;
            dstInfo.accNoColumn = srcInfo.accNoColumn;
            dstInfo.accNameColumn = srcInfo.accNameColumn;
            dstInfo.bnfNameColumn = srcInfo.bnfNameColumn;
            dstInfo.bnfPhoneColumn = srcInfo.bnfPhoneColumn;
            dstInfo.transDescColumn = srcInfo.transDescColumn;
            dstInfo.transAgentColumn = srcInfo.transAgentColumn;
            dstInfo.transAgentNoColumn = srcInfo.transAgentNoColumn;
            dstInfo.transTypeColumn = srcInfo.transTypeColumn;
            dstInfo.transFeeColumn = srcInfo.transFeeColumn;
            dstInfo.amountInNumberColumn = srcInfo.amountInNumberColumn;
            dstInfo.amountWrittenColumn = srcInfo.amountWrittenColumn;
            dstInfo.brnNoColumn = srcInfo.brnNoColumn;
            dstInfo.brnNameColumn = srcInfo.brnNameColumn;
            dstInfo.govNameColumn = srcInfo.govNameColumn;
            dstInfo.cityNameColumn = srcInfo.cityNameColumn;
            dstInfo.transDateColumn = srcInfo.transDateColumn;
            dstInfo.transStatusColumn = srcInfo.transStatusColumn;
            dstInfo.transNotesColumn = srcInfo.transNotesColumn;
            dstInfo.transDestTypColumn = srcInfo.transDestTypColumn;
            dstInfo.receiptTypeColumn = srcInfo.receiptTypeColumn;
        }
    }

    /**
     * Built once when the class loads, so getExpectedSchemaInfo returns the same instance on every
     * call.
     */
    private static final OsObjectSchemaInfo schemaInfo = com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.buildExpectedSchemaInfo();

    /**
     * Column keys for this proxy, taken from the object context in l4; every getter and setter
     * indexes its row through them.
     */
    private SentRemColumnInfo columnInfo;
    /**
     * Null until l4 runs. Because l4 returns early once this is set, the first context it sees is
     * the one kept.
     */
    private ProxyState<SentRem> proxyState;

    /**
     * The body dereferences proxyState, which only l4 assigns, so l4 must already have run when it
     * executes. newProxyFromRow and copyOrUpdate construct proxies between the context's g and a
     * calls.
     */
    com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy() {
        this.proxyState.l();
    }

    /**
     * Creates a new row from a plain object and returns a proxy on it. The cache is checked first,
     * so a source object met twice during one copy maps to one proxy and one row instead of two.
     * Integer fields go through builder.c and strings through builder.e, each keyed by columnInfo.
     */
    public static SentRem copy(Realm realm, SentRemColumnInfo columnInfo, SentRem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SentRem)cachedRealmObject;
        }
        Table table = realm.W0(SentRem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The getters fill the columns in the order of the field pairings: getOperatorNo into id,
        // getSenderName into accNo, and so on down to getTransferType into receiptType.
        builder.c(columnInfo.idColumn, object.getOperatorNo());
        builder.e(columnInfo.transNoColumn, object.getTransNo());
        builder.e(columnInfo.accNoColumn, object.getSenderName());
        builder.e(columnInfo.accNameColumn, object.getSenderPhone());
        builder.e(columnInfo.bnfNameColumn, object.getTransDate());
        builder.e(columnInfo.bnfPhoneColumn, object.getAmount());
        builder.e(columnInfo.transDescColumn, object.getFee());
        builder.e(columnInfo.transAgentColumn, object.getStatus());
        builder.e(columnInfo.transAgentNoColumn, object.getCommission());
        builder.c(columnInfo.transTypeColumn, object.getItemCount());
        builder.e(columnInfo.transFeeColumn, object.getReference());
        builder.e(columnInfo.amountInNumberColumn, object.getComment());
        builder.e(columnInfo.amountWrittenColumn, object.getReceipt());
        builder.e(columnInfo.brnNoColumn, object.getBeneficiaryName());
        builder.e(columnInfo.brnNameColumn, object.getBeneficiaryPhone());
        builder.e(columnInfo.govNameColumn, object.getBeneficiaryCity());
        builder.e(columnInfo.cityNameColumn, object.getBeneficiaryCountry());
        builder.e(columnInfo.transDateColumn, object.getBeneficiaryRegion());
        builder.e(columnInfo.transStatusColumn, object.getBeneficiaryIdNumber());
        builder.e(columnInfo.transNotesColumn, object.getSentCurrency());
        builder.c(columnInfo.transDestTypColumn, object.getStatusCode());
        builder.c(columnInfo.receiptTypeColumn, object.getTransferType());
        // The Row from builder.f becomes the proxy's row, with newProxyFromRow setting up the
        // object context around the constructor. The result is cached only after that.
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy realmObjectCopy = com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy.newProxyFromRow(realm, builder.f());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed SentRem for object. A proxy from a Realm whose o differs raises
     * IllegalArgumentException, and one from a Realm with the same D() path comes back unchanged.
     * With update true, the row is looked up by transNo and, if found, overwritten through
     * updateExisting. Otherwise, or with update false, copy builds a new row.
     */
    public static SentRem copyOrUpdate(Realm realm, SentRemColumnInfo columnInfo, SentRem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The ownership checks apply only to proxies that pass the d8 check and whose S6().d() is
        // non-null; plain objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy)object).S6().d() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).S6().d();
            if (otherRealm.o != realm.o) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already belongs to this Realm, so no copy is made.
            if (otherRealm.D().equals(realm.D())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // A hit means this object was already handled earlier in the same operation, so its proxy
        // is reused rather than a second row being made.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SentRem)cachedRealmObject;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.W0(SentRem.class);
            long pkColumnKey = columnInfo.transNoColumn;
            String value = object.getTransNo();
            // A null transNo is searched with f and a non-null one with g on the key column, and
            // -1 means no match. Example: for transNo "T1" with no row holding it, the search
            // yields -1, canUpdate becomes false, and copy inserts a fresh row.
            long rowIndex = value == null ? table.f(pkColumnKey) : table.g(pkColumnKey, value);
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is constructed while the context holds the found row and
                    // columnInfo, and it is cached before updateExisting runs. The finally block
                    // calls a even when construction throws.
                    objectContext.g(realm, table.u(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // canUpdate stays true only after a row was found and realmObject was built, so
        // updateExisting never receives a null proxy from here.
        return canUpdate ? updateExisting(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Resolves the column keys against the live schema; see SentRemColumnInfo for the pairings.
     */
    public static SentRemColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new SentRemColumnInfo(osSchemaInfo);
    }

    /**
     * Fills an unmanaged SentRem with the 22 values of a managed one, returning null past maxDepth
     * or for a null input. The cache keeps one plain object per source together with the
     * shallowest depth at which it was reached. A first visit at depth 2 stores depth 2. Reaching
     * the same source again at depth 1 reuses that object, lowers the stored depth to 1 and
     * refills it. Reaching it at depth 2 or 3 returns the cached object unchanged.
     */
    public static SentRem createDetachedCopy(SentRem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SentRem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SentRem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth < cachedObject.a) {
            unmanagedObject = (SentRem)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            return (SentRem)cachedObject.b;
        }
        // realmObject must implement RealmObjectProxy, or this cast throws ClassCastException. The
        // values below are read through the proxy's own getters, so they come from its row.
        Realm realm = (Realm)((RealmObjectProxy)realmObject).S6().d();
        unmanagedObject.setOperatorNo(realmObject.getOperatorNo());
        unmanagedObject.setTransNo(realmObject.getTransNo());
        unmanagedObject.setSenderName(realmObject.getSenderName());
        unmanagedObject.setSenderPhone(realmObject.getSenderPhone());
        unmanagedObject.setTransDate(realmObject.getTransDate());
        unmanagedObject.setAmount(realmObject.getAmount());
        unmanagedObject.setFee(realmObject.getFee());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setCommission(realmObject.getCommission());
        unmanagedObject.setItemCount(realmObject.getItemCount());
        unmanagedObject.setReference(realmObject.getReference());
        unmanagedObject.setComment(realmObject.getComment());
        unmanagedObject.setReceipt(realmObject.getReceipt());
        unmanagedObject.setBeneficiaryName(realmObject.getBeneficiaryName());
        unmanagedObject.setBeneficiaryPhone(realmObject.getBeneficiaryPhone());
        unmanagedObject.setBeneficiaryCity(realmObject.getBeneficiaryCity());
        unmanagedObject.setBeneficiaryCountry(realmObject.getBeneficiaryCountry());
        unmanagedObject.setBeneficiaryRegion(realmObject.getBeneficiaryRegion());
        unmanagedObject.setBeneficiaryIdNumber(realmObject.getBeneficiaryIdNumber());
        unmanagedObject.setSentCurrency(realmObject.getSentCurrency());
        unmanagedObject.setStatusCode(realmObject.getStatusCode());
        unmanagedObject.setTransferType(realmObject.getTransferType());
        return unmanagedObject;
    }

    /**
     * Describes the 22 columns of class 'SentRem' in field order. The third boolean is true only
     * for transNo, the column used as the lookup key elsewhere. The last boolean is true only for
     * the four INTEGER columns: id, transType, transDestTyp and receiptType. The 22 given to the
     * builder must match the number of a calls below.
     */
    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SentRem", false, 22, 0);
        builder.a("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "transNo", RealmFieldType.STRING, true, false, false);
        builder.a("", "accNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "accName", RealmFieldType.STRING, false, false, false);
        builder.a("", "bnfName", RealmFieldType.STRING, false, false, false);
        builder.a("", "bnfPhone", RealmFieldType.STRING, false, false, false);
        builder.a("", "transDesc", RealmFieldType.STRING, false, false, false);
        builder.a("", "transAgent", RealmFieldType.STRING, false, false, false);
        builder.a("", "transAgentNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "transType", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "transFee", RealmFieldType.STRING, false, false, false);
        builder.a("", "amountInNumber", RealmFieldType.STRING, false, false, false);
        builder.a("", "amountWritten", RealmFieldType.STRING, false, false, false);
        builder.a("", "brnNo", RealmFieldType.STRING, false, false, false);
        builder.a("", "brnName", RealmFieldType.STRING, false, false, false);
        builder.a("", "govName", RealmFieldType.STRING, false, false, false);
        builder.a("", "cityName", RealmFieldType.STRING, false, false, false);
        builder.a("", "transDate", RealmFieldType.STRING, false, false, false);
        builder.a("", "transStatus", RealmFieldType.STRING, false, false, false);
        builder.a("", "transNotes", RealmFieldType.STRING, false, false, false);
        builder.a("", "transDestTyp", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "receiptType", RealmFieldType.INTEGER, false, false, true);
        return builder.b();
    }

    /**
     * Returns the schema built once at class load rather than rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes senRem straight into the table without creating a proxy and returns its row key. A
     * proxy already managed by a Realm with the same path just returns its own row key and writes
     * nothing. Otherwise the row holding the same transNo is reused, or created with that key when
     * the search yields -1, so an existing row is overwritten rather than duplicated. Unlike
     * insertList, this does not consult the cache before writing.
     */
    public static long insert(Realm realm, SentRem senRem, Map<RealmModel, Long> cache) {
        if (senRem instanceof RealmObjectProxy && !RealmObject.d8(senRem) && ((RealmObjectProxy)senRem).S6().d() != null && ((RealmObjectProxy)senRem).S6().d().D().equals(realm.D())) {
            return ((RealmObjectProxy)senRem).S6().e().N();
        }
        Table table = realm.W0(SentRem.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's schema through H().h rather than from a ColumnInfo
        // argument, as they do in copy.
        SentRemColumnInfo columnInfo = (SentRemColumnInfo)realm.H().h(SentRem.class);
        long pkColumnKey = columnInfo.transNoColumn;
        String transNo = senRem.getTransNo();
        // A null transNo is searched with nativeFindFirstNull and any other value with
        // nativeFindFirstString. Example: if "T1" sits at row key 7, then 7 is cached and
        // returned, and the writes below overwrite that row.
        long foundIndex = transNo == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, transNo);
        long rowIndex = foundIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, transNo) : foundIndex;
        // The key is cached before the column writes, so the mapping exists even while the row is
        // still being filled.
        cache.put(senRem, rowIndex);
        // Integer fields go through nativeSetLong, and every write in this method passes false as
        // its last argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, senRem.getOperatorNo(), false);
        String accNo = senRem.getSenderName();
        // A null string clears the column with nativeSetNull instead of being skipped, so an older
        // value in a reused row does not survive.
        if (accNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accNoColumn, rowIndex, accNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accNoColumn, rowIndex, false);
        }
        String accName = senRem.getSenderPhone();
        if (accName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accNameColumn, rowIndex, accName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accNameColumn, rowIndex, false);
        }
        String bnfName = senRem.getTransDate();
        if (bnfName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bnfNameColumn, rowIndex, bnfName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bnfNameColumn, rowIndex, false);
        }
        String bnfPhone = senRem.getAmount();
        if (bnfPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bnfPhoneColumn, rowIndex, bnfPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bnfPhoneColumn, rowIndex, false);
        }
        String transDesc = senRem.getFee();
        if (transDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transDescColumn, rowIndex, transDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transDescColumn, rowIndex, false);
        }
        String transAgent = senRem.getStatus();
        if (transAgent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transAgentColumn, rowIndex, transAgent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transAgentColumn, rowIndex, false);
        }
        String transAgentNo = senRem.getCommission();
        if (transAgentNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transAgentNoColumn, rowIndex, transAgentNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transAgentNoColumn, rowIndex, false);
        }
        // getItemCount lands in the integer transType column.
        Table.nativeSetLong(tableNativePtr, columnInfo.transTypeColumn, rowIndex, senRem.getItemCount(), false);
        String transFee = senRem.getReference();
        if (transFee != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transFeeColumn, rowIndex, transFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transFeeColumn, rowIndex, false);
        }
        String amountInNumber = senRem.getComment();
        if (amountInNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountInNumberColumn, rowIndex, amountInNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountInNumberColumn, rowIndex, false);
        }
        String amountWritten = senRem.getReceipt();
        if (amountWritten != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.amountWrittenColumn, rowIndex, amountWritten, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountWrittenColumn, rowIndex, false);
        }
        String brnNo = senRem.getBeneficiaryName();
        if (brnNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brnNoColumn, rowIndex, brnNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brnNoColumn, rowIndex, false);
        }
        String brnName = senRem.getBeneficiaryPhone();
        if (brnName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.brnNameColumn, rowIndex, brnName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.brnNameColumn, rowIndex, false);
        }
        String govName = senRem.getBeneficiaryCity();
        if (govName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.govNameColumn, rowIndex, govName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.govNameColumn, rowIndex, false);
        }
        String cityName = senRem.getBeneficiaryCountry();
        if (cityName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityNameColumn, rowIndex, cityName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityNameColumn, rowIndex, false);
        }
        String transDate = senRem.getBeneficiaryRegion();
        if (transDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transDateColumn, rowIndex, transDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transDateColumn, rowIndex, false);
        }
        String transStatus = senRem.getBeneficiaryIdNumber();
        if (transStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transStatusColumn, rowIndex, transStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transStatusColumn, rowIndex, false);
        }
        String transNotes = senRem.getSentCurrency();
        if (transNotes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transNotesColumn, rowIndex, transNotes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transNotesColumn, rowIndex, false);
        }
        // getStatusCode goes to transDestTyp and getTransferType to receiptType, the last two
        // integer columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.transDestTypColumn, rowIndex, senRem.getStatusCode(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.receiptTypeColumn, rowIndex, senRem.getTransferType(), false);
        return rowIndex;
    }

    /**
     * Performs the same per-object write as insert, but the table, native pointer, column info and
     * key column are resolved once before the loop. An object already present as a cache key is
     * skipped. One managed by a Realm with the same path only has its row key cached.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.W0(SentRem.class);
        long tableNativePtr = table.getNativePtr();
        SentRemColumnInfo columnInfo = (SentRemColumnInfo)realm.H().h(SentRem.class);
        long pkColumnKey = columnInfo.transNoColumn;
        while (objects.hasNext()) {
            SentRem object = (SentRem)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.d8(object) && ((RealmObjectProxy)object).S6().d() != null && ((RealmObjectProxy)object).S6().d().D().equals(realm.D())) {
                    cache.put(object, ((RealmObjectProxy)object).S6().e().N());
                    continue;
                }
                String value = object.getTransNo();
                // -1 from the search means no row has this transNo, so a row is created with it as
                // the key; a match is overwritten in place.
                long rowIndex = value == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                // The row key is cached before the fields are written, which also stops a later
                // repeat of this object in the iterator from writing the row again.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, object.getOperatorNo(), false);
                String accNo = object.getSenderName();
                if (accNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accNoColumn, rowIndex, accNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accNoColumn, rowIndex, false);
                }
                String accName = object.getSenderPhone();
                if (accName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accNameColumn, rowIndex, accName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.accNameColumn, rowIndex, false);
                }
                String bnfName = object.getTransDate();
                if (bnfName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bnfNameColumn, rowIndex, bnfName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bnfNameColumn, rowIndex, false);
                }
                String bnfPhone = object.getAmount();
                if (bnfPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bnfPhoneColumn, rowIndex, bnfPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bnfPhoneColumn, rowIndex, false);
                }
                String transDesc = object.getFee();
                if (transDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transDescColumn, rowIndex, transDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transDescColumn, rowIndex, false);
                }
                String transAgent = object.getStatus();
                if (transAgent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transAgentColumn, rowIndex, transAgent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transAgentColumn, rowIndex, false);
                }
                String transAgentNo = object.getCommission();
                if (transAgentNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transAgentNoColumn, rowIndex, transAgentNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transAgentNoColumn, rowIndex, false);
                }
                // getItemCount fills transType, as in insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.transTypeColumn, rowIndex, object.getItemCount(), false);
                String transFee = object.getReference();
                if (transFee != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transFeeColumn, rowIndex, transFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transFeeColumn, rowIndex, false);
                }
                String amountInNumber = object.getComment();
                if (amountInNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountInNumberColumn, rowIndex, amountInNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountInNumberColumn, rowIndex, false);
                }
                String amountWritten = object.getReceipt();
                if (amountWritten != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.amountWrittenColumn, rowIndex, amountWritten, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountWrittenColumn, rowIndex, false);
                }
                String brnNo = object.getBeneficiaryName();
                if (brnNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brnNoColumn, rowIndex, brnNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brnNoColumn, rowIndex, false);
                }
                String brnName = object.getBeneficiaryPhone();
                if (brnName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.brnNameColumn, rowIndex, brnName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.brnNameColumn, rowIndex, false);
                }
                String govName = object.getBeneficiaryCity();
                if (govName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.govNameColumn, rowIndex, govName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.govNameColumn, rowIndex, false);
                }
                String cityName = object.getBeneficiaryCountry();
                if (cityName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityNameColumn, rowIndex, cityName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityNameColumn, rowIndex, false);
                }
                String transDate = object.getBeneficiaryRegion();
                if (transDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transDateColumn, rowIndex, transDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transDateColumn, rowIndex, false);
                }
                String transStatus = object.getBeneficiaryIdNumber();
                if (transStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transStatusColumn, rowIndex, transStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transStatusColumn, rowIndex, false);
                }
                String transNotes = object.getSentCurrency();
                if (transNotes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transNotesColumn, rowIndex, transNotes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transNotesColumn, rowIndex, false);
                }
                // getStatusCode and getTransferType fill the last two integer columns, matching
                // insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.transDestTypColumn, rowIndex, object.getStatusCode(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.receiptTypeColumn, rowIndex, object.getTransferType(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The object from BaseRealm.x.get receives the realm,
     * the row and SentRem's column info through g before the constructor runs, and a is called
     * after it. This is the same g, construct, a order that copyOrUpdate uses.
     */
    static com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy newProxyFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.x.get();
        realmObjectContext.g(baseRealm, row, baseRealm.H().h(SentRem.class), false, Collections.emptyList());
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy realmObject = new com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy();
        realmObjectContext.a();
        return realmObject;
    }

    /**
     * Rewrites the 22 columns from newObject through an OsObjectBuilder, finishing with h where
     * copy uses f. It returns realmObject, the proxy copyOrUpdate built for the matched row,
     * rather than a new one. newObject's transNo is passed to the builder along with the other
     * values.
     */
    static SentRem updateExisting(Realm realm, SentRemColumnInfo columnInfo, SentRem realmObject, SentRem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.W0(SentRem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.c(columnInfo.idColumn, newObject.getOperatorNo());
        builder.e(columnInfo.transNoColumn, newObject.getTransNo());
        builder.e(columnInfo.accNoColumn, newObject.getSenderName());
        builder.e(columnInfo.accNameColumn, newObject.getSenderPhone());
        builder.e(columnInfo.bnfNameColumn, newObject.getTransDate());
        builder.e(columnInfo.bnfPhoneColumn, newObject.getAmount());
        builder.e(columnInfo.transDescColumn, newObject.getFee());
        builder.e(columnInfo.transAgentColumn, newObject.getStatus());
        builder.e(columnInfo.transAgentNoColumn, newObject.getCommission());
        builder.c(columnInfo.transTypeColumn, newObject.getItemCount());
        builder.e(columnInfo.transFeeColumn, newObject.getReference());
        builder.e(columnInfo.amountInNumberColumn, newObject.getComment());
        builder.e(columnInfo.amountWrittenColumn, newObject.getReceipt());
        builder.e(columnInfo.brnNoColumn, newObject.getBeneficiaryName());
        builder.e(columnInfo.brnNameColumn, newObject.getBeneficiaryPhone());
        builder.e(columnInfo.govNameColumn, newObject.getBeneficiaryCity());
        builder.e(columnInfo.cityNameColumn, newObject.getBeneficiaryCountry());
        builder.e(columnInfo.transDateColumn, newObject.getBeneficiaryRegion());
        builder.e(columnInfo.transStatusColumn, newObject.getBeneficiaryIdNumber());
        builder.e(columnInfo.transNotesColumn, newObject.getSentCurrency());
        builder.c(columnInfo.transDestTypColumn, newObject.getStatusCode());
        builder.c(columnInfo.receiptTypeColumn, newObject.getTransferType());
        builder.h();
        return realmObject;
    }

    /**
     * Reads bnfPhone through the proxy's row, first calling h on the realm from proxyState.d, as
     * every accessor here does. setAmount can store null there, so a null result is possible.
     */
    @Override
    public String getAmount() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.bnfPhoneColumn);
    }

    /**
     * Reads govName, the column setBeneficiaryCity writes; null is possible.
     */
    @Override
    public String getBeneficiaryCity() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.govNameColumn);
    }

    /**
     * Reads cityName, not a column named for a country, so renaming either side needs the schema
     * and insert paths changed together.
     */
    @Override
    public String getBeneficiaryCountry() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.cityNameColumn);
    }

    /**
     * Reads transStatus; getStatus uses transAgent instead.
     */
    @Override
    public String getBeneficiaryIdNumber() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transStatusColumn);
    }

    /**
     * Reads brnNo, the column setBeneficiaryName writes.
     */
    @Override
    public String getBeneficiaryName() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.brnNoColumn);
    }

    /**
     * Reads brnName, the column setBeneficiaryPhone writes.
     */
    @Override
    public String getBeneficiaryPhone() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.brnNameColumn);
    }

    /**
     * Reads the transDate column, while getTransDate reads bnfName.
     */
    @Override
    public String getBeneficiaryRegion() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transDateColumn);
    }

    /**
     * Reads amountInNumber, the column setComment writes.
     */
    @Override
    public String getComment() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.amountInNumberColumn);
    }

    /**
     * Reads transAgentNo, the column setCommission writes.
     */
    @Override
    public String getCommission() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transAgentNoColumn);
    }

    /**
     * Reads transDesc; the transFee column belongs to getReference.
     */
    @Override
    public String getFee() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transDescColumn);
    }

    /**
     * Reads the integer transType column and casts it to int, keeping only the low 32 bits, so a
     * stored 4294967297 would come back as 1.
     */
    @Override
    public int getItemCount() {
        this.proxyState.d().h();
        return (int)this.proxyState.e().m(this.columnInfo.transTypeColumn);
    }

    /**
     * Reads the integer id column with the same int cast as getItemCount.
     */
    @Override
    public int getOperatorNo() {
        this.proxyState.d().h();
        return (int)this.proxyState.e().m(this.columnInfo.idColumn);
    }

    /**
     * Reads amountWritten, the column setReceipt writes.
     */
    @Override
    public String getReceipt() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.amountWrittenColumn);
    }

    /**
     * Reads transFee, the column setReference writes.
     */
    @Override
    public String getReference() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transFeeColumn);
    }

    /**
     * Reads accNo, the column setSenderName writes.
     */
    @Override
    public String getSenderName() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.accNoColumn);
    }

    /**
     * Reads accName, the column setSenderPhone writes.
     */
    @Override
    public String getSenderPhone() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.accNameColumn);
    }

    /**
     * Reads transNotes, the column setSentCurrency writes.
     */
    @Override
    public String getSentCurrency() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transNotesColumn);
    }

    /**
     * Reads transAgent, the column setStatus writes.
     */
    @Override
    public String getStatus() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transAgentColumn);
    }

    /**
     * Reads the integer transDestTyp column, cast to int like the other integer getters.
     */
    @Override
    public int getStatusCode() {
        this.proxyState.d().h();
        return (int)this.proxyState.e().m(this.columnInfo.transDestTypColumn);
    }

    /**
     * Reads bnfName, the column setTransDate writes.
     */
    @Override
    public String getTransDate() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.bnfNameColumn);
    }

    /**
     * Reads the key column. Its value is set when the row is built, because setTransNo does not
     * write it.
     */
    @Override
    public String getTransNo() {
        this.proxyState.d().h();
        return this.proxyState.e().G(this.columnInfo.transNoColumn);
    }

    /**
     * Reads the integer receiptType column, cast to int.
     */
    @Override
    public int getTransferType() {
        this.proxyState.d().h();
        return (int)this.proxyState.e().m(this.columnInfo.receiptTypeColumn);
    }

    /**
     * Attaches the proxy to the object from BaseRealm.x.get. The column info comes from c and is
     * cast to SentRemColumnInfo, then a new ProxyState receives the context's e, f, b and d
     * values. The early return keeps the first attachment, so a later call changes nothing.
     */
    @Override
    public void l4() {
        if (this.proxyState != null) return;
        BaseRealm.RealmObjectContext info = BaseRealm.x.get();
        this.columnInfo = (SentRemColumnInfo)info.c();
        this.proxyState = new ProxyState<SentRem>(this);
        this.proxyState.n(info.e());
        this.proxyState.o(info.f());
        this.proxyState.k(info.b());
        this.proxyState.m(info.d());
    }

    /**
     * Writes bnfPhone. When proxyState.g() is true, the write goes to the row's table g with a
     * final true flag, and only if proxyState.c() is also true; otherwise the value is dropped.
     * When g() is false, h runs on the realm, and then a null clears the column through A or a
     * string is stored through f.
     */
    @Override
    public void setAmount(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.bnfPhoneColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.bnfPhoneColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.bnfPhoneColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.bnfPhoneColumn, value);
    }

    /**
     * Same two-branch pattern as setAmount, targeting govName; null clears the column.
     */
    @Override
    public void setBeneficiaryCity(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.govNameColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.govNameColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.govNameColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.govNameColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting cityName.
     */
    @Override
    public void setBeneficiaryCountry(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.cityNameColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.cityNameColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.cityNameColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.cityNameColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting transStatus.
     */
    @Override
    public void setBeneficiaryIdNumber(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transStatusColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transStatusColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transStatusColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transStatusColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting brnNo.
     */
    @Override
    public void setBeneficiaryName(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.brnNoColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.brnNoColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.brnNoColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.brnNoColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting brnName.
     */
    @Override
    public void setBeneficiaryPhone(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.brnNameColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.brnNameColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.brnNameColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.brnNameColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting the transDate column, which getTransDate does not read.
     */
    @Override
    public void setBeneficiaryRegion(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transDateColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transDateColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transDateColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transDateColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting amountInNumber.
     */
    @Override
    public void setComment(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.amountInNumberColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.amountInNumberColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.amountInNumberColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.amountInNumberColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting transAgentNo.
     */
    @Override
    public void setCommission(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transAgentNoColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transAgentNoColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transAgentNoColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transAgentNoColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting transDesc.
     */
    @Override
    public void setFee(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transDescColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transDescColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transDescColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transDescColumn, value);
    }

    /**
     * Integer form of the setter pattern for transType. With g() true the value goes through the
     * table's G, and only when c() is true. Otherwise h runs and the row's q stores it. The int
     * widens to long, so -1 is stored as -1.
     */
    @Override
    public void setItemCount(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                row.g().G(this.columnInfo.transTypeColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        this.proxyState.e().q(this.columnInfo.transTypeColumn, value);
    }

    /**
     * Integer setter pattern for the id column, the same as setItemCount.
     */
    @Override
    public void setOperatorNo(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                row.g().G(this.columnInfo.idColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        this.proxyState.e().q(this.columnInfo.idColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting amountWritten.
     */
    @Override
    public void setReceipt(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.amountWrittenColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.amountWrittenColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.amountWrittenColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.amountWrittenColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting transFee.
     */
    @Override
    public void setReference(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transFeeColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transFeeColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transFeeColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transFeeColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting accNo.
     */
    @Override
    public void setSenderName(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.accNoColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.accNoColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.accNoColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.accNoColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting accName.
     */
    @Override
    public void setSenderPhone(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.accNameColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.accNameColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.accNameColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.accNameColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting transNotes.
     */
    @Override
    public void setSentCurrency(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transNotesColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transNotesColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transNotesColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transNotesColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting transAgent.
     */
    @Override
    public void setStatus(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.transAgentColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.transAgentColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.transAgentColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.transAgentColumn, value);
    }

    /**
     * Integer setter pattern for transDestTyp.
     */
    @Override
    public void setStatusCode(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                row.g().G(this.columnInfo.transDestTypColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        this.proxyState.e().q(this.columnInfo.transDestTypColumn, value);
    }

    /**
     * Same pattern as setAmount, targeting bnfName.
     */
    @Override
    public void setTransDate(String value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                if (value == null) {
                    row.g().H(this.columnInfo.bnfNameColumn, row.N(), true);
                    return;
                }
                row.g().I(this.columnInfo.bnfNameColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        if (value == null) {
            this.proxyState.e().A(this.columnInfo.bnfNameColumn);
            return;
        }
        this.proxyState.e().f(this.columnInfo.bnfNameColumn, value);
    }

    /**
     * Never writes transNo. With g() true the value is ignored; otherwise h runs and a
     * RealmException is thrown. The key column is filled when the row is built in copy, insert or
     * insertList.
     */
    @Override
    public void setTransNo(String value) {
        if (!this.proxyState.g()) {
            this.proxyState.d().h();
            throw new RealmException("Primary key field 'transNo' cannot be changed after object was created.");
        }
    }

    /**
     * Integer setter pattern for receiptType.
     */
    @Override
    public void setTransferType(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.e();
                row.g().G(this.columnInfo.receiptTypeColumn, row.N(), value, true);
            }
            return;
        }
        this.proxyState.d().h();
        this.proxyState.e().q(this.columnInfo.receiptTypeColumn, value);
    }

    /**
     * Exposes proxyState, which the static methods read through d and e to find an object's realm
     * and row.
     */
    @Override
    public ProxyState<?> S6() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal when they are the same class and share the realm path, the S() value,
     * the version ID from each realm's r, the table name and the row key. The same row read
     * through realms at different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy other = (com_jaldeto_WalletPOS_DBHelper_WalletDBModels_SentRemRealmProxy)o;
        BaseRealm realm = this.proxyState.d();
        BaseRealm otherRealm = other.proxyState.d();
        String path = realm.D();
        String otherPath = otherRealm.D();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.S() != otherRealm.S()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.e().g().r();
        String otherTableName = other.proxyState.e().g().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.e().N() == other.proxyState.e().N();
    }

    /**
     * Combines path, table name and row key in the 17/31 scheme (527 is 17 × 31), leaving out the
     * S() value and the version that equals also checks, so equal proxies still hash alike.
     * Example: null path and table name with row key 5 give ((527 × 31) × 31) + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.d().D();
        String tableName = this.proxyState.e().g().r();
        long rowIndex = this.proxyState.e().N();
        // The row key's high 32 bits are XORed into the low ones. For key 4294967297 (2^32 + 1)
        // that is 1 ^ 4294967297 = 4294967296, whose int cast is 0.
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Returns "Invalid object" when g8 fails. Otherwise it lists the 22 columns by column name,
     * filled from the getters, so the label accNo shows getSenderName's value and a null string
     * prints as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.g8(this)) {
            return "Invalid object";
        }
        return "SentRem = proxy[{id:" + this.getOperatorNo() + "}" + "," + "{transNo:" + (this.getTransNo() != null ? this.getTransNo() : "null") + "}" + "," + "{accNo:" + (this.getSenderName() != null ? this.getSenderName() : "null") + "}" + "," + "{accName:" + (this.getSenderPhone() != null ? this.getSenderPhone() : "null") + "}" + "," + "{bnfName:" + (this.getTransDate() != null ? this.getTransDate() : "null") + "}" + "," + "{bnfPhone:" + (this.getAmount() != null ? this.getAmount() : "null") + "}" + "," + "{transDesc:" + (this.getFee() != null ? this.getFee() : "null") + "}" + "," + "{transAgent:" + (this.getStatus() != null ? this.getStatus() : "null") + "}" + "," + "{transAgentNo:" + (this.getCommission() != null ? this.getCommission() : "null") + "}" + "," + "{transType:" + this.getItemCount() + "}" + "," + "{transFee:" + (this.getReference() != null ? this.getReference() : "null") + "}" + "," + "{amountInNumber:" + (this.getComment() != null ? this.getComment() : "null") + "}" + "," + "{amountWritten:" + (this.getReceipt() != null ? this.getReceipt() : "null") + "}" + "," + "{brnNo:" + (this.getBeneficiaryName() != null ? this.getBeneficiaryName() : "null") + "}" + "," + "{brnName:" + (this.getBeneficiaryPhone() != null ? this.getBeneficiaryPhone() : "null") + "}" + "," + "{govName:" + (this.getBeneficiaryCity() != null ? this.getBeneficiaryCity() : "null") + "}" + "," + "{cityName:" + (this.getBeneficiaryCountry() != null ? this.getBeneficiaryCountry() : "null") + "}" + "," + "{transDate:" + (this.getBeneficiaryRegion() != null ? this.getBeneficiaryRegion() : "null") + "}" + "," + "{transStatus:" + (this.getBeneficiaryIdNumber() != null ? this.getBeneficiaryIdNumber() : "null") + "}" + "," + "{transNotes:" + (this.getSentCurrency() != null ? this.getSentCurrency() : "null") + "}" + "," + "{transDestTyp:" + this.getStatusCode() + "}" + "," + "{receiptType:" + this.getTransferType() + "}" + "]";
    }

	public static final class ClassNameHelper {
	}
}
