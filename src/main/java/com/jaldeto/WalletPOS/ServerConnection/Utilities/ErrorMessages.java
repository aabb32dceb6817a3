/*
 * Builds a user-facing error string from a server error number and name: a localized "error number
 * (n)" heading above the name, or a generic localized message above the bare number when the name
 * is null or empty.
 */
package com.jaldeto.WalletPOS.ServerConnection.Utilities;

import android.content.Context;

import com.jaldeto.WalletPOS.ServerConnection.Result;
import com.jaldeto.WalletPOS.WCFModels.OprError;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ErrorMessages {

    public static String describeResult(Context context, Result result) {
        int errNo = result.getErrorNo();
        String errName = result.getErrorName();
        if (errName != null && !errName.isEmpty()) {
            // A named error 4155 is shown as its name alone, without the number heading.
            if(errNo == 4155){
                return errName;
            }

            return String.format("%s (%s)",context.getString(R.string.err_error_no),errNo) + "\n" +
                    errName;
        }
        return context.getString(R.string.err_error_occured) + "\n" +errNo;

    }

    /**
     * Uses the same formatting for an OprError, but no number skips the heading.
     */
    public static String describeOprError(Context context, OprError oprError) {
        int errNo = oprError.getErrorOprNo();
        String errName = oprError.getErrorOprName();
        if (errName != null && !errName.isEmpty()) {
            return String.format("%s (%s)",context.getString(R.string.err_error_no),errNo) + "\n" + errName;

        }
        return context.getString(R.string.err_error_occured) + "\n" +errNo;
    }
}
