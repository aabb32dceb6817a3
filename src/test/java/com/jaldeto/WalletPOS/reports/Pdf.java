package com.jaldeto.WalletPOS.reports;

import android.app.Activity;
import android.webkit.WebView;

import com.jaldeto.WalletPOS.AppRun;

import java.io.File;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The PDF step of the report and receipt screens (com.webviewtopdf.PdfView reads the shown page's text). */
public final class Pdf {
    private Pdf() {
    }

    /** Plays the page's script for PdfView: hands it the text the page shows, as JSON. */
    public static void answerPrint(WebView view, String text) {
        shadowOf(view).getLastEvaluatedJavascriptCallback().onReceiveValue(org.json.JSONObject.quote(text));
        AppRun.idle(0);
    }

    /** The PDF file written last in an app folder. */
    public static String written(Activity screen, String folder) throws Exception {
        File[] files = screen.getExternalFilesDir(folder).listFiles();
        assertEquals(1, files.length);
        return new String(java.nio.file.Files.readAllBytes(files[0].toPath()), StandardCharsets.ISO_8859_1);
    }
}
