/*
 * Stand-in for the B4A runtime, written from the calls of this app's files: a view animation that
 * raises eventName_animationend when it ends.
 */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
        String event = eventName.toLowerCase(BA.cul) + "_animationend";
        getObject().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                ba.raiseEvent(a, event);
            }
        });
    }

    public void setDuration(long milliseconds) {
        getObject().setDuration(milliseconds);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
