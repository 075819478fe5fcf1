package pelmetra.zettaimagic.api.utils.magic_lib;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Necros {

    public static void spawn(Entity entity, World world, BlockPos pos){
        entity.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        // Only the server side adds the entity to the world; on the client it is just positioned.
        if(!world.field_72995_K) world.func_72838_d(entity);
    }

    public static void spawn(Entity entity, World world, double x, double y, double z){
        entity.func_70107_b(x, y, z);
        if(!world.field_72995_K) world.func_72838_d(entity);
    }

    public static void spawn(Entity entity, World world, float x, float y, float z){
        entity.func_70107_b(x, y, z);
        if(!world.field_72995_K) world.func_72838_d(entity);
    }

    //Picks a position shifted randomly by up to one block on X and Z, at the same height
    public static BlockPos randomiseSpawn(Entity entity, World world, BlockPos position){
        Random rand = new Random();
        int step = 0;
        // Copies the coordinates so the returned position is a new object.
        BlockPos pos = new BlockPos(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());

        // The loop runs exactly once, since step becomes 1 after the first pass.
        for (int k = 0; k != 1; k += step) {
            // Offsets lie in -1 to 1 and are truncated toward zero, so X and Z move at most one
            // block.
            pos = new BlockPos(position.func_177958_n() + rand.nextDouble() * 2.0D - 1.0D, position.func_177956_o(), position.func_177952_p() + rand.nextDouble() * 2.0D - 1.0D);
            step = 1;
        }
        return pos;
    }
}
