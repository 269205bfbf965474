/*
 * Declares an empty public class with no fields or methods.
 */
package com.meltenia.widget;

public class DataBindingAdapter {
}
