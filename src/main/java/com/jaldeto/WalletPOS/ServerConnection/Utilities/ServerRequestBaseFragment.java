/*
 * Base fragment that turns Rx server calls into on-screen feedback: a blocking progress dialog
 * while a request runs, and a toast or retry dialog when it fails. Each request uses a subclass of
 * the inner MyCallbackWrapper. Its constructor opens the progress dialog, onNext closes it and
 * either passes a good response to onSuccess or reports the failure, and onError maps the
 * throwable to a message and code. Both failure paths end in onResult, which the public flags
 * showErrors, silent, useToast and retryable control, and a retry choice returns through the
 * subclass's retryRequest.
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
import androidx.fragment.app.Fragment;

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

public abstract class ServerRequestBaseFragment extends Fragment implements BaseView {
    /**
     * Created on the first showProgressDialog call and reused after that; dismissing it does not
     * clear the reference.
     */
    public ProgressDialog progressDialog;
    /**
     * Cleared at the start of every onNext and set to true only when
     * CommonMethods.isResponseSuccessful accepts the response.
     */
    public boolean responseOk = false;
    /**
     * While false, onResult returns before showing anything, so failures stay invisible.
     */
    public boolean showErrors = false;
    public boolean retryable = false;
    public boolean silent = false;
    /**
     * Checked before retryable: with both set, a toast is shown and no retry dialog appears.
     */
    public boolean useToast = false;
    public boolean showProgress = true; // Consider showing or hiding progress dialog
    /**
     * Set in onCreate; the callback wrapper passes it to CommonMethods.
     */
    public Context context;
    private int lastRequestCode;

    @Override
    public void showMessage(String msg) {
        showProgressDialog(msg);
    }

    @Override
    public void onResult(String msg, int errorCode, int requestCode) {
        this.lastRequestCode = requestCode;
        // Checks run in this order: showErrors false hides everything, then silent true hides
        // everything, then a toast if useToast, else a dialog if retryable. With none of these
        // set, nothing is shown.
        if (!showErrors) {
            return;
        }
        if (!silent) {
            if (useToast) {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
            } else if (retryable) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_error);
                builder.setMessage(
                        msg + "\n \n" + getString(R.string.msg_try_again));
                // Yes asks the subclass to send the same request again, with isCancel false.
                builder.setPositiveButton(R.string.btn_yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                retryRequest(requestCode, false);
                            }
                        });
                // No closes the dialog and still calls retryRequest, passing the same request code
                // with isCancel true.
                builder.setNegativeButton(R.string.btn_no,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                                retryRequest(requestCode, true);
                            }
                        });
                builder.show();
            }
        }
    }

    /**
     * onError makes this its first check and reports code 13 when it returns false, whatever the
     * exception is.
     */
    @Override
    public boolean isViewAttached() {
        return ConnectionDetector.isConnected(requireActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    public void dismissProgressDialog() {
        // The isShowing guard makes repeated calls harmless; onNext calls this both through
        // hideLoading and directly.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    public void showProgressDialog(String msg) {
        if (!showProgress) {
            return;
        }
        // If the dialog is already showing, it keeps its old message; new text applies only once
        // it has been hidden.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else {
            // Built from getContext(), so this needs an attached fragment; setCancelable(false)
            // stops the back key from closing it.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Called from the retry dialog with the failed request's code; isCancel is false for Yes and
     * true for No.
     */
    protected abstract void retryRequest(int requestCode, boolean isCancel);

    /**
     * Subscriber for a single request; the progress dialog opens with its title as soon as it is
     * constructed and stays up until onNext or onError hides it. Subclasses supply onSuccess.
     */
    @SuppressWarnings("ALL")
    public abstract class MyCallbackWrapper<T extends ResponseObject> extends
            Subscriber<T> {

        /**
         * Points at the outer fragment, so hideLoading, isViewAttached and onResult below are that
         * fragment's own methods.
         */
        private BaseView view = ServerRequestBaseFragment.this;
        private int requestCode;
        final ServerRequestBaseFragment fragment;

        public MyCallbackWrapper(String title, int requestCode) {
            fragment = ServerRequestBaseFragment.this;
            fragment.showMessage(title);
            this.requestCode = requestCode;
        }

        /**
         * Fills in resource text for codes 12 to 15 and returns any other code's message
         * unchanged. Example: code 14 gives err_conn_timeout, while code 409 stays empty.
         */
        private String resolveMessage(String toastMessage, int errorCode) {
            switch (errorCode) {
                case 12:
                    toastMessage = fragment.getString(R.string.err_no_internet_connection);
                    break;
                case 13:
                    toastMessage = fragment.getString(R.string.err_no_internet_connection);
                    break;
                case 14:
                    toastMessage = fragment.getString(R.string.err_conn_timeout);
                    break;
                case 15:
                    // Other error, may contain useful message
                    if (!TextUtils.isEmpty(toastMessage)) {
                        toastMessage = fragment.getString(R.string.err_conn_timeout)
                                + "\n " + toastMessage;
                    } else {
                        toastMessage = fragment.getString(R.string.msg_network_error)
                                + "\n" + fragment.getString(R.string.err_conn_timeout);
                    }
                    break;
                default:
                    break;

            }
            return toastMessage;
        }

        /**
         * Reads the error body as JSON and returns its "message" field. Any failure (a body that
         * is not JSON, a missing key or a null body) returns the exception's own message instead,
         * which may be null. string() consumes the body, so it cannot be read twice.
         */
        private String parseErrorMessage(ResponseBody resp) {
            String message = "";
            try {
                JSONObject jObjError = new JSONObject(resp.string());
                message = jObjError.getString("message");
            } catch (Exception e) {
                message = e.getMessage();
            }
            return message;
        }

        abstract protected void onSuccess(T response);

        public void notifyError(String toastMessage, int errorCode) {
            view.onResult(toastMessage, errorCode, requestCode);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onNext(T response) {
            view.hideLoading();
            // Cleared before the check, so a failed response never keeps true from an earlier
            // request.
            fragment.responseOk = false;
            fragment.dismissProgressDialog();
            if (CommonMethods.isResponseSuccessful(fragment.context, response)) {
                fragment.responseOk = true;
                onSuccess(response);
            } else {
                String toastMessage = CommonMethods.getErrorMessage(fragment.context, response, requestCode);
                // Forwards the operation error number from oprError when it is present, otherwise
                // -120.
                if (response.getResponseObject().oprError != null)
                    notifyError(toastMessage, response.getResponseObject().oprError.getErrorOprNo());
                else
                    notifyError(toastMessage, -120);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Everything runs inside try, so an exception from getString or requireActivity on a
            // detached fragment is printed and swallowed, and no error is then reported.
            try {
                int errorCode = 0;
                String toastMessage = "";
                view.hideLoading();
                if (!view.isViewAttached()) {
                    errorCode = 13;
                } else if (e instanceof HttpException) {
                    // Status 400 depends on the request code: request 2 gets
                    // msg_user_pass_not_correct with code 11, and any other request gets
                    // err_bad_request with code 400.
                    if (((HttpException) e).code() == 400) {
                        if (this.requestCode == 2) {
                            toastMessage = fragment.getString(R.string.msg_user_pass_not_correct);
                            errorCode = 11;
                        } else {
                            errorCode = 400;
                            toastMessage = fragment.getString(R.string.err_bad_request);
                        }
                    } else if (((HttpException) e).code() == 401) {
                        errorCode = 401;
                        toastMessage = fragment.getString(R.string.err_session_end);
                    } else if (((HttpException) e).code() == 403) {
                        errorCode = 403;
                        toastMessage = fragment.getString(R.string.err_error_occured);
                    } else if (((HttpException) e).code() == 409) {
                        // 409 sets no message, so onResult receives an empty string with code 409.
                        errorCode = 409;
                    } else if (((HttpException) e).code() == 500) {
                        errorCode = 500;
                        toastMessage = fragment.getString(R.string.err_error_occured);
                    } else {
                        errorCode = 15;
                        // Any other status takes the server's JSON message with code 15;
                        // resolveMessage only steps in if that message is empty or null.
                        toastMessage = parseErrorMessage(((HttpException) e).response().errorBody());
                    }
                    // We had non-2XX http error
                } else if (e instanceof SocketTimeoutException) {
                    errorCode = 14;
                } else if (e instanceof EOFException) {
                    errorCode = 200;
                    toastMessage = fragment.getString(R.string.err_error_occured);
                } else if (e instanceof EOFException) {
                    errorCode = 200;
                    toastMessage = fragment.getString(R.string.err_error_occured);
                } else if (e instanceof IOException) {
                    // Other IO failures get code 12, which resolveMessage turns into
                    // err_no_internet_connection unless the message matched the certificate text
                    // and err_in_certificate was set.
                    errorCode = 12;
                    IOException exception = ((IOException) e);
                    String m = exception.getMessage();
                    boolean flag = m != null && m.matches("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.");
                    if (flag)
                        toastMessage = fragment.getString(R.string.err_in_certificate);

                } else if (e instanceof retrofit2.HttpException) {
                    errorCode = 0;
                } else {
                    errorCode = 15;
                    toastMessage = e.getMessage();
                }

                // Fills in a message only when none was set above, so a specific string always
                // takes precedence.
                if (TextUtils.isEmpty(toastMessage)) {
                    toastMessage = resolveMessage(toastMessage, errorCode);
                }

                // Only 401, 11 and 409 reach onResult with their own code; every other case goes
                // as -120. Example: a SocketTimeoutException gets code 14 and message
                // err_conn_timeout, and is sent as (err_conn_timeout, -120).
                if (errorCode == 401 || errorCode == 11 || errorCode == 409) {
                    notifyError(toastMessage, errorCode);
                } else {
                    notifyError(toastMessage, -120);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }
}
