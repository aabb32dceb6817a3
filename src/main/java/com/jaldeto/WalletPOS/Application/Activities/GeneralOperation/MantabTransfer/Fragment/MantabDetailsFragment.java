/*
 * Builds the label/value rows shown for review, chosen by the operation type on request2, with
 * values read from both request2 and the shared static review object. Optional fields become rows
 * only when TextUtils.isEmpty reports them non-empty, which skips both null and "". Send and
 * update always add today's date as dd/MM/yyyy. The finished list goes to addReviewItems, is
 * stored on review, and is returned.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.MantabTransfer.Fragment;

import android.text.TextUtils;
import android.util.Log;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class MantabDetailsFragment extends BaseOperationDetailsFragment {

    @Override
    public ArrayList<ReviewItem> buildReviewItems() {

        Log.e("mentab_log" , "5");

        // The type is read once, and three independent ifs test it. A type matching none of them
        // still yields an empty list, which is passed on and stored as usual.
        int operationCode = WizardImpActivity.request2.getMOpType();

        ArrayList<ReviewItem> items = new ArrayList<>();




        if (operationCode == OperationType.SEND_MANTAB_CODE.getCode()){

            // For a send, the mobile number and the name are added without an emptiness check, so
            // these rows appear even when their values are blank.
            items.add(new ReviewItem(getString(R.string.hnt_mobile_number) , WizardImpActivity.request2.getDestinationMobile()));

            items.add(new ReviewItem(getString(R.string.cp_name) , WizardImpActivity.request2.getCustName()));


                if (!TextUtils.isEmpty(WizardImpActivity.review.getGovernorate()))
                    items.add(new ReviewItem(getString(R.string.spn_governorate) , WizardImpActivity.review.getGovernorate()));

                if (!TextUtils.isEmpty(WizardImpActivity.review.getRegion()))
                    items.add(new ReviewItem(getString(R.string.spn_region) , WizardImpActivity.review.getRegion()));

                if (!TextUtils.isEmpty(WizardImpActivity.review.getRemPurpose()))
                    items.add(new ReviewItem(getString(R.string.spn_remittance_purpose) , WizardImpActivity.review.getRemPurpose()));


                // This value is the device's current date at the moment the list is built, not a
                // date taken from the request. It changes if the list is rebuilt on another day.
                items.add(new ReviewItem(getString(R.string.trans_date) , DateTimeOperations.formatCurrentTime("dd/MM/yyyy")));


            if (!TextUtils.isEmpty(WizardImpActivity.request2.getNotes()))
                items.add(new ReviewItem(getString(R.string.hnt_notes) , WizardImpActivity.request2.getNotes()));
        }



        if (operationCode == OperationType.CASHOUT_MANTAB_CODE.getCode()){


            // Every cash-out row is optional. If the transfer number, recipient, sender and notes
            // are all empty, the cash-out list stays empty.
            if (!TextUtils.isEmpty(WizardImpActivity.request2.getRemNo()))
                items.add(new ReviewItem(getString(R.string.hnt_transfer_number) , WizardImpActivity.request2.getRemNo()));

            if (!TextUtils.isEmpty(WizardImpActivity.review.getRecipient()))
                items.add(new ReviewItem(getString(R.string.cp_recipient) , WizardImpActivity.review.getRecipient()));

            if (!TextUtils.isEmpty(WizardImpActivity.review.getSender()))
                items.add(new ReviewItem(getString(R.string.cp_sender) , WizardImpActivity.review.getSender()));

            // Cash-out notes come from review, whereas send and update read their notes from
            // request2.
            if (!TextUtils.isEmpty(WizardImpActivity.review.getNotes()))
                items.add(new ReviewItem(getString(R.string.hnt_notes) , WizardImpActivity.review.getNotes()));

        }



        if (operationCode == OperationType.UPDATE_MANTAB_CODE.getCode()) {

            if (!TextUtils.isEmpty(WizardImpActivity.review.getNetwork()))
                items.add(new ReviewItem(getString(R.string.spn_network) , WizardImpActivity.review.getNetwork()));

            if (!TextUtils.isEmpty(WizardImpActivity.request2.getCustName()))
                items.add(new ReviewItem(getString(R.string.cp_name) , WizardImpActivity.request2.getCustName()));

            if (!TextUtils.isEmpty(WizardImpActivity.request2.getDestinationMobile()))
                items.add(new ReviewItem(getString(R.string.recepent_mobile) , WizardImpActivity.request2.getDestinationMobile()));

            // An update can show two dates: the stored review date when it is present, followed by
            // today's transaction date.
            if (!TextUtils.isEmpty(WizardImpActivity.review.getDate()))
                items.add(new ReviewItem(getString(R.string.hnt_date) , WizardImpActivity.review.getDate()));


                items.add(new ReviewItem(getString(R.string.trans_date) , DateTimeOperations.formatCurrentTime("dd/MM/yyyy")));

            if (!TextUtils.isEmpty(WizardImpActivity.request2.getNotes()))
                items.add(new ReviewItem(getString(R.string.hnt_notes) , WizardImpActivity.request2.getNotes()));
        }

        Log.e("mentab_log" , "6");



        // The rows are handed to the base class first and then saved on the shared review object.
        addReviewItems(items);

        Log.e("mentab_log" , "7");

        WizardImpActivity.review.setReviewItems(items);

        Log.e("mentab_log" , "8");


        return items;
    }
}
