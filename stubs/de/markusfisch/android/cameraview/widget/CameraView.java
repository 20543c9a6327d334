// Stand-in for the camera preview view: c(facing) gives a camera id, d(id) opens it and e() closes it. There is no
// device, so only the open camera's id is kept (-1 when closed).
package de.markusfisch.android.cameraview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraView extends View {
    public int camera = -1;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int c(int facing) {
        // Returns facing as the id, while the library searches the device's cameras.
        return facing;
    }

    public void d(int cameraId) {
        camera = cameraId;
    }

    public void e() {
        camera = -1;
    }
}
