/*
 * Declares an empty class with no fields, methods or behavior.
 */
package ai.amani.base.widget;

public class DataBindingAdapter {
}
