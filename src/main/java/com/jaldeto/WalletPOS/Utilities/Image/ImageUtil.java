/*
 * Decodes images from a file or a content Uri in two passes. The first pass reads only the bounds
 * to choose a power-of-two sample size, the second decodes the sampled-down bitmap, and the result
 * is then rotated upright from the EXIF orientation tag. The class is static-only and has a
 * private constructor, and its decode methods are package-private helpers that FileCompressor
 * calls.
 */
package com.jaldeto.WalletPOS.Utilities.Image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import com.jaldeto.WalletPOS.Utilities.CommonMethods;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * Doubles the sample size while both half dimensions, divided by it, still reach the request,
     * so neither side drops below it. For a 1000 wide by 1500 high image and a 212 by 316 request,
     * the halves are 500 and 750, and they pass at factors 1 and 2, so the size becomes 4. At 4,
     * 750 / 4 = 187 is under 316, so 4 is returned and the decode comes out at about 250 by 375.
     * An image already within both limits keeps 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int h = options.outHeight;
        final int w = options.outWidth;
        int inSampleSize = 1;

        if (h > reqHeight || w > reqWidth) {
            final int halfHeight = h / 2;
            final int halfWidth = w / 2;
            while (((halfHeight / inSampleSize) >= reqHeight) && ((halfWidth / inSampleSize) >= reqWidth)) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    static Bitmap decodeSampledFile(File file, int width, int height) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Yields null when the file cannot be decoded, and the null check below passes that on to
        // the caller.
        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // Rotate bitmap depending on Orientation Exif value
        final ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        Matrix m = new Matrix();
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            m.postRotate(90);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            m.postRotate(180);
        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            m.postRotate(270);
        }

        if (bmp != null)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        return bmp;
    }

    static Bitmap decodeSampledUri(Activity act, Uri uri, int width, int height) throws IOException {
        InputStream input = act.getContentResolver().openInputStream(uri);

        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, options);
        input.close();

        // The stream cannot be rewound after the bounds pass, so the Uri is reopened for the full
        // decode and again for reading EXIF.
        input = act.getContentResolver().openInputStream(uri);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, width, height);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeStream(input, null, options);
        input.close();
        input = act.getContentResolver().openInputStream(uri);

        // Rotate bitmap depending on Orientation Exif value
        ExifInterface exif = null;
        // Reading EXIF from a stream needs API 24. Older versions resolve a file path instead, and
        // if no path is found the image is treated as normal and left unrotated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            exif = new ExifInterface(input);
        } else {
            String path = CommonMethods.getRealPathFromUri(act, uri);
            if (path != null) {
                exif = new ExifInterface(path);
            }
        }

        final int orientation = exif != null
                ? exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                : ExifInterface.ORIENTATION_NORMAL;
        input.close();
        Matrix m = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                m.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                m.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                m.postRotate(270);
                break;
        }
        if (bmp != null)
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        return bmp;

    }

}
