package tags

/**
 * 其他标签
 *
 */
interface OtherTag : ExtendedTag
