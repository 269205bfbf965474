/*
 * Holds four int constants under ordinal names; the class has no logic, only these fixed values.
 */
package com.cloud.crypto;

public final class FragmentAnimations {
    public static final int firstId=2130772001;

    public static final int secondId=2130772002;

    public static final int thirdId=2130772003;

    public static final int fourthId=2130772004;
}
