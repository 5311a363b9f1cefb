/** Stand-in for com.google.mlkit.vision.text.internal.TextRecognizerImpl (ML Kit): there is no recognition model, so every image yields no text. */
package com.google.mlkit.vision.text.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * A text recognizer. h(image) is process: the task succeeds with an empty result, as nothing is
 * recognised without a model.
 */
public class TextRecognizerImpl {
    public final xb.a_2 options;

    public TextRecognizerImpl(xb.a_2 options) {
        this.options = options;
    }

    /** An empty result: no text. */
    private static textresult.RecognizedText empty() {
        return new textresult.RecognizedText("", Collections.<textresult.RecognizedText.Block>emptyList());
    }

    /**
     * Recognises text in the image. The task's result is a textresult.RecognizedText, which is
     * also an app.vision.TextResult and a vb.a_2; the raw type lets callers read it as any of them.
     */
    @SuppressWarnings("rawtypes")
    public Task h(frames.FrameImage image) {
        return Tasks.forResult(empty());
    }

    /** Recognises text in the image; the result has no text. */
    public Task<vb.a_2> h(qb.a_2 image) {
        return Tasks.<vb.a_2>forResult(empty());
    }
}
