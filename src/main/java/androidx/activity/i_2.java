/*
 * A Consumer whose action is chosen by a and applied to the target b and the accepted value. Each
 * case casts both to its own types, so a mismatch throws ClassCastException.
 */
package androidx.activity;

import android.content.Intent;

import androidx.camera.core.q_2;
import androidx.core.os.BuildCompat;
import androidx.core.util.Consumer;
import androidx.core.util.Preconditions;
import androidx.fragment.app.p_2;
import androidx.fragment.app.y_2;

import java.util.Objects;

import app.futures.CallbackFutures;
import app.preview.CaptureController;
import app.preview.LegacyHolder;
import app.preview.PreviewController;
import app.preview.SurfaceController;
import app.tags.TagStore;
import app.threading.ThreadGuard;

public final class i_2 implements Consumer {
    public final int a;
    public final Object b;

    public i_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            case 0:
                OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) target;
                // The value is unused. On API 33 and up, any change just rechecks the enabled callbacks.
                Boolean enabled = (Boolean) obj;
                onBackPressedDispatcher.getClass();
                if (BuildCompat.isAtLeastT()) {
                    onBackPressedDispatcher.hasEnabledCallbacks();
                }
                break;
            case 1:
                PreviewController previewController = (PreviewController) target;
                LegacyHolder legacyHolder = (LegacyHolder) obj;
                previewController.getClass();
                ThreadGuard.check();
                previewController.update();
                throw null;
            case 2:
                SurfaceController surfaceController = (SurfaceController) target;
                SurfaceController.Request request = (SurfaceController.Request) obj;
                surfaceController.getClass();
                request.getTarget().getClass();
                throw null;
            case 3:
                CaptureController captureController = (CaptureController) target;
                androidx.camera.core.j_2 image = (androidx.camera.core.j_2) obj;
                captureController.getClass();
                ThreadGuard.check();
                Preconditions.checkState(captureController.handler != null);
                TagStore tags = image.W().a();
                captureController.handler.getClass();
                Object tag = tags.get(null);
                Objects.requireNonNull(tag);
                ((Integer) tag).intValue();
                captureController.handler.getClass();
                throw null;
            // Completes the completer with the accepted value cast to q_2.c_2.
            case 4:
                ((CallbackFutures.CompleterCallback) target).complete((q_2.c_2) obj);
                break;
            // Passes the fragment activity and the accepted Intent to the static p_2.C.
            case 5:
                p_2 fragmentActivity = (p_2) target;
                Intent intent = (Intent) obj;
                p_2.C(fragmentActivity, intent);
                break;
            // Calls l(false) only when K() returns true and the level is exactly 80. Any other
            // level, such as 60, leaves the fragment manager untouched. Because && short-circuits,
            // a null level throws NullPointerException only when K() is true.
            default:
                y_2 fragmentManager = (y_2) target;
                Integer level = (Integer) obj;
                if (fragmentManager.K() && level.intValue() == 80) {
                    fragmentManager.l(false);
                }
                break;
        }
    }
}
