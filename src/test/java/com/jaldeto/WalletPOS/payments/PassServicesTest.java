package com.jaldeto.WalletPOS.payments;

import android.app.Activity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.CancelMobilePaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.MobileCollectionPaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.GeneralOperation.PassServices.view.MobilePaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Create a payment code, collect it, cancel it; each code is good for one use. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PassServicesTest {

    /** Signs in, opens the payment-code tile and the row at {@code row} (0 create, 1 collect, 2 cancel). */
    private static Activity service(Activity main, int row) {
        Activity list = AppRun.open(main, R.id.ll_pass_services);
        String name = list.getResources().getStringArray(R.array.pass_payments)[row];
        return PayRun.openRow(list, name);
    }

    /** Creates a code for 771000004 over 5000 YER and returns the code the review shows. */
    private static String create(Activity main) {
        Activity create = service(main, 0);
        assertTrue(create instanceof MobilePaymentActivity);
        PayRun.type(create, R.id.et_mobile_pos, "771000004");
        PayRun.type(create, R.id.et_amount, "5000");
        Activity wizard = AppRun.open(create, R.id.btn_next);
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> AppRun.server().lastSms("771000004") != null);
        AppRun.nextSecond();
        return AppRun.server().lastSms("771000004").replaceAll("\\D*(\\d{8}).*", "$1");
    }

    /** Fills the collect (row 1) or cancel (row 2) screen with the code and 5000 and goes on; returns the screen reached. */
    private static Activity useCode(Activity main, int row, String code) {
        Activity screen = service(main, row);
        PayRun.type(screen, row == 1 ? R.id.et_payment_code : R.id.et_operation_reference, code);
        PayRun.type(screen, R.id.et_amount, "5000");
        return AppRun.open(screen, R.id.btn_next);
    }

    @Test
    public void createdCodeIsCollectedOnce() {
        Activity main = AppRun.signInMerchantWithPicasso();
        double before = PayRun.balance();
        String code = create(main);
        assertEquals(before - 5000 - 100, PayRun.balance(), 0.001);
        PayRun.confirmWithPin(useCode(main, 1, code), "1234");
        AppRun.idleUntil(() -> PayRun.balance() > before - 5100);
        assertEquals(before, PayRun.balance(), 0.001); // the collection's quoted fee (100) comes in with the 5000
        Activity again = useCode(main, 1, code);
        assertTrue(again instanceof MobileCollectionPaymentActivity);
        assertEquals(before, PayRun.balance(), 0.001);
    }

    @Test
    public void cancelledCodeGivesTheMoneyBackAndAWrongReferenceIsRefused() {
        Activity main = AppRun.signInMerchantWithPicasso();
        double before = PayRun.balance();
        String code = create(main);
        assertTrue(useCode(main, 2, "00000000") instanceof CancelMobilePaymentActivity);
        PayRun.confirmWithPin(useCode(main, 2, code), "1234");
        AppRun.idleUntil(() -> PayRun.balance() > before - 5100);
        assertEquals(before, PayRun.balance(), 0.001); // the cancellation's quoted fee (100) comes back with the 5000
        assertTrue(useCode(main, 1, code) instanceof MobileCollectionPaymentActivity);
        assertEquals(before, PayRun.balance(), 0.001);
    }
}
