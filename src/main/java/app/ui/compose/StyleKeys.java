package app.ui.compose;

import l2.ComposeLambdaSwitch;
import r0.b_2;

/**
 * Holds two composable-lambda keys, each built from a ComposeLambdaSwitch instance with its own fixed int key.
 */
public abstract class StyleKeys {

    public static final b_2 primary = new b_2(ComposeLambdaSwitch.ERROR_ICON_1, false, 321889169);

    public static final b_2 secondary = new b_2(ComposeLambdaSwitch.ERROR_ICON_2, false, -1618662860);
}
