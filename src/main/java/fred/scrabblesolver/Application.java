package fred.scrabblesolver;

import org.solovyev.android.checkout.f_2;

public class Application extends android.app.Application {

    private static Application instance;

    /**
     * instance is only set here, so getInstance returns null until Android constructs this class.
     */
    public Application() {
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }

    private final f_2 checkout = new f_2(this, new f_2.j() {
        @Override
        public String d() {
            return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        }
    });

    public f_2 getCheckout() {
        return checkout;
    }
}
