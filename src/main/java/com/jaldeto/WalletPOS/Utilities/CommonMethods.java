package com.jaldeto.WalletPOS.Utilities;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Base64;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.OperatorType;
import com.jaldeto.WalletPOS.Application.App;
import com.jaldeto.WalletPOS.DBHelper.DatabaseHelper;
import com.jaldeto.WalletPOS.DBHelper.WalletDBModels.LinkModel;
import com.jaldeto.WalletPOS.ServerConnection.ResponseObject;
import com.jaldeto.WalletPOS.ServerConnection.SingleObjectHeader;
import com.jaldeto.WalletPOS.Utilities.Notifications.NotificationUtils;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;
import com.jaldeto.WalletPOS.WCFModels.ExDataModel;
import com.jaldeto.WalletPOS.WCFModels.OprError;
import com.jaldeto.WalletPOS.WCFModels.PostRequstObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;
import shamil.bank.yemen.bahrain.wallet.pos.R;

/**
 * Shared static helpers: request building, language, versions, reply checks, dialogs,
 * formatting and validation of numbers, small saved lists and a few encoders.
 */
public class CommonMethods {

    /** Where the camera writes the photo started by showImageChooser. */
    public static Uri imageUri;
    /** Id of the image view the chosen photo is for. */
    public static int selectedImageId;

    /** Language numbers as the server and the local tables use them. */
    public static final int LANGUAGE_ARABIC = 1;
    public static final int LANGUAGE_ENGLISH = 2;

    /** Yemeni mobile prefixes served by the wallet (Y, Sabafon, MTN/You, Yemen Mobile). */
    private static final String[] MOBILE_NETWORK_PREFIXES = {"70", "71", "73", "77", "78"};

    private static final String SAVED_LIST_MAX_KEY = "_max";
    private static final int SAVED_LIST_MAX = 10;

    // ---------------------------------------------------------------- requests

    /**
     * A new request body carrying the agent's IPC code, the agent's mobile and a fresh PRN.
     * Callers add the fields of their operation.
     */
    public static PostRequstObject createRequest(String ipc, String agentMobile) {
        PostRequstObject request = new PostRequstObject();
        if (!TextUtils.isEmpty(ipc))
            request.setIpc(ipc);
        if (!TextUtils.isEmpty(agentMobile)) {
            request.setAgentMobile(agentMobile);
            request.setPrn(buildPrn(agentMobile));
        }
        request.setLangId(getLanguage(App.getAppContext()));
        return request;
    }

    /**
     * Request reference number: the mobile's digits followed by the request timestamp (unix
     * seconds, restamped by each new PostRequstObject), so each request of one agent differs.
     */
    public static String buildPrn(String mobile) {
        String digits = mobile == null ? "" : mobile.replaceAll("\\D+", "");
        String stamp = PostRequstObject.timestamp != null ? PostRequstObject.timestamp : String.valueOf(PostRequstObject.currentUnixTime());
        return digits + stamp;
    }

    // ---------------------------------------------------------------- language

    /**
     * 1 for Arabic, 2 for English, from the saved "language" preference (Arabic when none).
     */
    public static int getLanguage(Context context) {
        Context ctx = context != null ? context : App.getAppContext();
        if (ctx == null)
            return App.language;
        String language = SharedPreferenceHelper.getString2(ctx, "language", SharedPreferenceHelper.languageArabic);
        return SharedPreferenceHelper.languageEnglish.equals(language) ? LANGUAGE_ENGLISH : LANGUAGE_ARABIC;
    }

    public static String getLocalizedText(String arabic, String english) {
        return getLanguage(App.getAppContext()) == LANGUAGE_ARABIC ? arabic : english;
    }

    /**
     * Like getLocalizedText; with fallback, an empty text in the current language gives the other one.
     */
    public static String getLocalizedText(String arabic, String english, boolean fallback) {
        String text = getLocalizedText(arabic, english);
        if (fallback && TextUtils.isEmpty(text))
            text = getLanguage(App.getAppContext()) == LANGUAGE_ARABIC ? english : arabic;
        return text;
    }

    // ---------------------------------------------------------------- versions

    public static int getVersionCode(Context context) {
        try {
            Context ctx = context != null ? context : App.getAppContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName() {
        try {
            Context ctx = App.getAppContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (info.versionName != null)
                return info.versionName;
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Whether the dotted version {@code last} is above {@code current}, part by part (1.4.10 above 1.4.9). */
    public static boolean isNewerVersion(String last, String current) {
        String[] a = last.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int d = (i < a.length ? versionPart(a[i]) : 0) - (i < b.length ? versionPart(b[i]) : 0);
            if (d != 0)
                return d > 0;
        }
        return false;
    }

    /** The leading number of one version part ("10-beta" gives 10); 0 when it has none. */
    private static int versionPart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end)))
            end++;
        try {
            return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The device's Android release, sent in the MobileVersion header. */
    public static String getMobileVersion() {
        return Build.VERSION.RELEASE;
    }

    // ---------------------------------------------------------------- replies

    /**
     * A service reply succeeds when its Result has error number 0 and it carries no operation
     * error. A token reply (no Result) succeeds when it has no "error". A reply whose LINK names a
     * later version than this app's shows the update notification.
     */
    public static boolean isResponseSuccessful(Context context, Object response) {
        if (!(response instanceof ResponseObject))
            return response != null;
        ResponseObject reply = (ResponseObject) response;
        LinkModel link = reply.getResponseObject() != null ? reply.getResponseObject().getLink() : null;
        if (link != null && link.getLastVersion() != null && isNewerVersion(link.getLastVersion(), getVersionName()))
            NotificationUtils.showUpdateNotification(context, link);
        if (reply.result == null)
            return reply.getError() == null && (reply.getAccessToken() != null || reply.getResponseObject() != null);
        if (reply.result.getErrorNo() != 0)
            return false;
        OprError oprError = reply.getResponseObject() != null ? reply.getResponseObject().getOprError() : null;
        return oprError == null || oprError.getErrorOprNo() == 0;
    }

    /**
     * The text to show for a failed reply: the operation error's name, else the Result's, else
     * the token error, else the generic error title.
     */
    public static String getErrorMessage(Context context, Object response, int requestType) {
        if (response instanceof ResponseObject) {
            ResponseObject reply = (ResponseObject) response;
            SingleObjectHeader header = reply.getResponseObject();
            if (header != null && header.getOprError() != null && !TextUtils.isEmpty(header.getOprError().getErrorOprName()))
                return header.getOprError().getErrorOprName();
            if (reply.result != null && !TextUtils.isEmpty(reply.result.getErrorName()))
                return reply.result.getErrorName();
            if (!TextUtils.isEmpty(reply.getError()))
                return reply.getError();
        }
        Context ctx = context != null ? context : App.getAppContext();
        return ctx.getString(R.string.err_title_error);
    }

    /**
     * Stores the lists of a payment-data reply (companies, operator amounts and packages,
     * electricity and water lists, entertainment packages) so the payment screens read them from
     * the database.
     */
    public static void savePaymentData(Activity context, ResponseObject response) {
        if (response == null || response.getResponseObject() == null || response.getResponseObject().getExData() == null)
            return;
        ExDataModel data = response.getResponseObject().getExData();
        Realm realm = DatabaseHelper.openRealm();
        try {
            if (data.getOperators() != null)
                DatabaseHelper.saveCompanyData(realm, data.getOperators());
            if (data.getElectricityCompanies() != null)
                DatabaseHelper.saveElectricityCompanies(realm, data.getElectricityCompanies());
            if (data.getElectricityRegions() != null)
                DatabaseHelper.saveRegions(realm, data.getElectricityRegions(), context.getString(R.string.cp_electricity));
            if (data.getWaterBranches() != null)
                DatabaseHelper.saveRegions(realm, data.getWaterBranches(), context.getString(R.string.cp_water));
            if (data.getYAdenAmounts() != null)
                DatabaseHelper.saveYAdenAmounts(realm, data.getYAdenAmounts());
            if (data.getYPackages() != null)
                DatabaseHelper.saveYPackages(realm, data.getYPackages());
            if (data.getYCharges() != null)
                DatabaseHelper.saveYAmounts(realm, data.getYCharges());
            if (data.getSabafonAdenAmounts() != null)
                DatabaseHelper.saveSabafonAdenAmounts(realm, data.getSabafonAdenAmounts());
            if (data.getSabafonAdenOffers() != null)
                DatabaseHelper.saveSabafonAdenPackages(realm, data.getSabafonAdenOffers());
            if (data.getSabafonUnits() != null)
                DatabaseHelper.saveSabafonPackages(realm, data.getSabafonUnits());
            if (data.getMtnAmounts() != null)
                DatabaseHelper.saveMtnAmounts(realm, data.getMtnAmounts());
            if (data.getMtnAdenAmounts() != null)
                DatabaseHelper.saveMtnAdenAmounts(realm, data.getMtnAdenAmounts());
            if (data.getMtnAdenPackages() != null)
                DatabaseHelper.saveMtnAdenPackages(realm, data.getMtnAdenPackages());
            if (data.getAdenNetPackages() != null)
                DatabaseHelper.saveAdenNetPackages(realm, data.getAdenNetPackages());
            if (data.getYemen4gOffers() != null)
                DatabaseHelper.saveOffer4GModels(realm, data.getYemen4gOffers());
            if (data.getOffers() != null)
                DatabaseHelper.saveYemenMobilePackages(realm, data.getOffers(), 0);
            if (data.getInternetOffers() != null)
                DatabaseHelper.saveYemenMobilePackages(realm, data.getInternetOffers(), 1);
            if (data.getBeinPackages() != null)
                DatabaseHelper.saveEntertainmentPackages(context, realm, data.getBeinPackages(), OperatorType.BEIN_PAYMENT.getCode());
            if (data.getGooglePackages() != null)
                DatabaseHelper.saveEntertainmentPackages(context, realm, data.getGooglePackages(), OperatorType.GOOGLE_GIFT_PAYMENT.getCode());
            if (data.getApplePackages() != null)
                DatabaseHelper.saveEntertainmentPackages(context, realm, data.getApplePackages(), OperatorType.APPLE_GIFT_PAYMENT.getCode());
            if (data.getUniversities() != null)
                DatabaseHelper.saveUniversities(realm, data.getUniversities());
        } finally {
            realm.close();
        }
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Error dialog for a failed request: shared codes first (401 ends the session), then the
     * title and message. 4155 shows the server text alone.
     */
    public static void showErrorDialog(int code, String message, String title, Activity activity, boolean reLoginRequired) {
        if (activity == null || activity.isFinishing())
            return;
        if (handleRequestError(code, message, activity, reLoginRequired))
            return;
        if (code == 4155)
            showMessageDialog(activity, "", message);
        else
            showMessageDialog(activity, title, message);
    }

    /**
     * Handles the codes every screen treats the same way and tells whether it did: 401 (the
     * session has ended). Other codes are left to the caller.
     */
    public static boolean handleRequestError(int code, String message, Activity activity, boolean reLoginRequired) {
        if (code == 401) {
            showSessionExpired(activity, reLoginRequired);
            return true;
        }
        return false;
    }

    public static void showMessageDialog(Context context, String title, String message) {
        showMessageDialog(context, title, message, null);
    }

    public static void showMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener onOk) {
        context = dialogContext(context);
        if (context == null)
            return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(onOk == null);
        builder.setPositiveButton(R.string.btn_Ok, onOk != null ? onOk : (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Dialogs need an activity: a non-activity context falls back to the current activity. Null
     * when there is none or it is finishing.
     */
    private static Context dialogContext(Context context) {
        Context ctx = context instanceof Activity ? context : App.getCurrentActivity();
        if (ctx == null || ((Activity) ctx).isFinishing())
            return null;
        return ctx;
    }

    /**
     * Yes/cancel dialog; the listener gets BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static void showConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        context = dialogContext(context);
        if (context == null)
            return;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.btn_yes, listener);
        builder.setNegativeButton(R.string.btn_cancel, listener);
        builder.show();
    }

    /**
     * A service or operation the agent may not use: agent type two is told so, others that the
     * service (service = true) or the operation is not permitted for their account.
     */
    public static void showNotPermitted(Context context, boolean service, boolean agentTypeTwo) {
        int message = agentTypeTwo ? R.string.err_agent_type_not_permitted
                : service ? R.string.err_service_not_permitted : R.string.err_operation_not_permitted;
        showMessageDialog(context, context.getString(R.string.err_title_error), context.getString(message));
    }

    /** The service can't run in the current (online or offline) mode. */
    public static void showServiceUnavailable(Context context) {
        showMessageDialog(context, context.getString(R.string.msg_service_unaval), context.getString(R.string.msg_service_unaval_message));
    }

    public static void showNoBankAccounts(Context context) {
        showMessageDialog(context, context.getString(R.string.err_title_error), context.getString(R.string.err_no_bank_accounts));
    }

    public static void showOfflineMessage(Context context) {
        showMessageDialog(context, context.getString(R.string.msg_service_unaval), context.getString(R.string.err_offline_mode));
    }

    /** A form has unsent changes, so a refresh is refused. */
    public static void showPendingChanges(Context context) {
        Toast.makeText(context, R.string.err_pending_changes, Toast.LENGTH_LONG).show();
    }

    /**
     * Tells the user the session has ended; with reLoginRequired the app goes back to the login
     * screen, clearing the task.
     */
    public static void showSessionExpired(Activity activity, boolean reLoginRequired) {
        Context ctx = activity != null ? activity : App.getAppContext();
        Toast.makeText(ctx, R.string.err_session_end, Toast.LENGTH_LONG).show();
        if (reLoginRequired) {
            Intent intent = new Intent(ctx, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ctx.startActivity(intent);
            if (activity != null)
                activity.finishAffinity();
        }
    }

    /**
     * Camera or gallery: the camera writes to a new MediaStore entry kept in imageUri.
     */
    public static void showImageChooser(Activity activity, String title, ActivityResultLauncher<Intent> cameraLauncher, ActivityResultLauncher<Intent> galleryLauncher) {
        String[] options = {activity.getString(R.string.cp_camera), activity.getString(R.string.cp_gallery)};
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogStyle);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setItems(options, (dialog, which) -> {
            if (which == 0) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "IMG_" + System.currentTimeMillis());
                imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                cameraLauncher.launch(camera);
            } else {
                Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                gallery.setType("image/*");
                galleryLauncher.launch(gallery);
            }
        });
        builder.show();
    }

    // ---------------------------------------------------------------- formatting

    /**
     * "12345.5" -> "12,345.5"; text that is not a number comes back unchanged.
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount))
            return amount;
        try {
            BigDecimal value = new BigDecimal(normalizeNumber(amount).trim());
            DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return format.format(value);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Local form of a mobile number: digits only, the last App.sMobileLength of them (drops a
     * "+967"/"00967" style prefix).
     */
    public static String formatMobileNumber(String number) {
        if (number == null)
            return null;
        String digits = normalizeNumber(number).replaceAll("\\D+", "");
        int length = App.sMobileLength;
        if (length > 0 && digits.length() > length)
            digits = digits.substring(digits.length() - length);
        return digits;
    }

    /**
     * Arabic-Indic and Persian digits become Latin digits; thousands separators are dropped.
     */
    public static String normalizeNumber(String number) {
        if (number == null)
            return null;
        StringBuilder out = new StringBuilder(number.length());
        for (char c : number.toCharArray()) {
            if (c >= '\u0660' && c <= '\u0669')
                out.append((char) ('0' + (c - '\u0660')));
            else if (c >= '\u06F0' && c <= '\u06F9')
                out.append((char) ('0' + (c - '\u06F0')));
            else if (c == '\u066B')
                out.append('.');
            else if (c != ',' && c != '\u066C')
                out.append(c);
        }
        return out.toString();
    }

    /**
     * Trimmed, Unicode-normalized (NFC) text with runs of white space made single spaces.
     */
    public static String normalizeText(String text) {
        if (text == null)
            return null;
        return Normalizer.normalize(text, Normalizer.Form.NFC).trim().replaceAll("\\s+", " ");
    }

    // ---------------------------------------------------------------- validation and input

    public static boolean isValidMobileLength(String number) {
        if (number == null)
            return false;
        String digits = normalizeNumber(number.trim());
        return digits.matches("\\d+") && digits.length() == App.sMobileLength;
    }

    public static boolean isSupportedMobileNetwork(String number) {
        if (number == null)
            return false;
        String digits = normalizeNumber(number.trim());
        for (String prefix : MOBILE_NETWORK_PREFIXES)
            if (digits.startsWith(prefix))
                return true;
        return false;
    }

    /** Digits only, at most the app's mobile length. */
    public static void setupPhoneInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(App.sMobileLength > 0 ? App.sMobileLength : 15)});
    }

    public static void disableSoftKeyboard(EditText editText) {
        editText.setShowSoftInputOnFocus(false);
    }

    /** The lock icon goes on the reading side's end: right in Arabic, left in English. */
    public static void setPasswordIcon(Context context, EditText editText, int drawableRes) {
        if (getLanguage(context) == LANGUAGE_ARABIC)
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        else
            editText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    // ---------------------------------------------------------------- saved lists

    /**
     * Saves the list under key (JSON), without repeats; past 10 entries the oldest (first) ones are dropped.
     */
    public static void saveList(Context context, List<String> values, String key) {
        ArrayList<String> unique = new ArrayList<>();
        if (values != null)
            for (String value : values)
                if (!TextUtils.isEmpty(value) && !unique.contains(value))
                    unique.add(value);
        while (unique.size() > SAVED_LIST_MAX)
            unique.remove(0);
        SharedPreferenceHelper.putString(context, key, new Gson().toJson(unique));
    }

    public static ArrayList<String> getSavedList(Context context, String key) {
        String json = SharedPreferenceHelper.getString2(context, key, null);
        if (TextUtils.isEmpty(json))
            return new ArrayList<>();
        try {
            ArrayList<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
            }.getType());
            return list != null ? list : new ArrayList<>();
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    // ---------------------------------------------------------------- misc

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null)
            return;
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, R.string.msg_copy_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    /** The file path of a content Uri (MediaStore DATA column), or the Uri's own path. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0 && cursor.getString(index) != null)
                    return cursor.getString(index);
            }
        } catch (Exception ignored) {
        }
        return uri.getPath();
    }

    /** Fingerprint APIs exist from Marshmallow on; FingerPrintObject checks hardware and enrolment. */
    public static boolean isFingerprintAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Opens the Android update link of the notification in a browser. */
    public static void openLink(Context context, LinkModel link) {
        if (link == null || TextUtils.isEmpty(link.getAndroidLinkText()))
            return;
        Context ctx = context != null ? context : App.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getAndroidLinkText()));
        if (!(ctx instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** Makes sure the default notification channel exists (Android O and later). */
    public static void handleNotification(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        String channelId = context.getString(R.string.default_notification_channel_id);
        if (manager.getNotificationChannel(channelId) == null)
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
    }

    /** First column of an offline record. */
    public static String getRecordPrefix() {
        return "POS";
    }

    // ---------------------------------------------------------------- encoders

    /** Base64 (no wrap) of the text's UTF-8 bytes; null stays null. */
    public static String encodeValue(String value) {
        if (value == null)
            return null;
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The local form of the number, Base64-encoded. */
    public static String encodeMobileNumber(String mobile) {
        return encodeValue(formatMobileNumber(mobile));
    }

    /** Encrypted with the session token, as the PINs are (Prt.encryptPin). */
    public static String encrypt(String value) {
        if (value == null)
            return null;
        String token = SharedPreferenceHelper.getString2(App.getAppContext(), "token_id", "");
        return Prt.encryptPin(value, token, App.sIsBahrain);
    }

    /** The agent key trimmed and upper-cased. */
    public static String formatAgentKey(String agentKey) {
        if (agentKey == null)
            return null;
        return agentKey.trim().toUpperCase(Locale.ENGLISH);
    }

    /** A payee id from a display name: normalized text with spaces as underscores. */
    public static String toPayeeId(String name) {
        String text = normalizeText(name);
        return text == null ? null : text.replace(' ', '_');
    }

    public static String reverse(String value) {
        if (value == null)
            return null;
        return new StringBuilder(value).reverse().toString();
    }
}
