package app.config;

/**
 * Compile time constants of this build.
 */
public final class BuildConstants {
    /**
     * Whether this is a debug build.
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * The package name.
     */
    public static final String LIFECYCLE_PACKAGE = "com.trello.rxlifecycle4.android.lifecycle";
    /**
     * The package name.
     */
    @Deprecated
    public static final String LEGACY_LIFECYCLE_PACKAGE = "com.trello.rxlifecycle4.android.lifecycle";

    /**
     * The name of the build type used to generate this build.
     */
    public static final String BUILD_TYPE = "release";

    public static final String EMPTY_VALUE = "";

    public static final int NO_VALUE = -1;

    public static final String EMPTY_NAME = "";
}
