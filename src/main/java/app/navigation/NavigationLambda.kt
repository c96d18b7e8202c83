/*
 * A single Function1 whose switchId picks one of sixteen bodies, numbered 0 to 15. They register
 * the app's navigation routes, tie an observer to a lifecycle, run SQL, look up classes and
 * members for descriptor resolution, choose Java type qualifiers, dispatch taps on annotated text
 * and report a finished device registration. capturedA and capturedB are cast inside each branch,
 * so wrong captured types fail only when the lambda runs. invoke either runs an inline body or
 * calls a helper, and most helpers branch on switchId again to tell apart the ids that share them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.content.Context
import android.os.Bundle

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.internal.measurement.N
import com.google.android.gms.internal.measurement.w

import com.google.android.gms.internal.measurement.a4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.firebase.analytics.FirebaseAnalytics

import descriptors.SourceMarker

import enumtables.EnumEntryTable

import collectionsupport.IterableFunctions
import collectionsupport.ListFunctions

import composeruntime.ValueState
import composeruntime.EffectHandle
import composeruntime.EffectScope

import descriptorimpl.PackageModel
import descriptorimpl.PropertyModel
import descriptorimpl.EnumEntryClassFactory

import javareflect.JavaClassImpl
import javareflect.JavaFieldModel

import javaloading.TypeQualifiers
import javaloading.ClassRequest

import disposal.DisposeAction

import navgraph.GraphBuilder
import navgraph.HostController

import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

import javaclassscope.LookupFound
import javaclassscope.PackageScope

import kotlintypes.TypeArgumentModel
import kotlintypes.SimpleTypeModel
import kotlintypes.TypeConstructorModel

import lookupresults.LookupOutcome

// One class serves many call sites; switchId selects which body runs.
class NavigationLambda(
    @JvmField val capturedA: Any?,
    @JvmField val switchId: Int,
    @JvmField val capturedB: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Id 4 resolves name inside a Java class member scope. It tries declared nested classes, then
     * generated nested classes, then enum entry fields, and stops at the first source whose name
     * set contains the name. A listed nested name that the finder cannot find yields null without
     * trying later sources. Any other id (8 from invoke) looks the name up among the enum entries
     * of a deserialized class. The result is null when nothing matches.
     */
    @Suppress("UNCHECKED_CAST")
    fun findClass(name: names.SimpleName): descriptors.ClassModel? {
        val which = switchId
        val extra = capturedB
        var result: descriptors.ClassModel? = null
        val receiver = capturedA
        when (which) {
            4 -> {
                val scope = receiver as javaclassscope.ClassMemberScope
                val contains = (scope.nestedClassNames.invoke() as Set<*>).contains(name)
                val owner = scope.ownerDescriptor
                if (contains) {
                    val context = extra as resolution.ResolverContext
                    val finder = (context.components as resolvercomponents.ResolverComponents).javaClassFinder
                    // The owner must have a class id, because a null id throws
                    // NullPointerException here. The finder is then asked for the owner's id
                    // extended by name, along with the scope's source class.
                    val classId = descriptorutils.DescriptorUtil.classIdOf(owner)!!
                    val nestedId = classId.nested(name)
                    val sourceClass = scope.sourceClass
                    val found = finder.findClass(ClassRequest(nestedId, sourceClass, 2))
                    if (found != null) {
                        val lazyClass = javaclassscope.LazyClassModel(context, owner, found, null)
                        result = lazyClass
                    }
                } else if ((scope.generatedNestedNames.invoke() as Set<*>).contains(name)) {
                    val context = extra as resolution.ResolverContext
                    val accumulator = listbuilding.ListAccumulator()
                    ((context.components as resolvercomponents.ResolverComponents).syntheticGenerator as syntheticparts.SyntheticGenerator).generateNestedClasses(context, owner, name, accumulator)
                    val generated = v3_2.w(accumulator)
                    val count = generated.size
                    // Zero generated classes leaves the result null, and exactly one is returned.
                    // Two or more with this name throw IllegalStateException listing them, so a
                    // generator that adds A twice for name A fails rather than picking one.
                    if (count != 0) {
                        if (count != 1) {
                            val message = ("Multiple classes with same name are generated: " + generated).toString()
                            throw IllegalStateException(message)
                        }
                        result = ListFunctions.soleElement(generated) as descriptors.ClassModel
                    }
                } else {
                    // The enum entry class gets a lazy value computed by ScopeLambda(scope, 2) in
                    // the context's locked storage. Its annotations and source both come from the
                    // field itself.
                    val field = (scope.enumEntryFields.invoke() as Map<Any?, Any?>).get(name) as JavaFieldModel?
                    if (field != null) {
                        val context = extra as resolution.ResolverContext
                        val storage = context.storage()
                        val computer = javaclassscope.ScopeLambda(scope, 2)
                        val lockedStorage = storage as lazystorage.LockedStorage
                        val lazyValue = lazystorage.LazyValue(lockedStorage, computer)
                        result = EnumEntryClassFactory.create(context.storage(), scope.ownerDescriptor, name, lazyValue, commons.CommonFunctions.annotationsFor(context, field), ((context.components as resolvercomponents.ResolverComponents).sourceFactory as reflectsupport.ReflectSupport).sourceOf(field))
                    }
                }
                return result
            }
            else -> {
                // A name absent from entriesByName returns null. Otherwise the entry class shares
                // the table's nameSet, loads its annotations lazily through AnnotationLambda over
                // the entry's proto, and uses SourceMarker.NONE as its source.
                val table = receiver as EnumEntryTable
                val proto = (table.entriesByName as Map<Any?, Any?>).get(name) as protobuf.EnumEntryProto?
                if (proto != null) {
                    val owner = extra as deserializedclasses.DeserializedClass
                    result = EnumEntryClassFactory.create(owner.context.storage(), owner, name, table.nameSet as lazystorage.ComputedValue, deserializedclasses.LazyAnnotations(owner.context.storage(), javaclassscope.AnnotationLambda(owner, 2, proto)), SourceMarker.NONE)
                }
                return result
            }
        }
    }

    /**
     * Builds an observer, passes it to M, and returns a DisposeAction that holds the same owner
     * and observer instance. Id 0 observes the back stack entry in capturedA together with the
     * entries list in capturedB. Any other id wraps the function in capturedB in a
     * LifecycleObserverLambda and passes it to capturedA.g().M. The EffectScope argument is not
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    fun createDisposableEffect(scope: EffectScope): EffectHandle {
        val which = switchId
        val receiver = capturedA
        val extra = capturedB
        when (which) {
            0 -> {
                val entries = extra as List<*>
                val entry = receiver as navgraph.BackStackEntry
                val observer = EntryLifecycleObserver(entries, entry)
                entry.lifecycleRegistry.M(observer)
                return DisposeAction(entry, 7, observer)
            }
            else -> {
                val observer = resolution.LifecycleObserverLambda(extra as Function2<Any?, Any?, Any?>, 4)
                val owner = receiver as androidx.lifecycle.u_2
                owner.g().M(observer)
                return DisposeAction(owner, 9, observer)
            }
        }
    }

    /**
     * Id 1 executes capturedA as a statement with capturedB as its bind arguments. It returns
     * null, so invoke yields null rather than Unit for this id.
     */
    fun execute(database: sqlite.SqlDatabase): Any? {
        val which = switchId
        val extra = capturedB
        val receiver = capturedA
        when (which) {
            1 -> {
                database.execSql(receiver as String, extra as Array<Any?>)
                return null
            }
            else -> {
                val migration = receiver as migrations.MigrationStep
                database.submit(null)
                throw NullPointerException()
            }
        }
    }

    /**
     * Id 12 treats i as a character offset into the AnnotatedString in capturedA. It keeps the
     * String annotations whose range touches [i, i] and takes the first of them. It then invokes
     * every handler in capturedB whose first value equals that annotation's tag, so duplicate tags
     * fire several handlers. For example, one annotation tagged "terms" over 10..20 with i = 15
     * runs every ("terms", f) pair. Other ids (15 from invoke) compare a step number with the
     * ValueState in capturedB.
     */
    @Suppress("UNCHECKED_CAST")
    fun onStepChanged(i: Int) {
        val which = switchId
        val extra = capturedB
        val receiver = capturedA
        when (which) {
            12 -> {
                val annotations = (receiver as AnnotatedString).annotations
                var index = 0
                val list: List<*>
                if (annotations != null) {
                    val matching = ArrayList<Any?>(annotations.size)
                    list = matching
                    val size = annotations.size
                    for (position in 0 until size) {
                        val element = annotations.get(position)
                        val candidate = element
                        val range = element as AnnotatedString.Range<*>
                        // Only string annotations that cover the touched offset count.
                        if (range.item is String && androidx.compose.ui.text.intersect(i, i, range.start, range.end)) {
                            matching.add(candidate)
                        }
                    }
                } else {
                    list = emptyList<Any?>()
                }
                // When ranges overlap, only the first match in list order counts. Null annotations
                // or no match runs no handler.
                val picked = list.firstOrNull() as AnnotatedString.Range<*>?
                if (picked != null) {
                    val handlers = extra as Array<Pair<*, *>>
                    val length = handlers.size
                    while (index < length) {
                        val handler = handlers[index]
                        if (handler.first == picked.tag) {
                            (handler.second as Function0<*>).invoke()
                        }
                        index++
                    }
                }
                return
            }
            else -> {
                // The comparison is strictly greater. With a state value of 8, i = 9 calls the
                // function in capturedA with (true, "ADD_DEVICE_SCREEN_9"), while i = 8 does
                // nothing.
                if (i > ((extra as ValueState).value as Number).toInt()) {
                    (receiver as Function2<Any?, Any?, Any?>).invoke(true, "ADD_DEVICE_SCREEN_9")
                }
                return
            }
        }
    }

    /**
     * Neither branch reads cause. Id 9 removes the Runnable in capturedB from the dispatcher's
     * handler. Any other id (10 from invoke) completes the target in capturedA with the value in
     * capturedB.
     */
    fun onError(cause: Throwable) {
        val which = switchId
        val extra = capturedB
        val receiver = capturedA
        when (which) {
            9 -> {
                (receiver as handlerdispatch.HandlerDispatcher).handler.removeCallbacks(extra as Runnable)
                return
            }
            else -> {
                (receiver as completion.CompletionTarget).complete(extra)
                return
            }
        }
    }

    /**
     * Each id casts arg to its own type, so an argument of the wrong kind throws
     * ClassCastException. Ids 0 to 8 return their branch's or helper's value, which can be null,
     * and the remaining ids return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val done = Unit
        val which = switchId
        var result: Any? = null
        val extra = capturedB
        val receiver = capturedA
        // Several ids share one body: 1 and 2 run execute, 4 and 8 findClass, 9 and 10 onError, and 12
        // and 15 onStepChanged. An id with no branch throws.
        when (which) {
            11 -> {
                // Registers the app's screens on the navigation graph.
                val builder = arg as GraphBuilder
                val controller = receiver as HostController
                val activity = extra as MainActivity
                // Nineteen routes are added to builder in this order, each wrapped in a
                // ComposableBlock over a screen entry. ScreenEntry receives only the controller,
                // and ActivityScreenEntry also receives the MainActivity. Their integer arguments,
                // 0 to 9 for ScreenEntry and 0 to 8 for ActivityScreenEntry, each occur exactly
                // once.
                commons.CommonFunctions.composableRoute(builder, "my_devices_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 3), true, -13060940))
                commons.CommonFunctions.composableRoute(builder, "device_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 4), true, -359231957))
                commons.CommonFunctions.composableRoute(builder, "about_device_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 7), true, 1584739948))
                commons.CommonFunctions.composableRoute(builder, "device_setting_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 5), true, -766255443))
                commons.CommonFunctions.composableRoute(builder, "device_share_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 6), true, 1177716462))
                commons.CommonFunctions.composableRoute(builder, "acc_settings_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 7), true, -1173278929))
                commons.CommonFunctions.composableRoute(builder, "security_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 8), true, 770692976))
                commons.CommonFunctions.composableRoute(builder, "feedback_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 8), true, -1580302415))
                commons.CommonFunctions.composableRoute(builder, "faq_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 9), true, 363669490))
                commons.CommonFunctions.composableRoute(builder, "terms_and_conditions_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 0), true, -1987325901))
                commons.CommonFunctions.composableRoute(builder, "app_guide_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 1), true, -388692559))
                commons.CommonFunctions.composableRoute(builder, "device_guide_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 2), true, 1555279346))
                commons.CommonFunctions.composableRoute(builder, "assistant_guide_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 3), true, -795716045))
                commons.CommonFunctions.composableRoute(builder, "nx1_install_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 4), true, 1148255860))
                commons.CommonFunctions.composableRoute(builder, "nx1_explore_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 5), true, -1202739531))
                commons.CommonFunctions.composableRoute(builder, "schedule_screen_", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 0), true, 741232374))
                commons.CommonFunctions.composableRoute(builder, "gas_about_screen", composelambdas.ComposableBlock(screens.ScreenEntry(controller, 6), true, -1609763017))
                commons.CommonFunctions.composableRoute(builder, "gas_settings_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 1), true, 334208888))
                commons.CommonFunctions.composableRoute(builder, "gas_share_screen", composelambdas.ComposableBlock(screens.ActivityScreenEntry(controller, activity, 2), true, -2016786503))
                return done
            }
            12 -> {
                onStepChanged((arg as Number).toInt())
                return done
            }
            15 -> {
                onStepChanged((arg as Number).toInt())
                return done
            }
            0 -> return createDisposableEffect(arg as EffectScope)
            1 -> return execute(arg as sqlite.SqlDatabase)
            2 -> return execute(arg as sqlite.SqlDatabase)
            // If the property's own name equals the requested name, the result is
            // v3_2.N(property). Otherwise it is the scope's other members with that name followed
            // by its methods with that name, and capturedB is read only on that path.
            3 -> {
                val accessorName = arg as names.SimpleName
                val property = receiver as PropertyModel
                val list: List<*>
                if (property.getName() == accessorName) {
                    list = v3_2.N(property)
                } else {
                    val scope = extra as javaclassscope.ClassMemberScope
                    val methods = javaclassscope.methodsNamed(scope, accessorName)
                    list = ListFunctions.concat(javaclassscope.otherMembersNamed(scope, accessorName), methods)
                }
                return list
            }
            4 -> return findClass(arg as names.SimpleName)
            // Resolves a simple name in a package, preferring a compiled Kotlin class and falling
            // back to a Java class. A request that carries a source Java class loads that class's
            // qualified name through the Kotlin finder's class loader. Any other request searches
            // by the package-qualified id.
            5 -> {
                val request = arg as javaclassscope.ClassLookupRequest
                val packageScope = receiver as PackageScope
                val packageName = packageScope.packageFragment.packageName
                val simpleName = request.name
                val classId = names.ClassIdentifier(packageName, simpleName)
                val sourceClass = request.sourceClass
                val binaryHit: binaryclass.FoundBinaryClass?
                if (sourceClass != null) {
                    val finder = (((extra as resolution.ResolverContext).components as resolvercomponents.ResolverComponents).kotlinClassFinder) as reflectfinders.KotlinClassFinder
                    val className = (sourceClass as JavaClassImpl).qualifiedName().asString()
                    val loaded = commons.CommonFunctions.tryLoadClass(finder.classLoader, className)
                    if (loaded != null) {
                        val binaryClass = reflectsupport.binaryClassFor(loaded)
                        binaryHit = if (binaryClass != null) binaryclass.FoundBinaryClass(binaryClass) else null
                    } else {
                        binaryHit = null
                    }
                } else {
                    binaryHit = ((((extra as resolution.ResolverContext).components as resolvercomponents.ResolverComponents).kotlinClassFinder) as reflectfinders.KotlinClassFinder).findKotlinClass(classId)
                }
                val binary: binaryclass.BinaryClassModel? = binaryHit?.binaryClass
                val binaryId: names.ClassIdentifier? = if (binary != null) (binary as reflectfinders.ReflectKotlinClass).classId() else null
                // A binary class is used only if its id is top-level and not local. A nested or
                // local hit returns null immediately, with no Java fallback, while finding no
                // binary class goes straight to the fallback.
                if (binaryId == null || (!binaryId.isLocal() && !binaryId.isNested)) {
                    var outcome: Any = javaclassscope.LookupNotFound.INSTANCE
                    if (binary != null) {
                        val kotlinClass = binary as reflectfinders.ReflectKotlinClass
                        // Only a CLASS header is deserialized, giving LookupFound when both
                        // readClassData and resolve succeed. Any other header becomes
                        // LookupIgnored and returns null without the fallback.
                        if (kotlinClass.header.kind == headerkinds.HeaderKind.CLASS) {
                            val resolver = (packageScope.context.components as resolvercomponents.ResolverComponents).deserializedResolver
                            val classData = resolver.readClassData(binary)
                            val descriptor: descriptors.ClassModel? = if (classData == null) null else {
                                val parts = resolver.parts()
                                val id = kotlinClass.classId()
                                parts.classes.resolve(id, classData)
                            }
                            if (descriptor != null) {
                                outcome = LookupFound(descriptor)
                            }
                        } else {
                            outcome = javaclassscope.LookupIgnored.INSTANCE
                        }
                    }
                    if (outcome is LookupFound) {
                        result = outcome.descriptor
                    } else if (outcome !is javaclassscope.LookupIgnored) {
                        if (outcome !is javaclassscope.LookupNotFound) {
                            throw errors.WhenBranchError(7)
                        }
                        // The Java fallback uses the request's source class, or else asks
                        // javaClassFinder for the package-qualified id.
                        var resolvedClass: javamodel.JavaClassModel? = sourceClass
                        if (resolvedClass == null) {
                            resolvedClass = (((extra as resolution.ResolverContext).components as resolvercomponents.ResolverComponents).javaClassFinder).findClass(ClassRequest(classId, null, 4))
                        }
                        val qualified: names.QualifiedName? = if (resolvedClass != null) (resolvedClass as JavaClassImpl).qualifiedName() else null
                        // The Java class is accepted only in its own package. For example, a.b.C
                        // gives a LazyClassModel in fragment a.b but null in fragment a.
                        if (qualified != null && !qualified.isRoot()) {
                            val parentName = qualified.parent()
                            val fragment: PackageModel = packageScope.packageFragment
                            if (parentName == fragment.packageName) {
                                val context = extra as resolution.ResolverContext
                                val lazyClass = javaclassscope.LazyClassModel(context, fragment, resolvedClass, null)
                                result = lazyClass
                            }
                        }
                    }
                }
                return result
            }
            // For an index, a non-null entry in the QualifierIndex's byIndex map is used first.
            // Otherwise the defaults array in capturedB is used, and an out-of-range index gives
            // JavaQualifiers.NONE. For example, with three defaults, 2 gives defaults[2], while 3
            // or -1 gives NONE.
            6 -> {
                val intValue = (arg as Number).toInt()
                val index = receiver as typeenhance.QualifierIndex?
                var qualifiers: typeenhance.JavaQualifiers?
                if (index != null) {
                    val map = index.byIndex
                    if (map != null) {
                        qualifiers = map.get(intValue) as typeenhance.JavaQualifiers?
                        if (qualifiers != null) {
                            return qualifiers
                        }
                    }
                }
                val defaults = extra as Array<typeenhance.JavaQualifiers>
                qualifiers = if (intValue >= 0 && intValue <= defaults.lastIndex) defaults[intValue] else typeenhance.JavaQualifiers.NONE
                return qualifiers
            }
            // Splits a type into one TypeAndQualifiers per type argument, each paired with its
            // parameter. The result is null for a null type, a missing constructor or a missing
            // parameter list. It is also null when settings.b is true and both boundedOrNull and
            // lowerBoundOf return non-null. Two parameters with three arguments give two entries.
            7 -> {
                val typeWithQualifiers = arg as typeenhance.TypeAndQualifiers
                val settings = receiver as a4_2
                val flag = settings.b
                val type = typeWithQualifiers.type
                if (flag) {
                    val simple: SimpleTypeModel? = if (type != null) {
                        val system = extra as typesystem.TypeSystemContext
                        val bounded = system.boundedOrNull(type)
                        if (bounded != null) system.lowerBoundOf(bounded) else null
                    } else null
                    if (simple != null) {
                        return result
                    }
                }
                if (type != null) {
                    val system = extra as typesystem.TypeSystemContext
                    val typeConstructor: TypeConstructorModel? = system.constructorOf(type)
                    if (typeConstructor != null) {
                        val parameters = system.parametersOf(typeConstructor)
                        if (parameters != null) {
                            val arguments = system.argumentsOf(type)
                            val parameterIterator: Iterator<*> = parameters.iterator()
                            val argumentIterator: Iterator<*> = arguments.iterator()
                            // The smaller size hint only sets the list's starting capacity.
                            val min = Math.min(IterableFunctions.sizeHint(parameters), IterableFunctions.sizeHint(arguments))
                            val list = ArrayList<Any?>(min)
                            // Pairs each type parameter with its argument, as far as both lists go.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val next = parameterIterator.next()
                                val argument = argumentIterator.next() as TypeArgumentModel
                                val parameter = next as typesystem.TypeParameterMarker
                                val star = system.isStar(argument)
                                val qualifiers: TypeQualifiers = typeWithQualifiers.qualifiers
                                val entry: typeenhance.TypeAndQualifiers
                                // A star argument gets a null type and keeps the outer qualifiers
                                // unchanged. Any other argument gets qualifiers extracted from the
                                // outer ones plus its own annotations.
                                if (star) {
                                    entry = typeenhance.TypeAndQualifiers(null, qualifiers, parameter)
                                } else {
                                    val argumentType = system.typeOf(argument)
                                    val extractor = (((settings.d as resolution.ResolverContext).components as resolvercomponents.ResolverComponents).qualifierExtractor)
                                    val argumentQualifiers = extractor.extract(qualifiers, argumentType.getAnnotations())
                                    entry = typeenhance.TypeAndQualifiers(argumentType, argumentQualifiers, parameter)
                                }
                                list.add(entry)
                            }
                            result = list
                        }
                    }
                }
                return result
            }
            8 -> return findClass(arg as names.SimpleName)
            9 -> {
                onError(arg as Throwable)
                return done
            }
            10 -> {
                onError(arg as Throwable)
                return done
            }
            // The typed text must equal confirmationSource.expectedValue() exactly. Only then is
            // SettingsUpdateJob launched in the view model's scope, after which the ValueState in
            // capturedB is set to false. Any other text changes nothing.
            13 -> {
                val typed = arg as String
                val model = receiver as AppSettingsViewModel
                if (typed == model.confirmationSource.expectedValue()) {
                    commons.CommonFunctions.launchJob(commons.CommonFunctions.scopeOf(model), null, 0, settingsjobs.SettingsUpdateJob(model, true, null, model), 3)
                    (extra as ValueState).value = false
                }
                return done
            }
            14 -> {
                // Reports the registration to analytics, then moves on to the next step.
                val userId = (receiver as AddDeviceStep8ViewModel).userSource.currentId().toString()
                val context: Context = CytavikApplication.sharedContext
                FirebaseAnalytics.getInstance(db.ContextTools.appContext()).setUserId(userId)
                val bundle = Bundle()
                bundle.putString("user_id", userId)
                FirebaseAnalytics.getInstance(db.ContextTools.appContext()).logEvent("register_device_success", bundle)
                (extra as Function2<Any?, Any?, Any?>).invoke(true, "ADD_DEVICE_SCREEN_9")
                return done
            }
            else -> throw UnsupportedOperationException("NavigationLambda kind $which")
        }
    }
}
