/*
 * Checks by reflection that the mod and its update handler carry the annotations the loader looks
 * for. It then drives the handler through a World that counts particles, and expects particles
 * inside each diamond piece's height band and none in the other cases.
 */
package de.velvotix.shimmering_diamonds;

import static org.junit.Assert.*;

import org.junit.Test;

import de.velvotix.shimmering_diamonds.handler.events;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ShimmeringDiamondsTest {
    /**
     * Lower edge of the height band that every particle's y must fall in, read by the overriding
     * particle method and set before each update call.
     */
    private double bottom;
    private int particles;

    @Test
    public void loaderFindsTheModAndItsHandler() throws Exception {
        assertEquals("shimmering_diamonds", ShimmeringDiamonds.class.getAnnotation(Mod.class).modid());
        assertTrue(events.class.isAnnotationPresent(Mod.EventBusSubscriber.class));
        assertTrue(events.class.getMethod("onLivingUpdateEvent", LivingEvent.LivingUpdateEvent.class)
                .isAnnotationPresent(SubscribeEvent.class));
    }

    /**
     * Resets the count, then sends 500 update events for one entity wearing the named items at a
     * fixed world time and returns how many particles were spawned.
     */
    private int update(boolean client, long time, String... names) {
        particles = 0;
        World world = new World(client) {
            @Override
            public void func_175688_a(EnumParticleTypes type, double x, double y, double z,
                    double xSpeed, double ySpeed, double zSpeed, int... parameters) {
                particles++;
                // The entity stays at the origin, so x and z must lie within half a block of it.
                assertTrue(x >= -0.5 && x < 0.5 && z >= -0.5 && z < 0.5 && y >= bottom && y < bottom + 1);
            }
        };
        world.worldTime = time;
        EntityLivingBase entity = new EntityLivingBase(world, names);
        for (int i = 0; i < 500; i++) {
            events.onLivingUpdateEvent(new LivingEvent.LivingUpdateEvent(entity));
        }
        return particles;
    }

    @Test
    public void diamondPiecesShimmerInTheirBandsOnTheClientEveryTenthTick() {
        String[] pieces = {"helmetDiamond", "chestplateDiamond", "leggingsDiamond", "bootsDiamond"};
        double[] offsets = {0.25, 0.75, 1.0, 1.25};
        for (int i = 0; i < pieces.length; i++) {
            // Eye height is 1.8 * 0.85 = 1.53, so the helmet band starts at 1.28 and the boots
            // band at 0.28.
            bottom = new EntityLivingBase(null).func_70047_e() - offsets[i];
            assertTrue(pieces[i], update(true, 20, pieces[i]) > 0);
        }
        // Counts can't be negative, so a zero sum means none for a server world, for tick 21 or
        // for iron boots.
        assertEquals(0, update(false, 20, pieces) + update(true, 21, pieces) + update(true, 20, "bootsIron"));
    }
}
