/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: the base of the view
 * wrappers. Left, Top, Width and Height are the view's absolute layout params, so they are known
 * before any layout pass.
 */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    protected void init(BA ba, T view, String eventName) {
        setObject(view);
        attachEvents(ba, view, eventName.toLowerCase(BA.cul));
    }

    /** Raises eventName_click, _longclick and a web view's _overrideurl where ba has those subs. */
    static void attachEvents(BA ba, View v, String eventName) {
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(x, eventName + "_click"));
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(x, eventName + "_longclick");
                return true;
            });
        if (v instanceof WebView && ba.subExists(eventName + "_overrideurl"))
            ((WebView) v).setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView w, String url) {
                    return Boolean.TRUE.equals(ba.raiseEvent(w, eventName + "_overrideurl", url));
                }
            });
    }

    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null ? p : new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
    }

    private AbsoluteLayout.LayoutParams absParams() {
        ViewGroup.LayoutParams p = params();
        return p instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) p
                : new AbsoluteLayout.LayoutParams(p.width, p.height, 0, 0);
    }

    public int getLeft() {
        return absParams().x;
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams p = absParams();
        p.x = left;
        getObject().setLayoutParams(p);
    }

    public int getTop() {
        return absParams().y;
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams p = absParams();
        p.y = top;
        getObject().setLayoutParams(p);
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams p = params();
        p.width = width;
        getObject().setLayoutParams(p);
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams p = params();
        p.height = height;
        getObject().setLayoutParams(p);
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding sets INVISIBLE, which keeps the view's space in its parent's layout, unlike B4A's own
     * ViewWrapper, which hides a view with GONE.
     */
    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            parent.removeView(getObject());
            parent.addView(getObject(), 0);
        }
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
