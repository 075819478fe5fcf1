/*
 * Provides fixed RGB colors as java.awt.Color constants, a builder from 0-255 channel ints, two
 * pickers that return a random color from fixed sets, and a darkening helper built on that
 * builder.
 */
package pelmetra.zettaimagic.util;

import java.util.concurrent.ThreadLocalRandom;

public class MagicColor {
    public static final java.awt.Color Violet = new java.awt.Color(76f/255f, 29f/255f, 133f/255f);
    public static final java.awt.Color Icy = new java.awt.Color(0, 159f/255f, 1);
    public static final java.awt.Color Sorcery = new java.awt.Color(0, 1, 40f/255f);
    public static final java.awt.Color Explosion = new java.awt.Color(1, 25f/255f, 0);
    public static final java.awt.Color Nature = new java.awt.Color(12f/255f, 141f/255f, 12f/255f);
    public static final java.awt.Color Thunder = new java.awt.Color(0, 34f/255f, 1);
    public static final java.awt.Color Holy = new java.awt.Color(1, 205f/255f, 0);
    public static final java.awt.Color Darkness = new java.awt.Color(119f/255f, 0, 1);

    /**
     * Each channel is divided by 255 into the 0-1 float range, so 128 gives about 0.502; values
     * outside 0-255 make the float Color constructor throw.
     */
    public static java.awt.Color newColor(int r, int g, int b){
        return new java.awt.Color((float) r/255, (float) g/255, (float) b/255);
    }

    public static java.awt.Color Arcane(){
        java.awt.Color randomColor = Violet;
        // The upper bound is exclusive, so rand is 1 to 5; Sorcery fills cases 3 and 5, so it
        // comes up 2 times in 5.
        int rand = ThreadLocalRandom.current().nextInt(1, 5 + 1);
        switch (rand){
            case 1: randomColor = Violet; break;
            case 2: randomColor = java.awt.Color.CYAN; break;
            case 3: randomColor = Sorcery; break;
            case 4: randomColor = Icy; break;
            case 5: randomColor = Sorcery; break;
            default: break;
        }
        return randomColor;
    }

    public static java.awt.Color Random(){
        java.awt.Color randomColor = Violet;
        // Draws 1 to 8; Sorcery again covers two cases, so each draw gives it a 1 in 4 chance.
        int rand = ThreadLocalRandom.current().nextInt(1, 8 + 1);
        switch (rand){
            case 1: randomColor = Violet; break;
            case 2: randomColor = Icy; break;
            case 3: randomColor = Sorcery; break;
            case 4: randomColor = Explosion; break;
            case 5: randomColor = Sorcery; break;
            case 6: randomColor = Nature; break;
            case 7: randomColor = Holy; break;
            case 8: randomColor = Thunder; break;
            default: break;
        }
        return randomColor;
    }

    public static java.awt.Color darker(java.awt.Color to_dark) {
        // Scales each 0-255 channel by 0.75 and truncates, so 255 becomes 191; alpha is dropped
        // and the result is opaque.
        return newColor((int)(to_dark.getRed()*0.75f), (int)(to_dark.getGreen()*0.75f), (int)(to_dark.getBlue()*0.75f));
    }
}
