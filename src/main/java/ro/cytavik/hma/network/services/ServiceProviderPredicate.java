package ro.cytavik.hma.network.services;

import java.util.function.Predicate;

import function.UnaryFunction;

/**
 * One class serves two checks, picked by selector, so both share a single Predicate type.
 */
public final class ServiceProviderPredicate implements Predicate {
    public final int selector;
    public final UnaryFunction source;

    /**
     * Selector 0 means detector; every other value, including negatives, means thermostat.
     */
    public ServiceProviderPredicate(int i, UnaryFunction unaryFunction) {
        this.selector = i;
        this.source = unaryFunction;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int selector = this.selector;
        UnaryFunction source = this.source;
        // 0 selects the detector check, any other value the thermostat check
        switch (selector) {
            case 0:
                return ServiceProvider.testDetectorInterceptor(source, obj);
            default:
                return ServiceProvider.testThermostatInterceptor(source, obj);
        }
    }
}
