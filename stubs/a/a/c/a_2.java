// Stand-in for the tween library's tweenable float (the library is not rebuilt here): the Universal Tween Engine's MutableFloat.
package a.a.c;

import aurelienribon.tweenengine.primitives.MutableFloat;

/** A float that tweens with any type; read it with floatValue(). */
public class a_2 extends MutableFloat {

    public a_2(float value) {
        super(value);
    }
}
