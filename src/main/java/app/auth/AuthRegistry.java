/*
 * Shares one static PublishSubject as an app-wide event bus, and buildStore derives typed views
 * from it. PublishSubject does not replay, so subscribers see only events pushed after they
 * subscribe.
 */
package app.auth;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.subjects.PublishSubject;

public abstract class AuthRegistry {

    public static PublishSubject<Object> registry = PublishSubject.create();

    /**
     * The registry's events of one type: filtered by the type, then cast to it.
     */
    public static Observable buildStore(Class type) {
        // isInstanceOf also passes subclass instances, so a store built for a supertype receives
        // every subtype's events as well.
        Observable composed = new ObservableFilter(registry, Functions.isInstanceOf(type));
        composed = new ObservableMap(composed, Functions.castFunction(type));
        return composed;
    }
}
