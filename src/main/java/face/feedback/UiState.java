package face.feedback;

/**
 * What the face camera sees in a frame, as the active-liveness screen shows it (LegacyFaceStatusTask
 * picks the prompt and animation for each). Written from its callers: the tree holds no copy (the card
 * scanner's DetectorResult is that module's own list, without a mask state).
 */
public enum UiState {
    ok,
    tooManyFaces,
    faceNotFound,
    faceTooSmall,
    faceTooBig,
    faceOffCenter,
    faceAngled,
    headAngled,
    eyesClosed,
    maskDetected
}
