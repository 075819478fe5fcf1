/*
 * A living entity that rises at a fixed velocity of (0, 0.1, 0), shows flashes in its colour on
 * the client, and removes itself after a set tick count. The no-argument constructor picks a
 * random colour and a 300-tick lifetime, while the other constructor takes both from the caller.
 * Each tick ends by resetting the velocity, so whatever the parent update did to motion is
 * overwritten. A final flash is spawned on death.
 */
package pelmetra.zettaimagic.entity.mob;

import electroblob.wizardry.util.ParticleBuilder;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.util.DamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import pelmetra.zettaimagic.util.MagicColor;

public class EntityFairy extends EntityLiving {
	
	int lifetime;
	Color color;

	public EntityFairy(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.0F, 1.0F);
		this.lifetime = 300;
		this.color = MagicColor.Random();
		this.field_70145_X = true;
		this.func_70016_h(0.0D, 0.1D, 0.0D);
	}
	
	public EntityFairy(World worldIn, int lifetime, Color color) {
		super(worldIn);
		this.lifetime = lifetime;
		this.func_70105_a(1.0F, 1.0F);
		this.color = color;
		this.field_70145_X = true;
		this.func_70016_h(0.0D, 0.1D, 0.0D);
	}

    @Override
    public void func_70071_h_() {
        // The func_189654_d flag is set to true only around the parent tick and cleared right
        // after, so it applies just to super.func_70071_h_().
        this.func_189654_d(true);
        super.func_70071_h_();
        this.func_189654_d(false);
        
        // Once field_70173_aa reaches lifetime (300 by default), func_70106_y is called. A
        // lifetime of 0 or less triggers it on the first check.
        if (this.field_70173_aa >= lifetime)
        	this.func_70106_y();
        
        if (this.field_70170_p.field_72995_K)
			if (field_70146_Z.nextInt(10)==0)
	                ParticleBuilder.create(ParticleBuilder.Type.FLASH)
					.entity(this)
					.scale(0.8f)
					.clr(color.getRed(), color.getGreen(), color.getBlue())
					.fade(MagicColor.darker(color).hashCode())
					.time(40)
					.spawn(field_70170_p);
        
        this.func_70016_h(0.0D, 0.1D, 0.0D);
    }

	@Nullable
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
		// In dimension 1 the entity removes itself as soon as spawn data is set. livingdata is
		// returned unchanged in every case.
		if (this.field_70170_p.field_73011_w.getDimension()==1)
			this.func_70106_y();

		return livingdata;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
		ParticleBuilder.create(ParticleBuilder.Type.FLASH)
		.entity(this)
		.scale(0.8f)
		.clr(color.getRed(), color.getGreen(), color.getBlue())
		.fade(MagicColor.darker(color).hashCode())
		.time(40)
		.spawn(field_70170_p);
    }

}
