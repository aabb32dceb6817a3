/*
 * Shows the splash layout, drops the logo in with a two-second bounce, then after 2.5 seconds
 * opens the login screen and finishes itself so Back cannot return to the splash. The delayed
 * launch sits on the activity's own handler, and onDestroy clears it so a splash closed early
 * never starts login later.
 */
package com.jaldeto.WalletPOS.Application.Activities.Splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jaldeto.WalletPOS.Application.Activities.Login.LoginActivity;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class SplashActivity extends AppCompatActivity {
    Context context;
    private final Handler handler = new Handler();

    private void launchLogin(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context=this;

        YoYo.with(Techniques.BounceInDown)
                .duration(2000)
                .playOn(findViewById(R.id.logo2));

        // The 2500 ms delay outlasts the 2000 ms animation by 500 ms, so the bounce finishes
        // before login replaces the screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                launchLogin();
            }
        }, 2500);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler, including the
        // delayed launch posted in onCreate.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    static class FinishOnClick implements DialogInterface.OnClickListener {
        SplashActivity activity;

        @Override
        public void onClick(DialogInterface dialog, int id) {
            activity.finish();
        }
    }
}
