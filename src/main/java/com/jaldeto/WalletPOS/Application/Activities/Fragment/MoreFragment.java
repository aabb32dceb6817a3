/*
 * Builds the agent's "more" screen. On view creation it reads per-service permission flags through
 * DatabaseHelper, binds the layout's rows, attaches click handlers and hides the rows the flags
 * disallow. Rows open report, remittance, language, privacy and other screens or dialogs, and a
 * flag-gated row shows a not-permitted notice when its flag is off. Tapping the agent's QR image
 * encodes the short code into qrBitmap and shows it in qrDialog; save and share both write that
 * bitmap to app-specific external storage and then close the dialog. A sticky
 * PermissionsGrantedEvent, received between onStart and onStop, runs a save or share once storage
 * permission is reported.
 */
package com.jaldeto.WalletPOS.Application.Activities.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.jaldeto.WalletPOS.Application.Activities.About.AboutActivity;
import com.jaldeto.WalletPOS.Application.Activities.ActiveMessage.ActiveMessageActivity;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.ChangeLanguageDialogFragment;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.ConfirmationMethodDialogFragment;
import com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs.NotificationLanguageDialogFragment;
import com.jaldeto.WalletPOS.Application.Activities.Branches.BranchesLocationActivity;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.ChangePasswordPIN.ChangePassordOrVerCodeDialog;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Contact.ContactDialog;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.Privacy.PrivacyActivity;
import com.jaldeto.WalletPOS.Application.Activities.SentRem.View.PayoutRemActivity;
import com.jaldeto.WalletPOS.Application.Activities.SentRem.View.SentRemActivity;
import com.jaldeto.WalletPOS.Application.Activities.WalletReports.TableReport.TableReportActivity;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.EventBusModel.PermissionsGrantedEvent;
import com.jaldeto.WalletPOS.Utilities.CircleImageView;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.CustomViews.MultiSpinner;
import com.jaldeto.WalletPOS.Utilities.MyBaseFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class MoreFragment extends MyBaseFragment implements MultiSpinner.MultiSpinnerListener {

    /**
     * View fields are all assigned in bindViews and are null until it runs, so setupClickListeners
     * and applyVisibility must come after it.
     */
    CircleImageView userImage;
    CardView operationsCard, othersCard;
    TextView userName, areaNo, areaLocation, operationsLabel, othersLabel;
    LinearLayout activateMessagesLayout, profitLayout, purchasesReturnLayout,
            accountStatementLayout, pinCodeLayout, confirmMethodLayout,
            smsLanguageLayout, privacyLayout,sentRemLayout,changeLanguageLayout, branchesLayout,
            aboutLayout, logOutLayout,withdrawnRemLayout,contactLayout;
    ImageView qrCodeImage;

    /**
     * These flags are cached results of loadPermissionFlags. Both applyVisibility and the click
     * handlers read them, so they must be loaded before either of those runs.
     */
    boolean accountStatementEnabled;
    boolean activeMessagesEnabled;
    boolean pinCodeEnabled;
    boolean profitEnabled;
    boolean confirmMethodEnabled;
    boolean smsLanguageEnabled;
    boolean privacyEnabled;
    boolean sentRemEnabled;
    boolean withdrawnRemEnabled;
    /**
     * A new dialog is created by each showQrDialog call. saveBitmap and shareBitmap dismiss
     * whichever instance is current, so they depend on showQrDialog having run first.
     */
    Dialog qrDialog;
    /**
     * Holds the last QR bitmap generated from the agent's short code. It stays null until the QR
     * image is first tapped and encoded successfully, and permissionGranted checks for that before
     * acting.
     */
    Bitmap qrBitmap;

    /**
     * Wired to the dialog's save button. The save is passed to the host activity's
     * runWithStoragePermission; permissionGranted performs the same save when a matching
     * PermissionsGrantedEvent arrives.
     */
    private void onSaveClicked(View v) {

        activity.runWithStoragePermission(this::saveQrImage);


    }


    private void shareQrImage() {
        shareBitmap(qrBitmap);
    }

    /**
     * Wired to the dialog's share button and routed the same way as save, through the host
     * activity's runWithStoragePermission.
     */
    private void onShareClicked(View v) {

        activity.runWithStoragePermission(this::shareQrImage);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a subfolder of the app-specific external
     * files directory. The current time in milliseconds goes into the name, so saves made at
     * different milliseconds never overwrite each other. It returns the path on success and an
     * empty string on any exception, and callers test for the empty string. With showDialog true
     * it also toasts the saved path and closes qrDialog.
     */
    private String saveBitmap(Context context, Bitmap imageToSave, boolean showDialog) {

        String fileName;
        try {
            fileName = context.getExternalFilesDir(null) + "/ShamilMoney/QRImage" + System.currentTimeMillis() + ".jpg";
            File file = new File(fileName);
            File file2 = new File(context.getExternalFilesDir(null) + "/ShamilMoney");
            // The folder must exist before the stream opens; otherwise the FileOutputStream
            // constructor throws and the catch block reports the save as failed. The boolean
            // result of mkdirs is ignored, so an existing folder is fine.
            file2.mkdirs();
            try (FileOutputStream fOut = new FileOutputStream(file)) {

                imageToSave.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
                // Flushed here and closed at the end of this block, before insertImage, so the
                // media store reads the complete file.
                fOut.flush();
            }
            // Also inserts the written file into the MediaStore images collection; the value this
            // call returns is not used.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(),
                    file.getName());

            // Only the save path shows feedback here. shareBitmap passes false and dismisses the
            // dialog itself after starting the chooser.
            if(showDialog){
                Toast.makeText(context, getString(R.string.msg_image_saved_in) +
                        file, Toast.LENGTH_LONG).show();
                qrDialog.dismiss();
            }

        } catch (Exception e) {
            // Any exception shows the error toast, even during a share. The empty return value
            // then tells shareBitmap that no file exists.
            e.printStackTrace();
            Toast.makeText(context,getString( R.string.err_error_image_not_saved), Toast.LENGTH_LONG).show();
            if(showDialog){
                qrDialog.dismiss();
            }
            return "";
        }
        return fileName;
    }



    /**
     * Only the positive button acts. finishAffinity closes this activity and the ones below it in
     * the same task, and the login screen is then started from the fragment.
     */
    private void confirmLogOut() {
        CommonMethods.showConfirmDialog(context, getString(R.string.msg_log_out),
                getString(R.string.msg_exit_app),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ActivityCompat.finishAffinity(getActivity());
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                    }
                });
    }


    /**
     * Each flag is true only when the code's order value from DatabaseHelper is exactly 1, and any
     * other value counts as disabled. Active messages is the one flag that either of two codes can
     * enable.
     */
    private void loadPermissionFlags() {
        accountStatementEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L718") == 1;
        activeMessagesEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L423") == 1
                || DatabaseHelper.getServiceOrderByCode(realm, "L424") == 1;
        profitEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L429") == 1;
        pinCodeEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L705") == 1;
        confirmMethodEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L709") == 1;
        smsLanguageEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L708") == 1;
        privacyEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L704") == 1;
        sentRemEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L820") == 1;
        withdrawnRemEnabled = DatabaseHelper.getServiceOrderByCode(realm, "L821") == 1;
    }

    /**
     * Rows are only ever hidden here, never shown, so the layout is expected to start with them
     * visible. Example: with all six operation flags false, operationsCard is hidden in one step.
     * With only sentRemEnabled true, the card stays and the account statement, messages, profit,
     * purchases return, PIN code and withdrawn rows are hidden. confirmMethodEnabled and
     * smsLanguageEnabled never change visibility; those rows are gated only in their click
     * handlers.
     */
    private void applyVisibility() {
        // Hide the whole operations card when none of its entries is allowed
        if (!accountStatementEnabled && !activeMessagesEnabled
                && !profitEnabled && !pinCodeEnabled&&!sentRemEnabled&&!withdrawnRemEnabled) {
            operationsCard.setVisibility(View.GONE);
        } else {
            if (!accountStatementEnabled) {
                accountStatementLayout.setVisibility(View.GONE);
            }
            if (!activeMessagesEnabled) {
                activateMessagesLayout.setVisibility(View.GONE);
            }
            if (!profitEnabled) {
                profitLayout.setVisibility(View.GONE);
                purchasesReturnLayout.setVisibility(View.GONE);
            }
            if (!pinCodeEnabled) {
                pinCodeLayout.setVisibility(View.GONE);
            }
            if (!sentRemEnabled) {
                sentRemLayout.setVisibility(View.GONE);
            }
            if (!withdrawnRemEnabled) {
                withdrawnRemLayout.setVisibility(View.GONE);
            }
        }
        // Privacy is checked outside the card test, so its row is hidden whether or not
        // operationsCard stays visible.
        if (!privacyEnabled) {
            privacyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passes true so that a successful save shows the saved path and closes the dialog.
     */
    private void saveQrImage() {
        saveBitmap(context, qrBitmap, true);
    }


    /**
     * Flag-backed rows re-check their flag on click and show the not-permitted notice when it is
     * off. The sent and withdrawn remittance, branches, language, contact, about and log-out rows
     * open their targets with no flag check.
     */
    public void setupClickListeners() {

        withdrawnRemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PayoutRemActivity.class));
            }
        });
        qrCodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String areaCode = agent.getShortCodeText();
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                try {
                    // Encodes the short code as a 200 by 200 QR matrix. bindViews hides this image
                    // when the code is null or empty, so a tap normally encodes a non-empty
                    // string. On WriterException nothing is stored or shown, and qrBitmap keeps
                    // its previous value.
                    BitMatrix bitMatrix = multiFormatWriter.encode(areaCode,BarcodeFormat.QR_CODE,200,200);
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);

                    // The bitmap is stored in the field before the dialog opens, because the
                    // dialog, save, share and permissionGranted all read the field rather than a
                    // local.
                    qrBitmap = bitmap;
                    showQrDialog();


                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });

        accountStatementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountStatementEnabled) {
                    Intent i = new Intent(context, TableReportActivity.class);
                    // The same activity is opened with report_type 0 here, 1 for the profit row
                    // and 2 for the purchases return row; the last two are both gated by
                    // profitEnabled.
                    i.putExtra("report_type", 0);
                    startActivity(i);
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
        activateMessagesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activeMessagesEnabled) {
                    Intent intent = new Intent(getContext(), ActiveMessageActivity.class);
                    getContext().startActivity(intent);
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
        profitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profitEnabled) {
                    Intent i = new Intent(context, TableReportActivity.class);
                    i.putExtra("report_type", 1);
                    startActivity(i);
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
        purchasesReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profitEnabled) {
                    Intent i = new Intent(context, TableReportActivity.class);
                    i.putExtra("report_type", 2);
                    startActivity(i);
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
        pinCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pinCodeEnabled) {
                    new ChangePassordOrVerCodeDialog(1).show(getParentFragmentManager(), "dialog");
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
        smsLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smsLanguageEnabled) {
                    new NotificationLanguageDialogFragment().show(getParentFragmentManager(), "dialog");
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });
        confirmMethodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmMethodEnabled) {
                    new ConfirmationMethodDialogFragment().show(getParentFragmentManager(), "dialog");
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });

        sentRemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, SentRemActivity.class));
            }
        });

        branchesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BranchesLocationActivity.class);
                startActivity(intent);
            }
        });
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacyEnabled) {
                    Intent intent = new Intent(context, PrivacyActivity.class);
                    startActivity(intent);
                } else {
                    CommonMethods.showNotPermitted(context, false, isAgentTypeTwo);
                }
            }
        });

        changeLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChangeLanguageDialogFragment().show(getParentFragmentManager(), "dialog");
            }
        });
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other dialogs here, which use the parent fragment manager, this one
                // is shown through the child fragment manager.
                new ContactDialog().show(getChildFragmentManager(), "dialog");
            }
        });
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AboutActivity.class);
                startActivity(intent);
            }
        });
        logOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogOut();
            }
        });
    }

    @Override
    public void onItemsSelected(boolean[] selected) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart lets a sticky PermissionsGrantedEvent posted while the fragment
        // was stopped be delivered as soon as it starts again. The unregister in onStop keeps the
        // calls balanced, because EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void retryRequest(int status, boolean updatePendingTransaction) {

    }




    /**
     * Saves the bitmap without the save toast, then offers it through a chooser as image/jpeg. The
     * content URI comes from the FileProvider whose authority is the package name plus
     * ".provider". The dialog is dismissed whether or not the save succeeded; a failed save has
     * already shown its error toast.
     */
    public void shareBitmap(Bitmap bitmap){

        String path = saveBitmap(context, bitmap, false);
        // An empty path means saveBitmap failed. matches("") is true only for the empty string.
        if(!path.matches(""))
        {
            File file = new File(path);
            Uri imageUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".provider", file);
            if(file.exists())
            {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(intent,getString(R.string.msg_open_with)));
            }
        }

        qrDialog.dismiss();
    }

    /**
     * Builds a new full-screen, dimmed, cancelable dialog on every call and stores it in qrDialog,
     * which save and share later dismiss. The local qrCodeImage hides the field of the same name
     * and refers to the image view inside the dialog layout.
     */
    public void showQrDialog() {
        qrDialog = new Dialog(context, R.style.NewDialog);
        qrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qrDialog.setCancelable(true);
        qrDialog.setContentView(R.layout.dialog_qr_code);
        qrDialog.setCanceledOnTouchOutside(true);
        qrDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        qrDialog.getWindow().setGravity(Gravity.CENTER);
        // Dims the content behind at half strength, which shows through the FLAG_DIM_BEHIND flag
        // added next.
        qrDialog.getWindow().getAttributes().dimAmount = 0.5f;
        qrDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ImageView qrCodeImage = (ImageView) qrDialog.findViewById(R.id.iv_qr_code);
        Button save = (Button) qrDialog.findViewById(R.id.btn_save);
        Button share = (Button) qrDialog.findViewById(R.id.btn_share);
        qrCodeImage.setImageBitmap(qrBitmap);
        save.setOnClickListener(this::onSaveClicked);
        share.setOnClickListener(this::onShareClicked);
        qrCodeImage.setImageBitmap(qrBitmap);
        qrDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Flags load first, then views are bound, then listeners are set, and visibility is
        // applied last, because applyVisibility reads both the flags and the bound views.
        rootView = inflater.inflate(R.layout.fragment_more, container, false);
        loadPermissionFlags();
        bindViews(rootView);
        setupClickListeners();
        applyVisibility();
        return rootView;
    }

    /**
     * Being sticky, an event posted before registration is still delivered on the next onStart. If
     * no QR has been generated yet, it returns early and the sticky event stays posted. The save
     * request code triggers a save with feedback, and any other request code is treated as a
     * share. Removing the sticky event afterwards stops it from running again on every later
     * onStart.
     */
    @Subscribe(sticky = true)
    public void permissionGranted(PermissionsGrantedEvent event){
        if(qrBitmap==null){
            return;
        }
        if(event.getRequestCode() == PermissionsGrantedEvent.PermissionCode.SAVE_TO_EXTERNAL_STORAGE.getCode()){
            saveBitmap(context, qrBitmap, true);
        }
        else {
            shareBitmap(qrBitmap);
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Assigns every view field that setupClickListeners and applyVisibility use, and fills in the
     * agent's name and short code.
     */
    public void bindViews(View rootView) {
        withdrawnRemLayout =(LinearLayout) rootView.findViewById(R.id.ll_withdrawn_rem);
        // The withdrawn row is forced visible here; applyVisibility runs later and can still hide
        // it when withdrawnRemEnabled is false.
        withdrawnRemLayout.setVisibility(View.VISIBLE);
        qrCodeImage=(ImageView) rootView.findViewById(R.id.iv_user_qr_code);
        userImage =(CircleImageView)rootView.findViewById(R.id.img_user);
        userName =(TextView) rootView.findViewById(R.id.tv_user_name);
        areaNo =(TextView) rootView.findViewById(R.id.tv_area_no);
        areaLocation =(TextView) rootView.findViewById(R.id.tv_area_location);
        operationsCard =(CardView)rootView.findViewById(R.id.cv_operations);
        othersCard =(CardView)rootView.findViewById(R.id.cv_others);
        operationsLabel =(TextView)rootView.findViewById(R.id.tv_operations);
        othersLabel =(TextView)rootView.findViewById(R.id.tv_others);
        activateMessagesLayout =(LinearLayout)rootView.findViewById(R.id.ll_activate_messages);
        profitLayout =(LinearLayout)rootView.findViewById(R.id.ll_profit);
        purchasesReturnLayout =(LinearLayout)rootView.findViewById(R.id.ll_purchases_return_report);
        accountStatementLayout =(LinearLayout)rootView.findViewById(R.id.ll_account_statment);
        pinCodeLayout =(LinearLayout)rootView.findViewById(R.id.ll_pin_code);
        confirmMethodLayout =(LinearLayout)rootView.findViewById(R.id.ll_confirm_method);
        smsLanguageLayout =(LinearLayout)rootView.findViewById(R.id.ll_sms_language);
        sentRemLayout =(LinearLayout)rootView.findViewById(R.id.ll_sent_rem);
        branchesLayout=(LinearLayout)rootView.findViewById(R.id.ll_branches);
        privacyLayout =(LinearLayout)rootView.findViewById(R.id.ll_privacy);
        changeLanguageLayout =(LinearLayout)rootView.findViewById(R.id.ll_change_language);
        contactLayout =(LinearLayout)rootView.findViewById(R.id.ll_contact_us);
        aboutLayout =(LinearLayout)rootView.findViewById(R.id.ll_about_us);
        logOutLayout =(LinearLayout)rootView. findViewById(R.id.ll_log_out);


        userName.setText(agent.getNameText());
        areaNo.setText(agent.getShortCodeText());
        // The QR image is hidden when there is nothing to encode: a null code or an empty string
        // "" both hide it, and any non-empty code leaves it as laid out.
        String areaCode = agent.getShortCodeText();
        if(areaCode==null){
            qrCodeImage.setVisibility(View.GONE);
        }
        else{
            if(areaCode.matches("")){
                qrCodeImage.setVisibility(View.GONE);

            }
        }
    }
}
