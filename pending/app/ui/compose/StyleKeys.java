package app.ui.compose;

import l2.i_2;
import r0.b_2;

/**
 * Holds two composable-lambda keys, each built from an i_2 field with its own fixed int key.
 */
public abstract class StyleKeys {

    public static final b_2 primary = new b_2(i_2.J, false, 321889169);

    public static final b_2 secondary = new b_2(i_2.K, false, -1618662860);
}
