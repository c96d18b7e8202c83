package app.ui.compose;

import l2.i_2;
import r0.b_2;

/**
 * Holds two composable-lambda keys, each built from an i_2 field with its own fixed int key.
 */
public abstract class ContentStyleKeys {

    public static final b_2 primary = new b_2(i_2.L, false, -1727498872);

    public static final b_2 secondary = new b_2(i_2.M, false, 2132276394);
}
