/*
 * Builds DeviceRepository objects from four providers: get resolves an ApiService, a
 * ThermostatService, a DetectorService and a RemoteServicesHandler, then newInstance passes them
 * to the constructor. Storing the providers resolves nothing; each get call resolves all four and
 * returns a new repository.
 */
package ro.cytavik.hma.data.repository;

import javax.inject.Provider;

import ro.cytavik.hma.network.RemoteServicesHandler;
import ro.cytavik.hma.network.services.ApiService;
import ro.cytavik.hma.network.services.DetectorService;
import ro.cytavik.hma.network.services.ThermostatService;

public final class DeviceRepository_Factory implements Provider {
    private final Provider apiServiceProvider;
    private final Provider detectorServiceProvider;
    private final Provider servicesHandlerProvider;
    private final Provider thermostatServiceProvider;

    /**
     * Argument order is fixed: provider2 must supply the thermostat service and provider3 the
     * detector service, matching create; the field declaration order differs and does not matter.
     */
    public DeviceRepository_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.apiServiceProvider = provider;
        this.thermostatServiceProvider = provider2;
        this.detectorServiceProvider = provider3;
        this.servicesHandlerProvider = provider4;
    }

    @Override // provider.Provider
    public DeviceRepository get() {
        // Each cast throws ClassCastException if its provider supplies another type.
        return newInstance((ApiService) this.apiServiceProvider.get(), (ThermostatService) this.thermostatServiceProvider.get(), (DetectorService) this.detectorServiceProvider.get(), (RemoteServicesHandler) this.servicesHandlerProvider.get());
    }

    public static DeviceRepository_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new DeviceRepository_Factory(provider, provider2, provider3, provider4);
    }

    public static DeviceRepository newInstance(ApiService apiService, ThermostatService thermostatService, DetectorService detectorService, RemoteServicesHandler remoteServicesHandler) {
        return new DeviceRepository(apiService, thermostatService, detectorService, remoteServicesHandler);
    }
}
