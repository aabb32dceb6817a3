/*
 * Bottom sheet that lets the user switch the app language between Arabic and English, stored under
 * the "language" preference. onCreateView binds the two labels and check icons, wires the clicks,
 * then shows the check for the stored value. Each click compares its choice with the stored one
 * and only on a change saves it, resets the locale, restarts the host activity and updates the
 * agent's language. The language field is shared: click handlers set it, applyLanguage writes it,
 * and updateLanguageChecks overwrites it with the stored value.
 */
package com.jaldeto.WalletPOS.Application.Activities.BottomSheetDialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jaldeto.WalletPOS.Application.LocaleHelper;
import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.MyBaseSheetFragment;
import com.jaldeto.WalletPOS.Utilities.local.AgentLocalHelper;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import shamil.bank.yemen.bahrain.wallet.pos.R;

public class ChangeLanguageDialogFragment extends MyBaseSheetFragment {
    TextView arabicLabel, englishLabel;
    ImageView arabicCheck, englishCheck;

    String language;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_change_language, container, false);
        bindViews(rootView);
        setClickListeners();
        updateLanguageChecks();
        return rootView;
    }

    @Override
    protected void retryRequest(int request, boolean confirm) {

    }

    private void bindViews(View root) {
        arabicLabel = root.findViewById(R.id.tv_arabic);
        englishLabel = root.findViewById(R.id.tv_english);
        arabicCheck = root.findViewById(R.id.iv_arabic);
        englishCheck = root.findViewById(R.id.iv_english);
    }

    private void setClickListeners() {
        arabicLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language = SharedPreferenceHelper.languageArabic;
                // Only apply when the choice differs from the stored language.
                if (!language.matches(SharedPreferenceHelper.getString2(context, "language", language))) {
                    applyLanguage();
                    updateLanguageChecks();
                }

            }
        });

        englishLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                language = SharedPreferenceHelper.languageEnglish;
                // With no stored value the default here is Arabic, so a first tap on English
                // counts as a change; in the Arabic handler the default is the choice itself, so
                // the same case applies nothing.
                if (!language.matches(SharedPreferenceHelper.getString2(context, "language", SharedPreferenceHelper.languageArabic))) {
                    applyLanguage();
                    updateLanguageChecks();
                }
            }
        });
    }

    /**
     * Reads the stored language into the language field, falling back to Arabic. The check goes on
     * Arabic only on a match; any other stored value puts it on English, and resource id 0 clears
     * an icon.
     */
    private void updateLanguageChecks() {
        language = SharedPreferenceHelper.getString2(context, "language", SharedPreferenceHelper.languageArabic);
        if (language.matches(SharedPreferenceHelper.languageArabic)) {
            arabicCheck.setImageResource(R.drawable.ic_check);
            englishCheck.setImageResource(0);
        } else {
            arabicCheck.setImageResource(0);
            englishCheck.setImageResource(R.drawable.ic_check);
        }
    }

    /**
     * Persists the language field first, so the value written is the one the click handler just
     * set.
     */
    private void applyLanguage() {
        SharedPreferenceHelper.putString(context, "language", language);
        LocaleHelper.setLocale(context);
        // Restart the hosting activity so the new locale takes effect.
        activity.finish();
        // Relaunches with the same intent the activity was started with, then replaces the default
        // transition with the rotate animations.
        startActivity(activity.getIntent());
        activity.overridePendingTransition(R.anim.rotate_in, R.anim.rotate_out);
        // The language number comes from CommonMethods.getLanguage, read after the new value has
        // been stored.
        AgentLocalHelper.updateAgent(CommonMethods.getLanguage(context));
    }
}
