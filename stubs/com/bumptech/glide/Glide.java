/** Stand-in for com.bumptech.glide.Glide (not served): with(...).asGif().load(resId).into(view) shows the drawable resource (a GIF as a still image). */
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

public final class Glide {
    private Glide() {
    }

    public static Request with(Activity activity) {
        return new Request();
    }

    /** A load request for one drawable resource. */
    public static final class Request {
        private int resourceId;

        public Request asGif() {
            return this;
        }

        public Request load(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public void into(ImageView view) {
            view.setImageResource(resourceId);
        }
    }
}
