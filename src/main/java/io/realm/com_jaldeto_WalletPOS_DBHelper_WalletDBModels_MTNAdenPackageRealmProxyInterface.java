/*
 * Declares the seven getter/setter pairs through which the insert methods and createDetachedCopy
 * read and write MTNAdenPackage fields, casting both source and copy objects to this type.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_MTNAdenPackageRealmProxyInterface {
   public String getOffer();
   public void setOffer(String value);
   public String getMainID();
   public void setMainID(String value);
   public void setType(int value);
   public String getNameA();
   public void setNameA(String value);
   public String getNameE();
   public void setNameE(String value);
   public String getAmt();
   public void setName(String value);
   public void setAmt(String value);
   public String getName();
   public int getType();
}
