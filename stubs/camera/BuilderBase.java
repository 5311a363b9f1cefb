/** Stand-in for CameraX ExtendableBuilder (invented name camera.BuilderBase): a builder over a writable config. */
package camera;

/**
 * A builder: mutableConfig() is the config it writes, build() what it makes.
 */
public interface BuilderBase<T> {
    androidx.camera.core.impl.l_2 mutableConfig();

    T build();
}
