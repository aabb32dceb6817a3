package com.jaldeto.WalletPOS.signin;

import android.app.Activity;

import com.jaldeto.WalletPOS.AppRun;
import com.jaldeto.WalletPOS.Application.Activities.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInTest {
    @Test
    public void merchantSignsInWithDeviceRegistrationAndReachesMain() {
        Activity main = AppRun.signInMerchant();
        assertTrue(main instanceof MainActivity);
    }
}
