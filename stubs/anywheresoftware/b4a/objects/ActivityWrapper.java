/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: the activity's own
 * layout, and the designer layouts loaded into it.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Inflates res/layout/name.xml into the activity. Each view with an id is bound to the
     * module's field named "_" and the id in lower case, and raises that name's events.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        Context c = ba.context;
        int id = c.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", c.getPackageName());
        LayoutInflater.from(c).inflate(id, getObject(), true);
        bind(ba, getObject());
    }

    @SuppressWarnings("unchecked")
    private static void bind(BA ba, ViewGroup group) throws Exception {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v.getId() != View.NO_ID) {
                String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
                Field f = ba.activity.getClass().getField("_" + name);
                AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) f.getType().getDeclaredConstructor().newInstance();
                w.setObject(v);
                f.set(ba.activity, w);
                attachEvents(ba, v, name);
            }
            if (v instanceof ViewGroup)
                bind(ba, (ViewGroup) v);
        }
    }
}
