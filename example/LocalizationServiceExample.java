/*
 * Runs an embedded Equinox framework, installs every dependency jar plus this project's own
 * bundle, and looks up the localization service it registers. It then adds a resource-bundle
 * localizer and prints one formatted message. The arguments are a base name, a key, and any
 * message parameters. Exporting the two API packages from the launcher lets the bundle and this
 * class share the same interface types.
 */
import com.dorratra.localizationservice.ILocalizationService;
import com.dorratra.util.text.MultipleResourceBundleStringLocalizer;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;

public class LocalizationServiceExample {
    public static void main(final String[] args) throws Exception {
        final Framework framework = new EquinoxFactory().newFramework(Map.of("org.osgi.framework.storage", "target/osgi",
                "org.osgi.framework.storage.clean", "onFirstInit",
                "org.osgi.framework.system.packages.extra", "com.dorratra.localizationservice,com.dorratra.util.text"));
        framework.start();
        final BundleContext context = framework.getBundleContext();
        final File[] jars = new File("target/dependency").listFiles();
        for (int i = 0; i < jars.length; i++) {
            // The framework jar already runs as the system bundle, so installing it again is
            // skipped.
            if (!jars[i].getName().startsWith("org.eclipse.osgi-")) {
                context.installBundle(jars[i].toURI().toString());
            }
        }
        context.installBundle("reference:" + new File("target/classes").toURI()).start();
        // The service lookup only finds something after the bundle has been started and has
        // registered the service.
        final ILocalizationService service = context.getService(context.getServiceReference(ILocalizationService.class));
        service.addStringLocalizer(new MultipleResourceBundleStringLocalizer(new String[] {args[0]}, LocalizationServiceExample.class.getClassLoader()));
        // For arguments {"messages", "hello", "World"}, the parameters are {"World"}. With only
        // two arguments they are an empty array.
        System.out.println(service.getStringLocalizer().IStringLocalizer_getFormattedLocalizedString(Locale.getDefault(), args[1], Arrays.copyOfRange(args, 2, args.length)));
        framework.stop();
        // A timeout of zero waits until the framework has fully stopped.
        framework.waitForStop(0);
    }
}
