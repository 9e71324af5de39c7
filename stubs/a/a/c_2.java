// Stand-in for the tween library's tween (the library is not rebuilt here): hands on to the Universal Tween Engine's Tween.
package a.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenEquation;

/** A tween under the names the project calls; each chained call goes to the wrapped Tween. */
public final class c_2 {

    private final Tween tween;

    private c_2(Tween tween) {
        this.tween = tween;
    }

    /** A tween that sets the target's values at once (Tween.set). */
    public static c_2 a(Object target, int type) {
        return new c_2(Tween.set(target, type));
    }

    /** A tween that moves the target's values to the targets over the given seconds (Tween.to). */
    public static c_2 a(Object target, int type, float seconds) {
        return new c_2(Tween.to(target, type, seconds));
    }

    /** Registers the accessor for targets of the class (and its subclasses). */
    public static void a(Class<?> targetClass, d accessor) {
        Tween.registerAccessor(targetClass, new TweenAccessor<Object>() {
            @Override
            public int getValues(Object target, int type, float[] values) {
                return accessor.a(target, type, values);
            }

            @Override
            public void setValues(Object target, int type, float[] values) {
                accessor.b(target, type, values);
            }
        });
    }

    /** Lets an accessor hand over four values (a colour). */
    public static void g() {
        Tween.setCombinedAttributesLimit(4);
    }

    public c_2 a(float first, float second) {
        tween.target(first, second);
        return this;
    }

    public c_2 b(float value) {
        tween.target(value);
        return this;
    }

    public c_2 a(e callback) {
        tween.setCallback(callback);
        return this;
    }

    public c_2 a(TweenEquation equation) {
        tween.ease(equation);
        return this;
    }

    /** Starts the tween in the manager; it runs as the manager is updated. */
    public void a(h manager) {
        tween.start(manager);
    }
}
