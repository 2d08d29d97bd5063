/*
 * Checks two things. The activator must register the service on start and withdraw it on stop. The
 * service's compound localizer must answer from the first registered localizer that knows a key,
 * and fall back to the key itself. The second test needs bundles with the base names "first" and
 * "second" to be reachable through the test class loader.
 */
package com.dorratra.localizationservice.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dorratra.localizationservice.ILocalizationService;
import com.dorratra.util.text.IStringLocalizer;
import com.dorratra.util.text.MultipleResourceBundleStringLocalizer;
import com.dorratra.util.text.StringLocalizerHandle;

import java.util.Locale;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

public class LocalizationServiceTest {
    @Test
    public void activatorRegistersTheServiceUntilStopped() throws Exception {
        final Framework framework = new EquinoxFactory().newFramework(Map.of("org.osgi.framework.storage", "target/osgi-test"));
        // init gives a usable bundle context without starting the framework, so the activator can
        // be driven by hand.
        framework.init();
        final BundleContext context = framework.getBundleContext();
        final LocalizationServiceActivator activator = new LocalizationServiceActivator();
        activator.start(context);
        assertNotNull(context.getServiceReference(ILocalizationService.class));
        activator.stop(context);
        assertNull(context.getServiceReference(ILocalizationService.class));
        framework.stop();
    }

    @Test
    public void compoundLocalizerAnswersWithTheFirstTranslationOrTheKey() {
        final LocalizationServiceImpl service = new LocalizationServiceImpl();
        final ClassLoader loader = getClass().getClassLoader();
        final IStringLocalizer first = new MultipleResourceBundleStringLocalizer(new String[] {"first"}, loader);
        service.addStringLocalizer(first);
        service.addStringLocalizer(new MultipleResourceBundleStringLocalizer(new String[] {"second"}, loader));
        final IStringLocalizer localizer = service.getStringLocalizer();
        // Expects the service to publish its compound localizer through the static handle.
        assertSame(localizer, StringLocalizerHandle.getStringLocalizer());
        assertEquals("Hallo, Welt!", localizer.IStringLocalizer_getFormattedLocalizedString(Locale.GERMAN, "hello", new String[] {"Welt"}));
        assertEquals("Goodbye", localizer.IStringLocalizer_getLocalizedString(Locale.ENGLISH, "bye"));
        assertTrue(service.removeStringLocalizer(first));
        // The localizer fetched earlier sees the removal, and "second" is expected to lack
        // "hello", so the key is returned unchanged.
        assertEquals("hello", localizer.IStringLocalizer_getLocalizedString(Locale.ENGLISH, "hello"));
    }
}
