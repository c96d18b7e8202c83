package app.ui.compose;

import l2.ComposeLambdaSwitch;
import r0.b_2;

/**
 * Holds two composable-lambda keys, each built from a ComposeLambdaSwitch instance with its own fixed int key.
 */
public abstract class ContentStyleKeys {

    public static final b_2 primary = new b_2(ComposeLambdaSwitch.CLOSE_ICON_1, false, -1727498872);

    public static final b_2 secondary = new b_2(ComposeLambdaSwitch.CLOSE_ICON_2, false, 2132276394);
}
