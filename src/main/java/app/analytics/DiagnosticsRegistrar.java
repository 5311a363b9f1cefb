/*
 * Serves two roles, chosen by the kind fixed at construction. As a consumer it logs a fixed
 * message, adding the Throwable's message for every kind but 0. As a component factory it returns
 * executors, a transport component or a new va.b_2. Unlisted kinds run each method's default
 * branch.
 */
package app.analytics;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class DiagnosticsRegistrar implements bf.b_2, y8.f_2 {
    public final int kind;

    public DiagnosticsRegistrar(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                uf.e_2.r("Event Triggered: " + (String) obj);
                return;
            case 1:
                uf.e_2.t("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            case 2:
                uf.e_2.t("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 3:
                uf.e_2.t("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            default:
                uf.e_2.t("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public Object f(y8.s_2 container) {
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                y8.o_2<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
                return z8.n_2.INSTANCE;
            case 2:
                return TransportRegistrar.c(container);
            default:
                // Collects every va.d_2 component registered in the container.
                Set components = container.h(va.d_2.class);
                va.c_2 registry = va.c_2.b;
                // Creates the shared registry lazily, only once: the field is checked again inside
                // the class lock so two threads arriving together do not each install one.
                if (registry == null) {
                    synchronized (va.c_2.class) {
                        registry = va.c_2.b;
                        if (registry == null) {
                            registry = new va.c_2();
                            va.c_2.b = registry;
                        }
                    }
                }
                return new va.b_2(components, registry);
        }
    }
}
