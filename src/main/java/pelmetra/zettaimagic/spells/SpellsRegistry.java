/*
 * Registers the mod's spells with the Spell registry when Forge posts the registry event for that
 * type. Most spells are always added. Four groups depend on boolean flags in
 * Configs.ZettaiMagicConfig: epic_spells, dupe_spells, weather_spells and fam_spells. Each spell
 * is built as a fresh instance and handed straight to the registry, and the six missile-based
 * attack spells also receive a constructor reference for their projectile class. The class holds
 * no state, and nothing else has to call it in any set order.
 */
package pelmetra.zettaimagic.spells;

import electroblob.wizardry.spell.Spell;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.zettaimagic.api.system.Configs;
import pelmetra.zettaimagic.entity.projectile.ExplosionCataclysmMissile;
import pelmetra.zettaimagic.entity.projectile.ExplosionMissile;
import pelmetra.zettaimagic.entity.projectile.GrandMagicMissile;
import pelmetra.zettaimagic.entity.projectile.GreatExplosionMissile;
import pelmetra.zettaimagic.entity.projectile.GreatMagicMissile;
import pelmetra.zettaimagic.entity.projectile.PreciseMagicMissile;
import pelmetra.zettaimagic.spells.attack.EternalIgnis;
import pelmetra.zettaimagic.spells.attack.Explosion;
import pelmetra.zettaimagic.spells.attack.ExplosionCataclysm;
import pelmetra.zettaimagic.spells.attack.GreatExplosion;
import pelmetra.zettaimagic.spells.attack.IceBash;
import pelmetra.zettaimagic.spells.attack.Ignition;
import pelmetra.zettaimagic.spells.attack.MagicMissileGrand;
import pelmetra.zettaimagic.spells.attack.MagicMissileGreat;
import pelmetra.zettaimagic.spells.attack.MagicMissileP;
import pelmetra.zettaimagic.spells.buffs.Cleaning;
import pelmetra.zettaimagic.spells.buffs.LuckyCharm;
import pelmetra.zettaimagic.spells.buffs.NatureEmpowering;
import pelmetra.zettaimagic.spells.buffs.NatureMeditation;
import pelmetra.zettaimagic.spells.buffs.SpeedUp;
import pelmetra.zettaimagic.spells.buffs.WindAwakening;
import pelmetra.zettaimagic.spells.buffs.WindDance;
import pelmetra.zettaimagic.spells.conjuring.ConjureCoal;
import pelmetra.zettaimagic.spells.conjuring.ConjureGoldIngot;
import pelmetra.zettaimagic.spells.conjuring.ConjureIronIngot;
import pelmetra.zettaimagic.spells.conjuring.ConjureLapiz;
import pelmetra.zettaimagic.spells.conjuring.ConjureRedstone;
import pelmetra.zettaimagic.spells.conjuring.ExchangeDiamond;
import pelmetra.zettaimagic.spells.conjuring.ExchangeEmerald;
import pelmetra.zettaimagic.spells.cosmetic.ManaBurn;
import pelmetra.zettaimagic.spells.defence.HolyBlindingFlash;
import pelmetra.zettaimagic.spells.high_magic.fire.FlameSoul;
import pelmetra.zettaimagic.spells.high_magic.ice.IceStorm;
import pelmetra.zettaimagic.spells.high_magic.light.Blessing;
import pelmetra.zettaimagic.spells.high_magic.nature.NaturePressure;
import pelmetra.zettaimagic.spells.high_magic.necromancy.HighWithering;
import pelmetra.zettaimagic.spells.high_magic.sorcery.GravityInvertation;
import pelmetra.zettaimagic.spells.high_magic.thunder.ThunderRage;
import pelmetra.zettaimagic.spells.music.MagicNotes;
import pelmetra.zettaimagic.spells.projections.MagicProjection;
import pelmetra.zettaimagic.spells.seals.SealOfConfusion;
import pelmetra.zettaimagic.spells.seals.SealOfDread;
import pelmetra.zettaimagic.spells.seals.marks.HolyMark;
import pelmetra.zettaimagic.spells.seals.marks.MarkOfImmunity;
import pelmetra.zettaimagic.spells.utils.IceBreath;
import pelmetra.zettaimagic.spells.utils.InfiniteHolyLight;
import pelmetra.zettaimagic.spells.utils.InfiniteLight;
import pelmetra.zettaimagic.spells.utils.Invertum;
import pelmetra.zettaimagic.spells.utils.LightHoly;
import pelmetra.zettaimagic.spells.utils.ManaFlasking;
import pelmetra.zettaimagic.spells.utils.ManaFlaskingAdvanced;
import pelmetra.zettaimagic.spells.utils.ManaFlaskingBig;
import pelmetra.zettaimagic.spells.utils.RainApproach;
import pelmetra.zettaimagic.spells.utils.RainBegone;
import pelmetra.zettaimagic.spells.utils.Repairum;
import pelmetra.zettaimagic.spells.utils.WindCut;
import pelmetra.zettaimagic.spells.utils.enchanting.EnchantFireAspect;
import pelmetra.zettaimagic.spells.utils.enchanting.EnchantFortune;
import pelmetra.zettaimagic.spells.utils.enchanting.EnchantSharpness;
import pelmetra.zettaimagic.spells.utils.enchanting.EnchantSmite;
import pelmetra.zettaimagic.spells.utils.enchanting.EnchantUnbreaking;
import pelmetra.zettaimagic.spells.utils.enchanting.MagicBinding;
import pelmetra.zettaimagic.spells.utils.familiars.ExchangePlacesFamiliars;
import pelmetra.zettaimagic.spells.utils.familiars.FamiliarsPact;
import pelmetra.zettaimagic.spells.utils.familiars.FamiliarsUpgrade;

/**
 * EventBusSubscriber hooks the static register method onto the Forge event bus, so no instance of
 * this final class is ever created.
 */
@GameRegistry.ObjectHolder("zettaimagic")
@Mod.EventBusSubscriber()
public final class SpellsRegistry
{

    /**
     * Which spells exist depends only on the config flags as they stand when this handler runs.
     * Flipping a flag afterwards changes nothing until the handler runs again.
     */
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Spell> event) {

        // Every registration in this method goes through this single registry handle.
        final IForgeRegistry<Spell> reg = event.getRegistry();
        //Buffs
        reg.register(new SpeedUp());
        reg.register(new LuckyCharm());
        reg.register(new WindDance());
        reg.register(new NatureEmpowering());

        //Attack
        reg.register((new MagicMissileP("zettaimagic", "precise_magic_missile", PreciseMagicMissile::new)).addProperties("damage"));
        reg.register((new MagicMissileGreat("zettaimagic", "great_magic_missile", GreatMagicMissile::new)).addProperties("damage"));
        reg.register((new MagicMissileGrand("zettaimagic", "grand_magic_missile", GrandMagicMissile::new)).addProperties("damage"));
        reg.register((new ExplosionCataclysm("zettaimagic", "explosion_cataclysm", ExplosionCataclysmMissile::new)).addProperties("damage"));
        reg.register((new Explosion("zettaimagic", "explosion", ExplosionMissile::new)).addProperties("damage"));
        reg.register((new GreatExplosion("zettaimagic", "great_explosion", GreatExplosionMissile::new)).addProperties("damage"));


        //ManaFlask
        reg.register(new ManaFlasking());
        reg.register(new ManaFlaskingAdvanced());
        reg.register(new ManaFlaskingBig());

        //Conjuring
        reg.register(new ConjureCoal());
        reg.register(new ConjureIronIngot());
        reg.register(new ConjureLapiz());
        reg.register(new ConjureRedstone());
        reg.register(new ConjureGoldIngot());
        reg.register(new ExchangeDiamond());
        reg.register(new ExchangeEmerald());

        //cosmetic
        reg.register(new ManaBurn());
        reg.register(new Cleaning());

        //utils
        reg.register(new Repairum());
        reg.register(new MagicProjection());
        reg.register(new Invertum());
        reg.register(new NatureMeditation());

        //Music
        reg.register(new MagicNotes());

        //Enchanting
        reg.register(new MagicBinding());
        reg.register(new EnchantSharpness());
        reg.register(new EnchantSmite());
        reg.register(new EnchantFortune());


        //High Magic
        if (Configs.ZettaiMagicConfig.epic_spells){
            reg.register(new HighWithering());
            reg.register(new GravityInvertation());
            reg.register(new Blessing());
            reg.register(new FlameSoul());
            reg.register(new NaturePressure());
            reg.register(new IceStorm());
            reg.register(new ThunderRage());
        }

        //Seals & Signs
        reg.register(new SealOfConfusion());
        reg.register(new MarkOfImmunity());

        // WindAwakening sits outside every config block, so it is always registered whatever the
        // flags say.
        reg.register(new WindAwakening());

        // These four spells are registered only when dupe_spells is true. None of them appears
        // anywhere else in this method.
        if (Configs.ZettaiMagicConfig.dupe_spells){
            reg.register(new LightHoly());
            reg.register(new InfiniteHolyLight());
            reg.register(new InfiniteLight());
            reg.register(new HolyBlindingFlash());
        }
        // RainBegone and RainApproach are added or left out together under weather_spells.
        if (Configs.ZettaiMagicConfig.weather_spells){
            reg.register(new RainBegone());
            reg.register(new RainApproach());
        }
        // The three familiar spells exist only when fam_spells is enabled in the config.
        if (Configs.ZettaiMagicConfig.fam_spells){
            reg.register(new FamiliarsPact());
            reg.register(new FamiliarsUpgrade());
            reg.register(new ExchangePlacesFamiliars());
        }

        // Everything from here to the end of the method is registered unconditionally, whatever
        // the config says.
        reg.register(new HolyMark());
        reg.register(new SealOfDread());
        reg.register(new Ignition());
        reg.register(new WindCut());
        reg.register(new EternalIgnis());
        reg.register(new IceBash());
        reg.register(new IceBreath());
        reg.register(new EnchantFireAspect());
        reg.register(new EnchantUnbreaking());
    }

}
