/** Stand-in for a CameraX processing stage (invented name app.pipeline.PipelineStage): release() frees it. */
package app.pipeline;

/**
 * A stage of image processing.
 */
public class PipelineStage {
    public volatile boolean released;

    public void release() {
        released = true;
    }
}
