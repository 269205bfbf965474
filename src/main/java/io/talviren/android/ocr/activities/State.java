/*
 * Package-private stages, declared in order: idle, busy, capture, send, result.
 */
package io.talviren.android.ocr.activities;

enum State {
    idle,
    busy,
    capture,
    send,
    result
}
