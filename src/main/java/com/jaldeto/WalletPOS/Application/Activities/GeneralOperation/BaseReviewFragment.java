/*
 * Shows the last page of an operation wizard: the collected review rows, a done state and an
 * optional QR code of the operation. Shared state lives in static fields of WizardImpActivity: the
 * review list, up to four review items, request2, defaultCode and isReviewPending. This fragment
 * reads and extends that state. The first onResume runs finishOperation, which posts done and
 * balance-refresh events, merges the items into the list, saves copyable rows for some operation
 * types and relabels the next button. setUserVisibleHint repeats most of these steps. The QR
 * dialog's save and share actions need storage permission, and the grant comes back as a sticky
 * EventBus event.
 */
package com.jaldeto.WalletPOS.Application.Activities.GeneralOperation;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.jaldeto.WalletPOS.Application.Activities.Adapters.ReviewsAdapter;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.OpSuccessReport.OpSuccessRepActivity;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.OperationType;
import com.jaldeto.WalletPOS.Application.Activities.Wizard.WizardImpActivity;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.SentRemHazmiDb;
import com.jaldeto.WalletPOS.EventBusModel.OperationDoneEvent;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent.PermissionCode;
import com.jaldeto.WalletPOS.EventBusModel.RefreshBalanceEvent;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.DateTimeOperations;
import com.jaldeto.WalletPOS.Utilities.DividerItemDecorator;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;
import com.jaldeto.WalletPOS.Utilities.wizard.model.ReviewItem;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class BaseReviewFragment extends MyBaseFragment {
    MaterialButton nextButton;
    ScrollView scrollView;
    RecyclerView reviewRecycler;
    /**
     * Cleared after the first onResume so that finishOperation runs once per fragment instance.
     * Later resumes, such as returning from the share chooser or the permission dialog, do not
     * repost the events or save the remittances again.
     */
    boolean pendingDone = true;
    /**
     * Set by the QR menu item before the dialog opens. The dialog, the save and share actions and
     * permissionGranted all read it, and permissionGranted ignores events while it is null.
     */
    Bitmap qrBitmap;
    public boolean flagUnused = false;
    public String reference = "";
    /**
     * Created in showQrDialog. The save and share paths dismiss it, so they assume the dialog has
     * already been shown.
     */
    Dialog qrDialog;
    public boolean showQrCode = false;

    @Override
    protected void retryRequest(int requestType, boolean retry) {

    }

    /**
     * Turns the QR menu item on or off and sets the reference that leads the QR text. The
     * no-argument constructor below keeps the QR item hidden and the reference empty.
     */
    public BaseReviewFragment(boolean showQRCode, String reference) {
        this.showQrCode = showQRCode;
        this.reference = reference;
    }

    public BaseReviewFragment() {

    }

    /**
     * Appends the non-null wizard items not yet in the shared review list in first-to-fourth order,
     * creating the list if absent, then binds it to the recycler. Items already in the list are
     * kept.
     */
    private void addWizardItems() {
        // A missing list is replaced so that the contains checks and adds below always have a list
        // to work on.
        if (WizardImpActivity.review.getReviewItems() == null)
            WizardImpActivity.review.setReviewItems(new ArrayList<ReviewItem>());

        // The contains checks matter because this runs from both setUserVisibleHint and
        // finishOperation. Without them, two calls with all four items set would show eight rows
        // instead of four.
        if (WizardImpActivity.firstReviewItem != null && !WizardImpActivity.review.getReviewItems().contains(WizardImpActivity.firstReviewItem)) {
            WizardImpActivity.review.getReviewItems().add(WizardImpActivity.firstReviewItem);
        }
        if (WizardImpActivity.secondReviewItem != null && !WizardImpActivity.review.getReviewItems().contains(WizardImpActivity.secondReviewItem)) {
            WizardImpActivity.review.getReviewItems().add(WizardImpActivity.secondReviewItem);
        }
        if (WizardImpActivity.thirdReviewItem != null && !WizardImpActivity.review.getReviewItems().contains(WizardImpActivity.thirdReviewItem)) {
            WizardImpActivity.review.getReviewItems().add(WizardImpActivity.thirdReviewItem);
        }
        if (WizardImpActivity.fourthReviewItem != null && !WizardImpActivity.review.getReviewItems().contains(WizardImpActivity.fourthReviewItem)) {
            WizardImpActivity.review.getReviewItems().add(WizardImpActivity.fourthReviewItem);
        }

        // Rebinds after every merge so the recycler shows the updated shared list.
        setupRecyclerView();
    }

    /**
     * Completion steps that run once, from onResume. addWizardItems must run before
     * saveSentRemittances, because the saving scans the merged list for copyable rows.
     */
    private void finishOperation() {
        hideKeyboard(activity);
        updateDoneButton();

        ((WizardImpActivity) getActivity()).setResult(Activity.RESULT_OK);
        // Posted without stickiness, so only subscribers registered at this moment receive these
        // events.
        EventBus.getDefault().post(new OperationDoneEvent());
        EventBus.getDefault().post(new RefreshBalanceEvent());

        addWizardItems();
        saveSentRemittances();
        if (WizardImpActivity.isReviewPending) {
            if (App.sIsBahrainTest)
                showVerificationCode();
        }

        // From here on, the back image finishes the whole wizard activity.
        setBackClick(getActivity().findViewById(R.id.img_back));

        // Delayed by 100 ms so the scroll runs after the layout pass triggered by the new adapter,
        // rather than against the old content height.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }

    /**
     * Stores each copyable review row as a SentRemHazmiDb record, but only for the send-code,
     * wallet-to-consumer and mobile-payment types; any other type saves nothing. Each record gets
     * the row's title and value, today's date and the value of one fixed review item: the fourth
     * item for send-code and mobile payment, the second for wallet-to-consumer. The network number
     * from request2 is included except for mobile payment, which uses the shorter constructor.
     */
    private void saveSentRemittances() {
        if (WizardImpActivity.request2.getMOpType() == OperationType.SEND_HAZMI_CODE.getCode() || WizardImpActivity.request2.getMOpType() == OperationType.SEND_MANTAB_CODE.getCode()) {
            // Locale.ENGLISH keeps Latin digits in the stored two-digit day, two-digit month and
            // four-digit year, whatever the device locale is.
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String currentDate = format.format(new Date());
            // For example, with four review rows of which only the second is copyable, exactly one
            // record is saved.
            for (int i = 0; i < WizardImpActivity.review.getReviewItems().size(); i++) {
                if (WizardImpActivity.review.getReviewItems().get(i).isCopyable()) {
                    SentRemHazmiDb remHazmiDb = new SentRemHazmiDb(WizardImpActivity.review.getReviewItems().get(i).getTitle(), WizardImpActivity.review.getReviewItems().get(i).getValue(), WizardImpActivity.request2.getNetNo(), currentDate, WizardImpActivity.fourthReviewItem.getValue());
                    DatabaseHelper.saveSentRemittance(realm, remHazmiDb);
                }
            }
        } else if (WizardImpActivity.request2.getMOpType() == OperationType.TRANSFER_WALLET_TO_CONSUMER_CODE.getCode()) {
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String currentDate = format.format(new Date());
            for (int i = 0; i < WizardImpActivity.review.getReviewItems().size(); i++) {
                if (WizardImpActivity.review.getReviewItems().get(i).isCopyable()) {
                    SentRemHazmiDb remHazmiDb = new SentRemHazmiDb(WizardImpActivity.review.getReviewItems().get(i).getTitle(), WizardImpActivity.review.getReviewItems().get(i).getValue(), WizardImpActivity.request2.getNetNo(), currentDate, WizardImpActivity.secondReviewItem.getValue());
                    DatabaseHelper.saveSentRemittance(realm, remHazmiDb);
                }
            }
        } else if (WizardImpActivity.request2.getMOpType() == OperationType.CREATE_MOBILE_PAYMENT_CODE.getCode()) {
            DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            String currentDate = format.format(new Date());
            for (int i = 0; i < WizardImpActivity.review.getReviewItems().size(); i++) {
                if (WizardImpActivity.review.getReviewItems().get(i).isCopyable()) {
                    SentRemHazmiDb remHazmiDb = new SentRemHazmiDb(WizardImpActivity.review.getReviewItems().get(i).getTitle(), WizardImpActivity.review.getReviewItems().get(i).getValue(), currentDate, WizardImpActivity.fourthReviewItem.getValue());
                    DatabaseHelper.saveSentRemittance(realm, remHazmiDb);
                }
            }
        }
    }

    /**
     * Runs after each merge, so it may run several times on the same recycler. The decoration
     * count check keeps dividers from stacking, while the adapter is simply replaced by a new one
     * over the same shared list.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        reviewRecycler.setLayoutManager(layoutManager);

        if (reviewRecycler.getItemDecorationCount() == 0)
            reviewRecycler.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider)));

        ReviewsAdapter adapter = new ReviewsAdapter(getActivity(), WizardImpActivity.review.getReviewItems());
        reviewRecycler.setAdapter(adapter);
    }

    private void bindViews(View view) {
        scrollView = view.findViewById(R.id.sv_data);
        reviewRecycler = view.findViewById(R.id.rv_review);
        nextButton = view.findViewById(R.id.btn_next);
    }

    /**
     * Builds the QR text as six comma-separated fields: reference, agent mobile, destination
     * mobile, today as dd/MM/yyyy, transaction amounts and defaultCode. A null agent mobile
     * becomes an empty field. With an empty reference and no agent mobile, the text starts with
     * two commas and still has six fields.
     */
    private String buildQrContent() {
        String content = "%s,%s,%s,%s,%s,%s";

        return String.format(content, reference, agent.getMobileNoText() == null ? "" : agent.getMobileNoText(), WizardImpActivity.request2.getDestinationMobile(), DateTimeOperations.formatCurrentTime("dd/MM/yyyy"), WizardImpActivity.request2.getTransAmounts(), WizardImpActivity.defaultCode);
    }

    /**
     * Static so any activity can use it. It does nothing when no view has focus, because the
     * window token comes from the focused view.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            if (view != null && imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                imm.hideSoftInputFromInputMethod(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a folder in external storage, naming the file
     * by the current millisecond time so repeated saves don't overwrite each other, and then adds
     * it to the media store. Returns the file path, or an empty string on any exception, and
     * shareQrImage relies on that empty string to skip sharing. When isSaveEvent is true it also
     * shows the path in a toast and dismisses the dialog; share passes false and dismisses the
     * dialog itself.
     */
    private String saveQrImage(Bitmap bitmap, boolean isSaveEvent) {
        String path = "";

        try {
            path = Environment.getExternalStorageDirectory() + "/ShamilMoney/QRImage" + System.currentTimeMillis() + ".jpg";
            File file = new File(path);
            File directory = new File(Environment.getExternalStorageDirectory() + "/ShamilMoney");
            // The folder has to exist before FileOutputStream opens the file, otherwise opening
            // throws and the error toast is shown.
            directory.mkdirs();

            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);

                outputStream.flush();
            } finally {
                outputStream.close();
            }

            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
            if (isSaveEvent) {
                Toast.makeText(context, getString(R.string.msg_file_saved_in) + file, Toast.LENGTH_LONG).show();
                qrDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The error toast appears for share too, because this line doesn't check isSaveEvent.
            Toast.makeText(context, getString(R.string.err_error_image_not_saved), Toast.LENGTH_LONG).show();
            if (isSaveEvent)
                qrDialog.dismiss();
            path = "";
        }

        return path;
    }

    /**
     * The click always asks the host wizard for its next page. updateDoneButton later changes only
     * the button's label and colour, not this listener.
     */
    private void setupNextButton() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((WizardImpActivity) activity).goToNextPage();
            }
        });
    }

    /**
     * Saves a fresh copy of the bitmap and shares it through the app's FileProvider, whose
     * authority is the package name plus ".provider". The file is exposed as a content URI rather
     * than a file path. The dialog is dismissed whether or not sharing takes place.
     */
    public void shareQrImage(Bitmap bitmap) {
        String path = saveQrImage(bitmap, false);

        // matches("") is true only for the empty string, which saveQrImage returns on failure.
        if (!path.matches("")) {
            File f = new File(path);

            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", f);

            if (f.exists()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.msg_open_with)));
            }
        }

        // Assumes the dialog exists, which holds when this is called from its share button or
        // after the grant that button requested.
        qrDialog.dismiss();
    }

    /**
     * Shows qrBitmap in a full-screen, cancelable dialog. Save and share first check the storage
     * write permission. Without it they only request the permission, each with its own code, and
     * permissionGranted runs the matching action once the grant arrives.
     */
    public void showQrDialog() {
        qrDialog = new Dialog(context, R.style.NewDialog);
        qrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qrDialog.setCancelable(true);
        qrDialog.setContentView(R.layout.dialog_qr_code);
        qrDialog.setCanceledOnTouchOutside(true);

        Window window = qrDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);

        // The dim level runs from 0 (no dimming) to 1 (fully dark), and it only takes effect
        // together with FLAG_DIM_BEHIND.
        qrDialog.getWindow().getAttributes().dimAmount = 0.5f;
        qrDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ImageView qrCodeImage = qrDialog.findViewById(R.id.iv_qr_code);
        Button saveButton = qrDialog.findViewById(R.id.btn_save);
        Button shareButton = qrDialog.findViewById(R.id.btn_share);

        qrCodeImage.setImageBitmap(qrBitmap);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveQrImage(qrBitmap, true);
                } else {
                    activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionCode.SAVE_TO_EXTERNAL_STORAGE.getCode());
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    shareQrImage(qrBitmap);
                } else {
                    activity.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, PermissionCode.SHARE_FROM_EXTERNAL_STORAGE.getCode());
                }
            }
        });

        qrCodeImage.setImageBitmap(qrBitmap);
        qrDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The menu is cleared before inflating, so items already added by the host or other fragments
     * are dropped and the review menu isn't duplicated. The QR item is visible only when
     * showQrCode is true.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_review, menu);
        MenuItem qrCode = menu.findItem(R.id.item_qr_code);
        if (showQrCode)
            qrCode.setVisible(true);
        else
            qrCode.setVisible(false);

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * setHasOptionsMenu is needed for this fragment's menu callbacks to be called. The views are
     * bound here but filled later, from onResume or setUserVisibleHint.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_review, container, false);

        setHasOptionsMenu(true);

        bindViews(rootView);

        setupNextButton();

        return rootView;
    }

    /**
     * The QR item encodes buildQrContent as a 200 by 200 QR matrix, turns it into qrBitmap and
     * opens the dialog; if encoding throws, the error is only logged and no dialog appears. The
     * share item opens the success report with the shared review list under "report_data". Returns
     * true for every item, so each selection is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);

        if (item.getItemId() == R.id.item_qr_code) {
            String text = buildQrContent();
            MultiFormatWriter writer = new MultiFormatWriter();
            try {
                BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, 200, 200);
                BarcodeEncoder encoder = new BarcodeEncoder();
                qrBitmap = encoder.createBitmap(matrix);
                showQrDialog();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        } else if(item.getItemId() == R.id.itm_share) {
            Intent intent = new Intent(activity, OpSuccessRepActivity.class);
            intent.putExtra("report_data", WizardImpActivity.review.getReviewItems());
            startActivity(intent);
        }

        return true;
    }

    /**
     * Repeats the completion steps each time the page becomes visible, except the button relabel
     * and the remittance saving, which happen only from onResume. It uses scrollView and
     * getActivity(), so the view and host are expected to exist by then. The contains checks in
     * addWizardItems keep the repeated merges from duplicating rows.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        if (visible) {
            hideKeyboard(activity);

            ((WizardImpActivity) getActivity()).setResult(Activity.RESULT_OK);
            EventBus.getDefault().post(new OperationDoneEvent());
            EventBus.getDefault().post(new RefreshBalanceEvent());

            addWizardItems();
            if (WizardImpActivity.isReviewPending) {
                if (App.sIsBahrainTest)
                    showVerificationCode();
            }

            setBackClick(getActivity().findViewById(R.id.img_back));

            scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }, 100);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here is what delivers a sticky permission event that was posted while the
        // fragment was paused.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        if (pendingDone) {
            finishOperation();
            pendingDone = false;
        }
    }

    @Override
    public void onPause() {
        // While unregistered, the fragment receives only events that were posted as sticky, as
        // PermissionsGrantedEvent is.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onPause();
    }

    /**
     * A grant posted while the fragment was unregistered is delivered on the next register in
     * onResume. The request code picks save or share, and any other code does nothing. The event
     * is removed afterwards so it isn't delivered again. When qrBitmap is null the method returns
     * first, so the event stays sticky.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event) {
        if (qrBitmap == null)
            return;

        if (event.getRequestCode() == PermissionCode.SAVE_TO_EXTERNAL_STORAGE.getCode()) {
            saveQrImage(qrBitmap, true);
        } else if (event.getRequestCode() == PermissionCode.SHARE_FROM_EXTERNAL_STORAGE.getCode()) {
            shareQrImage(qrBitmap);
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    public void showVerificationCode() {
        CommonMethods.copyToClipboard(context, getString(R.string.cp_verification_code), WizardImpActivity.defaultCode);
    }

    /**
     * The given view's click finishes the host activity, which closes the wizard whatever step it
     * shows.
     */
    public void setBackClick(View viewById) {
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    private void updateDoneButton() {
        nextButton.setTextColor(((WizardImpActivity) getActivity()).stepperColor);
        nextButton.setText(getString(R.string.btn_done));
    }
}
