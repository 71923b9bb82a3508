/*
 * Groups attribute ids into one array per view, where each index constant gives an attribute's
 * position in its array.
 */
package pl.droidsonroids.gif;

public final class R$styleable {
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int[] GifTextureView;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifView;
    static {
        // Array order must match the index constants: freezesAnimation at 0, loopCount at 1.
        GifView = new int[]{ R$attr.freezesAnimation, R$attr.loopCount };
        GifTextureView = new int[]{ R$attr.gifSource, R$attr.isOpaque };
    }
    private R$styleable() {
    }
}
