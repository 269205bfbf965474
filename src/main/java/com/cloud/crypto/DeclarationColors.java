/*
 * Holds four int constants under ordinal names; the class has no logic, only these fixed values.
 */
package com.cloud.crypto;

public final class DeclarationColors {
    public static final int firstId=2131099712;

    public static final int secondId=2131099742;

    public static final int thirdId=2131099743;

    public static final int fourthId=2131099758;
}
