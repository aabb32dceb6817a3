/*
 * Shows company details (name, description, phone, email and logo) from the local Realm store when
 * the screen opens, and refreshes them from the server when the update menu action is picked. Both
 * paths fill the same views with Arabic or English text according to the app language and hand the
 * logo URL to Picasso. Only after that do they reveal the ll_about container. The server path also
 * writes the received company back to the database, so the next time the screen opens it shows the
 * refreshed data without a request.
 */
package com.jaldeto.WalletPOS.Application.Activities.About;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.CompanyModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.ServerRequestManager;
import com.jaldeto.WalletPOS.ServerConnection.Utilities.ServerRequestBaseActivity;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.GetDataType;
import com.jaldeto.WalletPOS.Utilities.MyBaseActivity;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import shamil.bank.yemen.bahrain.wallet.pos.R;

public class AboutActivity extends MyBaseActivity {
    ImageView companyLogo;

    TextView companyNameView;

    TextView companyDescView;

    TextView phoneView;

    TextView emailView;

    CompanyModel company;

    /**
     * Runs only from the update menu item. The request carries the agent's IPC and mobile number,
     * the OFFLINE transaction type and the current language, and it is sent with the token_id
     * stored in shared preferences. The call runs on a new thread and its results come back on the
     * main thread, which the view updates in the callback require.
     */
    private void fetchCompanyInfo() {
        responseValid = false;
        progressEnabled = true;
        if (agent != null)
            postRequest = CommonMethods.createRequest(agent.getIpcText(), agent.getMobileNoText());
        postRequest.setTransType(GetDataType.OFFLINE.getValue());
        postRequest.setLangNo(String.valueOf(CommonMethods.getLanguage(appContext)));
        ServerRequestManager.getApi(false, SharedPreferenceHelper.getString2(appContext, "token_id", "")).GetData(postRequest)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServerRequestBaseActivity.MyCallbackWrapper<ResponseObject>(getString(R.string.msg_loading), 1) {
            @Override
            public void notifyError(String errorMessage, int errCode) {
                super.notifyError(errorMessage, errCode);
                CommonMethods.showErrorDialog(errCode, errorMessage, getString(R.string.err_title_error), AboutActivity.this, showErrors);
            }

            @Override
            protected void onSuccess(ResponseObject response) {
                // The company is saved before display, so it replaces what loadCompanyFromDb reads
                // next time. A response without a company leaves the stored record and the visible
                // views unchanged and shows a no-data dialog instead.
                CompanyModel company = response.getResponseObject().getExData().getCompany();
                if (company != null) {
                    DatabaseHelper.saveCompany(realm, company);
                    companyNameView.setText(CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC ?
                            company.getNameArabicValue() : company.getNameEnglishValue());
                    companyDescView.setText(CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC ?
                            company.getMessageArabicValue() : company.getMessageEnglishValue());
                    phoneView.setText(company.getCallNumberValue());
                    emailView.setText(company.getEmailValue());
                    loadPhoto(company.getPhotoValue());
                    // The container is made visible only once every field has been set from the
                    // response.
                    findViewById(R.id.ll_about).setVisibility(View.VISIBLE);
                } else
                    CommonMethods.showMessageDialog(appContext, getString(R.string.err_title_error), getString(R.string.msg_no_data));
            }
        });
    }

    /**
     * Fills the views from the company stored in Realm. It needs the view fields to be bound
     * already and a company to be stored, because the company's getters are called directly.
     */
    private void loadCompanyFromDb() {
        company = DatabaseHelper.getCompany(realm);
        companyNameView.setText(CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC ?
                company.getNameArabicValue() : company.getNameEnglishValue());
        companyDescView.setText(CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC ?
                company.getMessageArabicValue() : company.getMessageEnglishValue());
        phoneView.setText(company.getCallNumberValue());
        emailView.setText(company.getEmailValue());
        loadPhoto(company.getPhotoValue());
        findViewById(R.id.ll_about).setVisibility(View.VISIBLE);
    }

    /**
     * A null or empty URL skips Picasso, so the logo view keeps whatever image it already had.
     */
    private void loadPhoto(String imageURL) {
        Log.e("phone_log", "photo = " + imageURL);
        if (imageURL != null && !imageURL.isEmpty()) Picasso.get().load(imageURL).into(companyLogo);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void retryRequest(int option, boolean isLoading) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * For Arabic the phone and email icons go in the right drawable slot; for other languages they
     * go in the left one.
     */
    public void setContactIcons() {
        if (CommonMethods.getLanguage(appContext) == CommonMethods.LANGUAGE_ARABIC) {
            phoneView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dark_mobile, 0);
            emailView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dark_email, 0);
        } else {
            phoneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_mobile, 0, 0, 0);
            emailView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dark_email, 0, 0, 0);
        }
    }

    @Override
    public void initViews() {
        companyLogo = (ImageView) findViewById(R.id.iv_company);
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        companyDescView = (TextView) findViewById(R.id.tv_company_desc);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        emailView = (TextView) findViewById(R.id.tv_email);
        setContactIcons();
    }

    @Override
    protected void onCreate(Bundle saveInstanceBundle) {
        super.onCreate(saveInstanceBundle);
        setupToolbarWithBack(getString(R.string.scr_about), true, getResources().getColor(R.color.colorTransparent), getResources().getColor(R.color.colorDarkGray));
        // Shows the stored company at once; no request is made until the user picks the update
        // action.
        loadCompanyFromDb();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_update, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The base handling runs first, then the update action starts a server refresh; every item is
     * reported as handled by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        int id = item.getItemId();
        if (id == R.id.action_update)
            fetchCompanyInfo();
        return true;
    }
}
