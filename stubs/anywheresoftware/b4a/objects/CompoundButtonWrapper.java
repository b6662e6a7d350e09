/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: check boxes and radio
 * buttons.
 */
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends ViewWrapper<T> {
    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
    }
}
