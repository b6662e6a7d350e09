/*
 * Drives the slide menu and the screens it opens through Host. It opens and closes the menu three
 * ways, saves settings, loads the help and guide pages, follows mail links, unwinds open layers
 * with Back, exits, handles pause and builds menu items with check boxes. Each test starts main
 * afresh, and most let 400 ms of looper time pass so that a slide animation ends before the next
 * step.
 */
package lorberen.apps.hmpasl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    /**
     * Expected colours at pixel (1,1) of an item's check-box image: green when checked, light grey
     * when not; the class runs with native graphics so these bitmaps hold real drawn pixels.
     */
    private static final int CHECKED = Color.rgb(0x43, 0xA0, 0x47), UNCHECKED = Color.rgb(0xE0, 0xE0, 0xE0);

    /**
     * Joins the text of each item panel's first child, with ';' after each; a boxed item's first
     * child is its ImageView, so this suits only menus without boxes, whereas Host.menu reads the
     * last child and works either way.
     */
    private static String items(main app) {
        PanelWrapper items = app._mnuslide._svslide.getPanel();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.getNumberOfViews(); i++)
            sb.append(((TextView) ((ViewGroup) items.GetView(i).getObject()).getChildAt(0)).getText()).append(';');
        return sb.toString();
    }

    @Test
    public void menuSlidesInAndOutByButtonMaskAndBack() throws Exception {
        main app = Host.start();
        slidemenu2 m = app._mnuslide;
        // Way 0 closes the menu with its button again, way 1 with a tap on the mask and way 2 with
        // Back; each round must leave the menu hidden and the mask gone so that the next round
        // opens it anew.
        for (int way = 0; way < 3; way++) {
            Host.tap(app._bnsmnu.getObject());
            assertTrue(m._pnlmask.getVisible());
            assertTrue(m._isshowing());
            assertEquals("Settings;Quick Start Guide;Help;Exit;", items(app));
            // Lets the slide-in finish before closing, since the close is expected to act on a
            // fully shown menu.
            Host.advance(400);
            if (way == 0)
                Host.tap(app._bnsmnu.getObject());
            else if (way == 1)
                Host.tap(m._pnlmask.getObject());
            else
                Host.back(app);
            Host.advance(400);
            assertFalse(m._isshowing());
            assertFalse(m._pnlmask.getVisible());
        }
    }

    @Test
    public void settingsShowTheSavedChoicesAndSaveNewOnesForTheNextWord() throws Exception {
        // Starts with 6 guesses and all sizes; after switching to 4 guesses and small words only,
        // zebra (5 letters, inside 3..6) is the only fitting word, because hippopotamus has 12.
        main app = Host.start("zebra\nhippopotamus\n", "6", "A");
        Host.menu(app, "Settings");
        assertTrue(app._pnmask.getVisible());
        assertTrue(app._rbsg6.getChecked());
        assertTrue(app._cbsla.getChecked());
        assertFalse(app._cbsls.getChecked());
        // performClick on the raw views flips the choices without idling the looper; the test
        // expects the new choices to be written to settings.txt once the mask tap closes the
        // panel.
        app._rbsg4.getObject().performClick();
        app._cbsla.getObject().performClick();
        app._cbsls.getObject().performClick();
        Host.tap(app._pnmask.getObject());
        assertFalse(app._pnmask.getVisible());
        assertEquals(Host.settings("4", "S"), Host.read("settings.txt"));
        // Closing settings deals a new masked word, and with 4 guesses the fourth miss, CDFG,
        // already ends the game and reveals it, so the new guess count applies to that deal.
        assertEquals("-----", app._lbgwrd.getText());
        Host.guess(app, "CDFG");
        assertEquals("ZEBRA", app._lbgwrd.getText());
    }

    @Test
    public void helpPagesAreFilledAndHandMailLinksOn() throws Exception {
        main app = Host.start();
        for (String item : new String[] {"Help", "Quick Start Guide"}) {
            Host.menu(app, item);
            assertTrue(app._wvpg.getVisible());
            String page = shadowOf(app._wvpg.getObject()).getLastLoadDataWithBaseURL().data;
            assertTrue(page.contains(item.equals("Help") ? "<h3>Playing" : "<h3>Quick Start Guide"));
            // No token of three lower-case letters between asterisks may remain anywhere in the
            // loaded page.
            assertFalse(page, Pattern.compile("\\*[a-z]{3}\\*").matcher(page).find());
            assertTrue(page.contains("ASL Hangman version 1.0"));
            // Only the Help page must carry the device model and the 480h X 800w screen size; the
            // guide page is exempt.
            assertTrue(page.contains(android.os.Build.MODEL + ", 480h X 800w") || item.startsWith("Q"));
            // Every src value in the page must start with the asset URL prefix, and at least one
            // must exist.
            Matcher src = Pattern.compile("src=\"([^\"]*)\"").matcher(page);
            assertTrue(src.find());
            do
                assertTrue(src.group(1).startsWith("file:///android_asset/"));
            while (src.find());
            Host.back(app);
            assertFalse(app._wvpg.getVisible());
        }
        WebView wv = app._wvpg.getObject();
        WebViewClient client = shadowOf(wv).getWebViewClient();
        // A plain web link stays in the WebView and starts no activity, while a mailto link is
        // claimed by the client and passed on as an ACTION_VIEW intent carrying the same URI.
        assertFalse(client.shouldOverrideUrlLoading(wv, "http://example.com/"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(wv, "mailto:someone@example.com"));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:someone@example.com", mail.getDataString());
    }

    @Test
    public void backClosesMenuThenSettingsThenHelpThenTheActivity() throws Exception {
        // Stacks three layers: Help, then Settings over it with a changed choice, then the open
        // menu. Each Back must close only the topmost layer, and only the fourth Back finishes the
        // activity.
        main app = Host.start("zebra\n", "6", "A");
        Host.menu(app, "Help");
        Host.menu(app, "Settings");
        app._rbsg4.getObject().performClick();
        Host.tap(app._bnsmnu.getObject());
        Host.advance(400);
        Host.back(app);
        Host.advance(400);
        assertFalse(app._mnuslide._isshowing());
        assertTrue(app._pnmask.getVisible());
        Host.back(app);
        assertFalse(app._pnmask.getVisible());
        // Closing settings with Back saves the changed guess count just as a mask tap does.
        assertTrue(Host.read("settings.txt").startsWith("GameGuesses=4"));
        assertTrue(app._wvpg.getVisible());
        Host.back(app);
        assertFalse(app._wvpg.getVisible());
        assertFalse(app.isFinishing());
        Host.back(app);
        assertTrue(app.isFinishing());
    }

    @Test
    public void exitFinishes() throws Exception {
        main app = Host.start();
        Host.menu(app, "Exit");
        assertTrue(app.isFinishing());
    }

    @Test
    public void systemPauseDealsAtOnceOnReturnUserCloseWaits() throws Exception {
        // A pause without finish() counts as a system close: parms records usrclsd=false and
        // intro=0, and on resume a masked word is dealt at once.
        main app = Host.start("zebra\n", "6", "A");
        Host.controller.pause();
        assertTrue(Host.read("parms.txt").contains("usrclsd=false"));
        assertTrue(Host.read("parms.txt").contains("intro=0"));
        Host.controller.resume();
        Host.advance(0);
        assertEquals("-----", app._lbgwrd.getText());

        // A new start after a system close also deals at once and shows no guide; after finish()
        // and pause the flag reads true, so the next start waits with an empty word.
        app = Host.start();
        assertEquals("-----", app._lbgwrd.getText());
        assertFalse(app._wvpg.getVisible());
        app.finish();
        Host.controller.pause();
        assertTrue(Host.read("parms.txt").contains("usrclsd=true"));
        app = Host.start();
        assertEquals("", app._lbgwrd.getText());
    }

    /**
     * Reads pixel (1,1) of the check-box bitmap held by an item's first child.
     */
    private static int pixel(ViewGroup item) {
        return ((BitmapDrawable) ((ImageView) item.getChildAt(0)).getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void itemsShowTheirCheckBoxAndChangeInPlace() throws Exception {
        main app = Host.start();
        slidemenu2 m = app._mnuslide;
        // Builds three items: check state -1 gives a plain item with just a label, 0 an unchecked
        // box and 1 a checked box; the last argument false disables the item, which then gets no
        // click listener and the disabled text colour.
        m._clrsld();
        m._addslditem("Plain", "p", -1, true);
        m._addslditem("Off", "o", 0, true);
        m._addslditem("On", "n", 1, false);
        PanelWrapper items = m._svslide.getPanel();
        ViewGroup plain = (ViewGroup) items.GetView(0).getObject();
        ViewGroup off = (ViewGroup) items.GetView(1).getObject();
        ViewGroup on = (ViewGroup) items.GetView(2).getObject();
        assertEquals(1, plain.getChildCount());
        assertEquals(UNCHECKED, pixel(off));
        assertEquals(CHECKED, pixel(on));
        // A boxed item's label starts right after the square box and the horizontal gap, at
        // itemheight plus itemhspc.
        assertEquals(m._itemheight + m._itemhspc, ((AbsoluteLayout.LayoutParams) off.getChildAt(1).getLayoutParams()).x);
        assertTrue(off.hasOnClickListeners());
        assertFalse(on.hasOnClickListeners());
        assertEquals(m._itemdsbtxtclr, ((TextView) on.getChildAt(1)).getCurrentTextColor());

        // Item records sit in the panels' tags; renaming updates child 0 of a plain item and child
        // 1 of a boxed one.
        m._setitmtxt((slidemenu2._menuitemrec) plain.getTag(), "Renamed");
        m._setitmtxt((slidemenu2._menuitemrec) on.getTag(), "Checked");
        assertEquals("Renamed", ((TextView) plain.getChildAt(0)).getText().toString());
        assertEquals("Checked", ((TextView) on.getChildAt(1)).getText().toString());
        ImageViewWrapper box = new ImageViewWrapper();
        box.setObject((ImageView) off.getChildAt(0));
        // setitmchk takes a numeric state and setitmchk2 a boolean; both redraw the same ImageView
        // in place.
        m._setitmchk(box, 1);
        assertEquals(CHECKED, pixel(off));
        m._setitmchk2(box, false);
        assertEquals(UNCHECKED, pixel(off));
    }
}
