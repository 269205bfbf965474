package face.feedback;

/**
 * Where the active-liveness screen's capture stands: waiting for a face (idle) or done with the
 * recording (result). Written from its callers.
 */
public enum ProcessState {
    idle,
    result
}
