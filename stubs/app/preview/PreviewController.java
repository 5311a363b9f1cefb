/** Stand-in for a CameraX preview controller (invented name app.preview.PreviewController): update() asks for a redraw. */
package app.preview;

/**
 * A preview controller; update() counts the redraws asked for, as there is nothing to draw.
 */
public class PreviewController {
    public int updates;

    public void update() {
        updates++;
    }
}
