/*
 * Holds fixed spell-themed colors and helpers that build, randomly pick or dim colors. Each
 * dimming helper reads the input's 0–255 channels, multiplies them by a factor, truncates, and
 * rebuilds through color(), so its result is always opaque.
 */
package pelmetra.zettaimagic.api.utils.magic_lib;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

public class MagicColors {

    public static final Color Violet = new Color(0.298039216F, 0.113725490F, 0.521568627F);
    public static final Color Icy = new Color(0F, 0.623529412F, 1F);
    public static final Color Sorcery = new Color(0F, 1F, 0.156862745F);
    public static final Color Explosion = new Color(1F, 0.098039216F, 0F);
    public static final Color Nature = new Color(0.047058824F, 0.552941176F, 0.047058824F);
    public static final Color Thunder = new Color(0F, 0.133333333F, 1F);
    public static final Color Holy = new Color(1.0F, 0.803921569F, 0F);
    public static final Color Darkness = new Color(0.466666667F, 0F, 1F);

    /**
     * Channels are expected in 0–255; after dividing by 255, the float Color constructor throws
     * IllegalArgumentException for any channel outside 0–1.
     */
    public static Color color(int r, int g, int b){
        return new Color(r / 255.0F, g / 255.0F, b / 255.0F);
    }

    public static Color Arcane(){
        Color randomColor = Violet;
        // The upper bound is exclusive, so rand is 1 to 5 and the default branch is never reached.
        int rand = ThreadLocalRandom.current().nextInt(1, 6);

        switch (rand) {
            case 1: randomColor = Violet; break;
            case 2: randomColor = Color.CYAN; break;
            case 3: randomColor = Sorcery; break;
            case 4: randomColor = Icy; break;
            case 5: randomColor = Sorcery; break;
            default: break;
        }
        return randomColor;
    }

    public static Color Random(){
        Color randomColor = Violet;
        // Draws 1 to 8 inclusive, one case per value.
        int rand = ThreadLocalRandom.current().nextInt(1, 8 + 1);

        switch (rand) {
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

    public static Color darker(Color to_dark) {
        // Scales each channel to 75%, truncating: (200, 100, 41) becomes (150, 75, 30).
        return color((int)(to_dark.getRed() * 0.75f), (int)(to_dark.getGreen() * 0.75f), (int)(to_dark.getBlue() * 0.75f));
    }

    public static Color darker(Color to_dark, int percent){
        // Clamps percent to 0–100 so the factor stays within 0–1.
        percent = percent > 100 ? 100 : percent;
        percent = percent < 0 ? 0 : percent;
        // Percent is how much to remove: 25 gives a factor of 0.75.
        float to = 1F - percent / 100.0F;
        return color((int)(to_dark.getRed() * to), (int)(to_dark.getGreen() * to), (int)(to_dark.getBlue() * to));
    }

    public static Color darkness(Color to_dark, int percent){
        percent = percent > 100 ? 100 : percent;
        percent = percent < 0 ? 0 : percent;
        // Here percent is how much brightness to keep: 25 turns a channel of 200 into 50.
        float to = percent / 100.0F;
        return color((int)(to_dark.getRed() * to), (int)(to_dark.getGreen() * to), (int)(to_dark.getBlue() * to));
    }
}
