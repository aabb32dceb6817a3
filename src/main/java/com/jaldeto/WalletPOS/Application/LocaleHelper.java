package com.jaldeto.WalletPOS.Application;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.jaldeto.WalletPOS.Utilities.CommonMethods;
import com.jaldeto.WalletPOS.Utilities.local.SharedPreferenceHelper;

import java.util.Locale;

/**
 * Puts the app's language, Arabic or English as saved in the "language" preference (Arabic when
 * none is saved), on a context's resources.
 */
public class LocaleHelper {

    /**
     * Returns a context whose configuration carries the saved language; for attachBaseContext.
     * The context's own resources are updated as well.
     */
    public static Context applyLocale(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /**
     * Applies the saved language to the application's resources and keeps App.language in step.
     * An activity's own resources are left alone: they may be shared with screens made for the
     * other language, and the activity is recreated with the new language anyway.
     */
    public static void setLocale(Context context) {
        applyLocale(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        App.language = SharedPreferenceHelper.languageEnglish.equals(getLanguage(context)) ? CommonMethods.LANGUAGE_ENGLISH : CommonMethods.LANGUAGE_ARABIC;
    }

    private static String getLanguage(Context context) {
        String language = SharedPreferenceHelper.getString2(context, "language", SharedPreferenceHelper.languageArabic);
        return SharedPreferenceHelper.languageEnglish.equals(language) ? SharedPreferenceHelper.languageEnglish : SharedPreferenceHelper.languageArabic;
    }

    private static Locale getLocale(Context context) {
        return new Locale(getLanguage(context));
    }
}
