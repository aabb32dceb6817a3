/*
 * Event carrying the int request code of a permission result. Subscribers match getRequestCode
 * against the getCode value of a PermissionCode constant to tell which request it answers.
 */
package com.jaldeto.WalletPOS.EventBusModel;

public class PermissionsGrantedEvent {

    private int requestCode;

    public PermissionsGrantedEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * All eight codes are distinct, so each request code maps back to one constant. The two
     * storage constants use 1 and 2, while the other six sit in the 2351 to 2356 block.
     */
    public enum PermissionCode {
        READ_PHONE_IMEI_CODE(2351),
        CALL_PHONE_CODE(2352),
        READ_CONTACTS_CODE(2353),
        ACCESS_LOCATION_CODE(2354),
        REQUEST_CAMERA_CODE(2355),
        REQUEST_EXTERNAL_STORAGE(2356),
        SAVE_TO_EXTERNAL_STORAGE(1),
        SHARE_FROM_EXTERNAL_STORAGE(2)
        ;
        int code;
        PermissionCode(int code) {
            this.code = code;
        }
        public int getCode() {
            return code;
        }
    }
}
