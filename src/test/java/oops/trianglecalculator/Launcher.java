/*
 * Starts MainActivity with a SurfaceView shadow whose holder draws into bitmaps, so the app's own
 * drawing thread renders real frames. The test polls the main looper until a frame is posted,
 * draws the window's view layer over a copy of that frame and writes target/screen.png. The posted
 * field is static and shared with StartTest; the drawing thread writes it and the test thread
 * reads it under the class lock.
 */
package oops.trianglecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts the app as the host would (run with: mvn -B test -Dtest=Launcher): the drawing surface gets
 * a bitmap-backed canvas, the app's own thread draws on it, and target/screen.png shows the
 * surface with the window's views over it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Launcher.BitmapSurface.class)
public class Launcher {

    /** A SurfaceView whose holder draws into a bitmap and keeps the last posted frame. */
    @Implements(SurfaceView.class)
    public static class BitmapSurface extends ShadowSurfaceView {
        /**
         * Written on the drawing thread in unlockCanvasAndPost and read on the test thread, both
         * under BitmapSurface.class.
         */
        static Bitmap posted;
        @RealObject SurfaceView realView;
        private Bitmap back;
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                // Before layout the view has no width; returning null tells the drawing loop there
                // is no canvas yet.
                if (realView.getWidth() == 0) return null;
                // A new bitmap for each frame, so a bitmap already posted is never drawn into
                // again.
                back = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
                return new Canvas(back);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                synchronized (BitmapSurface.class) {
                    posted = back;
                }
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Waits up to 100 * 50 ms = 5 s, idling the main looper so layout can happen and give the
        // surface a size.
        for (int i = 0; i < 100 && BitmapSurface.posted == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap screen;
        synchronized (BitmapSurface.class) {
            // A mutable copy, so drawing the views over it leaves the posted frame untouched.
            screen = BitmapSurface.posted.copy(Bitmap.Config.ARGB_8888, true);
        }
        // Draws the control layer over the frame, as the window shows it.
        activity.findViewById(R.id.ll).draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        controller.pause().stop().destroy();
    }
}
