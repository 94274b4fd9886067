/*
 * Computes the path of one location relative to another by normalizing both and using
 * Path.relativize, with extra handling for leading .. segments and an empty base.
 */
package pathutils

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

object PathUtils {
    @JvmField
    val CURRENT_DIR: Path = Paths.get("")

    @JvmField
    val PARENT_DIR: Path = Paths.get("..")

    /**
     * 计算 path 相对于 base 的路径
     */
    fun relativeTo(path: Path, base: Path): Path {
        val normalizedBase = base.normalize()
        val normalizedPath = path.normalize()

        val relative = normalizedBase.relativize(normalizedPath)

        val count = min(normalizedBase.nameCount, normalizedPath.nameCount)

        // Walks the leading .. segments of base; if base climbs a level the path does not, e.g.
        // base ../a with path b, no relative path exists and it throws.
        for (i in 0 until count) {
            val baseName = normalizedBase.getName(i)

            if (baseName != PARENT_DIR) {
                break
            } else if (normalizedPath.getName(i) != PARENT_DIR) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // An empty base returns the normalized path itself, while equal paths give an empty
        // result; a leading separator is stripped from the relativized path.
        return if (normalizedPath == normalizedBase || normalizedBase != CURRENT_DIR) {
            val first = relative.toString()

            if (first.startsWith(relative.fileSystem.separator)) {
                relative.fileSystem.getPath(first.drop(relative.fileSystem.separator.length))
            } else {
                relative
            }
        } else {
            normalizedPath
        }
    }
}
