/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a drawable per view
 * state. The first state added that matches wins; a negative state matches its absence.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int state, Drawable drawable) {
        getObject().addState(new int[] {state}, drawable);
    }
}
