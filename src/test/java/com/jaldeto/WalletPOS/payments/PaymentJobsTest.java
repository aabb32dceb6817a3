package com.jaldeto.WalletPOS.payments;

import android.app.Activity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentActivity;
import com.jaldeto.WalletPOS.Application.Activities.PaymentServices.PaymentServicesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 21 (bills and top-ups) and job 22 (entertainment cards), from the home tile to the server's answer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentJobsTest {

    private static Activity company(String name) {
        Activity main = PayRun.signIn();
        Activity list = PayRun.open(main, R.id.ll_payment);
        Activity payment = PayRun.openRow(list, name);
        assertTrue(payment instanceof PaymentActivity);
        return payment;
    }

    @Test
    public void yemenMobileTopUpShowsTheBalanceAndPays() {
        Activity payment = company("يمن موبايل");
        PayRun.type(payment, R.id.et_mobile, "771234567");
        AppRun.idleUntil(() -> PayRun.shows(payment, "1250"));
        assertTrue(PayRun.shows(payment, "1250"));
        double before = PayRun.balance();
        PayRun.type(payment, R.id.et_amount, "1000");
        Activity wizard = PayRun.open(payment, PayRun.shown(payment.getWindow().getDecorView(), R.id.btn_pay));
        assertTrue(wizard instanceof PaymentServicesActivity);
        PayRun.confirmWithPin(wizard, "1234");
        AppRun.idleUntil(() -> PayRun.balance() < before);
        assertEquals(before - 1000 - 100, PayRun.balance(), 0.001);
    }

    @Test
    public void emptyNumberIsCheckedAndUnknownSubscriberRefused() {
        Activity payment = company("يمن موبايل");
        payment.findViewById(R.id.btn_show).performClick();
        AppRun.idle(0);
        assertTrue(payment.findViewById(R.id.tv_mobile_error).isShown());
        PayRun.type(payment, R.id.et_mobile, "771999999");
        AppRun.idleUntil(() -> AppRun.dialogText().contains("771999999"));
        assertTrue(AppRun.dialogText().contains("No bill found for 771999999"));
        assertTrue(!PayRun.shows(payment, "YER"));
    }
}
