package com.jaldeto.WalletPOS.ops;

import android.app.Activity;

import com.jaldeto.WalletPOS.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Cash operations of the general-operation wizard, from the home tiles of the seed merchant 771000001 (PIN 1234). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CashOpsTest {

    @Test
    public void cashInMovesTheAmountToTheCustomerAndShowsTheNewBalance() {
        Activity main = AppRun.signInMerchant();
        double before = AppRun.server.balance("771000001", "YER"), customer = AppRun.server.balance("730000001", "YER");
        Wizard w = Wizard.open(main, R.id.ll_cash_in);
        w.type(R.id.et_to_phone, "730000001").type(R.id.et_depositor_name, "Ali").type(R.id.et_amt, "5000").next();
        assertEquals(1, w.page());
        assertTrue(Wizard.rows(), Wizard.rows().contains("5,050"));
        w.next();
        w.type(R.id.et_code, "1234").next();
        assertEquals(3, w.page());
        assertEquals(before - 5050, AppRun.server.balance("771000001", "YER"), 0.001);
        assertEquals(customer + 5000, AppRun.server.balance("730000001", "YER"), 0.001);
        assertTrue(Wizard.rows(), Wizard.rows().contains(w.activity.getString(R.string.cp_avl_bal) + ": " + Wizard.money(before - 5050)));
    }
}
