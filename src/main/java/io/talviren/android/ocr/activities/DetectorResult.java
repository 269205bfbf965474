package io.talviren.android.ocr.activities;

/**
 * Outcome of checking one frame, where ok is the only passing value.
 */
enum DetectorResult {
    ok,
    tooManyFaces, // more than one face detected
    cardNotFound, // no card
    faceNotFound, // no face in the card
    faceTooSmall,
    faceTooBig,
    faceCropped,
    faceOffCenter,
    faceAngled,
    headAngled,  // i.e. yaw or roll
    movementDetected,
    photoLowQuality,
    photoBlurred,
    photoBadlyExposed,
    error,
    eyesClosed
}
