// Stand-in for LWJGL 2's keyboard (a device; the host sets key states).
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_LSHIFT = 42;

    private static final boolean[] DOWN = new boolean[256];
    private static final String[] NAMES = new String[256];

    static
    {
        name(1, "ESCAPE");
        String digits = "1234567890";
        for (int i = 0; i < digits.length(); i++)
        {
            name(2 + i, digits.substring(i, i + 1));
        }
        name(12, "MINUS");
        name(13, "EQUALS");
        name(14, "BACK");
        name(15, "TAB");
        letters(16, "QWERTYUIOP");
        name(26, "LBRACKET");
        name(27, "RBRACKET");
        name(28, "RETURN");
        name(29, "LCONTROL");
        letters(30, "ASDFGHJKL");
        name(39, "SEMICOLON");
        name(40, "APOSTROPHE");
        name(41, "GRAVE");
        name(KEY_LSHIFT, "LSHIFT");
        name(43, "BACKSLASH");
        letters(44, "ZXCVBNM");
        name(51, "COMMA");
        name(52, "PERIOD");
        name(53, "SLASH");
        name(54, "RSHIFT");
        name(56, "LMENU");
        name(57, "SPACE");
        name(58, "CAPITAL");
        for (int i = 0; i < 10; i++)
        {
            name(59 + i, "F" + (i + 1));
        }
        name(87, "F11");
        name(88, "F12");
        name(157, "RCONTROL");
        name(184, "RMENU");
        name(200, "UP");
        name(203, "LEFT");
        name(205, "RIGHT");
        name(208, "DOWN");
    }

    private static void name(int code, String name)
    {
        NAMES[code] = name;
    }

    private static void letters(int firstCode, String row)
    {
        for (int i = 0; i < row.length(); i++)
        {
            NAMES[firstCode + i] = row.substring(i, i + 1);
        }
    }

    /**
     * Reads host-set state only; LWJGL throws IllegalStateException before Keyboard.create().
     */
    public static boolean isKeyDown(int key)
    {
        return key >= 0 && key < DOWN.length && DOWN[key];
    }

    // the key's name, or null for a code without one
    public static String getKeyName(int key)
    {
        // Codes without a name here, like the numpad's, give null though LWJGL names them;
        // out-of-range codes give null where LWJGL would throw.
        return key >= 0 && key < NAMES.length ? NAMES[key] : null;
    }

    // host: press or release a key
    public static void setKeyDown(int key, boolean down)
    {
        DOWN[key] = down;
    }
}
