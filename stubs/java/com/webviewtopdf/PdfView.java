/*
 * Stand-in for com.webviewtopdf.PdfView (library ConvertWebViewToPdfDemo, not served by any
 * registry). Draws the WebView's content onto pages of an android.graphics.pdf.PdfDocument and
 * writes a real PDF file, then reports the path (or an error code) through the Callback.
 */
package com.webviewtopdf;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;

public class PdfView {

    public interface Callback {
        void success(String path);

        void failure(int errorCode);
    }

    /** A4 at 72 dpi. */
    private static final int PAGE_WIDTH = 595, PAGE_HEIGHT = 842;

    public static void createWebPrintJob(final Activity activity, final WebView webView, final String path, final Callback callback) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(path);
                    if (file.getParentFile() != null) file.getParentFile().mkdirs();
                    int width = Math.max(webView.getWidth(), 1);
                    int height = Math.max(Math.max(webView.getContentHeight(), webView.getHeight()), 1);
                    float scale = (float) PAGE_WIDTH / width;
                    int pageContentHeight = (int) Math.ceil(PAGE_HEIGHT / scale);
                    int pages = Math.max(1, (int) Math.ceil((double) height / pageContentHeight));
                    PdfDocument document = new PdfDocument();
                    for (int i = 0; i < pages; i++) {
                        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, i + 1).create());
                        Canvas canvas = page.getCanvas();
                        canvas.scale(scale, scale);
                        canvas.translate(0, -i * pageContentHeight);
                        webView.draw(canvas);
                        document.finishPage(page);
                    }
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        document.writeTo(out);
                    } finally {
                        out.close();
                        document.close();
                    }
                    callback.success(file.getAbsolutePath());
                } catch (Exception | LinkageError e) {
                    callback.failure(-1);
                }
            }
        });
    }
}
