package tags

/**
 * 核心标签扩展
 *
 * @see OtherTag
 * @see DeepTag
 *
 */
interface ExtendedTag : CoreTag
