/*
 * Starts main with the log going to standard output, then draws the decor view into a bitmap of
 * its own size and writes it as a PNG under target, giving a picture of the first screen.
 */
package lorberen.apps.hmpasl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;

/** The app's start in its host: launches main, prints the runtime's log and saves the window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Set before the start so that the log lines written during launch are printed.
        ShadowLog.stream = System.out;
        main app = Host.start();
        View decor = app.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
