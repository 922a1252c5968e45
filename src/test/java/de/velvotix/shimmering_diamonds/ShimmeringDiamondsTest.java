package de.velvotix.shimmering_diamonds;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import de.velvotix.shimmering_diamonds.handler.events;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ShimmeringDiamondsTest {
    private final List<double[]> particles = new ArrayList<>();

    private float update(boolean client, long time, String... names) {
        World world = new World(client) {
            @Override
            public void func_175688_a(EnumParticleTypes type, double x, double y, double z,
                    double xSpeed, double ySpeed, double zSpeed, int... parameters) {
                particles.add(new double[] {x, y, z});
            }
        };
        world.worldTime = time;
        EntityLivingBase entity = new EntityLivingBase(world);
        for (String name : names) {
            entity.armor.add(new ItemStack(new Item().func_77655_b(name)));
        }
        for (int i = 0; i < 500; i++) {
            events.onLivingUpdateEvent(new LivingEvent.LivingUpdateEvent(entity));
        }
        return entity.func_70047_e();
    }

    @Test
    public void loaderFindsTheModAndItsHandler() throws Exception {
        assertEquals("shimmering_diamonds", ShimmeringDiamonds.class.getAnnotation(Mod.class).modid());
        assertTrue(events.class.isAnnotationPresent(Mod.EventBusSubscriber.class));
        Method handler = events.class.getMethod("onLivingUpdateEvent", LivingEvent.LivingUpdateEvent.class);
        assertTrue(Modifier.isStatic(handler.getModifiers()) && handler.isAnnotationPresent(SubscribeEvent.class));
    }

    @Test
    public void diamondPiecesShimmerInTheirBandsOnTheClientEveryTenthTick() {
        String[] pieces = {"helmetDiamond", "chestplateDiamond", "leggingsDiamond", "bootsDiamond"};
        double[] offsets = {0.25, 0.75, 1.0, 1.25};
        for (int i = 0; i < pieces.length; i++) {
            particles.clear();
            double bottom = update(true, 20, pieces[i]) - offsets[i];
            assertFalse(pieces[i], particles.isEmpty());
            for (double[] p : particles) {
                assertTrue(pieces[i], p[1] >= bottom && p[1] < bottom + 1);
                assertTrue(pieces[i], p[0] >= -0.5 && p[0] < 0.5 && p[2] >= -0.5 && p[2] < 0.5);
            }
        }
        particles.clear();
        update(false, 20, pieces);
        update(true, 21, pieces);
        update(true, 20, "helmetIron", "chestplateIron", "leggingsIron", "bootsIron");
        assertTrue(particles.isEmpty());
    }
}
