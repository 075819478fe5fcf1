// Stand-in for Electroblob's Wizardry magic light tile entity (a timer; -1 keeps the light forever).
package electroblob.wizardry.tileentity;

public class TileEntityMagicLight extends TileEntityTimer
{
    public TileEntityMagicLight()
    {
        super();
    }

    public TileEntityMagicLight(int lifetime)
    {
        super(lifetime);
    }
}
