/*
 * Upgrades the app's Realm schema in place when an older on-disk version is opened, working on
 * DynamicRealm's string-keyed schema rather than on the model classes. migrate first hands the
 * schema to logSchemaChanges, then runs three blocks keyed on the stored version. Below 10 it
 * creates lookup classes and rebuilds YAmount. Below 9 it renames a CompanyDataModel column. Below
 * 12 it adds DataModel and FieldMandatoryModel columns and creates the address and profile lookup
 * classes. Each step checks contains, get or hasField first, so a class or column already present
 * is not created again.
 */
package com.jaldeto.WalletPOS.DBHelper;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class MyMigration implements RealmMigration {


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        RealmSchema schema = realm.getSchema();
        // Debug marker only; it records that a migration started and carries no version or schema
        // detail.
        Log.d("TAG", "migrationnnnnnnn");
        // Runs before any change below, so it sees the schema as opened, not the migrated one.
        logSchemaChanges(schema, oldVersion, newVersion);
        // Migrate to version 10.
        if (oldVersion < 10) {
            // Offer4GModel gets four String columns; if the class already exists nothing is added,
            // whatever columns it has.
            if (!schema.contains("Offer4GModel")) {
                schema.create("Offer4GModel")
                        .addField("mNameA", String.class)
                        .addField("mNameE", String.class).addField("offerId", String.class)
                        .addField("mAmt", String.class);
            }
            // Dropping YAmount first means any earlier shape of it, and the rows it held, is
            // replaced by the five-column layout created next.
            if (schema.contains("YAmount")) {
                schema.remove("YAmount");
            }
            // After the removal above this test is true, so YAmount is recreated every time this
            // block runs.
            if (!schema.contains("YAmount")) {
                schema.create("YAmount")
                        .addField("mNameA", String.class)
                        .addField("mNameE", String.class)
                        .addField("mAmt", String.class)
                        .addField("offerId", String.class)
                        .addField("categoryNO", String.class);
            }
            // YPackage has the same five String columns as YAmount but, unlike it, is left
            // untouched when it already exists.
            if (!schema.contains("YPackage")) {
                schema.create("YPackage")
                        .addField("mNameA", String.class)
                        .addField("mNameE", String.class)
                        .addField("mAmt", String.class)
                        .addField("offerId", String.class)
                        .addField("categoryNO", String.class);
            }
            if (!schema.contains("YAdenAmount")) {
                schema.create("YAdenAmount")
                        .addField("mNameA", String.class)
                        .addField("mNameE", String.class)
                        .addField("mAmt", String.class);
            }
            // Column names here are upper-case with underscores, unlike the m-prefixed names of
            // the other classes in this block.
            if (!schema.contains("UniversityModel")) {
                schema.create("UniversityModel")
                        .addField("SERVICE_NAME", String.class)
                        .addField("BILLER_IDEN", String.class)
                        .addField("BILLER_NAME", String.class)
                        .addField("SERVICE_IDEN", String.class);
            }
        }
        // Migrate to version 9. ..rename mDisplayName to  EntartimntName
        if (oldVersion < 9) {
            // Skipped when CompanyDataModel does not exist; renaming keeps the column's stored
            // values under the new name.
            if (schema.get("CompanyDataModel") != null) {
                if (schema.get("CompanyDataModel").hasField("mDisplayName")) {
                    schema.get("CompanyDataModel").renameField("mDisplayName", "EntartimntName");
                }
                // After a successful rename the field is present and this adds nothing; a
                // CompanyDataModel that never had mDisplayName gets an empty EntartimntName column
                // instead.
                if (!schema.get("CompanyDataModel").hasField("EntartimntName")) {
                    schema.get("CompanyDataModel").addField("EntartimntName", String.class);
                }
            }
            // Only the local copy changes: an old version of 8 becomes 9, still below 12, so the
            // next block runs either way.
            oldVersion++;
        }
        // Runs for every stored version below 12, including files the two blocks above have just
        // changed.
        if (oldVersion < 12) {
            if (   schema.get("DataModel") != null) {
                // Only cardNo is tested: when it exists none of the four columns is added, whether
                // or not the other three are there.
                if (  !schema.get("DataModel").hasField("cardNo")) {
                    schema.get("DataModel")
                            .addField("cardNo", String.class)
                            .addField("fullName", String.class)
                            .addField("refNo", String.class)
                            .addField("mCustNameCap", String.class);
                }
            }
            // An existing FieldMandatoryModel only gains SERVICENO; a missing one is created whole
            // with five more columns. get returns null for an absent class, so the else-if test
            // holds whenever the first test failed.
            if ( schema.get("FieldMandatoryModel") != null) {
                if ( !schema.get("FieldMandatoryModel").hasField("SERVICENO")) {
                    schema.get("FieldMandatoryModel")
                            .addField("SERVICENO", String.class);
                }
            } else if ( !schema.contains("FieldMandatoryModel")) {
                schema.create("FieldMandatoryModel")
                        .addField("fieldNo", int.class)
                        .addField("fieldStatus", int.class)
                        .addField("isUpdatable", int.class)
                        .addField("isMandatory", int.class)
                        .addField("fieldName", String.class)
                        .addField("SERVICENO", String.class);
            }
            // Same pattern for the next four classes: create the class with all columns when it is
            // missing, or add every column when it exists with none of them; a class holding some
            // but not all of them is left unchanged.
            if ( !schema.contains("NationalityModel")) {
                schema.create("NationalityModel")
                        .addField("mNationalityAName", String.class)
                        .addField("mNationalityEName", String.class)
                        .addField("mNationalityNo", String.class);
            } else if (  !schema.get("NationalityModel").hasField("mNationalityAName") &&
                    !schema.get("NationalityModel").hasField("mNationalityEName") &&
                    !schema.get("NationalityModel").hasField("mNationalityNo")
            ) {
                schema.get("NationalityModel")
                        .addField("mNationalityAName", String.class)
                        .addField("mNationalityEName", String.class)
                        .addField("mNationalityNo", String.class);
            }

            if (   !schema.contains("CardModel")) {
                schema.create("CardModel")
                        .addField("mCardAName", String.class)
                        .addField("mCardEName", String.class)
                        .addField("mCardNo", String.class);
            } else if (  !schema.get("CardModel").hasField("mCardAName") &&
                    !schema.get("CardModel").hasField("mCardEName") &&
                    !schema.get("CardModel").hasField("mCardNo")) {
                schema.get("CardModel")
                        .addField("mCardAName", String.class)
                        .addField("mCardEName", String.class)
                        .addField("mCardNo", String.class);
            }
            // mGoverNo is an int column, while the number fields of NationalityModel and CardModel
            // above are Strings.
            if (   !schema.contains("GovernorateModel")) {
                schema.create("GovernorateModel")
                        .addField("mGoverAName", String.class)
                        .addField("mGoverEName", String.class)
                        .addField("mGoverNo", int.class);
            } else if (  !schema.get("GovernorateModel").hasField("mGoverAName") &&
                    !schema.get("GovernorateModel").hasField("mGoverEName") &&
                    !schema.get("GovernorateModel").hasField("mGoverNo")) {
                schema.get("GovernorateModel")
                        .addField("mGoverAName", String.class)
                        .addField("mGoverEName", String.class)
                        .addField("mGoverNo", int.class);
            }
            if (   !schema.contains("RemittanceGovernorate")) {
                schema.create("RemittanceGovernorate")
                        .addField("mProvnA", String.class)
                        .addField("mProvnE", String.class)
                        .addField("mProvId", String.class)
                        .addField("mName", String.class);
            } else if (   !schema.get("RemittanceGovernorate").hasField("mProvnA") &&
                    !schema.get("RemittanceGovernorate").hasField("mProvnE") &&
                    !schema.get("RemittanceGovernorate").hasField("mProvId") &&
                    !schema.get("RemittanceGovernorate").hasField("mName")
            ) {
                schema.get("RemittanceGovernorate")
                        .addField("mProvnA", String.class)
                        .addField("mProvnE", String.class)
                        .addField("mProvId", String.class)
                        .addField("mName", String.class);
            }
            // CityModel carries two int columns, mCityNo and provNo; all six columns must be
            // absent for the else branch to add them.
            if ( !schema.contains("CityModel")) {
                schema.create("CityModel")
                        .addField("mCityAName", String.class)
                        .addField("mCityEName", String.class)
                        .addField("mCityNo", int.class)
                        .addField("provNo", int.class)
                        .addField("mRegionType", String.class)
                        .addField("mName", String.class);
            } else if (  !schema.get("CityModel").hasField("mCityAName") &&
                    !schema.get("CityModel").hasField("mCityEName") &&
                    !schema.get("CityModel").hasField("mCityNo") &&
                    !schema.get("CityModel").hasField("provNo") &&
                    !schema.get("CityModel").hasField("mRegionType") &&
                    !schema.get("CityModel").hasField("mName")) {
                schema.get("CityModel")
                        .addField("mCityAName", String.class)
                        .addField("mCityEName", String.class)
                        .addField("mCityNo", int.class)
                        .addField("provNo", int.class)
                        .addField("mRegionType", String.class)
                        .addField("mName", String.class);
            }
            // The four sub-lookup classes below are created only when absent; an existing one is
            // not checked for columns.
            if (  !schema.contains("QualificationModel")) {
                schema.create("QualificationModel")
                        .addField("subNo", String.class)
                        .addField("subEName", String.class)
                        .addField("subAName", String.class);
            }
            if (  !schema.contains("SpecializationModel")) {
                schema.create("SpecializationModel")
                        .addField("subNo", String.class)
                        .addField("subEName", String.class)
                        .addField("subAName", String.class);
            }
            if (  !schema.contains("OccupationModel")) {
                schema.create("OccupationModel")
                        .addField("subNo", String.class)
                        .addField("subEName", String.class)
                        .addField("subAName", String.class);
            }
            // SocialStatusModel stores subNo as int, unlike the String subNo of the three classes
            // above.
            if (  !schema.contains("SocialStatusModel")) {
                schema.create("SocialStatusModel")
                        .addField("subNo", int.class)
                        .addField("subEName", String.class)
                        .addField("subAName", String.class);
            }
        }
    }


    /**
     * Writes to the log only; every call it makes on schema is a read, so it cannot change what
     * migrate does, and at version 12 or above it does nothing.
     */
    public void logSchemaChanges(RealmSchema schema, long oldVersion, long newVersion) {
        if (oldVersion < 12) {
            for (RealmObjectSchema oldTableSchema : schema.getAll()) {
                RealmObjectSchema newTableSchema = schema.get(oldTableSchema.getClassName());

                if (!schema.contains(oldTableSchema.getClassName())) {
                    Log.d("RealmMigration", "New table added: " + oldTableSchema.getClassName());

                } else {
                    for (String oldFieldName : newTableSchema.getFieldNames()) {
                        if (schema.get(oldTableSchema.getClassName()) != null) {
                            if (!schema.get(oldTableSchema.getClassName()).hasField(oldFieldName))
                                Log.d("RealmMigration", "Table: " + oldTableSchema.getClassName() + ", Fields: " + oldFieldName);

                        }
                    }
                }
            }
            // The User message appears only when a User class exists without newField, and the
            // NewTable message only when no class of that name exists; migrate creates neither
            // name.
            if (schema.get("User") != null) {
                if (!schema.get("User").hasField("newField")) {
                    Log.d("RealmMigration", "New field added: User.newField");
                }
            }
            // New table
            if (!schema.contains("NewTable")) {
                Log.d("RealmMigration", "New table added: NewTable");
            }
        }
    }
    /**
     * All MyMigration instances compare equal, so Realm treats configurations built with separate
     * instances of this migration as the same configuration.
     */
    @Override
    public boolean equals(Object object) {
        return object instanceof MyMigration;
    }

    @Override
    public int hashCode() {
        // Hash of the class object, matching equals above: any two instances give the same value.
        return MyMigration.class.hashCode();
    }
}
