/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a vertical scroll
 * view over an inner panel.
 */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** innerHeight is the inner panel's height. */
    public void Initialize(BA ba, int innerHeight) {
        init(ba, new ScrollView(ba.context), "");
        getObject().addView(new BALayout(ba.context),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, innerHeight));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
