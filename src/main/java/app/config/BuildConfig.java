package app.config;

/**
 * Compile time constants of this build.
 */
public final class BuildConfig {
    /**
     * Whether this is a debug build.
     */
    public static final boolean DEBUG = false;

    /**
     * The package name.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.trello.rxlifecycle4.android.lifecycle";
    /**
     * The package name.
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.trello.rxlifecycle4.android.lifecycle";

    /**
     * The name of the build type used to generate this build.
     */
    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = -1;

    public static final String VERSION_NAME = "";
}
