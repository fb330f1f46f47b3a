/*
 * Fetches an image URL through Glide away from the main thread, either as a decoded Bitmap or as
 * Glide's cached File, and hands the result back on the Activity's UI thread; it also shrinks
 * bitmaps by re-encoding them. Each fetch starts its own Thread, blocks on the FutureTarget, and
 * then posts the callback with runOnUiThread, so callbacks may touch views. On an interrupt or a
 * failed load the stack trace is printed and the callback receives null.
 */
package com.sytalor.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideUtil {

    public interface BitmapCallback{
        void onBitmapGet(Bitmap bitmap);
    }

    public interface FileCallback{
        void onFileGet(File file);
    }

    public static void getBitmap(final Activity activity, String url, final BitmapCallback bitmapCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // submit() with no size asks for the original dimensions, and get() blocks, which
                // is why this runs on a separate Thread.
                FutureTarget<Bitmap> futureTarget = Glide.with(activity)
                        .asBitmap()
                        .load(url)
                        .submit();
                Bitmap bitmap = null;
                try {
                    bitmap = futureTarget.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                final Bitmap finalBitmap = bitmap;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bitmapCallback.onBitmapGet(finalBitmap);
                    }
                });
            }
        }).start();

    }
    public static void getImageFile(final Activity activity, String url, final FileCallback fileCallback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // asFile() yields the downloaded file from Glide's disk cache rather than a
                // decoded image.
                FutureTarget<File> futureTarget = Glide.with(activity)
                        .asFile()
                        .load(url)
                        .submit();
                File file = null;
                try {
                    file = futureTarget.get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                final File finalFile = file;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fileCallback.onFileGet(finalFile);
                    }
                });
            }
        }).start();

    }

    /**
     * kb is a limit in kilobytes, measured with integer division, so 1500 bytes counts as 1. The
     * loop re-encodes as JPEG at quality 100, 90, 80 and so on until the size fits, down to quality
     * 0 at most, so the result can still exceed the limit.
     */
    public static Bitmap compressImage(Bitmap image, int kb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > kb && options >= 0) {
            baos.reset();
            //压缩至指定大小
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        // The compressed JPEG bytes are decoded again, so the returned Bitmap keeps the original
        // pixel dimensions and only gains JPEG quality loss.
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(bais, null, null);
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, int maxKb) {
        if (bitmap==null) {
            return null;
        }
        // maxKb is compared directly with the byte count. The first pass is lossless PNG; while
        // the output is too big, it retries as JPEG at quality 100, 90 and so on down to 20. The
        // loop stops once options reaches 10, so the result can still be larger than maxKb.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        while(baos.toByteArray().length > maxKb) {
            if (options==10) {
                break;
            }
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        byte[] bytes = baos.toByteArray();
        return bytes;
    }
}
