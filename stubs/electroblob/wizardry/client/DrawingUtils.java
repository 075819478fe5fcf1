// Stand-in for Electroblob's Wizardry drawing helpers (only what the mod calls).
package electroblob.wizardry.client;

public final class DrawingUtils
{
    private DrawingUtils()
    {
    }

    /**
     * A scale that grows from 0 to 1 over the first startLength ticks and, when lifetime is positive, shrinks back to 0
     * over the last endLength ticks of it; 1 in between (and ever after when lifetime is -1).
     */
    public static float smoothScaleFactor(int lifetime, int ticksExisted, float partialTicks, int startLength, int endLength)
    {
        float age = ticksExisted + partialTicks;
        float scale = 1;
        if (startLength > 0 && age < startLength)
        {
            scale = Math.max(0, age / startLength);
        }
        if (lifetime > 0 && endLength > 0 && age > lifetime - endLength)
        {
            scale = Math.min(scale, Math.max(0, (lifetime - age) / endLength));
        }
        return scale;
    }
}
