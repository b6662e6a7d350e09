/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: any view.
 */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
