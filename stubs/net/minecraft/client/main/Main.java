// Stand-in for Minecraft 1.12.2 and its mod loader: loads the mod from the built classes by their
// annotations, then ticks one client-side entity wearing the named items. Arguments: TICKS NAME...
package net.minecraft.client.main;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Main {
    public static void main(String[] args) throws Exception {
        Path root = Paths.get(System.getProperty("java.class.path"));
        List<Method> handlers = new ArrayList<>();
        for (Object file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toArray()) {
            Class<?> c = Class.forName(root.relativize((Path) file).toString().replace(".class", "").replace('/', '.'));
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                c.newInstance();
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
        EntityLivingBase entity = new EntityLivingBase(world);
        for (int i = 1; i < args.length; i++) {
            entity.armor.add(new ItemStack(new Item().func_77655_b(args[i])));
        }
        for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) {
            world.worldTime++;
            for (Method m : handlers) {
                m.invoke(null, new LivingEvent.LivingUpdateEvent(entity));
            }
        }
    }
}
