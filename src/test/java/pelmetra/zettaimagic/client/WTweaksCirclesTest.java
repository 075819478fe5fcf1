package pelmetra.zettaimagic.client;

/** Job 19 rule: with w_tweaks loaded the mod draws no cast or summoning circles. */
public class WTweaksCirclesTest extends ArteMagicumCirclesTest
{
    @Override
    String mod()
    {
        // Every test inherited from ArteMagicumCirclesTest runs again with this id in place of the
        // parent's.
        return "w_tweaks";
    }
}
