package tags

/**
 * 深度标签
 *
 */
interface DeepTag : ExtendedTag
