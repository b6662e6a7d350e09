/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a typeface, and the
 * standard ones.
 */
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public final Typeface MONOSPACE = Typeface.MONOSPACE;
}
