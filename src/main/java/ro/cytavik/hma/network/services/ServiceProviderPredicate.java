/*
 * Adapts the ServiceProvider interceptor checks to java.util.function.Predicate: the stored
 * selector picks which static check test calls, and the stored function plus the tested object are
 * passed straight through, so the result is that check's result.
 */
package ro.cytavik.hma.network.services;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class ServiceProviderPredicate implements Predicate {
    /**
     * Public and final, set once in the constructor.
     */
    public final int selector;
    public final Function1 source;

    public ServiceProviderPredicate(int selector, Function1 source) {
        this.selector = selector;
        this.source = source;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int selector = this.selector;
        Function1 source = this.source;
        // 0 selects the detector check, any other value the thermostat check
        switch (selector) {
            case 0:
                return ServiceProvider.testDetectorInterceptor(source, obj);
            default:
                return ServiceProvider.testThermostatInterceptor(source, obj);
        }
    }
}
