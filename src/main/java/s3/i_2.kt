// Maps the name s3.i_2 to the library API: navigation-compose's DialogNavigator (b() is its
// NavigatorState, Navigator.state, which is protected, so it is read through reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package s3

import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/**
 * getState is looked up on Navigator, because getDeclaredMethod does not find inherited methods;
 * failures thrown inside come wrapped in InvocationTargetException.
 */
typealias i_2 = androidx.navigation.compose.DialogNavigator

/** state */
fun i_2.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState
