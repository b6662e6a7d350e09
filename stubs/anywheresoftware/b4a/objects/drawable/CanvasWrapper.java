/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a canvas over a
 * view-sized bitmap, text measuring, and bitmaps loaded from files.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    public void Initialize(View view) {
        setObject(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888)));
    }

    /** The height in pixels of text drawn with the typeface at textSize (scaled pixels). */
    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        Paint p = new Paint();
        p.setTypeface(typeface);
        p.setTextSize(textSize * BALayout.getDeviceScale());
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = Common.File.OpenInput(dir, fileName)) {
                setObject(BitmapFactory.decodeStream(in));
            }
        }
    }
}
