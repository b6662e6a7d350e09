/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: message boxes, shown
 * as plain dialogs that do not block, and dismissed when the activity pauses.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;

public class Msgbox {
    /** True from a pause's dismissal until the activity is back; no box is shown meanwhile. */
    public static boolean isDismissing;
    private static final ArrayList<AlertDialog> open = new ArrayList<AlertDialog>();

    public static void show(BA ba, String message, String title, String positive, String cancel,
            String negative, Bitmap icon) {
        if (isDismissing)
            return;
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            b.setPositiveButton(positive, null);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, null);
        if (negative.length() > 0)
            b.setNegativeButton(negative, null);
        if (icon != null)
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        open.add(b.show());
    }

    public static void dismiss(boolean pausing) {
        isDismissing = pausing;
        for (AlertDialog d : open)
            d.dismiss();
        open.clear();
    }
}
