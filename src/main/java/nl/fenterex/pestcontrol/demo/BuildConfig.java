package nl.fenterex.pestcontrol.demo;

/**
 * Automatic Gradle build configuration values.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "nl.fenterex.pestcontrol.demo";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 7;
    public static final String VERSION_NAME = "0.7-demo";
}
