/*
 * Stand-in: the detector type that ML Kit's object-detection-common 17.0.0 (served) extends; it
 * stood in vision-common 16, which left it before the served vision-common 17.3.0.
 */
package com.google.mlkit.vision.common.internal;

import java.io.Closeable;

public interface Detector<DetectionResultT> extends Closeable {
}
