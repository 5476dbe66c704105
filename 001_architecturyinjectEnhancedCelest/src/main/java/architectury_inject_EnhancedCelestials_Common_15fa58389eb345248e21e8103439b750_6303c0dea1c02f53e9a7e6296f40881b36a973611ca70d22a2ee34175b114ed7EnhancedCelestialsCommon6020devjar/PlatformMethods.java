package architectury_inject_EnhancedCelestials_Common_15fa58389eb345248e21e8103439b750_6303c0dea1c02f53e9a7e6296f40881b36a973611ca70d22a2ee34175b114ed7EnhancedCelestialsCommon6020devjar;

/**
 * This class is injected into the target project to help with platform specific operations (neoforge specific here).
 */
@SuppressWarnings("unused")
public final class PlatformMethods {

    /**
     * Always returns the same fixed string; the result never changes at runtime.
     */
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
