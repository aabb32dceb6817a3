/*
 * Handles the same request-and-error flow as the activity base, for a DialogFragment.
 * MyCallbackWrapper shows progress on creation, hides it on a response or error, then calls
 * onSuccess or maps the failure. onResult shows a toast or a retry dialog. Compared with the
 * activity version, errorsSuppressed silences onResult output, there is no retry layout, and HTTP
 * 403 has its own mapping. A certificate trust failure keeps errNo 12, and only 401, 11 and 409
 * reach onResult with their own number.
 */
package com.jaldeto.WalletPOS.ServerConnection.Utilities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import shamil.bank.yemen.bahrain.wallet.pos.R;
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

public abstract class ServerRequestBaseDialogFragment  extends DialogFragment implements BaseView {


    public boolean responseValid=false;
    public boolean showErrors=false;
    public boolean showRetryDialog=false;
    /**
     * Checked after showErrors. When true, onResult records the request type and shows nothing.
     */
    public boolean errorsSuppressed =false;
    public boolean showToast=false;
    public boolean progressEnabled =true;
    public ProgressDialog progressDialog;
    public Context appContext;
    private int requestCode;

    @Override
    public void showMessage(String message) {
        showProgress(message);
    }

    /**
     * Output appears only when showErrors is true and errorsSuppressed is false, with showToast
     * taking priority over showRetryDialog. requireActivity throws IllegalStateException if the
     * fragment is detached.
     */
    @Override
    public void onResult(String error, int errNo,int requestType) {
        this.requestCode = requestType;
        if(!showErrors) return;

        if(!errorsSuppressed) {
            if (showToast) {
                Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show();
            } else if (showRetryDialog) {

                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_error);
                builder.setMessage(error + "\n \n" + getString(R.string.msg_try_again));
                builder.setPositiveButton(R.string.btn_yes,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                retryRequest(requestType, false);
                            }
                        });

                builder.setNegativeButton(R.string.btn_no,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Choosing No cancels the dialog, then still calls retryRequest
                                // with fromDialog true.
                                dialog.cancel();
                                retryRequest(requestType, true);
                            }
                        });
                builder.show();
            }
        }
    }

    protected abstract void retryRequest(int requestType, boolean fromDialog);

    /**
     * Reports connectivity, not attachment. requireActivity throws when there is no host activity,
     * and onError's catch then swallows that without notifying.
     */
    @Override
    public boolean isViewAttached() {
        return ConnectionDetector.isConnected(requireActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment is not attached. onNext passes this value to CommonMethods.
        appContext = getContext();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reuses one dialog, and a dialog already showing keeps its old message. getContext supplies
     * the dialog's context on first use.
     */
    public void showProgress(String title){
        if(!progressEnabled) return;
        if (progressDialog != null) {
            if(!progressDialog.isShowing()) {

                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(title);
                progressDialog.setCancelable(false);
                progressDialog.show();

            }
        }else{

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(title);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Each wrapper reports through this fragment's onResult with its requestType, and type 2 turns
     * an HTTP 400 into errNo 11.
     */
    public abstract class MyCallbackWrapper<T extends ResponseObject> extends Subscriber<T> {

        private BaseView view = ServerRequestBaseDialogFragment.this;
        final ServerRequestBaseDialogFragment fragment=ServerRequestBaseDialogFragment.this;
        private int requestType;

        public MyCallbackWrapper(String progressmessage,int requestType) {
            ServerRequestBaseDialogFragment.this.showMessage(progressmessage);
            this.requestType = requestType;
        }

        public void notifyError(String error,int errNo) {
            view.onResult(error, errNo,requestType);
        }

        @Override
        public void onCompleted() {

        }

        /**
         * Parse or field failures return the exception's message, which can be null.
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
         * Numbers other than 12 to 15 keep their incoming text.
         */
        private String resolveErrorText(String error,int errNo){
            switch (errNo) {
                case 12:
                    error = fragment.getString(R.string.err_no_internet_connection);
                    break;

                case 13:
                    error = fragment.getString(R.string.err_no_internet_connection);
                    break;

                case 14:
                    error = fragment.getString(R.string.err_conn_timeout);
                    break;

                case 15:
                    if(!TextUtils.isEmpty(error))
                        error = fragment.getString(R.string.err_conn_timeout) + "\n "+ error;
                    else
                    error = fragment.getString(R.string.msg_network_error) + "\n" + fragment.getString(R.string.err_conn_timeout);
                    break;
            }
            return error;
        }

        protected abstract void onSuccess(T response);


        /**
         * Success is judged by CommonMethods, not HTTP status. A failure carries its OprError
         * number, or -120 when there is no OprError.
         */
        @Override
        public void onNext(T response) {
            view.hideLoading();
            responseValid = false;
            fragment.hideProgress();
            if (!CommonMethods.isResponseSuccessful(fragment.appContext, response)) {
                String errName = CommonMethods.getErrorMessage(fragment.appContext, response, requestType);
                if(response.getResponseObject().oprError != null)
                    notifyError(errName,response.getResponseObject().oprError.getErrorOprNo());
                else
                    notifyError(errName, -120);
            } else {
                responseValid = true;
                onSuccess(response);
            }
        }

        /**
         * Forwards the number only for 401, 11 and 409. Everything else, including 14 and 13,
         * reaches onResult as -120 with its resolved text. Example: no connection gives 13, empty
         * text becomes err_no_internet_connection, and it is sent as -120.
         */
        @Override
        public void onError(Throwable e) {
            try {
                String error = "";
                int errNo = 15;
                view.hideLoading();
                if (!view.isViewAttached()) {
                    errNo = 13;//No Internet Connection
                } else if (e instanceof HttpException) {
                    if (((HttpException) e).code() == 400) {
                        if (requestType == 2) {
                            error = fragment.getString(R.string.msg_user_pass_not_correct);
                            errNo = 11;
                        } else {
                            error = fragment.getString(R.string.err_bad_request);
                            errNo = 400;
                        }
                    } else if (((HttpException) e).code() == 401) {
                        error = fragment.getString(R.string.err_session_end);
                        errNo = 401;
                    } else if (((HttpException) e).code() == 403) {
                        error = fragment.getString(R.string.err_error_occured);
                        errNo = 403;
                    }else if (((HttpException) e).code() == 409) {

                        errNo = 409;
                    }  else if (((HttpException) e).code() == 500) {
                        error = fragment.getString(R.string.err_error_occured);
                        errNo = 500;
                    } else
                        error = extractMessage(((HttpException) e).response().errorBody());
                } else if (e instanceof SocketTimeoutException) {
                    errNo = 14;
                } else if(e instanceof EOFException){
                    error = fragment.getString(R.string.err_error_occured);
                    errNo = 200;
                } else if(e instanceof EOFException){
                    error = fragment.getString(R.string.err_error_occured);
                    errNo = 200;
                }else if (e instanceof IOException) {
                    String errText = e.getMessage();
                    // A trust-anchor message changes only the text, to err_in_certificate. errNo
                    // is 12 either way, and non-empty text skips resolveErrorText.
                    if(errText != null && errText.matches("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found."))
                        error = fragment.getString(R.string.err_in_certificate);
                    errNo = 12;
                } else if (e instanceof retrofit2.HttpException) {
                    // 0 has no resolveErrorText case, so this ends as empty text with -120.
                    errNo = 0;
                } else {
                    error = e.getMessage();
                    errNo = 15;
                }

                if (TextUtils.isEmpty(error))
                    error=resolveErrorText(error,errNo);
                if (errNo ==401 || errNo == 11 || errNo == 409)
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
