/*
 * Smoke test that the splash screen leads to the login screen and that the login screen has a
 * mobile field and a visible password field.
 */
package com.jaldeto.WalletPOS;

import android.app.Activity;

import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import shamil.bank.yemen.bahrain.wallet.pos.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {
    @Test
    public void splashOpensLoginWithMobileAndPasswordFields() {
        Activity screen = AppRun.startFromSplash();
        assertTrue(screen instanceof LoginActivity);
        assertNotNull(screen.findViewById(R.id.et_user_mobile));
        // The mobile field only has to exist, while the password field must actually be on screen,
        // with itself and all its ancestors visible.
        assertTrue(screen.findViewById(R.id.et_password).isShown());
    }
}
