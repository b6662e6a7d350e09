/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a label. Text sizes
 * are in scaled pixels.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) {
        init(ba, new TextView(ba.context), eventName);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(Object text) {
        getObject().setText(BA.ObjectToString(text));
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }
}
