package tags

/**
 * 核心标签
 *
 * @see SimpleTag
 * @see ExtendedTag
 *
 */
interface CoreTag : Tag
