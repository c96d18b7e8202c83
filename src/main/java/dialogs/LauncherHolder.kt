// Maps the name dialogs.LauncherHolder to the real library API: activity-compose's ActivityResultLauncherHolder.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package dialogs

typealias LauncherHolder = androidx.activity.compose.ActivityResultLauncherHolder<Any?>
