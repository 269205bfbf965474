/*
 * Combines every prefix with every suffix as "prefix.suffix", prefix-major.
 */
package common

/**
 * 前缀集合 × 后缀集合 = 笛卡尔积（乘积）
 */
object DotJoiner {
	/**
	 * 笛卡尔积（乘积）
	 */
	fun joinPrefixesAndSuffixes(prefixes: List<String>?, suffixes: List<String>?): List<String>? {
		// A null or empty side returns the other list unchanged, which may be null.
		if (prefixes.isNullOrEmpty()) {
			return suffixes
		}

		if (suffixes.isNullOrEmpty()) {
			return prefixes
		}

		val joined = mutableListOf<String>()

		prefixes.forEach { prefix ->
			suffixes.forEach { suffix ->
				joined += ("$prefix.$suffix")
			}
		}
		return joined
	}
}
