/*
 * Checks whether a c1.b0 value matches some member of a set. When e() on the tested value is true,
 * c needs an equal member; otherwise it asks d of each member, which holds only when a and b both
 * hold. a treats a tested a() of 0 as a wildcard, and b treats b() of 0 and 2 as wildcards.
 */
package androidx.camera.core.impl

object l1_2 {
    @JvmStatic
    fun c(
        dynamicRangeToTest: c1.b0,
        fullySpecifiedDynamicRanges: MutableSet<c1.b0>
    ): Boolean {
        if (!dynamicRangeToTest.e()) {
            // Stops at the first match; an empty set gives false.
            return fullySpecifiedDynamicRanges.firstOrNull { d(dynamicRangeToTest, it) } != null
        }

        return fullySpecifiedDynamicRanges.contains(dynamicRangeToTest)
    }

    fun d(
        underSpecifiedDynamicRange: c1.b0,
        fullySpecifiedDynamicRange: c1.b0
    ) = a(
        underSpecifiedDynamicRange,
        fullySpecifiedDynamicRange
    ) && b(underSpecifiedDynamicRange, fullySpecifiedDynamicRange)

    fun a(
        dynamicRangeToTest: c1.b0,
        fullySpecifiedDynamicRange: c1.b0
    ): Boolean {
        k3.i_2.j(
            fullySpecifiedDynamicRange.e(),
            "Fully specified range is not actually fully specified."
        )

        // A bit depth of 0 matches any bit depth
        return dynamicRangeToTest.a() == 0
                || dynamicRangeToTest.a() == fullySpecifiedDynamicRange.a()
    }

    fun b(
        dynamicRangeToTest: c1.b0,
        fullySpecifiedDynamicRange: c1.b0
    ): Boolean {
        k3.i_2.j(
            fullySpecifiedDynamicRange.e(),
            "Fully specified range is not actually fully specified."
        )

        val typeToTest = dynamicRangeToTest.b()
        // Type 0 matches any type; type 2 matches any type other than 1
        val result: Boolean = when (typeToTest) {
            0 -> true
            // Example: a tested b() of 2 against a member's b() of 3 gives true, against 1 gives
            // false.
            2 -> fullySpecifiedDynamicRange.b() != 1
            else -> typeToTest == fullySpecifiedDynamicRange.b()
        }
        return result
    }
}
