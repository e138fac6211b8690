/*
 * Confirms that PipelineWrapper equality and hash code follow the wrapped Pipeline's contents, so
 * wrappers around equal stage lists match, and that toString embeds the pipeline's own string
 * form.
 */
package app.auth.internal;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;
import store.Pipeline;

public class PipelineWrapperTest {
    @Test
    public void comparesByPipeline() {
        Pipeline p = new Pipeline(List.of("where"));
        PipelineWrapper w = new PipelineWrapper(p);
        assertEquals(w, new PipelineWrapper(new Pipeline(List.of("where"))));
        assertEquals(w.hashCode(), new PipelineWrapper(new Pipeline(List.of("where"))).hashCode());
        assertNotEquals(w, new PipelineWrapper(new Pipeline(List.of("limit"))));
        assertEquals("PipelineWrapper(pipeline=" + p + ")", w.toString());
    }
}
