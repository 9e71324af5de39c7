// Stand-in for the tween library's easing holder (the library is not rebuilt here): the Universal Tween Engine's equations.
package a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class g {

    /** Quadratic in-out easing. */
    public static final TweenEquation d_3 = Quad.INOUT;

    private g() {
    }
}
