/*
 * Fetches a picture by URL on a new thread per call, decodes it, optionally crops it to a circle,
 * and posts it to the ImageView; the public methods only pick the round flag. Nothing is cached,
 * so each call downloads again.
 */
package com.renribex.zhuanle.mobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads pictures off the main thread; one that can't be had leaves the view as it was. */
public class ImageLoader {

    public static void onDisplayImage(Context context, ImageView imageView, String url) {
        load(imageView, url, false);
    }

    public static void displayRound(Context context, ImageView imageView, String url) {
        load(imageView, url, true);
    }

    private static void load(final ImageView imageView, final String url, final boolean round) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // decodeStream returns null for data it can't decode; then the null check, or
                    // the catch when circle gets null, leaves the view untouched.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    final Bitmap shown = round ? circle(bitmap) : bitmap;
                    if (shown != null) {
                        // setImageBitmap must run on the view's UI thread, so the bitmap is posted
                        // to it.
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(shown);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Not shown.
                }
            }
        }).start();
    }

    private static Bitmap circle(Bitmap source) {
        // Uses the shorter side, so a 4x2 picture gives a 2x2 output; the shader draws the source
        // from its top-left, so that square is what shows.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
