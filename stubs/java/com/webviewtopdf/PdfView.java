/*
 * Stand-in for com.webviewtopdf.PdfView (library ConvertWebViewToPdfDemo, not served by any
 * registry). Asks the WebView for the text of the page it shows (document.body.innerText) and writes
 * that text, line by line, as a small PDF file of its own making (PDF 1.4, Helvetica, A4 pages), then
 * reports the file's path, or an error code, through the Callback. Characters outside Latin-1 are
 * written as '?' (the standard font has no others).
 */
package com.webviewtopdf;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PdfView {

    public interface Callback {
        void success(String path);

        void failure(int errorCode);
    }

    /** A4 at 72 dpi, 10 pt text on a 12 pt line, 90 characters a line. */
    private static final int LINES_PER_PAGE = 64, LINE_CHARS = 90;

    public static void createWebPrintJob(final Activity activity, final WebView webView, final String path, final Callback callback) {
        webView.evaluateJavascript("document.body.innerText", value -> {
            try {
                Object text = value == null ? null : new JSONTokener(value).nextValue();
                File file = new File(path);
                if (file.getParentFile() != null) file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(pdf(text instanceof String ? (String) text : ""));
                }
                callback.success(file.getAbsolutePath());
            } catch (Exception e) {
                callback.failure(-1);
            }
        });
    }

    private static byte[] pdf(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\r?\n", -1))
            do {
                lines.add(line.substring(0, Math.min(line.length(), LINE_CHARS)));
                line = line.substring(Math.min(line.length(), LINE_CHARS));
            } while (!line.isEmpty());
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        // objects: 1 catalog, 2 page tree, 3 font, then a page and its content stream for each page
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder s = new StringBuilder("BT /F1 10 Tf 12 TL 36 806 Td\n");
            for (String line : lines.subList(p * LINES_PER_PAGE, Math.min(lines.size(), (p + 1) * LINES_PER_PAGE)))
                s.append('(').append(escape(line)).append(") Tj T*\n");
            s.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        // every character is one byte in Latin-1, so the offsets above are byte offsets
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String escape(String line) {
        StringBuilder b = new StringBuilder();
        for (char ch : line.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\');
            b.append(ch >= ' ' && ch <= '\u00ff' && (ch < 0x7f || ch > 0x9f) ? ch : '?');
        }
        return b.toString();
    }
}
