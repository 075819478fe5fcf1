// Stand-in for Electroblob's Wizardry spell and wand tiers.
package electroblob.wizardry.constants;

public enum Tier
{
    NOVICE, APPRENTICE, ADVANCED, MASTER
}
