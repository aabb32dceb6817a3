/*
 * Builds the review list shown before a remittance-network operation is confirmed, and chooses its
 * rows by the operation type stored on WizardImpActivity.request2. Values come from both the
 * shared request and the shared review object filled in by earlier steps. Most rows are added only
 * when their text is non-empty, so missing optional data leaves out the row rather than adding a
 * blank one. The base class's addReviewItems is called after the operation-specific rows, and the
 * finished list is also stored on WizardImpActivity.review.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.HazmiTransfer.Fragment;

import android.text.TextUtils;

import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.BaseOperationDetailsFragment;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.util.ArrayList;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class HazmiDetailsFragment extends BaseOperationDetailsFragment {


    @Override
    public ArrayList<ReviewItem> buildReviewItems() {
        int operationCode = WizardImpActivity.request2.getMOpType();
        ArrayList<ReviewItem> reviewItems = new ArrayList();
        // For send, the destination mobile, customer name and date rows are added even when empty,
        // while governorate, region, purpose and notes appear only when present.
        if (operationCode == OperationType.SEND_HAZMI_CODE.getCode()) {
            reviewItems.add(new ReviewItem(getString(R.string.hnt_mobile_number), WizardImpActivity.request2.getDestinationMobile()));
            ReviewItem cardHolderReviewItem = new ReviewItem(getString(R.string.cp_name), WizardImpActivity.request2.getCustName());
            reviewItems.add(cardHolderReviewItem);
            if (!TextUtils.isEmpty(WizardImpActivity.review.getGovernorate())) {
                ReviewItem reviewItem = new ReviewItem(getString(R.string.spn_governorate), WizardImpActivity.review.getGovernorate());
                reviewItems.add(reviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getRemRegion())) {
                ReviewItem reviewItem = new ReviewItem(getString(R.string.spn_region), WizardImpActivity.review.getRemRegion());
                reviewItems.add(reviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getRemPurpose())) {
                ReviewItem reviewItem = new ReviewItem(getString(R.string.spn_remittance_purpose), WizardImpActivity.review.getRemPurpose());
                reviewItems.add(reviewItem);
            }
            // This is the device's current date at the time the list is built, formatted as
            // two-digit day, two-digit month and four-digit year, not a date from the server.
            ReviewItem reviewItem = new ReviewItem(getString(R.string.trans_date), DateTimeOperations.formatCurrentTime("dd/MM/yyyy"));
            reviewItems.add(reviewItem);

            // Send reads notes from the request, whereas the cancel and cashout branches read
            // notes from the review object.
            if (!TextUtils.isEmpty(WizardImpActivity.request2.getNotes())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.hnt_notes), WizardImpActivity.request2.getNotes());
                reviewItems.add(myReviewItem);
            }

        }
        // For cancel, the transfer number, date and notes are each optional, so this branch may
        // add no rows at all.
        if (operationCode == OperationType.CANCEL_HAZMI_CODE.getCode()) {
            if (!TextUtils.isEmpty(WizardImpActivity.request2.getRemNo())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.hnt_transfer_number), WizardImpActivity.request2.getRemNo());
                reviewItems.add(myReviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getDate())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.hnt_date), WizardImpActivity.review.getDate());
                reviewItems.add(myReviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getNotes())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.hnt_notes), WizardImpActivity.review.getNotes());
                reviewItems.add(myReviewItem);
            }

        }
        // For cashout, the transfer number, recipient, sender and notes are each added only when
        // non-empty.
        if (operationCode == OperationType.CASHOUT_HAZMI_CODE.getCode()) {
            if (!TextUtils.isEmpty(WizardImpActivity.request2.getRemNo())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.hnt_transfer_number), WizardImpActivity.request2.getRemNo());
                reviewItems.add(myReviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getRecipient())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.cp_recipient), WizardImpActivity.review.getRecipient());
                reviewItems.add(myReviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getSender())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.cp_sender), WizardImpActivity.review.getSender());
                reviewItems.add(myReviewItem);
            }
            if (!TextUtils.isEmpty(WizardImpActivity.review.getNotes())) {
                ReviewItem myReviewItem = new ReviewItem(getString(R.string.hnt_notes), WizardImpActivity.review.getNotes());
                reviewItems.add(myReviewItem);
            }

        }
        // Base entries are added after the operation-specific rows.
        addReviewItems(reviewItems);
        WizardImpActivity.review.setReviewItems(reviewItems);
        return reviewItems;
    }

}
