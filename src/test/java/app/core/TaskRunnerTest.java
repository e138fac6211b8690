package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import org.robolectric.RuntimeEnvironment;
import app.CoreApp;
import cameraimpl.*;
import camerainterop.OptionUnpacker;
import capture.*;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.*;
import common.*;
import dualsurface.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import processing.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final CoreApp app = new CoreApp(ctx, new CoreApp.Options("1:123:android:ab"));

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    TaskRunner pipeline(Map<OptionKey, Object> options) {
        options.put(OptionId.CAPTURE_UNPACKER, (OptionUnpacker) (c, b) -> b.options.put("unpacked", c));
        return new TaskRunner(new ImageCaptureConfig(35, options), new Size(640, 480), ShadowCameraCharacteristics.newCameraCharacteristics(), false);
    }

    @Test public void buildsStillCapturePipeline() {
        TaskRunner r = pipeline(new HashMap<>());
        CaptureInput in = (CaptureInput) r.extra;
        assertEquals(List.of(256), in.outputFormats);
        assertEquals(35, in.surface.format);
        assertNull(((j_2) r.tertiary).c);
        assertNotNull(((ProcessingNode) r.quaternary).yuvStep);
        Map<OptionKey, Object> two = new HashMap<>(Map.of(ImageFormatOption.OUTPUT_FORMAT, 1));
        in = (CaptureInput) pipeline(two).extra;
        assertEquals(List.of(32, 256), in.outputFormats);
        assertNotNull(in.secondarySurface);
        assertThrows(IllegalArgumentException.class, () -> new TaskRunner(new ImageCaptureConfig(35, new HashMap<>()), new Size(4, 4), ShadowCameraCharacteristics.newCameraCharacteristics(), false));
    }

    @Test public void configureOutputsClosesReaderAfterSurface() {
        TaskRunner r = pipeline(new HashMap<>());
        r.configureOutputs();
        assertTrue(((CaptureInput) r.extra).surface.closed);
        idle();
        assertTrue(((SafeCloseReader) ((j_2) r.tertiary).b).closed);
    }

    @Test public void linksDualOutputEdgeOnce() {
        DualSurfaceProcessor processor = new DualSurfaceProcessor();
        TaskRunner r = new TaskRunner(null, null, processor);
        SurfaceEdge in = new SurfaceEdge(new StreamSpec(new Size(4, 3)), false), out = new SurfaceEdge(null, true);
        OutConfig c = new OutConfig(new Rect(0, 0, 4, 3), 90, true, 34);
        Map.Entry<OutConfigPair, SurfaceEdge> entry = Map.entry(new OutConfigPair(c, c), out);
        r.linkOutputEdge(null, null, in, in, entry);
        Surface surface = new Surface(new SurfaceTexture(1));
        out.settableSurface.surface.set(surface);
        idle();
        SurfaceTransform linked = (SurfaceTransform) processor.outputs.get(0);
        assertEquals(surface, linked.output);
        assertEquals(90, linked.primary.rotationDegrees);
        assertThrows("Consumer can only be linked once.", IllegalStateException.class, () -> r.linkOutputEdge(null, null, in, in, entry));
    }
}
