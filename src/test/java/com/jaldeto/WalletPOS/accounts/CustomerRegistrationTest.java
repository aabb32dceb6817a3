/*
 * Robolectric tests of the customer forms: new registration, update and complete registration,
 * each ending in the verification screen. form opens a tile from the signed-in main screen and
 * settles. search looks a customer up through the form's search dialog. submitAndVerify requests
 * the code, enters the server's OTP or a different one and waits for the confirmation screen or an
 * error alert. Results are checked on screen and in the holder state the server keeps.
 */
package com.jaldeto.WalletPOS.accounts;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Confirmation.ConfirmationActivity;
import com.jaldeto.WalletPOS.Application.Activities.Fragment.Verfy.VerificationCodeActivity;
import com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain.CompCustRegBahrainActivity;
import com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain.CustRegBahrainActivity;
import com.jaldeto.WalletPOS.Application.Activities.RegisterationTypeBahrain.UpdateCustBahrainActivity;
import com.jaldeto.WalletPOS.Utilities.CustomViews.CustomSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New customer, complete registration and update, through the customer forms and the verification screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomerRegistrationTest {

    /** Opens a customer tile and waits for the form's mandatory-field rules. */
    private static Activity form(int tileId) {
        Activity main = AppRun.signInMerchant();
        Activity form = Screens.open(main, tileId);
        // Screens.open returns the main screen itself when the tap started no other screen, so the
        // two are compared by identity.
        if (form == main) {
            // the first tap only syncs the reference lists when they are not stored yet; the user taps again
            form = Screens.open(main, tileId);
        }
        // Gives the form time to settle before the caller fills it.
        AppRun.idle(500);
        return form;
    }

    /** Looks the customer up in the form's search dialog and waits for the form to show them. */
    private static void search(Activity form, String mobile) {
        // The search dialog is a support DialogFragment found by the tag "searchDialog", so the
        // form must be a FragmentActivity.
        DialogFragment search = (DialogFragment) ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("searchDialog");
        ((EditText) search.getDialog().findViewById(R.id.et_search)).setText(mobile);
        search.getDialog().findViewById(R.id.btn_search).performClick();
        // The customer data section becomes visible only once the server's lookup reply has been
        // bound.
        AppRun.idleUntil(() -> form.findViewById(R.id.ll_customer_data).isShown());
    }

    /** Taps the form's button and answers the verification screen with the code the customer got, or a wrong one. */
    private static Activity submitAndVerify(Activity form, String mobile, boolean rightCode) {
        form.findViewById(R.id.btn_get_ver_code).performClick();
        // Waits for any started screen; follow then returns it and it must be the verification
        // screen.
        AppRun.idleUntil(AppRun::started);
        Activity verification = AppRun.follow(form);
        assertTrue(verification instanceof VerificationCodeActivity);
        String code = AppRun.server.lastOtp(mobile);
        // A wrong code is built the same way as elsewhere: "111111" when the real OTP is "000000",
        // otherwise "000000".
        AppRun.enterOtp(verification, rightCode ? code : "000000".equals(code) ? "111111" : "000000");
        // Success is the confirmation screen being started; failure is the "wrong code" alert. The
        // returned screen is what follow gives after that.
        AppRun.idleUntil(() -> rightCode ? confirmationStarted() : Screens.alertShows("wrong code"));
        return AppRun.follow(form);
    }

    /** Whether the confirmation screen was started; other screens the app starts meanwhile (a main screen restart) are passed over. */
    private static boolean confirmationStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Any other pending intent, including an implicit one with no component, is consumed and
        // the poll returns false. Example: a main-screen restart queued first is dropped, and the
        // next poll sees the confirmation intent and returns true.
        if (next != null && (next.getComponent() == null || !ConfirmationActivity.class.getName().equals(next.getComponent().getClassName()))) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return false;
        }
        // True only when the next pending intent is the confirmation screen; false when nothing
        // has been started yet.
        return next != null;
    }

    @Test
    public void newCustomerIsRegistered() {
        Activity form = form(R.id.ll_register_consumer);
        assertTrue(form instanceof CustRegBahrainActivity);
        // the city list offers the chosen governorate's cities only
        Spinner governorates = ((CustomSpinner) form.findViewById(R.id.spn_governorate)).getSpinner(), cities = ((CustomSpinner) form.findViewById(R.id.spn_city)).getSpinner();
        for (int i = 0; i < governorates.getCount(); i++)
            if ("عدن".equals(governorates.getItemAtPosition(i).toString())) governorates.setSelection(i);
        // Lets the city spinner refill for the selected governorate before it is read.
        AppRun.idle(0);
        StringBuilder offered = new StringBuilder();
        for (int i = 0; i < cities.getCount(); i++) offered.append(cities.getItemAtPosition(i)).append('|');
        // The cities are joined with "|", so the first check also proves the two cities are
        // adjacent and in that order. The whole list is the failure message.
        assertTrue(offered.toString(), offered.toString().contains("كريتر|المعلا|") && !offered.toString().contains("صنعاء"));
        Screens.fillCustomer(form, "Saleh Ahmed Ali Hassan", "734500001");
        Activity done = submitAndVerify(form, "734500001", true);
        assertTrue(done + " " + AppRun.dialogText(), done instanceof ConfirmationActivity);
        assertTrue(Screens.shows(done.getWindow().getDecorView(), done.getString(R.string.msg_registration_success)));
        assertEquals("Saleh Ahmed Ali Hassan", AppRun.server.holderState("734500001").get("NAME").getAsString());
        // id_no holds the ID card number that fillCustomer typed into et_id_card.
        assertEquals("01020304", AppRun.server.holderState("734500001").getAsJsonObject("KYC").get("id_no").getAsString());
    }

    @Test
    public void customerIsUpdated() {
        // The form that AppRun.turn returns replaces the one opened, and the rest of the test
        // works on it.
        Activity form = AppRun.turn(form(R.id.ll_update_client)); // the form and its search sheet come back
        assertTrue(form instanceof UpdateCustBahrainActivity);
        search(form, "730000001");
        Screens.fillCustomer(form, "Ali Saleh Mohammed Naji", "730000001");
        Activity done = submitAndVerify(form, "730000001", true);
        assertTrue(done + " " + AppRun.dialogText(), done instanceof ConfirmationActivity);
        assertEquals("Ali Saleh Mohammed Naji", AppRun.server.holderState("730000001").get("NAME").getAsString());
        // The KYC key is spelled brithloc as the server stores it; its value is the birth place
        // that fillCustomer typed.
        assertEquals("Sanaa", AppRun.server.holderState("730000001").getAsJsonObject("KYC").get("brithloc").getAsString());
    }

    @Test
    public void missingMandatoryNameIsCheckedBeforeAnyCall() {
        Activity form = form(R.id.ll_register_consumer);
        Screens.fillCustomer(form, "", "734500002");
        form.findViewById(R.id.btn_get_ver_code).performClick();
        AppRun.idle(500);
        // The name error is shown, no screen is started and the server issued no OTP for the
        // number, so the check runs before any request.
        assertTrue(form.findViewById(R.id.tv_full_name_error).isShown());
        assertFalse(AppRun.started());
        assertNull(AppRun.server.lastOtp("734500002"));
    }


    @Test
    public void registrationIsCompleted() {
        Activity form = form(R.id.ll_complete_registration);
        assertTrue(form instanceof CompCustRegBahrainActivity);
        search(form, "730000002");
        // Searching fills the name field with the name the server holds for this customer, before
        // fillCustomer overwrites it.
        assertEquals("منى أحمد", ((TextView) form.findViewById(R.id.et_full_name)).getText().toString());
        Screens.fillCustomer(form, "Mona Ahmed Saleh Ali", "730000002");
        Activity done = submitAndVerify(form, "730000002", true);
        assertTrue(done + " " + AppRun.dialogText(), done instanceof ConfirmationActivity);
        // Completing the registration sets the customer's STATUS to 1 on the server.
        assertEquals(1, AppRun.server.holderState("730000002").get("STATUS").getAsInt());
        assertEquals("Mona Ahmed Saleh Ali", AppRun.server.holderState("730000002").get("NAME").getAsString());
    }

    @Test
    public void wrongVerificationCodeIsRefused() {
        Activity form = form(R.id.ll_register_consumer);
        Screens.fillCustomer(form, "Hassan Ali Saleh Omar", "734500003");
        // The same steps as submitAndVerify, done inline so the verification screen stays in hand
        // for the final checks.
        form.findViewById(R.id.btn_get_ver_code).performClick();
        AppRun.idleUntil(AppRun::started);
        Activity verification = AppRun.follow(form);
        String code = AppRun.server.lastOtp("734500003");
        AppRun.enterOtp(verification, "000000".equals(code) ? "111111" : "000000");
        AppRun.idleUntil(() -> Screens.alertShows("wrong code"));
        // Passes if the alert is showing or the verification screen is still open.
        assertTrue(Screens.alertShows("wrong code") || !verification.isFinishing());
        // A refused code must not create the holder on the server.
        assertNull(AppRun.server.holderState("734500003"));
    }
}
