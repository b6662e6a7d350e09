package lorberen.apps.hmpasl;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** Starts main as a device does and drives it: taps, keys and the main looper's clock. */
class Host {
    static ActivityController<main> controller;

    /** Creates, starts, resumes and shows main, then runs its first layout and activity_create. */
    static main start() {
        controller = Robolectric.buildActivity(main.class).setup();
        advance(50);
        return main.mostCurrent;
    }

    /** Starts main over the given word list and settings (null keeps the defaults). */
    static main start(String words, String guesses, String sizes) throws Exception {
        if (words != null)
            write("words.txt", words);
        if (guesses != null)
            write("settings.txt", settings(guesses, sizes));
        return start();
    }

    /** settings.txt for 4 or 6 guesses and the sizes named by the letters S, M and A. */
    static String settings(String guesses, String sizes) {
        return "GameGuesses=" + guesses + "\nGameSizeS=" + sizes.contains("S") + "\nGameSizeM="
                + sizes.contains("M") + "\nGameSizeA=" + sizes.contains("A") + "\n";
    }

    /** The letter button whose tag is c. */
    static View letter(main app, char c) {
        for (int i = 0; i < app._pnlet.getNumberOfViews(); i++)
            if (Character.valueOf(c).equals(app._pnlet.GetView(i).getTag()))
                return app._pnlet.GetView(i).getObject();
        throw new AssertionError("no button " + c);
    }

    /** Taps each letter of s in turn. */
    static void guess(main app, String s) {
        for (char c : s.toCharArray())
            tap(letter(app, c));
    }

    /** The pirate image's index in main._pirpng. */
    static int pirate(main app) {
        Bitmap shown = ((BitmapDrawable) app._ivpirate.getObject().getDrawable()).getBitmap();
        for (int i = 0; i < main._pirpng.length; i++)
            if (main._pirpng[i].getObject() == shown)
                return i;
        return -1;
    }

    static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void tap(View v) {
        v.performClick();
        advance(0);
    }

    /** Presses Back as a device does. */
    static void back(main app) {
        app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        advance(0);
    }

    /** Opens the slide menu and taps the item with this text, letting both animations end. */
    static void menu(main app, String item) {
        tap(app._bnsmnu.getObject());
        advance(400);
        PanelWrapper items = app._mnuslide._svslide.getPanel();
        for (int i = 0; i < items.getNumberOfViews(); i++) {
            ViewGroup pn = (ViewGroup) items.GetView(i).getObject();
            if (((TextView) pn.getChildAt(pn.getChildCount() - 1)).getText().toString().equals(item))
                tap(pn);
        }
        advance(400);
    }

    static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    }

    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8);
    }

    static void write(String name, String text) throws Exception {
        Files.write(file(name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
