/** Stand-in for androidx.camera.core.impl.Config.Option (obfuscated name impl.a_2): an option key by id. */
package androidx.camera.core.impl;

/**
 * An option key; two keys with the same id are the same option.
 */
public final class a_2 implements f_2.a_2 {
    public final String id;
    public final Class<?> valueClass;

    public a_2(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}
