package tags

/**
 * 简单标签
 *
 * @see DeeperTag
 * @see TagGroup
 *
 */
interface SimpleTag : Tag
