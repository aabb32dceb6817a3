/*
 * Decodes images from a content Uri or a file into bitmaps sampled down toward a 212 by 316 bound,
 * with ImageUtil doing the sampling and the EXIF rotation.
 */
package com.jaldeto.WalletPOS.Utilities.Image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

public class FileCompressor {
    /**
     * These bounds act as minimums for sampling, so a decoded bitmap can stay larger than 212 by
     * 316.
     */
    private int maxWidth = 212;
    private int maxHeight = 316;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 50;
    private String imagesDir;

    public FileCompressor(Context context) {
        imagesDir = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Bitmap compressFromUri(Activity activity, Uri imageUri) throws IOException {
        return ImageUtil.decodeSampledUri(activity, imageUri, maxWidth, maxHeight);
    }

    public Bitmap compressFile(File imageFile) throws IOException {
        return ImageUtil.decodeSampledFile(imageFile, maxWidth, maxHeight);
    }
}
