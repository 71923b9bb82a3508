/*
 * Holds the attribute resource ids that the styleable arrays group for the two GIF views.
 */
package pl.droidsonroids.gif;

public final class R$attr {
    public static final int freezesAnimation = 2130903343;
    public static final int gifSource = 2130903346;
    public static final int isOpaque = 2130903382;
    public static final int loopCount = 2130903495;
    private R$attr() {
    }
}
