/*
 * Declares an empty final class that holds no fields or methods.
 */
package androidx.window.layout;

public final class g {
}
