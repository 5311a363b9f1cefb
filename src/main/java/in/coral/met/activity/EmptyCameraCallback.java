package in.coral.met.activity;

// Analyzer that ignores every frame it receives
final class EmptyCameraCallback implements androidx.camera.core.e_2.a_2 {
    @Override
    public final void c() {}

    /**
     * Runs on the single-thread analysisExecutor passed in bindCamera.
     */
    @Override
    public final void b(p.x0_2 input) {}
}
