// Stand-in for Electroblob's Wizardry mod class (mod id and the sided proxy).
package electroblob.wizardry;

public class Wizardry
{
    public static final String MODID = "ebwizardry";

    /** The proxy; the host may replace it. */
    public static CommonProxy proxy = new CommonProxy();
}
