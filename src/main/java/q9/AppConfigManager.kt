package q9

/**
 * 持有 MyApp.initConfig 传入的项目配置
 */
object AppConfigManager {

    /**
     * Null until init runs, so readers must handle null.
     */
    var settings: AppSettings? = null
        private set

    /**
     * A later call replaces the earlier settings.
     */
    @JvmStatic
    fun init(settings: AppSettings) {
        this.settings = settings
    }
}
