/*
 * Checks that each GifView and GifTextureView index constant picks out its own attr id from the
 * matching styleable array.
 */
package pl.droidsonroids.gif;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RStyleableTest {
    @Test
    public void eachIndexPicksItsOwnAttr() {
        // A swapped or shifted index would return a neighbouring attr id and fail here.
        assertEquals(R$attr.freezesAnimation, R$styleable.GifView[R$styleable.GifView_freezesAnimation]);
        assertEquals(R$attr.loopCount, R$styleable.GifView[R$styleable.GifView_loopCount]);
        assertEquals(R$attr.gifSource, R$styleable.GifTextureView[R$styleable.GifTextureView_gifSource]);
        assertEquals(R$attr.isOpaque, R$styleable.GifTextureView[R$styleable.GifTextureView_isOpaque]);
    }
}
