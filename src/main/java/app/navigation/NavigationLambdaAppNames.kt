// The member names that NavigationLambda's kinds 13 and 14 (and the kotlin-reflect helpers it calls on
// commons.CommonFunctions) use, given by the app's members and the library API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsHelper
import app.session.SessionManager
import commons.CommonFunctions
import db.ContextTools
import helpers.AppHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/** The settings view model's session, which holds the password that confirms an account deletion. */
internal val AppSettingsViewModel.confirmationSource: SessionManager
    get() = sessionManager

/** The password that the account-deletion dialog must be given (SessionManager.storedPassword). */
internal fun SessionManager.expectedValue(): String = storedPassword()

/** The add-device view model's session (AddDeviceStep8ViewModel.sessionManager). */
internal val AddDeviceStep8ViewModel.userSource: SessionManager
    get() = sessionManager

/** The logged-in user's id (SessionManager.currentUserId). */
internal fun SessionManager.currentId(): Int? = currentUserId()

/** The application context that CytavikApplication keeps (set in onCreate). */
internal val CytavikApplication.Companion.sharedContext: Context
    get() = CytavikApplication.appContext!!

/** The context FirebaseAnalytics is made with (AnalyticsHelper.appContext). */
internal fun ContextTools.appContext(): Context = AnalyticsHelper.appContext()

/** viewModelScope (AppHelpers.scopeOf). */
internal fun CommonFunctions.scopeOf(viewModel: ViewModel): CoroutineScope = AppHelpers.scopeOf(viewModel)

/** CoroutineScope.launch in its lowered default-argument form (AppHelpers.launch). */
internal fun CommonFunctions.launchJob(
    scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int,
): Job = AppHelpers.launch(scope, context, start, block, mask)

/** kotlin-reflect's LazyJavaResolverContext.resolveAnnotations(owner) (LazyJavaAnnotationsKt). */
internal fun CommonFunctions.annotationsFor(context: LazyJavaResolverContext, owner: JavaAnnotationOwner): Annotations =
    LazyJavaAnnotationsKt.resolveAnnotations(context, owner)

/** kotlin-reflect's ClassLoader.tryLoadClass(name) (ReflectJavaClassFinderKt): the class, or null when it can't be loaded. */
internal fun CommonFunctions.tryLoadClass(loader: ClassLoader, name: String): Class<*>? =
    ReflectJavaClassFinderKt.tryLoadClass(loader, name)
