/*
 * Launches main with nothing prepared beforehand and checks what a first start leaves behind. It
 * expects the default parms, word and settings files in external storage and a loaded last pirate
 * image. The letter buttons must be laid out in rows to the right of the pirate panel, the word
 * label empty and the Quick Start Guide shown in the web view.
 */
package lorberen.apps.hmpasl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchWritesDefaultsLaysOutLettersAndShowsTheGuideOnce() throws Exception {
        main app = Host.start();
        String parms = Host.read("parms.txt");
        for (String key : new String[] {"ttl=", "ver=1.0", "intro=", "ngcntr=0", "usrclsd=true"})
            assertTrue(parms, parms.contains(key));
        assertTrue(Host.read("words.txt").contains("butterfly"));
        assertTrue(Host.read("settings.txt").contains("GameGuesses=6"));
        assertNotNull(main._pirpng[9].getObject());
        // Counts buttons per distinct top edge; the TreeMap orders rows from top to bottom, so the
        // 26 letters must fall into rows of 4, 5, 6, 6 and 5.
        TreeMap<Integer, Integer> rows = new TreeMap<Integer, Integer>();
        for (int i = 0; i < app._pnlet.getNumberOfViews(); i++)
            rows.merge(app._pnlet.GetView(i).getTop(), 1, Integer::sum);
        assertEquals("[4, 5, 6, 6, 5]", rows.values().toString());
        assertTrue(app._pnlet.getLeft() >= app._pnpirate.getLeft() + app._pnpirate.getWidth());
        assertEquals("", app._lbgwrd.getText());
        assertEquals(View.VISIBLE, app._wvpg.getObject().getVisibility());
        String page = shadowOf(app._wvpg.getObject()).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Quick Start Guide"));
    }
}
