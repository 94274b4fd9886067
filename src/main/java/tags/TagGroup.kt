package tags

/**
 * 标签组
 *
 */
interface TagGroup : Tag {
	/**
	 * 组标签
	 *
	 */
	interface GroupTag : Tag
}
