/*
 * Calls myutils' public helpers directly with the activity BA of a started main. The tests cover
 * formatting, string parsing, validators, array and list helpers, HTML rewriting, view geometry
 * and visibility, device queries and a millisecond timer. Each expectation pins one worked case,
 * so any change to a helper's rules shows up as a different string or number here.
 */
package lorberen.apps.hmpasl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** The public calls of myutils, made with the app's own BA once main has started. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyUtilsTest {
    private main app;
    private BA ba;

    @Before
    public void start() throws Exception {
        app = Host.start();
        ba = app.activityBA;
    }

    /**
     * Local time in epoch ms for a date with a 1-based month; the milliseconds stay those of the
     * current time, which second-level formats never show.
     */
    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    /**
     * Builds an initialized B4A List holding the items in the given order.
     */
    private static List list(Object... items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    @Test
    public void formatting() throws Exception {
        assertEquals("00042", myutils._sprintf(ba, "%05d", new Object[] {42}));
        // Widths pad with spaces on the left, and %% yields one literal percent sign.
        assertEquals("   42|x|100%", myutils._sprintf(ba, "%5d|%s|%d%%", new Object[] {42, "x", 100}));
        assertEquals("3.14", myutils._sprintf(ba, "%1.2f", new Object[] {3.14159}));
        assertEquals("09:05:07", myutils._formatdatetime(ba, "HH:mm:ss", at(2026, 3, 4, 9, 5, 7)));
        // At 15:00, hh and h give the 12-hour 03 and 3, yy the last two year digits and MMM the
        // short English month name, while d and M drop leading zeros.
        assertEquals("03 3 2026 26 Mar 03 3 04 4", myutils._formatdatetime(ba, "hh h yyyy yy MMM MM M dd d",
                at(2026, 3, 4, 15, 0, 0)));
        // trepl turns the two-character escapes backslash-n, backslash-t and backslash-r into the
        // matching control characters.
        assertEquals("a\nb\tc\r", myutils._trepl(ba, "a\\nb\\tc\\r"));
        assertEquals("a, 1", myutils._lsttostr(ba, list("a", 1), ", "));
        Map m = new Map();
        m.Initialize();
        m.Put("k", "v");
        m.Put("k2", 2);
        assertEquals("k=v;k2=2", myutils._maptostr(ba, m));
        assertEquals("T;F;T", myutils._arrbooltostr(ba, new boolean[] {true, false, true}));
    }

    @Test
    public void parsingAndChecking() throws Exception {
        List l = new List();
        // The same list is reused, and each call leaves only the new pieces. Pieces are trimmed
        // and empty ones dropped, so " a, ,b" gives a and b, and the delimiter may be longer than
        // one character.
        myutils._strexplode(ba, " a, ,b", ",", l);
        assertEquals(Arrays.asList("a", "b"), l.getObject());
        myutils._strexplode(ba, "a<>b<>c", "<>", l);
        assertEquals(Arrays.asList("a", "b", "c"), l.getObject());
        // strtolst treats its delimiter as a regular expression, hence the escaped pipe.
        myutils._strtolst(ba, "x|y", "\\|", l);
        assertEquals(Arrays.asList("x", "y"), l.getObject());
        Map m = new Map();
        // Keys are trimmed; the later k=c replaces the earlier value of k but k keeps its first
        // position, and "bare", which has no '=', is dropped.
        myutils._strtomap(ba, "k = a=b ; j=1;k=c; bare", m);
        assertEquals("{k=c, j=1}", m.getObject().toString());
        // Only upper-case T reads as true; a lower-case t gives false.
        assertArrayEquals(new boolean[] {true, false, false}, myutils._strtoarrbool(ba, "T;F;t"));
        assertTrue(myutils._isvalidip(ba, "127.0.0.1"));
        assertFalse(myutils._isvalidip(ba, "256.1.1.1"));
        assertFalse(myutils._isvalidip(ba, "1.2.3"));
        assertTrue(myutils._isvalidimgsz(ba, "12x200"));
        assertFalse(myutils._isvalidimgsz(ba, "640x480"));
    }

    @Test
    public void arraysAndLists() throws Exception {
        int[] a = {3, 4, 5};
        // arrsum adds from the start index to the end: 4 + 5 = 7; a start equal to the length adds
        // nothing and gives 0.
        assertEquals(7, myutils._arrsum(ba, a, 1));
        assertEquals(0, myutils._arrsum(ba, a, 3));
        assertEquals(5, myutils._arrmax(ba, a));
        assertEquals(3, myutils._arrmin(ba, new int[] {5, 3, 4}));
        // Bytes from index 0 to 1 inclusive are combined big-endian and unsigned: 1, 2 gives 1 *
        // 256 + 2 = 258, and 0xFF, 1 gives 0xFF01 rather than a negative number.
        assertEquals(258, myutils._arrbytestoint(ba, new byte[] {1, 2}, 0, 1));
        assertEquals(0xFF01, myutils._arrbytestoint(ba, new byte[] {(byte) 0xFF, 1}, 0, 1));
        List l = list("a", "b", "c", "d");
        // randomizelist empties the source list and returns a new one, so only the sorted contents
        // can be compared.
        List r = myutils._randomizelist(ba, l);
        assertEquals(0, l.getSize());
        ArrayList<Object> sorted = new ArrayList<Object>(r.getObject());
        sorted.sort(null);
        assertEquals(Arrays.asList("a", "b", "c", "d"), sorted);
    }

    @Test
    public void html() throws Exception {
        // Only src values get the prefix, whether quoted with double quotes, single quotes or
        // none; alt attributes and an img without src stay as they were.
        assertEquals("<p><img src=\"p/a.png\"> <img alt=x src=\"p/b.png\"></p>",
                myutils._updhtmlsrc(ba, "<p><img src=\"a.png\"> <img alt=x src=\"b.png\"></p>", "p/"));
        assertEquals("Text <img alt=\"x\"><img src=\"p/y.png\"> more",
                myutils._updhtmlsrc(ba, "Text <img alt=\"x\"><img src=\"y.png\"> more", "p/"));
        assertEquals("<img src=p/a.png><img alt=\"x\" src='p/b.png'>",
                myutils._updhtmlsrc(ba, "<img src=a.png><img alt=\"x\" src='b.png'>", "p/"));
        // remhtmltag removes a whole tag that holds the attribute; without a closing '>' the text
        // comes back unchanged.
        assertEquals("ac", myutils._remhtmltag(ba, "a<b class=x>c", "class"));
        assertEquals("a<b class=x", myutils._remhtmltag(ba, "a<b class=x", "class"));
    }

    @Test
    public void views() throws Exception {
        PanelWrapper outer = new PanelWrapper(), inner = new PanelWrapper();
        outer.Initialize(ba, "");
        inner.Initialize(ba, "");
        // Inner sits at (5,7) inside outer at (10,20), so its global position sums to (15,27) and
        // its size of 50 by 40 is kept.
        app._activity.AddView(outer.getObject(), 10, 20, 300, 200);
        outer.AddView(inner.getObject(), 5, 7, 50, 40);
        myutils._winrect r = myutils._getgblcoords(ba, inner);
        assertEquals("[15, 27, 50, 40]", Arrays.toString(new int[] {r.l, r.t, r.w, r.h}));
        assertEquals(outer.getObject(), myutils._getparent(ba, view(inner)).getObject());

        // The first slot receives the smallest left and top and the largest width and height of
        // the other two: min(5,3)=3, min(9,12)=9, max(10,4)=10, max(2,8)=8; its own zeros take no
        // part.
        myutils._winrect[] rs = {new myutils._winrect(), rect(5, 9, 10, 2), rect(3, 12, 4, 8)};
        myutils._winrectmax(ba, rs);
        assertEquals("[3, 9, 10, 8]", Arrays.toString(new int[] {rs[0].l, rs[0].t, rs[0].w, rs[0].h}));

        // shopnl with false both hides and disables the panel, and shoview with true undoes both.
        myutils._shopnl(ba, inner, false);
        assertFalse(inner.getVisible() || inner.getEnabled());
        myutils._shoview(ba, view(inner), true);
        assertTrue(inner.getVisible() && inner.getEnabled());
        // shopnl2 hides a panel by moving its left edge from 10 to 820 and shows it by putting it
        // back at 10.
        myutils._shopnl2(ba, outer, false);
        assertEquals(10 + 800 + 10, outer.getLeft());
        myutils._shopnl2(ba, outer, true);
        assertEquals(10, outer.getLeft());
        assertEquals("", myutils._logview(ba, "outer", view(outer)));

        TypefaceWrapper tf = new TypefaceWrapper();
        tf.setObject(Typeface.DEFAULT);
        // maxcharhgt finds the largest text size whose "Hg" bounds stay under 30 pixels; one size
        // larger must reach 30, and a limit of 1 admits no size and returns zeros.
        myutils._chrhgtrec h = myutils._maxcharhgt(ba, view(outer), tf, "Hg", 30);
        assertTrue(h.ts > 1 && h.th < 30);
        Paint larger = new Paint();
        larger.setTypeface(Typeface.DEFAULT);
        larger.setTextSize(h.ts + 1);
        Rect bounds = new Rect();
        larger.getTextBounds("Hg", 0, 2, bounds);
        assertTrue(bounds.height() >= 30);
        h = myutils._maxcharhgt(ba, view(outer), tf, "Hg", 1);
        assertEquals(0, h.ts + h.th);
    }

    /**
     * Wraps a panel's view in a plain view wrapper for the helpers that take one.
     */
    private static ConcreteViewWrapper view(PanelWrapper p) {
        return (ConcreteViewWrapper) ConcreteViewWrapper.ConvertToWrapper(new ConcreteViewWrapper(), p.getObject());
    }

    private static myutils._winrect rect(int l, int t, int w, int h) {
        myutils._winrect r = new myutils._winrect();
        r.l = l;
        r.t = t;
        r.w = w;
        r.h = h;
        return r;
    }

    @Test
    public void device() throws Exception {
        // Rotation is a quarter-turn index from 0 to 3, and freezeorientation must request the
        // matching fixed portrait, landscape, reverse portrait or reverse landscape orientation.
        assertEquals(Build.VERSION.SDK_INT, myutils._getapiver(ba));
        assertEquals(myutils._getdeviceid(ba), myutils._getdeviceid(ba));
        int rotation = myutils._getrotation(ba);
        assertEquals(rotation * 90, myutils._getrotdegrees(ba));
        assertTrue(myutils._freezeorientation(ba));
        int[] orientation = {ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE};
        assertEquals(orientation[rotation], app.getRequestedOrientation());
        myutils._releaseorientation(ba);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, app.getRequestedOrientation());
        // The active network's type name is reported, or "none" when there is no active network;
        // the type name is set by reflection so that there is one to report.
        ShadowConnectivityManager net = Shadows.shadowOf(app.getApplicationContext().getSystemService(ConnectivityManager.class));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        net.setActiveNetworkInfo(wifi);
        assertEquals("WIFI", myutils._getwifiname(ba));
        net.setActiveNetworkInfo(null);
        assertEquals("none", myutils._getwifiname(ba));
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        assertTrue(myutils._hasfeature(ba, PackageManager.FEATURE_NFC));
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        assertFalse(myutils._hasfeature(ba, PackageManager.FEATURE_NFC));
    }

    @Test
    public void timing() throws Exception {
        // After a 30 ms sleep, tpdelta with 1 must report the elapsed milliseconds, and with 0 the
        // value -99.
        myutils._tpadd(ba, 0);
        Thread.sleep(30);
        int d = myutils._tpdelta(ba, 1);
        assertTrue(String.valueOf(d), d >= 30 && d < 1000);
        assertEquals(-99, myutils._tpdelta(ba, 0));
    }
}
