/** Stand-in for androidx.camera.core.ImageAnalysis (obfuscated name e_2): keeps its analyzer; the camera stand-in feeds it no frames. */
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/**
 * The analysis use case. z(executor, analyzer) is setAnalyzer.
 */
public class e_2 extends s_2 {
    /** Frame size asked for, or null for the default. */
    public final Size targetResolution;
    public Executor executor;
    public a_2 analyzer;

    public e_2(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    /** Sets the analyzer and the executor it runs on. */
    public void z(Executor executor, a_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Receives frames to analyze; each frame must be closed when done. */
    public interface a_2 {
        /** Analyzes a frame; by default as any other frame. */
        default void b(app.callback.CameraFrame frame) {
            b((p.x0_2) frame);
        }

        /** Analyzes a frame; the default only closes it. */
        default void b(p.x0_2 frame) {
            frame.close();
        }

        /** Called when the analyzer is no longer used. */
        void c();
    }

    /** Builder of the use case. */
    public static class c_2 {
        public Size targetResolution;

        /** Sets the frame size asked for. */
        public c_2 d(Size size) {
            this.targetResolution = size;
            return this;
        }

        /** Builds the use case. */
        public e_2 c() {
            return new e_2(targetResolution);
        }
    }
}
