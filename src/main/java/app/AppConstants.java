/*
 * Declares an empty final class holding no constants, fields or methods.
 */
package app;

public final class AppConstants {

}
