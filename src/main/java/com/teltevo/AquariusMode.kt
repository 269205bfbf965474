/*
 * Aquarius.mode starts as Release until init copies the configured value.
 */
package com.teltevo

enum class AquariusMode{
    Dev, Release
}
