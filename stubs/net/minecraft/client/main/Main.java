// Stand-in for Minecraft 1.12.2 and its mod loader.
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        String root = System.getProperty("java.class.path");
        ArrayList<Method> handlers = new ArrayList<>();
        for (Object file : Files.walk(Paths.get(root)).filter(p -> p.toString().endsWith(".class")).toArray()) {
            Class<?> c = Class.forName(file.toString().substring(root.length() + 1).replace(".class", "").replace('/', '.'));
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                c.getConstructor().newInstance();
                System.out.println("Loaded mod " + mod.modid());
            }
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                for (Method m : c.getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class)) {
                        handlers.add(m);
                    }
                }
            }
        }
        World world = new World(true);
        EntityLivingBase entity = new EntityLivingBase(world, Arrays.copyOfRange(args, 1, args.length));
        for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) {
            world.worldTime++;
            // Unlike Forge, which registers subscribers on an event bus and dispatches by event
            // type, this stub invokes every @SubscribeEvent method statically with a
            // LivingUpdateEvent each tick.
            for (Method m : handlers) {
                m.invoke(null, new LivingEvent.LivingUpdateEvent(entity));
            }
        }
    }
}
