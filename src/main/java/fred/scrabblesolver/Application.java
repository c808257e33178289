/*
 * Android application object that stores itself in a static field when the platform constructs it
 * and owns the one Billing instance, configured with a fixed public key string.
 */
package fred.scrabblesolver;

import org.solovyev.android.checkout.Billing;

public class Application extends android.app.Application {

    private static Application instance;

    public Application() {
        instance = this;
    }

    /**
     * Returns null until the platform has run the constructor.
     */
    public static Application getInstance() {
        return instance;
    }

    private final Billing checkout = new Billing(this, new Billing.DefaultConfiguration() {
        @Override
        public String getPublicKey() {
            return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        }
    });

    public Billing getCheckout() {
        return checkout;
    }
}
