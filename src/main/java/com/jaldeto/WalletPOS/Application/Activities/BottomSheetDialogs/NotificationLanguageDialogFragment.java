/*
 * Shows a bottom sheet where the user picks Arabic or English for notifications and sends that
 * choice to the server. onCreateView binds the views, wires the two click listeners and draws the
 * check mark from the stored preference. A click calls changeLanguage, which builds the request
 * and subscribes to the Notification call. Only onSuccess writes the stored
 * "notification_language" value and then dismisses the sheet. notifyError shows an error dialog
 * and dismisses the sheet without touching the preference.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class NotificationLanguageDialogFragment extends MyBaseSheetFragment {

    TextView arabicText, englishText;
    ImageView arabicIcon, englishIcon;
    String language;

    @Override
    protected void retryRequest(int requestID, boolean isEmpty) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_notification_language,container,false);
        // bindViews must run before setListeners and updateCheckIcons, because both use the view
        // fields it fills; in the other order they would throw NullPointerException.
        bindViews(rootView);
        setListeners();
        updateCheckIcons();
        return rootView;
    }

    private void bindViews(View view)
    {
        arabicText= view.findViewById(R.id.tv_arabic);
        englishText = view.findViewById(R.id.tv_english);
        arabicIcon = view.findViewById(R.id.iv_arabic);
        englishIcon = view.findViewById(R.id.iv_english);
    }

    // choice: 1 = Arabic, 2 = English
    private void changeLanguage(final int choice)
    {
        showErrors = false;
        showProgress = true;
        String id = activity.getEncryptedDeviceId();
        // With no encrypted device id the method returns silently: no request is sent, no dialog
        // is shown and the sheet stays open.
        if(TextUtils.isEmpty(id))
            return;
        postRequest = CommonMethods.createRequest(agent.getIpcText(),agent.getMobileNoText());
        postRequest.setCustImei(id);
        // The server receives the choice as the text "1" or "2", not the language constant that is
        // stored locally.
        postRequest.setNotificationLanguage(String.valueOf(choice));
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(context)));
        // The call runs on a new thread and its callbacks arrive on the main thread, so they can
        // show dialogs and dismiss the sheet.
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(context, "token_id", "")).Notification(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseSheetFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_not_lang),1) {
                    @Override
                    public void notifyError(String errorDetails, int errorCode) {
                        super.notifyError(errorDetails,errorCode);
                        CommonMethods.showErrorDialog(errorCode, errorDetails, getString(R.string.err_change_notify), activity, activity.isReLoginRequired);
                        dismiss();
                    }

                    @Override
                    protected void onSuccess(ResponseObject response ) {
                        // The numeric choice is mapped back to the stored language constant; any
                        // value other than 1 stores English.
                        if(choice == 1)
                            SharedPreferenceHelper.putString(context,"notification_language", SharedPreferenceHelper.languageArabic);
                        else
                            SharedPreferenceHelper.putString(context,"notification_language", SharedPreferenceHelper.languageEnglish);
                        activity.showOperationDialog(getString(R.string.msg_op_success));
                        dismiss();
                    }
                });
    }

    private void updateCheckIcons(){
        language = SharedPreferenceHelper.getString2(context,"notification_language",SharedPreferenceHelper.languageArabic);
        // matches needs the whole stored value to match the Arabic constant; any other value,
        // English included, puts the check on the English row.
        if(language.matches(SharedPreferenceHelper.languageArabic))
        {
            arabicIcon.setImageResource(R.drawable.ic_check);
            // Resource id 0 clears the image, so after this method exactly one of the two icons
            // shows a check.
            englishIcon.setImageResource(0);
        }
        else {
            arabicIcon.setImageResource(0);
            englishIcon.setImageResource(R.drawable.ic_check);
        }
    }

    private void setListeners()
    {
        arabicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language = SharedPreferenceHelper.languageArabic;
                changeLanguage(1);
                updateCheckIcons();
            }
        });
        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language = SharedPreferenceHelper.languageEnglish;
               changeLanguage(2);
               updateCheckIcons();
            }
        });
    }
}
