/*
 * Back callback: a() handles a press while flag a is true; b holds its cancellables.
 */
package androidx.activity;

import androidx.core.util.Consumer;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class h_2 {
    public final CopyOnWriteArrayList<Cancellable> b = new CopyOnWriteArrayList<>();
    public Consumer<Boolean> c;
    public boolean a = false;

    public abstract void a();
}
