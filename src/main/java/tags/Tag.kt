package tags

/**
 * 标签超级接口
 *
 * @see CoreTag
 * @see SimpleTag
 *
 * @see DeepTag
 * @see OtherTag
 *
 * @see DeeperTag
 * @see TagGroup
 */
interface Tag
