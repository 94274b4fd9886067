package q9

/**
 * 构建好的项目配置
 */
class AppSettings(config: SettingsBuilder.Config) {
    /**
     * Values are copied once here, and Config is immutable, so later builder calls never change
     * them.
     */
    val debug: Boolean = config.debug
    val level: Int = config.level
    val version: Int = config.version
    val channel: String = config.channel
}
