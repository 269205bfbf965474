package app.buffer;

/**
 * Callback for processing frames.
 */
public interface FrameProcessor {

    /**
     * Receives one frame per call.
     */
    void process(Frame frame);
}
