// Stand-in for Minecraft 1.12.2's World; it prints each particle.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.util.EnumParticleTypes;

public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public long worldTime;

    /**
     * Unlike Minecraft's abstract World, this one is built from the client flag alone.
     */
    public World(boolean client) {
        field_72995_K = client;
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z,
            double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        System.out.println(particleType + " " + x + " " + y + " " + z);
    }
}
