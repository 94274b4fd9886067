package q9

/**
 * 项目配置的构建器：SettingsBuilder.builder().setDebug(..)...build()
 */
class SettingsBuilder private constructor() {

    /**
     * Values used when a setter is skipped: false, 0, 0 and an empty channel.
     */
    private var debug = false
    private var level = 0
    private var version = 0
    private var channel = ""

    fun setDebug(debug: Boolean): SettingsBuilder {
        this.debug = debug
        return this
    }

    fun setLevel(level: Int): SettingsBuilder {
        this.level = level
        return this
    }

    fun setVersion(version: Int): SettingsBuilder {
        this.version = version
        return this
    }

    fun setChannel(channel: String): SettingsBuilder {
        this.channel = channel
        return this
    }

    /**
     * Each build copies the current values, so the builder can be reused without touching an
     * earlier Config.
     */
    fun build(): Config = Config(debug, level, version, channel)

    data class Config(val debug: Boolean, val level: Int, val version: Int, val channel: String)

    /**
     * The only way to get a builder, since the constructor is private.
     */
    companion object {
        @JvmStatic
        fun builder(): SettingsBuilder = SettingsBuilder()
    }
}
