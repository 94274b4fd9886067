package me.jessyan.autosize;

/** Stand-in for AndroidAutoSize's AutoSizeConfig: keeps the font-scale setting the app makes. */
public class AutoSizeConfig {
    private static final AutoSizeConfig instance = new AutoSizeConfig();

    private boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }
}
