package tags

/**
 * 深层标签
 *
 */
interface DeeperTag : SimpleTag
