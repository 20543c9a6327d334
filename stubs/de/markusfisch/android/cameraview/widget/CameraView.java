// Stand-in for the camera preview view: c(facing) gives a camera id, d(id) opens nothing (no device).
package de.markusfisch.android.cameraview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraView extends View {
    public CameraView(Context c, AttributeSet s) {
        super(c, s);
    }

    public static int c(int facing) {
        return facing;
    }

    public void d(int cameraId) {
    }
}
