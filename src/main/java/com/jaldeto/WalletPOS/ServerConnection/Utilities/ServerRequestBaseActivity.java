/*
 * Turns server calls into activity UI. MyCallbackWrapper, an Rx Subscriber made per request, shows
 * a progress dialog when constructed and hides it on the first response or error. It then either
 * passes a successful response to onSuccess or maps the failure to a text and an error number.
 * Failures go to onResult, which records the request code and, when showErrors is set, shows a
 * retry layout, a toast or a yes/no dialog, in that order of preference. Every retry is routed to
 * the subclass's retryRequest, and the progress dialog and responseValid live on the activity,
 * shared by its wrappers.
 */
package com.jaldeto.WalletPOS.ServerConnection.Utilities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jaldeto.WalletPOS.ServerConnection.BaseView;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public abstract class ServerRequestBaseActivity extends AppCompatActivity implements BaseView {


    /**
     * Set false at the start of each onNext and true just before onSuccess runs. onError leaves it
     * as it was.
     */
    public boolean responseValid = false;
    public boolean showErrors = false;
    public boolean showRetryDialog = false;
    public boolean showRetryLayout = false;
    public boolean showToast = false;
    /**
     * When false, showProgress does nothing, so wrappers start without a dialog. hideProgress is
     * unaffected.
     */
    public boolean progressEnabled = true;
    public boolean autoRetry = false;
    public ProgressDialog progressDialog;
    public Context appContext;
    /**
     * Request type from the latest onResult, stored even when showErrors is off. The retry
     * layout's button reads it at click time, so a later failure changes which request that button
     * retries.
     */
    private int requestCode;

    @Override
    public void showMessage(String message) {
        showProgress(message);
    }

    /**
     * Flag priority is showRetryLayout, then showToast, then showRetryDialog. With showErrors set
     * and none of these, nothing is shown. Example: showErrors and showToast true with errNo 14
     * gives only a short toast.
     */
    @Override
    public void onResult(String error, int errNo, int requestCode) {
        this.requestCode = requestCode;
        if (!showErrors) return;

        if (showRetryLayout) {
            // Replaces the whole content view, and setupToolbar then binds the toolbar inside
            // retry_layout. Its title argument is read from the current action bar before
            // setupToolbar runs, falling back to app_name.
            setContentView(R.layout.retry_layout);
            setupToolbar(getToolbarTitle());
            TextView tvErr = (TextView) findViewById(R.id.tv_errormsg);
            tvErr.setText(error);
            findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    retryRequest(ServerRequestBaseActivity.this.requestCode, false);
                }
            });
        } else if (showToast) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else if (showRetryDialog){

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.app_name));
            builder.setIcon(R.drawable.ic_error);
            builder.setMessage(error + "\n \n" + getString(R.string.msg_try_again));
            builder.setPositiveButton(R.string.btn_yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            retryRequest(requestCode, false);
                        }
                    });

            // Choosing No still calls retryRequest after cancelling, with fromDialog true, so the
            // subclass decides what declining means.
            builder.setNegativeButton(R.string.btn_no,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            retryRequest(requestCode, true);
                        }
                    });
            builder.show();

        }
    }

    protected abstract void retryRequest(int retryRequestCode, boolean fromDialog);

    /**
     * Reports network connectivity through ConnectionDetector. onError treats false as errNo 13,
     * whatever the throwable was.
     */
    @Override
    public boolean isViewAttached() {
        return ConnectionDetector.isConnected(this);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
    }

    /**
     * Needs a view with id toolbar in the current layout. The title is set on both the action bar
     * and the toolbar while title display is turned off, and the navigation button finishes the
     * activity.
     */
    public void setupToolbar(String title){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        toolbar.setTitle(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    private void onNavigationClick(View view){
        finish();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reuses one dialog per activity, and a dialog already showing keeps its old message. Example:
     * two wrappers created back to back leave the first wrapper's text on screen.
     */
    public void showProgress(String title) {
        if (!progressEnabled) return;
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {

                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(title);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        } else {

            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(title);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Any failure, such as no action bar or a null title, falls back to the app name.
     */
    public String getToolbarTitle(){
        try {
            return getSupportActionBar().getTitle().toString();
        }catch (Exception e){
            return getString(R.string.app_name);
        }
    }

    /**
     * Subclasses supply onSuccess. The requestType given at construction flows into onResult and
     * retryRequest, and type 2 turns an HTTP 400 into errNo 11 with msg_user_pass_not_correct.
     */
    public abstract class MyCallbackWrapper<T extends ResponseObject> extends Subscriber<T> {

        final ServerRequestBaseActivity activity = ServerRequestBaseActivity.this;
        private BaseView view = ServerRequestBaseActivity.this;
        private int requestType;

        /**
         * The progress dialog appears as soon as the wrapper is created, before any subscription.
         */
        public MyCallbackWrapper(String progressmessage, int requestType) {
            ServerRequestBaseActivity.this.showMessage(progressmessage);
            this.requestType = requestType;
        }

        public void notifyError(String error, int errNo) {
            view.onResult(error, errNo, requestType);
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Parses the error body as JSON and returns its message field. A parse failure or a
         * missing field returns the exception's own message, which can be null.
         */
        private String extractMessage(ResponseBody body) {
            try {
                JSONObject jObjError = new JSONObject(body.string());
                return jObjError.getString("message");
            } catch (Exception e) {
                return e.getMessage();
            }
        }

        /**
         * Supplies text only for 12, 13, 14 and 15, and returns any other number's text unchanged.
         * With empty input, 15 yields the network-error text followed by the timeout text.
         */
        private String resolveErrorText(String error, int errNo) {
            switch (errNo) {
                case 12:
                    error = activity.getString(R.string.err_no_internet_connection);
                    break;

                case 13:
                    error = activity.getString(R.string.err_no_internet_connection);
                    break;

                case 14:
                    error = activity.getString(R.string.err_conn_timeout);
                    break;

                case 15:
                    if (!TextUtils.isEmpty(error))
                        error = activity.getString(R.string.err_conn_timeout) + "\n " + error;
                    else
                        error = activity.getString(R.string.msg_network_error) + "\n" + activity.getString(R.string.err_conn_timeout);
                    break;
            }
            return error;
        }


        protected abstract void onSuccess(T response);

        /**
         * Success is decided by CommonMethods.isResponseSuccessful, not the HTTP status. A failed
         * response is reported with the text from CommonMethods.getErrorMessage and its OprError
         * number, or -120 when there is none.
         */
        @Override
        public void onNext(T response) {
            view.hideLoading();
            responseValid = false;
            activity.hideProgress();
            if (!CommonMethods.isResponseSuccessful(activity.appContext, response)) {
                String errName = CommonMethods.getErrorMessage(activity.appContext, response, requestType);
                if (response.getResponseObject().oprError != null)
                    notifyError(errName, response.getResponseObject().oprError.getErrorOprNo());
                else
                    notifyError(errName, -120);
            } else {
                responseValid = true;
                onSuccess(response);
            }
        }

        /**
         * Maps the throwable to a text and number, and fills empty text from resolveErrorText.
         * Only 401, 11, 409, 14, 13 and 12 are forwarded unchanged; every other number reaches
         * onResult as -120. Example: SocketTimeoutException gives 14 and empty text, which becomes
         * err_conn_timeout and is sent with 14, while HTTP 500 is sent as -120.
         */
        @Override
        public void onError(Throwable e) {
            try {
                String error = "";
                // 15 stays in place when no branch below sets a number.
                int errNo = 15;

                view.hideLoading();
                // Connectivity is checked first, so without a connection the throwable's type is
                // never examined.
                if (!view.isViewAttached()) {
                    errNo = 13;//No Internet Connection
                } else if (e instanceof HttpException) {
                    // HTTP codes other than 400, 401, 409 and 500 take the JSON body's message
                    // field and keep errNo 15.
                    if (((HttpException) e).code() == 400) {
                        if (requestType == 2) {
                            error = activity.getString(R.string.msg_user_pass_not_correct);
                            errNo = 11;
                        } else {
                            error = activity.getString(R.string.err_bad_request);
                            errNo = 400;
                        }
                    } else if (((HttpException) e).code() == 401) {
                        error = activity.getString(R.string.err_session_end);
                        errNo = 401;
                    }  else if (((HttpException) e).code() == 409) {

                        // 409 sets no text, and resolveErrorText has no case for it, so onResult
                        // receives an empty string with 409.
                        errNo = 409;
                    }else if (((HttpException) e).code() == 500) {
                        error = activity.getString(R.string.err_error_occured);
                        errNo = 500;
                    }  else
                        error = extractMessage(((HttpException) e).response().errorBody());
                } else if (e instanceof SocketTimeoutException) {
                    errNo = 14;
                } else if (e instanceof EOFException) {
                    error = activity.getString(R.string.err_error_occured);
                    errNo = 200;
                } else if (e instanceof EOFException) {
                    error = activity.getString(R.string.err_error_occured);
                    errNo = 200;
                } else if (e instanceof IOException) {
                    String errText = e.getMessage();
                    // matches needs the whole message to fit the pattern, in which each dot
                    // matches any character. A match sets 16, which the final filter reports as
                    // -120.
                    if (errText != null && errText.matches("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.")) {
                        error = activity.getString(R.string.err_in_certificate);
                        errNo = 16;
                    } else
                        errNo = 12;
                } else if (e instanceof retrofit2.HttpException) {
                    // 0 has no resolveErrorText case, so this ends as empty text with -120.
                    errNo = 0;
                } else {
                    error = e.getMessage();
                    errNo = 15;
                }

                if (TextUtils.isEmpty(error))
                    error = resolveErrorText(error, errNo);
                if (errNo ==401 || errNo == 11 || errNo ==409 || errNo == 14 || errNo==13 || errNo==12)
                    notifyError(error, errNo);
                else
                    notifyError(error, -120);
            }catch (Exception ex){
                // An exception during mapping is only printed, and onResult is not called for that
                // error.
                ex.printStackTrace();
            }
        }
    }

}
