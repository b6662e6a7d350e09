/*
 * Plays whole games by tapping the word label and the letter buttons, with a small word list and
 * settings written before start. A tap on the word deals after a 200 ms timer, and each letter tap
 * either reveals matches or moves the pirate image. The word turns bold green on a win and bold
 * red on a loss. Other tests cover shuffled letter tiles, the word-length ranges read from
 * settings and the errors for an empty list or one with no fitting word.
 */
package lorberen.apps.hmpasl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Text colours of a won and a lost word.
     */
    private static final int WON = Color.rgb(0, 160, 0), LOST = Color.rgb(160, 0, 0);

    private static TextView word(main app) {
        return app._lbgwrd.getObject();
    }

    /** Taps the word label and lets its 200 ms timer tick. */
    private static void tapWord(main app) {
        Host.tap(word(app));
        Host.advance(200);
    }

    private static void assertEnded(main app, String shown, int color) {
        assertEquals(shown, word(app).getText().toString());
        assertEquals(color, word(app).getCurrentTextColor());
        assertEquals(Typeface.DEFAULT_BOLD, word(app).getTypeface());
    }

    @Test
    public void tapOnTheWordDealsAFittingWordMasked() throws Exception {
        // With medium sizes only "don't go?" (9 characters) fits; letters are masked with '-'
        // while the apostrophe, space and question mark stay, and the label is empty until the
        // timer fires.
        main app = Host.start("cat\ndon't go?\n", "6", "M");
        Host.tap(word(app));
        assertEquals("", word(app).getText().toString());
        Host.advance(200);
        assertEquals("---'- --?", word(app).getText().toString());
        for (char c = 'A'; c <= 'Z'; c++)
            assertTrue(Host.letter(app, c).isEnabled());
        assertEquals(0, Host.pirate(app));
    }

    @Test
    public void guessesRevealLettersCountMissesAndWin() throws Exception {
        main app = Host.start("banana\n", "6", "S");
        tapWord(app);
        // A hit reveals every copy of the letter, disables its button and leaves the pirate at
        // image 0, while the letter flashes in lblet and is hidden again after 700 ms.
        Host.guess(app, "A");
        assertEquals("-A-A-A", word(app).getText().toString());
        assertFalse(Host.letter(app, 'A').isEnabled());
        assertEquals(0, Host.pirate(app));
        assertTrue(app._lblet.getVisible());
        assertEquals("A", app._lblet.getText());
        Host.advance(700);
        assertFalse(app._lblet.getVisible());
        Host.guess(app, "X");
        assertEquals(1, Host.pirate(app));
        // The win shows pirate image 9 and leaves all 26 buttons disabled with the blank image.
        Host.guess(app, "BN");
        assertEnded(app, "BANANA", WON);
        assertEquals(9, Host.pirate(app));
        for (char c = 'A'; c <= 'Z'; c++) {
            View b = Host.letter(app, c);
            assertFalse(b.isEnabled());
            assertEquals(app._blnkpng.getObject(), ((BitmapDrawable) b.getBackground()).getBitmap());
        }
    }

    @Test
    public void eachMissMovesThePirateUntilTheGameIsLost() throws Exception {
        String[] guesses = {"4", "6"};
        // With 4 guesses the pirate skips images and shows 1, 2, 4, 6, so both guess counts end on
        // image 6 with the last allowed miss.
        int[][] images = {{1, 2, 4, 6}, {1, 2, 3, 4, 5, 6}};
        for (int g = 0; g < 2; g++) {
            main app = Host.start("zebra\n", guesses[g], "A");
            tapWord(app);
            int[] seen = new int[images[g].length];
            for (int i = 0; i < seen.length; i++) {
                Host.guess(app, "CDFGHI".substring(i, i + 1));
                seen[i] = Host.pirate(app);
            }
            assertArrayEquals(images[g], seen);
            assertEnded(app, "ZEBRA", LOST);
        }
    }

    @Test
    public void tapDuringAGameGivesUpAndAfterItDealsAgain() throws Exception {
        main app = Host.start("zebra\n", "4", "A");
        tapWord(app);
        // A tap mid-game gives up: after just one correct guess the word is revealed as lost with
        // pirate image 6, and the next tap deals again with the letters enabled.
        Host.guess(app, "Z");
        tapWord(app);
        assertEnded(app, "ZEBRA", LOST);
        assertEquals(6, Host.pirate(app));
        tapWord(app);
        assertEquals("-----", word(app).getText().toString());
        assertTrue(Host.letter(app, 'Z').isEnabled());
    }

    @Test
    public void shuffledLettersKeepGuessingTheirOwnLetter() throws Exception {
        main app = Host.start("abc\n", "6", "S");
        // Shuffling changes the order of the buttons in the panel, yet each tag still names its
        // own letter, so tapping B reveals B.
        app._cbrandize.setChecked(true);
        tapWord(app);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 26; i++)
            order.append(app._pnlet.GetView(i).getTag());
        assertNotEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ", order.toString());
        Host.guess(app, "B");
        assertEquals("-B-", word(app).getText().toString());
    }

    @Test
    public void sizeSettingsGiveTheWordLengthRange() throws Exception {
        Host.start();
        String[] sizes = {"S", "M", "A", "", "SM", "SA"};
        // S gives 3..6, M gives 7..12 and A gives 3..20; no choice falls back to 3..20, and a mix
        // spans from the lowest minimum to the highest maximum.
        int[][] ranges = {{3, 6}, {7, 12}, {3, 20}, {3, 20}, {3, 12}, {3, 20}};
        for (int i = 0; i < sizes.length; i++) {
            Host.write("settings.txt", Host.settings("4", sizes[i]));
            main._readstngmap();
            assertArrayEquals(sizes[i], ranges[i], main._gamesize);
            assertEquals(4, main._gameguesses);
        }
    }

    @Test
    public void anEmptyListOrNoFittingWordIsReported() throws Exception {
        // An empty list shows a plain message and keeps the process alive; a list with no word of
        // medium length instead raises the error dialog and the process is killed.
        main app = Host.start("", "6", "A");
        tapWord(app);
        assertEquals("There are no words in word list",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", word(app).getText().toString());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        app = Host.start("cat\ndog\n", "6", "M");
        tapWord(app);
        assertEquals("Application Encountered a Problem",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
