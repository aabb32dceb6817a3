/*
 * Shows a contact dialog whose buttons send an email, place a call or open a chat, and whose icons
 * open the wallet's social pages. On creation it first loads the stored company record, seeding a
 * default record when the database has none, so the email and call actions have data at once. It
 * then asks the server for a fresh record when the agent is flagged as updated. The company field
 * is shared state: it is filled from the database or the server response, and the email and call
 * handlers read it. Each social action tries the native app first, where one is named, and
 * otherwise opens a plain view intent.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment.Contact;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseDialogFragment;
import com.jaldeto.WalletPOS.ServerConnection.WCFApiEndpointInterface;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.MyBaseDialogFragment;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ContactDialog  extends MyBaseDialogFragment {
    Button btnSendEmail;
    Button btnCallUs;
    Button btnWhatsapp;
    ImageView ivFacebook , ivInstagram, ivTwitter, ivYoutube;
    /**
     * Read by the call and email handlers. Replaced by the server response, so it becomes null
     * when the server returns no company.
     */
    CompanyModel company;

    private void setSelectedCompany() {
        // The number reaches the activity through the static MyBaseActivity.phoneNumber rather
        // than an argument, so it is assigned before callPhone() runs.
        MyBaseActivity.phoneNumber = company.getCallNumberValue();
        activity.callPhone();
    }

    private void loadCompanyFromServer() {
        showErrors = false;
        progressEnabled = true;
        String deviceId = activity.getEncryptedDeviceId();
        // With no encrypted device id the request is skipped silently, and the dialog keeps the
        // cached company loaded in onCreateView.
        if (TextUtils.isEmpty(deviceId))
            return;
        postRequest = CommonMethods.createRequest("","");
        // Transaction type "8" is the only parameter besides the version that distinguishes this
        // request. The request is built from empty createRequest arguments.
        postRequest.setTransType("8");
        postRequest.setDevVersion(String.valueOf(CommonMethods.getVersionCode(appContext)));

        WCFApiEndpointInterface wcfInterface = ServerRequestManager.getApi(false,SharedPreferenceHelper.getString2(appContext,"token_id",""));
        // Returns without any message when no API interface is available, leaving the cached
        // company in place.
        if (wcfInterface == null)
            return;
        wcfInterface.GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseDialogFragment.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
                    @Override
                    public void notifyError(String errorMessage, int statusCode) {
                        super.notifyError(errorMessage, statusCode);
                        // A 401 is not shown to the user. The dialog falls back to the stored
                        // company instead, seeding the default first if nothing is stored. Every
                        // other status code shows its message in an error dialog.
                        if (statusCode == 401)
                            loadCachedCompany();
                        else
                            CommonMethods.showMessageDialog(activity, getString(R.string.err_title_error), errorMessage);
                    }
                    @Override
                    protected void onSuccess(ResponseObject responseObject) {
                        // The company arrives through getResponseObject().getCompany(). If it is
                        // null, nothing is saved and the dialog closes once the message is
                        // acknowledged.
                        company = responseObject.getResponseObject().getCompany();
                        if (company != null)
                            DatabaseHelper.saveCompany(realm, company);
                        else {
                            CommonMethods.showMessageDialog(appContext, getString(R.string.err_title_error),
                                    getString(R.string.msg_no_data), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dismiss();
                                        }
                                    });
                        }
                    }
                });
    }

    // Fetches from the server when the agent is flagged as updated or nothing is cached yet
    private void loadCompany() {
        if ((agent != null && agent.getIsUpdateValue() == 1) ||DatabaseHelper.getCompany(realm) == null )
            loadCompanyFromServer();
        else
            company = DatabaseHelper.getCompany(realm);
    }

    /**
     * Ensures the company field holds a stored record. Called on creation and after a 401, so the
     * call and email buttons work even without the server.
     */
    private void loadCachedCompany() {
        if (DatabaseHelper.getCompany(realm) == null)
            saveDefaultCompany();
        company = DatabaseHelper.getCompany(realm);
    }

    // Opens the page in the Facebook app when it is installed, otherwise in the browser
    private void openFacebook()
    {
        Uri uri=Uri.parse("https://www.facebook.com/ExampleWallet" );
        try {
            ApplicationInfo applicationInfo = activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + "https://www.facebook.com/ExampleWallet");
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException means the app is not installed. In that case uri still holds
            // the web address, because it is only reassigned after the package lookup succeeds.
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        }
    }

    private void openInstagram() {
        Uri uri = Uri.parse("https://www.instagram.com/examplewallet/");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Restricting the intent to one package makes startActivity throw
        // ActivityNotFoundException when that app is missing. That exception is caught below.
        likeIng.setPackage("com.instagram.android");

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            // The fallback intent has no package, so any installed handler for the web address can
            // open it.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplewallet/")));
        }

    }


    private void openTwitter()
    {
        // No package is set, so the system picks whichever handler accepts the address.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://twitter.com/examplewallet"));
        startActivity(intent);
    }
    private void openYoutube()
    {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/ExampleWallet"));
        intent.setPackage("com.google.android.youtube");
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException ex)
        {
            // The fallback drops the package restriction so that a browser can handle the link
            // when the named app is missing.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/watch?v=VIDEO_ID")));
        }
    }



    private void saveDefaultCompany() {
        List<String> emails = new ArrayList<>();
        CompanyModel company = new CompanyModel("شركة المحفظة التجريبية", "Example Wallet Company",
                "شركة المحفظة التجريبية ترحب بجميع عملائها في نظام المحفظة الالكترونية",
                "Example Wallet Company Welcome All Wallet Customers",
                "00000000", "info@wallet.example", "");
        // Persists the fixed placeholder record, with paired Arabic and English name and welcome
        // text, so that getCompany returns non-null afterwards.
        DatabaseHelper.saveCompany(realm, company);
    }

    /**
     * Left empty, so a retry requested through the base class does nothing in this dialog.
     */
    @Override
    protected void retryRequest(int requestType, boolean clearData) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own shape and margins show
        // instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.dialog_contact_us, container, false);
        bindViews(rootView);
        // The cached load runs before loadCompany, so the buttons already have a company while the
        // server request is in flight.
        loadCachedCompany();
        // The listeners need the views found by bindViews, so this must follow it.
        setListeners();
        loadCompany();
        return rootView;
    }

    public void bindViews(View rootView) {
        btnSendEmail = (Button) rootView.findViewById(R.id.btn_send_email);
        btnCallUs = (Button) rootView.findViewById(R.id.btn_call_us);
        btnWhatsapp = (Button) rootView.findViewById(R.id.btn_message_whatsapp);

        ivFacebook= (ImageView) rootView.findViewById(R.id.iv_facebook);
        ivInstagram= (ImageView) rootView.findViewById(R.id.iv_instagram);
        ivTwitter= (ImageView) rootView.findViewById(R.id.iv_twitter);
        ivYoutube= (ImageView) rootView.findViewById(R.id.iv_youtube);
    }

    public void openWhatsapp(){
        try{
            String mobileNumber ="000000000000";
            // Spaces and a leading plus are stripped because the link form expects bare digits.
            // For example, "+967 1" becomes "9671".
            mobileNumber = mobileNumber .replace(" ", "").replace("+", "");

            Intent i = new Intent(Intent.ACTION_VIEW);
            String url = "https://wa.me/"+mobileNumber+"?text=";
            i.setData(Uri.parse(url));
            i.setPackage("com.whatsapp");
            startActivity(i);

        } catch(Exception e){
            Toast.makeText(activity,"Please Install Whatsapp",Toast.LENGTH_SHORT).show();

        }
    }

    public void setListeners() {
           btnSendEmail.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   sendEmail();
                   // The dialog closes after the email attempt whatever its outcome, including
                   // when sendEmail only showed a toast.
                   dismiss();
               }
           });
           btnCallUs.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Without a company the click is ignored and the dialog stays open.
                   if(company != null) {
                       setSelectedCompany();
                       dismiss();
                   }
               }
           });
        btnWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat and social actions leave the dialog open, unlike the email and call
                // buttons.
                openWhatsapp();
            }
        });

        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFacebook();
            }
        });
        ivInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInstagram();
            }
        });
        ivTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTwitter();
            }
        });
        ivYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openYoutube();
            }
        });
    }

    private void sendEmail() {
        if (company != null && company.getEmailValue() != null) {
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
            // addresses.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + company.getEmailValue()));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");

            try {
                startActivity(Intent.createChooser(intent, getString(R.string.msg_sending_email)));
                // Set only when the chooser starts without an ActivityNotFoundException.
                App.sOpenIntentScreens = true;
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(appContext, getString(R.string.msg_no_email_clients), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Shown both when no company is loaded and when the loaded company has no email.
            Toast.makeText(appContext, getString(R.string.err_no_company_email), Toast.LENGTH_SHORT).show();
        }
    }
}
