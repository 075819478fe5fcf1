// Stand-in for Minecraft's world info.
package net.minecraft.world.storage;

/** Weather flags and timers as set (no weather cycle runs here); World.tick() advances the clock. */
public class WorldInfo
{
    private long totalTime;
    private long worldTime;
    private int cleanWeatherTime;
    private int rainTime;
    private boolean raining;
    private boolean thundering;

    /** getWorldTotalTime() */
    public long func_82573_f()
    {
        return totalTime;
    }

    /** setWorldTotalTime(t) */
    public void func_82572_b(long time)
    {
        this.totalTime = time;
    }

    /** getWorldTime(): time of day, counted on past 24000 */
    public long func_76073_f()
    {
        return worldTime;
    }

    /** setWorldTime(t) */
    public void func_76068_b(long time)
    {
        this.worldTime = time;
    }

    /** getCleanWeatherTime() */
    public int func_176133_A()
    {
        return cleanWeatherTime;
    }

    /** setCleanWeatherTime(t) */
    public void func_176142_i(int time)
    {
        this.cleanWeatherTime = time;
    }

    /** getRainTime() */
    public int func_76083_p()
    {
        return rainTime;
    }

    /** setRainTime(t) */
    public void func_76080_g(int time)
    {
        this.rainTime = time;
    }

    /** setThunderTime(t); no weather cycle reads it here */
    public void func_76090_f(int time)
    {
    }

    /** isRaining() */
    public boolean func_76059_o()
    {
        return raining;
    }

    /** setRaining(b) */
    public void func_76084_b(boolean raining)
    {
        this.raining = raining;
    }

    /** isThundering() */
    public boolean func_76061_m()
    {
        return thundering;
    }

    /** setThundering(b) */
    public void func_76069_a(boolean thundering)
    {
        this.thundering = thundering;
    }
}
