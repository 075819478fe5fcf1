/*
 * An EntityMagicConstruct subclass whose own code holds no state. Its NBT read and write hooks and
 * func_70088_a are empty. Its UUID and Entity accessors return null, so no caster is reported
 * through them, whatever the parent tracks.
 */
package pelmetra.zettaimagic.entity.construct;

import electroblob.wizardry.entity.construct.EntityMagicConstruct;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityMagicCircle extends EntityMagicConstruct {

    public EntityMagicCircle(World world) {
        super(world);
        this.func_70105_a(2.0f, 0.1f);
    }
    
    @Override
    protected void func_70088_a() {}

    @Override
    protected void func_70037_a(NBTTagCompound compound) {}

    @Override
    protected void func_70014_b(NBTTagCompound compound) {}

    @Nullable
    @Override
    public UUID func_184753_b() {
        return null;
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return null;
    }

}
