/*
 * Bundle activator that registers one localization service instance under the ILocalizationService
 * name on start and unregisters it on stop.
 */
package com.dorratra.localizationservice.internal;

import com.dorratra.localizationservice.ILocalizationService;

import java.util.Hashtable;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class LocalizationServiceActivator extends Plugin {
    private ServiceRegistration fServiceRegistration;

    @Override
    public void start(final BundleContext context) throws Exception {
        super.start(context);
        // The registration is kept so that stop can withdraw the service; the properties table is
        // empty.
        fServiceRegistration = context.registerService(ILocalizationService.class.getName(), new LocalizationServiceImpl(), new Hashtable<>());
    }

    @Override
    public void stop(final BundleContext context) throws Exception {
        super.stop(context);
        fServiceRegistration.unregister();
    }
}
