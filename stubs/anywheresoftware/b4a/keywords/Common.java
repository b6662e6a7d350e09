/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: the keywords that
 * the generated code calls (message boxes, sizes, events, numbers and the keyword objects).
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1 in this stub, unlike B4A, where Density is the device's screen scale;
     * DipToCurrent here reads BALayout's scale instead.
     */
    public static float Density = 1;
    public static final File File = new File();
    public static final Regex Regex = new Regex();
    public static final Colors Colors = new Colors();
    public static final Bit Bit = new Bit();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    private static final Random random = new Random();

    public static class Colors {
        public final int White = android.graphics.Color.WHITE;
        public final int Black = android.graphics.Color.BLACK;

        public int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }

        public int ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }
    }

    public static class Bit {
        public int And(int a, int b) {
            return a & b;
        }

        public int Or(int a, int b) {
            return a | b;
        }
    }

    public static class Gravity {
        public final int LEFT = android.view.Gravity.LEFT;
        public final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
        public final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class KeyCodes {
        public final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static void Log(String message) {
        BA.LogInfo(message);
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    /** A random integer from min up to max, max excluded. */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static int Asc(char c) {
        return c;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    /** A percentage of the current activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.sharedProcessBA.activityBA.get().vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.sharedProcessBA.activityBA.get().vg.getHeight() * percent / 100);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    /** The view (or other object) that raised the running event. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** module is a module's class, as main.getObject() gives it. */
    public static boolean SubExists(BA ba, Object module, String sub) {
        return BA.moduleBA(module).subExists(sub);
    }

    /** Calls the module's sub with arg once the running event has returned. */
    public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
        // Only posts the call to the handler; unlike B4A, it does not start an activity or service
        // that is not running.
        BA target = BA.moduleBA(module);
        BA.handler.post(() -> target.raiseEvent(null, sub, arg));
    }

    /**
     * Unlike B4A, where Msgbox and Msgbox2 wait for the user and Msgbox2 returns the button
     * pressed, both return at once here and Msgbox2 gives nothing back.
     */
    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.show(ba, message, title, "OK", "", "", null);
    }

    public static void Msgbox2(String message, String title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        Msgbox.show(ba, message, title, positive, cancel, negative, icon);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes only an Intent; B4A also accepts an activity module, which this cast rejects.
     */
    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Ends the process the Android way. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
