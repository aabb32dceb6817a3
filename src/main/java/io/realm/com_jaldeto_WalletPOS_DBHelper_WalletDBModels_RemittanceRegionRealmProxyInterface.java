/*
 * Declares five String getter and setter pairs that the RemittanceRegion proxy implements against
 * its stored columns, whose names differ from these accessor names.
 */
package io.realm;

public interface com_jaldeto_WalletPOS_DBHelper_WalletDBModels_RemittanceRegionRealmProxyInterface {

  public String getProvId();

  public void setProvId(String value);

  public String getRegNameA();

  public void setRegNameA(String value);

  public String getRegNameE();

  public void setRegNameE(String value);

  public String getRegId();

  public void setRegId(String value);

  public String getAuxValue();

  public void setAuxValue(String value);
}
