/*
 * Package-private outcomes: detected, started, failed or succeeded.
 */
package io.talviren.android.ocr.activities;

enum Status {
    Detected,
    Started,
    Failed,
    Success
}
