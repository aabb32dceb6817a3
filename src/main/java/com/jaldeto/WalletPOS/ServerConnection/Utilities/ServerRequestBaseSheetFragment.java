/*
 * Bottom-sheet base class that shows a progress dialog while a server request runs and reports
 * failures as a toast or a retry prompt. A per-request subclass of the inner MyCallbackWrapper
 * drives the flow: constructing it opens the dialog, onNext closes it and routes the response to
 * onSuccess or to error reporting, and onError converts a throwable into a message and code. All
 * failures go through onResult, which the public flags decide how to display, and a retry answer
 * is handed to the subclass's retryRequest.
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

public abstract class ServerRequestBaseSheetFragment extends BottomSheetDialogFragment implements BaseView {
    /**
     * Cleared at the start of every onNext and set to true only after
     * CommonMethods.isResponseSuccessful accepts the response.
     */
    public boolean responseOk = false;
    /**
     * With the default false, onResult shows nothing at all.
     */
    public boolean showErrors = false;
    public boolean retryable = false;
    public boolean silent = false;
    /**
     * Wins over retryable when both are true: a toast replaces the retry dialog.
     */
    public boolean useToast = false;
    public boolean showProgress = true; // Consider showing or hiding progress dialog
    /**
     * Assigned in onCreate and handed to CommonMethods by the callback wrapper.
     */
    public Context context;
    /**
     * Package-private; created once by showProgressDialogSheet and kept after it is dismissed.
     */
    ProgressDialog progressDialog;
    private int lastRequestCode;

    public void dismissProgressDialog() {
        // Guarded by isShowing, so calling it twice, as onNext does through hideLoading and
        // directly, dismisses only once.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        showProgressDialogSheet(msg);
    }

    @Override
    public void onResult(String msg, int errorCode, int requestCode) {
        this.lastRequestCode = requestCode;
        // showErrors false or silent true shows nothing; otherwise useToast gives a short toast,
        // else retryable gives a dialog, and with neither set nothing appears.
        if (!showErrors) {
            return;
        }
        if (!silent) {
            if (useToast) {
                // requireActivity throws IllegalStateException if the sheet is no longer attached
                // to an activity.
                Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show();
            } else if (retryable) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setTitle(getString(R.string.app_name));
                builder.setIcon(R.drawable.ic_error);
                builder.setMessage(
                        msg + "\n \n" + getString(R.string.msg_try_again));
                // Yes passes the request code back with isCancel false to ask for a resend.
                builder.setPositiveButton(R.string.btn_yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                retryRequest(requestCode, false);
                            }
                        });
                // No cancels the dialog, then passes the same request code with isCancel true.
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
     * Receives the failed request's code from the retry dialog; isCancel tells Yes (false) from No
     * (true).
     */
    protected abstract void retryRequest(int requestCode, boolean isCancel);

    public void showProgressDialogSheet(String msg) {
        if (!showProgress) {
            return;
        }
        // While the dialog is visible, a new message is ignored; the text changes only when it is
        // reopened after being hidden.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(msg);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else {
            // Needs a non-null getContext(), so it must run while the sheet is attached;
            // setCancelable(false) stops the back key from closing it.
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(msg);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * onError tests this before anything else and reports code 13 on false, whatever the exception
     * type.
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

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * One Subscriber per request; the progress dialog appears with the title at construction and
     * stays until onNext or onError hides it. Subclasses implement onSuccess.
     */
    @SuppressWarnings("ALL")
    public abstract class MyCallbackWrapper<T extends ResponseObject> extends
            Subscriber<T> {

        /**
         * Refers to the enclosing sheet fragment, so the BaseView calls below reach its own
         * methods.
         */
        private BaseView view = ServerRequestBaseSheetFragment.this;
        private int requestCode;
        final ServerRequestBaseSheetFragment fragment;

        public MyCallbackWrapper(String title, int requestCode) {
            fragment = ServerRequestBaseSheetFragment.this;
            fragment.showMessage(title);
            this.requestCode = requestCode;
        }

        /**
         * Returns resource text for codes 12, 13, 14 and 15 and leaves any other code's message as
         * given. Example: code 12 becomes err_no_internet_connection, and code 0 stays empty.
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
         * Parses the error body as JSON and returns its "message" value. A body that is not JSON,
         * a missing key or a null body yields the exception's message instead, which may be null.
         * string() consumes the body.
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
            // Reset before the check so a rejected response cannot inherit true from a previous
            // one.
            fragment.responseOk = false;
            fragment.dismissProgressDialog();
            if (CommonMethods.isResponseSuccessful(fragment.context, response)) {
                fragment.responseOk = true;
                onSuccess(response);
            } else {
                String toastMessage = CommonMethods.getErrorMessage(fragment.context, response, requestCode);
                // Uses oprError's operation error number when present, else -120.
                if (response.getResponseObject().oprError != null)
                    notifyError(toastMessage, response.getResponseObject().oprError.getErrorOprNo());
                else
                    notifyError(toastMessage, -120);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Any exception thrown while building the message, such as getString on a detached
            // fragment, is printed and dropped, so onResult is not called.
            try {
                int errorCode = 0;
                String toastMessage = "";
                view.hideLoading();
                // Checked first: a false result gives code 13 even for an HTTP error.
                if (!view.isViewAttached()) {
                    errorCode = 13;
                } else if (e instanceof HttpException) {
                    // A 400 on request 2 becomes msg_user_pass_not_correct with code 11; a 400 on
                    // any other request becomes err_bad_request with code 400.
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
                        // No text is set for 409, so it reaches onResult as an empty message with
                        // code 409.
                        errorCode = 409;
                    } else if (((HttpException) e).code() == 500) {
                        errorCode = 500;
                        toastMessage = fragment.getString(R.string.err_error_occured);
                    } else {
                        errorCode = 15;
                        // Unlisted statuses use the server's JSON message with code 15, e.g. a 404
                        // whose body carries {"message":"x"} yields "x".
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
                    // IO failures become code 12 and err_no_internet_connection, except when the
                    // message matches the certificate text, which gives err_in_certificate.
                    errorCode = 12;
                    IOException exception = ((IOException) e);
                    String m = exception.getMessage();
                    boolean flag = m != null && m.matches("java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.");
                    if (flag)
                        toastMessage = fragment.getString(R.string.err_in_certificate);

                } else if (e instanceof retrofit2.HttpException) {
                    errorCode = 0;
                } else {
                    // Unrecognised throwables keep their own message with code 15; a null message
                    // becomes msg_network_error plus err_conn_timeout.
                    errorCode = 15;
                    toastMessage = e.getMessage();
                }

                // Resource text is used only when nothing was set above.
                if (TextUtils.isEmpty(toastMessage)) {
                    toastMessage = resolveMessage(toastMessage, errorCode);
                }

                // Only 401, 11 and 409 keep their code; all others go as -120. Example: an HTTP
                // 500 gets err_error_occured and is reported as (err_error_occured, -120).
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
