/*
 * A construct that keeps no NBT data of its own and also supplies a static check for special-spawn
 * events. When a hostile mob's special spawn falls within radius 5 of any stabilizer, that spawn
 * is cancelled. Unlike EntityMagicCircle, its two owner accessors report the caster through
 * getCaster().
 */
package pelmetra.zettaimagic.entity.construct;

import electroblob.wizardry.entity.construct.EntityMagicConstruct;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;

public class EntityManaStabilizer extends EntityMagicConstruct {

    public EntityManaStabilizer(World world) {
        super(world);
        this.field_70131_O = 0.2F;
        this.field_70130_N = 12F;
        // The value -1 replaces the parent's default lifetime. How a negative lifetime is handled
        // is left to EntityMagicConstruct.
        this.lifetime = -1;
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
    }
    @Override
    protected void func_70014_b(NBTTagCompound compound) {
    }
    @Override
    protected void func_70088_a() {
    }
    
    @Override
    public boolean func_90999_ad() {
        return false;
    }
    
	// Cancels special spawns of hostile mobs close to a stabilizer
	public static void manaStabilize(LivingSpawnEvent.SpecialSpawn event) {
		// Only EntityMob instances are checked, so other living entities spawn normally. One
		// stabilizer within radius 5 of the event position is enough to cancel the spawn.
		if (event.getEntity() instanceof EntityMob) {
			List<EntityManaStabilizer> sigilList = EntityUtils.getEntitiesWithinRadius(5D, event.getX(), event.getY(),
					event.getZ(), event.getWorld(), EntityManaStabilizer.class);
			if (!sigilList.isEmpty())
				event.setCanceled(true);
		}
	}

    @Nullable
    @Override
    public UUID func_184753_b() {
        Entity caster = this.getCaster();
        // Yields null when there is no caster instead of dereferencing it. Otherwise it returns
        // the caster's func_110124_au() value.
        return caster == null ? null : caster.func_110124_au();
    }

    @Nullable
    @Override
    public Entity func_70902_q() {
        return this.getCaster();
    }

}
