package placeholders

/**
 * 占位符
 *
 */
class Stub
